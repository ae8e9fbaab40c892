/*
 * String-keyed HashMap with values of any type, adding no behaviour of its own.
 */
package unnamed;

import java.util.HashMap;

public final class ParamMap extends HashMap<String, Object> {
}
