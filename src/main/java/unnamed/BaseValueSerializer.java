/*
 * Base for serializers bound to one value class, which handledType reports, plus static helpers
 * for subclasses. resolveContextual wraps a serializer for a property whose member has an
 * injectable-value converter, guarding against re-entrant resolution of the same property with a
 * map kept in the context attributes. The two wrapAndThrow helpers unwrap reflection exceptions
 * and either rethrow the cause or wrap it in a JsonMappingException carrying a path element, by
 * index or by field name, depending on the context's WRAP_EXCEPTIONS setting.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

public abstract class BaseValueSerializer extends Serializer implements Serializable {
    /**
     * Identity key under which resolveContextual stores its in-progress property map in the
     * context attributes.
     */
    public static final Object ANNOTATION_KEY = new Object();
    public final Class valueClass;

    public BaseValueSerializer(final Class valueClass) {
        super(0);
        this.valueClass = valueClass;
    }

    public BaseValueSerializer(final ModelClass type) {
        super(0);
        this.valueClass = type.rawClass;
    }

    public BaseValueSerializer(final BaseValueSerializer source) {
        super(0);
        this.valueClass = source.valueClass;
    }

    public BaseValueSerializer(final Class valueClass, final int flags) {
        super(0);
        this.valueClass = valueClass;
    }

    public static Serializer resolveContextual(
            final SerializerContext context,
            final PropertyHolder property,
            Serializer serializer
    ) {
        Object key = ANNOTATION_KEY;
        // properties currently being resolved, to stop endless recursion
        Map active = (Map) context.getAttribute(key);
        // Membership is by identity, so only the very same property object re-entering resolution
        // gets the incoming serializer back unchanged.
        if (active != null) {
            if (active.get(property) != null) {
                return serializer;
            }
        } else {
            active = new IdentityHashMap();
            AttributeMap attributes = (AttributeMap) context.attributes;
            AttributeMap empty = AttributeMap.EMPTY;
            attributes.getClass();
            Map emptyMap = Collections.EMPTY_MAP;
            HashMap map = attributes.map;
            // On first use the map is installed, into a new AttributeMap when the attributes have
            // no backing map yet, or directly into the existing backing map, which changes it in
            // place.
            if (map == null) {
                HashMap newMap = new HashMap();
                newMap.put(key, active);
                attributes = new AttributeMap(newMap);
            } else {
                map.put(key, active);
            }
            context.attributes = attributes;
        }
        // Marked before resolving and removed in the finally block, so an exception never leaves
        // the property blocked for later lookups.
        active.put(property, Boolean.TRUE);
        try {
            Introspector introspector = context.config.getIntrospector();
            AccessibleMember member;
            Object converter;
            Serializer resolved;
            if (property != null && (member = property.getMember()) != null
                    && (converter = introspector.findInjectableValue(member)) != null) {
                property.getMember();
                HandlerContext handler = context.findHandler(converter);
                context.clearPending();
                ModelClass type = ((AnnotatedTypeWrapper) handler).type;
                Serializer delegate;
                // Without a given serializer the delegate is searched in order: the context cache,
                // the factory, findSerializer, then a fallback keyed by raw class; an empty type
                // skips the search and leaves the delegate null.
                if (serializer == null && !type.isEmpty()) {
                    delegate = context.cache.lookup(type);
                    if (delegate == null) {
                        delegate = context.factory.findDeserializer(type);
                        if (delegate == null) {
                            delegate = context.findSerializer(type);
                            if (delegate == null) {
                                delegate = context.findFallback(type.rawClass);
                            }
                        }
                    }
                } else {
                    delegate = serializer;
                }
                resolved = new ContextualWrapper(handler, type, delegate);
            } else {
                resolved = serializer;
            }
            if (resolved == null) {
                return serializer;
            }
            return context.finishContextual(resolved, property);
        } finally {
            active.remove(property);
        }
    }

    public static FormatOverrides findFormatOverrides(
            final SerializerContext context,
            final PropertyHolder property,
            final Class type
    ) {
        // With a property, its own format resolution for the type is used; with none,
        // FormatOverrides.EMPTY is returned.
        if (property != null) {
            return property.resolveFormat(context.config, type);
        }

        context.config.getClass();
        return FormatOverrides.EMPTY;
    }

    public static void wrapAndThrowValueException(
            final SerializerContext context,
            Exception exception,
            final Object bean,
            final int index
    ) {
        try {
            Throwable cause;
            // Follows the cause chain while it is an InvocationTargetException that has a cause,
            // e.g. ITE(ITE(IOException)) ends at the IOException.
            for (cause = exception; cause instanceof InvocationTargetException && cause.getCause() != null; cause = cause.getCause()) {
            }
            ExceptionUtils.throwIfError(cause);
            boolean wrap;
            // A null context counts as wrapping enabled.
            if (context != null) {
                SerializerFeature feature = SerializerFeature.WRAP_EXCEPTIONS;
                wrap = context.config.isEnabled(feature);
            } else {
                wrap = true;
            }
            if (cause instanceof IOException) {
                // An IOException is rethrown as is unless wrapping is on and it is already a
                // JsonMappingException, in which case it falls through to be wrapped with the
                // element index.
                if (!wrap || !(cause instanceof JsonMappingException)) {
                    throw (IOException) cause;
                }
            } else if (!wrap) {
                ExceptionUtils.throwIfRuntime(cause);
            }
            // This throw happens inside the try, so the catch below also receives it and rethrows
            // it through sneakyThrow, letting checked exceptions leave a method that declares
            // none.
            throw JsonMappingException.wrapWithPath(cause, bean, index);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void wrapAndThrowFieldException(
            final SerializerContext context,
            Exception exception,
            final Object bean,
            final String fieldName
    ) {
        try {
            Throwable cause;
            for (cause = exception; cause instanceof InvocationTargetException && cause.getCause() != null; cause = cause.getCause()) {
            }
            ExceptionUtils.throwIfError(cause);
            boolean wrap;
            if (context != null) {
                SerializerFeature feature = SerializerFeature.WRAP_EXCEPTIONS;
                wrap = context.config.isEnabled(feature);
            } else {
                wrap = true;
            }
            if (cause instanceof IOException) {
                if (!wrap || !(cause instanceof JsonMappingException)) {
                    throw (IOException) cause;
                }
            } else if (!wrap) {
                ExceptionUtils.throwIfRuntime(cause);
            }
            // Same rules as the index variant, but the path element names the field on the bean.
            throw JsonMappingException.wrapWithPath(cause, new PathReference(bean, fieldName));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Class handledType() {
        return this.valueClass;
    }

    public final void failMissingFilter(final SerializerContext context, final Object filterId) {
        context.config.getClass();
        // The message quotes the unresolved filter id and is reported through context.fail against
        // this serializer's value class.
        String message = "Cannot resolve PropertyFilter with id '" + filterId + "'; no FilterProvider configured";
        context.fail(this.valueClass, message);
        throw null;
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
