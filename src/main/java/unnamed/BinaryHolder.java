/*
 * Bundles a required download source and an optional network media resource into one media result,
 * with both references fixed once the object is built.
 */
package unnamed;

public final class BinaryHolder extends MediaResult {
    
    public final DownloadSource primary;
    
    public final NetworkMediaResource secondary;
    
    public BinaryHolder(DownloadSource primary, NetworkMediaResource secondary) {
        // Only the primary source is checked. Throwing null raises a NullPointerException, so a
        // missing primary fails at construction time.
        if (primary == null) {
            throw null;
        }
        this.primary = primary;
        this.secondary = secondary;
    }
}
