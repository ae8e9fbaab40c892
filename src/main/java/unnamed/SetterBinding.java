/*
 * Mapper configuration that carries a bitmask of deserialization features and resolves bean
 * descriptions for setter-based binding.
 */
package unnamed;

public final class SetterBinding extends MapperConfig
{
    /**
     * Computed once from the defaults of DeserializationFeature and used as the starting mask by
     * the first constructor.
     */
    public static final int typeId = ConfigAccess.collectFeatureDefaults(DeserializationFeature.class);
    public final int flags;

    public SetterBinding(ConfigBase node, SubtypeResolver str,
                         NullClassResolver nullFilters, NameRegistry names, AttributeSet attributes)
    {
        super(node, str, nullFilters, names, attributes);
        flags = typeId;
    }

    /**
     * Copies the base config with new mapper features and takes the deserialization mask exactly
     * as given, without merging it with the defaults.
     */
    public SetterBinding(SetterBinding src, int mapperFeatures, int deserFeatures) {
        super(src, mapperFeatures);
        flags = deserFeatures;
    }

    /**
     * Tests one feature's bit. For example, flags 0b0101 with mask 0b0100 gives true, and with
     * mask 0b0010 gives false.
     */
    public final boolean hasFlag(DeserializationFeature feature)
    {
        return (flags & feature.mask) != 0;
    }

    /**
     * Tries the cached description first, then the standard one. Only when both are null does it
     * resolve the class annotations and collect properties with the "set" prefix. That last result
     * is returned fresh, not stored here.
     */
    public final BeanInfo resolveSetter(ModelClass type)
    {
        BeanInfo resolved = ClassIntrospector.findCachedDescription(this, type);
        if (resolved == null) {
            resolved = ClassIntrospector.findStandardDescription(this, type);
            if (resolved == null) {
                AnnotatedClassInfo raw = AnnotatedClassResolver.resolve(this, type, this);
                PropertyCollector core = new PropertyCollector(this, false, type, raw, "set");
                return new BeanInfo(core);
            }
        }
        return resolved;
    }

    /**
     * Runs the same three-step lookup as resolveSetter and returns the same kinds of results.
     */
    public final BeanInfo resolveSetterFallback(ModelClass type)
    {
        BeanInfo resolved = ClassIntrospector.findCachedDescription(this, type);
        if (resolved == null) {
            resolved = ClassIntrospector.findStandardDescription(this, type);
            if (resolved == null) {
                AnnotatedClassInfo raw = AnnotatedClassResolver.resolve(this, type, this);
                PropertyCollector core = new PropertyCollector(this, false, type, raw, "set");
                return new BeanInfo(core);
            }
        }
        return resolved;
    }
}
