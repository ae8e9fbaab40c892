/*
 * Exposes a ContentLoader as a LoaderResult by holding it in a final field.
 */
package unnamed;

public final class LoaderWrapper extends LoaderResult {

    public final ContentLoader loader;

    public LoaderWrapper(ContentLoader loader) {
        this.loader = loader;
    }
}
