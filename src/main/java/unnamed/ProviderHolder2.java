/*
 * Holds one DivImageTemplate as a BaseSource, fixed at construction.
 */
package unnamed;

public final class ProviderHolder2 extends BaseSource {
    public final DivImageTemplate provider;

    public ProviderHolder2(DivImageTemplate divImageTemplate) {
        this.provider = divImageTemplate;
    }
}
