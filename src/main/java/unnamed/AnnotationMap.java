/*
 * Stores annotations keyed by their annotation type and answers lookups by type. A missing map
 * counts as empty, so get returns null and size returns 0. The int constructor leaves the map
 * unset, while the other constructors set kind and install a map. Only kind 1 prints its map in
 * toString. merge joins two holders but hands back either input unchanged when the other has
 * nothing to add, so callers must not assume the result is a new object.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class AnnotationMap
    implements AnnotationLookup
{
    // 1 prints the map in toString, other kinds use the default form
    public final int kind;

    /**
     * May be null when built with the int constructor; get and size check for that instead of
     * requiring a map.
     */
    public HashMap<Class<? extends Annotation>, Annotation> annotations;

    public AnnotationMap() {
        super();
        this.kind = 2;
        this.annotations = new HashMap<Class<? extends Annotation>, Annotation>();
        new HashMap<Class<? extends Annotation>, Annotation>();
    }

    public AnnotationMap(final int kind) {
        super();
        this.kind = kind;
    }

    public AnnotationMap(final AnnotationOwner owner) {
        super();
        this.kind = 3;
        this.annotations = new HashMap<Class<? extends Annotation>, Annotation>();
    }

    /**
     * Uses the given map itself as storage and marks the holder kind 1, which is the form merge
     * builds.
     */
    public AnnotationMap(final HashMap<Class<? extends Annotation>, Annotation> annotations) {
        super();
        this.kind = 1;
        this.annotations = annotations;
    }

    /**
     * Returns annotationMap2 when annotationMap is null or empty, and annotationMap when
     * annotationMap2 is null or empty. Otherwise it builds a new kind-1 holder, re-keying entries
     * by annotationType() and copying the second holder first. On a shared type the first holder's
     * annotation wins, so merging {X:a} with {X:b, Y:c} gives {X:a, Y:c}.
     */
    public static AnnotationMap merge(final AnnotationMap annotationMap, final AnnotationMap annotationMap2) {
        if (annotationMap != null) {
            final HashMap<Class<? extends Annotation>, Annotation> annotations = annotationMap.annotations;
            if (annotations != null && !annotations.isEmpty()) {
                if (annotationMap2 != null) {
                    final HashMap<Class<? extends Annotation>, Annotation> annotations2 = annotationMap2.annotations;
                    if (annotations2 != null && !annotations2.isEmpty()) {
                        final HashMap<Class<? extends Annotation>, Annotation> hashMap = new HashMap<Class<? extends Annotation>, Annotation>();
                        for (final Annotation annotation : annotationMap2.annotations.values()) {
                            hashMap.put(annotation.annotationType(), annotation);
                        }
                        for (final Annotation annotation2 : annotationMap.annotations.values()) {
                            hashMap.put(annotation2.annotationType(), annotation2);
                        }
                        return new AnnotationMap(hashMap);
                    }
                }
                return annotationMap;
            }
        }
        return annotationMap2;
    }

    @Override
    public Annotation get(final Class key) {
        final HashMap<Class<? extends Annotation>, Annotation> annotations = this.annotations;
        if (annotations == null) {
            return null;
        }
        return annotations.get(key);
    }

    @Override
    public int size() {
        final HashMap<Class<? extends Annotation>, Annotation> annotations = this.annotations;
        if (annotations == null) {
            return 0;
        }
        return annotations.size();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                final HashMap<Class<? extends Annotation>, Annotation> annotations = this.annotations;
                if (annotations == null) {
                    return "[null]";
                }
                return annotations.toString();
            }
            default:
                return super.toString();
        }
    }
}
