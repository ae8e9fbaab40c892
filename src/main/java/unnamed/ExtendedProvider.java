/*
 * Interface that adds no members to BaseProvider.
 */
package unnamed;

public interface ExtendedProvider extends BaseProvider {
}
