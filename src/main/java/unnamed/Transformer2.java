/*
 * Declares one operation mapping a resource and parameters to a resource.
 */
package unnamed;

public interface Transformer2 {
    Resource transform(Resource resource, Parameters parameters);
}
