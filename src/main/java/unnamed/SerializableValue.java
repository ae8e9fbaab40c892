/*
 * Marker interface: a Serializable type that declares no members of its own.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableValue extends Serializable {

}
