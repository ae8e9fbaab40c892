/*
 * Reads a system property once when the class loads; only the exact string "true" sets
 * SFG_DISABLED, and a missing property leaves it false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class SfgSettings {
    public static final boolean SFG_DISABLED;

    static {
        SFG_DISABLED = Intrinsics.areEqual(System.getProperty("io.ktor.internal.disable.sfg"), "true");
    }
}
