package unnamed;

/**
 * defaultRegistry is always set. generatedRegistry is null when u2 cannot be constructed
 * reflectively.
 */
public abstract class ProtoRegistryHolder {
    public static final com.explorestack.protobuf.v2 defaultRegistry;
    public static final FullRegistry generatedRegistry;

    static {
        com.explorestack.protobuf.v2 emptyRegistry = new com.explorestack.protobuf.v2();
        defaultRegistry = emptyRegistry;
        FullRegistry registry;
        try {
            // reads a static field of the implementation class before creating it
            int marker = com.explorestack.protobuf.u2.a;
            Class registryClass = com.explorestack.protobuf.u2.class;
            registry = (FullRegistry)registryClass.getDeclaredConstructor(null).newInstance(null);
        }
        catch (Exception e) {
            registry = null;
        }
        generatedRegistry = registry;
    }
}
