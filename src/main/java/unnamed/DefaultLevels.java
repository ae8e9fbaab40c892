/*
 * Exposes a fixed set of four request methods: GET, HEAD, OPTIONS and TRACE.
 */
package unnamed;

import java.util.Set;

public abstract class DefaultLevels {
    public static final Set<RequestMethod> defaultLevels = CollectionUtils.toSet(new RequestMethod[]{RequestMethod.GET, RequestMethod.HEAD, RequestMethod.OPTIONS, new RequestMethod("TRACE")});

}
