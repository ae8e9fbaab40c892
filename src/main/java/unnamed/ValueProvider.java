/*
 * A BaseProvider that also reports an int level for a given ProviderKey.
 */
package unnamed;

public interface ValueProvider extends BaseProvider {

    int getLevel(ProviderKey id);
}
