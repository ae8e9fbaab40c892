/*
 * A help entry fixed to HelpType.DOWNLOAD_SHARE that carries one enabled flag.
 */
package unnamed;

public final class VisibilityState extends HelpEntry {

    public final boolean enabled;

    public VisibilityState(boolean enabled) {
        super(HelpType.DOWNLOAD_SHARE);
        this.enabled = enabled;
    }
}
