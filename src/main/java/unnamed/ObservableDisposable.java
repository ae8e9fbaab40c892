/*
 * Marker interface that extends ReleasableResource and adds no members.
 */
package unnamed;

public interface ObservableDisposable extends ReleasableResource {}
