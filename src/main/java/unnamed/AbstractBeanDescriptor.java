/*
 * Abstract base for describing a bean member: subclasses supply the annotations, names, type data
 * and modifiers, while this class works out annotation presence from them. It returns null or
 * false defaults for the accessor, converter, views and ignored flag. The annotation checks only
 * read the abstract getters, so their answers depend entirely on the subclass.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractBeanDescriptor implements Describable {
    public static final AccessLevel defaultLevel = AccessLevel.DEFAULT;

    public abstract Iterator annotationIterator();

    /**
     * Tries the field annotation, then the inherited one, then the default, and is true if any of
     * the three is non-null; unlike hasAnnotation it never consults the declared annotation.
     */
    public boolean hasAnyAnnotation() {
        AnnotationType naming = getFieldAnnotation();
        if (naming == null) {
            naming = getInheritedAnnotation();
            if (naming == null) {
                naming = getDefaultAnnotation();
            }
        }
        return naming != null;
    }

    public boolean hasAnnotation() {
        return findAnnotation() != null;
    }

    /**
     * Returns null unless a subclass overrides it, as do getConverter and getViews.
     */
    public ValueAccessor getValueAccessor() {
        return null;
    }

    public ValueConverter getConverter() {
        return null;
    }

    public Class[] getViews() {
        return null;
    }

    /**
     * Final, so the declared-first, default-second lookup that hasAnnotation relies on cannot be
     * overridden; the result is null only when both are null.
     */
    public final AnnotationType findAnnotation() {
        AnnotationType declared = getDeclaredAnnotation();
        return declared == null ? getDefaultAnnotation() : declared;
    }

    public boolean isIgnored() {
        return false;
    }

    public abstract AccessLevel getAccessLevel();

    public abstract QualifiedName getFullName();

    public abstract TypeMetadata getMetadata();

    public abstract FieldAnnotation getFieldAnnotation();

    public abstract DefaultAnnotation getDefaultAnnotation();

    public abstract DeclaredAnnotation getDeclaredAnnotation();

    public abstract TypeResolver getTypeResolver();

    public abstract Class getRawClass();

    public abstract DeclaredAnnotation getInheritedAnnotation();

    public abstract boolean isVisible();

    public abstract boolean isDeprecated();

    public abstract void reset();

    public abstract boolean matchesName(QualifiedName qualifiedName);

    public abstract boolean isStatic();

    public abstract boolean isFinal();

    public abstract boolean isWritable();
}
