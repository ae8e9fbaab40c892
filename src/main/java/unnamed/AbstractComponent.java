/*
 * Abstract base for lifecycle components that adds no members of its own.
 */
package unnamed;

public abstract class AbstractComponent implements LifecycleComponent {}
