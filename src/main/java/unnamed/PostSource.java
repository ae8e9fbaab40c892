/*
 * Read access to a post's id, url and media.
 */
package unnamed;

public interface PostSource {
    long getId();

    DeleteIds getMedia();

    String getUrl();
}
