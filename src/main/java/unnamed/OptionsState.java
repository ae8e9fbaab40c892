/*
 * Holds a download source and an enabled flag, both fixed at construction.
 */
package unnamed;

public final class OptionsState extends RetrofitUtils {
    public final DownloadSource options;
    public final boolean enabled;

    public OptionsState(DownloadSource options, boolean enabled) {
        this.options = options;
        this.enabled = enabled;
    }
}
