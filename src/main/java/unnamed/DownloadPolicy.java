/*
 * Lists three download choices and carries one shared default options object.
 */
package unnamed;

public enum DownloadPolicy {
    DOWNLOAD_ALL,
    CHOOSE,
    ASK;

    public static final DownloadOptions DEFAULT_OPTIONS = new DownloadOptions(7);
}
