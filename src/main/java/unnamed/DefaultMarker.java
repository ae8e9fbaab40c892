/*
 * Final MarkerBase subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultMarker extends MarkerBase {
}
