/*
 * A single process-wide, raw-typed ArrayList shared by every caller, with no locking of its own.
 */
package unnamed;

import java.util.ArrayList;

public final class SharedList {
    public static final ArrayList items = new ArrayList();
}
