/*
 * Marker subtype of BaseMarker that declares no members of its own.
 */
package unnamed;

public interface BaseExtensionMarker extends BaseMarker {
}
