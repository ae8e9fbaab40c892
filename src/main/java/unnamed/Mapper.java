/*
 * Abstract one-method base whose subclasses turn a MapSource into a MappedResult.
 */
package unnamed;

public abstract class Mapper {
    public abstract MappedResult map(MapSource mapSource);
}
