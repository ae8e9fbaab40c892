/*
 * Finds the subtypes registered for a base type by walking annotation-declared subtypes
 * recursively through an AnnotationInspector. collectSubtypes keys results by type in a HashMap,
 * so each class appears once and a named entry beats an unnamed one. collectNamedSubtypes keys by
 * type name in a LinkedHashMap and tracks visited classes in a HashSet. buildSubtypeList then adds
 * the classes that got no name. The first method walks member-declared subtypes before the base
 * type; the second walks the base type first.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SubtypeResolver extends SubtypeResolverBase implements Serializable {
    
    public SubtypeResolver() {
        super(0);
    }

    public final ArrayList collectSubtypes(ConfigAccess configAccess, AccessibleMember accessibleMember, ModelClass modelClass) {
        AnnotationInspector inspector = configAccess.getIntrospector();
        // With no modelClass, the member's raw type becomes the base; collectNamedSubtypes has no
        // such fallback and needs a non-null modelClass.
        Class<?> baseType = modelClass == null ? accessibleMember.getRawType() : modelClass.rawClass;
        HashMap hashMap = new HashMap();
        // Member subtypes are gathered before the base type's, so the first named entry found for
        // a class is kept.
        if (accessibleMember != null) {
            List<NamedSubtype> subtypes = inspector.findSubtypes(accessibleMember);
            if (subtypes != null) {
                for (NamedSubtype subtype : subtypes) {
                    collectTypesRecursive(ClassResolver.resolve(configAccess, subtype.type, configAccess), subtype, configAccess, inspector, hashMap);
                }
            }
        }
        NamedSubtype root = new NamedSubtype(baseType, (String) null);
        collectTypesRecursive(ClassResolver.resolve(configAccess, baseType, configAccess), root, configAccess, inspector, hashMap);
        // HashMap values come out in no defined order.
        return new ArrayList(hashMap.values());
    }

    public final ArrayList collectNamedSubtypes(ConfigAccess configAccess, AccessibleMember accessibleMember, ModelClass modelClass) {
        AnnotationInspector inspector = configAccess.getIntrospector();
        Class baseType = modelClass.rawClass;
        HashSet hashSet = new HashSet();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        NamedSubtype root = new NamedSubtype(baseType, (String) null);
        // The base type is walked first. A member subtype found later with the same name
        // overwrites that entry's value but keeps its position in the LinkedHashMap.
        collectNamedTypesRecursive(ClassResolver.resolve(configAccess, baseType, configAccess), root, configAccess, hashSet, linkedHashMap);
        if (accessibleMember != null) {
            List<NamedSubtype> subtypes = inspector.findSubtypes(accessibleMember);
            if (subtypes != null) {
                for (NamedSubtype subtype : subtypes) {
                    collectNamedTypesRecursive(ClassResolver.resolve(configAccess, subtype.type, configAccess), subtype, configAccess, hashSet, linkedHashMap);
                }
            }
        }
        return buildSubtypeList(baseType, hashSet, linkedHashMap);
    }

    public static void collectTypesRecursive(AnnotatedItem item, NamedSubtype subtype, ConfigAccess configAccess, AnnotationInspector inspector, HashMap hashMap) {
        String typeName;
        // An unnamed subtype takes the name the inspector finds on the annotated class, if there
        // is one.
        if (!subtype.hasName() && (typeName = inspector.findTypeName(item)) != null) {
            subtype = new NamedSubtype(subtype.type, typeName);
        }
        // The key carries a null name, so entries are looked up by type alone.
        NamedSubtype key = new NamedSubtype(subtype.type, (String) null);
        if (hashMap.containsKey(key)) {
            // A named entry replaces an unnamed one for the same type.
            if (subtype.hasName() && !((NamedSubtype) hashMap.get(key)).hasName()) {
                hashMap.put(key, subtype);
            }
            return;
        }
        // Children are walked only on a type's first visit, which also ends the recursion if
        // subtypes form a cycle.
        hashMap.put(key, subtype);
        List<NamedSubtype> children = inspector.findSubtypes(item);
        if (children != null && !children.isEmpty()) {
            for (NamedSubtype child : children) {
                collectTypesRecursive(ClassResolver.resolve(configAccess, child.type, configAccess), child, configAccess, inspector, hashMap);
            }
        }
    }

    public static void collectNamedTypesRecursive(AnnotatedItem item, NamedSubtype subtype, ConfigAccess configAccess, HashSet hashSet, LinkedHashMap linkedHashMap) {
        String typeName;
        AnnotationInspector inspector = configAccess.getIntrospector();
        Class type = subtype.type;
        if (!subtype.hasName() && (typeName = inspector.findTypeName(item)) != null) {
            subtype = new NamedSubtype(subtype.type, typeName);
        }
        if (subtype.hasName()) {
            // A name maps to the last subtype stored under it, so two classes sharing a name leave
            // only the later one.
            linkedHashMap.put(subtype.name, subtype);
        }
        // add returns false for an already visited class, so its children are walked once, but a
        // revisit can still record a name above.
        if (hashSet.add(type)) {
            List<NamedSubtype> children = inspector.findSubtypes(item);
            if (children != null && !children.isEmpty()) {
                for (NamedSubtype child : children) {
                    collectNamedTypesRecursive(ClassResolver.resolve(configAccess, child.type, configAccess), child, configAccess, hashSet, linkedHashMap);
                }
            }
        }
    }

    public static ArrayList buildSubtypeList(Class baseType, HashSet hashSet, LinkedHashMap linkedHashMap) {
        // Named subtypes come first, in the order their names were first inserted.
        ArrayList arrayList = new ArrayList(linkedHashMap.values());
        Iterator named = linkedHashMap.values().iterator();
        while (named.hasNext()) {
            // Classes that received a name are removed from the visited set, leaving only unnamed
            // classes to append.
            hashSet.remove(((NamedSubtype) named.next()).type);
        }
        Iterator remaining = hashSet.iterator();
        while (remaining.hasNext()) {
            Class candidate = (Class) remaining.next();
            // An abstract base type is not listed as a subtype of itself.
            if (candidate != baseType || !Modifier.isAbstract(candidate.getModifiers())) {
                arrayList.add(new NamedSubtype(candidate, (String) null));
            }
        }
        return arrayList;
    }
}
