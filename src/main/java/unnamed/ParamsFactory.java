/*
 * Factory whose create call builds a new FactoryProduct each time from the seven values held in
 * its FactoryParams.
 */
package unnamed;

public final class ParamsFactory implements InstanceFactory {
    public final FactoryParams params;

    public ParamsFactory(FactoryParams params) {
        this.params = params;
    }

    @Override // unnamed.InstanceFactory
    public final Object create() {
        FactoryParams p = this.params;
        return new FactoryProduct(p.first, p.second, p.third, p.fourth, p.fifth, p.sixth, p.seventh);
    }
}
