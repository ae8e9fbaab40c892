/*
 * Six actions that can be applied to a thread item.
 */
package unnamed;

public enum ThreadAction {
    COPY_TEXT,
    COPY_HASHTAGS,
    COPY_LINK,
    OPEN_THREADS,
    DELETE_ALL,
    DOWNLOAD_ALL
}
