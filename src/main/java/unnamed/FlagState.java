/*
 * Serializable mutable holder for an enabled flag and a count.
 */
package unnamed;

import java.io.Serializable;

public final class FlagState implements Serializable {
    public boolean enabled;
    public int count;
}
