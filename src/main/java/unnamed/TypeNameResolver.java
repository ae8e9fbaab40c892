/*
 * Maps between Java classes and short type-id strings for polymorphic mapping. Class-to-id lookups
 * go through idFromClass, which caches by class name and takes an annotation-declared type name or
 * else the unqualified class name. Id-to-type lookups read the supplied typeIdMap, lowercasing the
 * id first when case-insensitive values are enabled.
 */
package unnamed;

import java.util.HashMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeNameResolver extends AbstractTypeResolver {

    public final ExtendedMapperSettings config;

    /**
     * Supplied by the caller and keyed by the fully qualified class name that was asked for.
     */
    public final ConcurrentHashMap classNameCache;

    public final HashMap typeIdMap;

    public final boolean ignoreCase;

    public TypeNameResolver(
            ExtendedMapperSettings config,
            ModelClass baseType,
            ConcurrentHashMap classNameCache,
            HashMap typeIdMap) {
        super(baseType, config.base.typeFactory);
        this.config = config;
        this.classNameCache = classNameCache;
        this.typeIdMap = typeIdMap;
        // Read once at construction, so a later change to the config does not affect this
        // resolver.
        this.ignoreCase = config.isEnabled(MapperOption.ACCEPT_CASE_INSENSITIVE_VALUES);
    }

    @Override
    public String getKnownTypeIds() {
        // Copying the keys into a TreeSet sorts them; for example, keys "dog" and "cat" print as
        // "[cat, dog]".
        return new TreeSet(this.typeIdMap.keySet()).toString();
    }

    @Override
    public String idFromValue(Object value) {
        // value must not be null, because getClass on null throws NullPointerException.
        return this.idFromClass(value.getClass());
    }

    @Override
    public String idFromValueAndType(Class cls, Object value) {
        // The runtime class of a non-null value wins over the declared class.
        if (value == null) {
            return this.idFromClass(cls);
        } else {
            return this.idFromClass(value.getClass());
        }
    }

    @Override
    public ModelClass typeFromId(DecodingContext context, String id) {
        // With ignoreCase, "Dog" is looked up as "dog", so the map's keys must be lowercase to
        // match. An unknown id returns null.
        String converted = this.ignoreCase ? id.toLowerCase() : id;
        return (ModelClass) this.typeIdMap.get(converted);
    }

    public final String idFromClass(Class cls) {
        if (cls == null) return null;

        String clsName = cls.getName();
        String id = (String) this.classNameCache.get(clsName);
        if (id != null) return id;

        Class rawClass = typeFactory.constructType(cls).rawClass;
        MapperSettings settings = this.config;
        if (settings.isEnabled(MapperOption.USE_ANNOTATIONS)) {
            ClassMetadata introspection = settings.introspectClassAnnotations(rawClass);
            id = settings.getIntrospector().findTypeName(introspection.classInfo);
        }
        // Fallback cuts at the last dot: "com.example.Dog" becomes "Dog", and the nested
        // "com.example.Zoo$Dog" becomes "Zoo$Dog".
        if (id == null) {
            id = rawClass.getName();
            int index = id.lastIndexOf('.');
            if (index >= 0) {
                id = id.substring(index + 1);
            }
        }

        // The id is cached under the requested class's name, not the raw class's name, so repeat
        // calls skip introspection.
        this.classNameCache.put(clsName, id);
        return id;
    }

    @Override
    public String toString() {
        return String.format(
                "[%s; id-to-type=%s]",
                TypeNameResolver.class.getName(),
                this.typeIdMap);
    }

}
