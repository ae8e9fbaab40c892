/*
 * Deserializes JSON into a Collection of strings. createContextual resolves, per property, four
 * settings: an optional delegate deserializer from the instantiator's delegate or array-delegate
 * creator, the element deserializer, single-value unwrapping and null handling. It returns this or
 * a new instance carrying those settings. deserialize creates the collection either through the
 * delegate or from the instantiator's default creator; in the default case deserializeFromArray
 * fills it. deserializeInto uses deserializeFromArray to append to an existing collection. An
 * element deserializer that isDefaultDeserializer reports as default is stored as null, which
 * selects the path that reads text tokens directly.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonMappingException;

import java.util.Collection;

public final class StringCollectionDeserializer extends CollectionDeserializerBase implements ContextualDeserializer {
    /**
     * Set when the instantiator has a delegate or array-delegate creator; deserialize then reads
     * the whole value with it and passes the result to createUsingDelegate.
     */
    public final ValueConverter delegateDeserializer;
    /**
     * Null selects the built-in string path in deserializeFromArray; otherwise every element goes
     * through this deserializer.
     */
    public final ValueConverter valueDeserializer;
    public final PropertyInfo collectionTypeHelper;

    public StringCollectionDeserializer(ModelClass modelClass, PropertyInfo propertyInfo, ValueConverter delegate, ValueConverter contentDeserializer, NullHandling nullHandling, Boolean bool) {
        super(modelClass, nullHandling, bool);
        this.valueDeserializer = contentDeserializer;
        this.collectionTypeHelper = propertyInfo;
        this.delegateDeserializer = delegate;
    }

    @Override
    public final ValueConverter createContextual(DeserializationContext ctxt, CreationExtras2 property) {
        ValueConverter delegateDeser;
        PropertyInfo instantiator = this.collectionTypeHelper;
        // The plain delegate creator takes priority over the array-delegate creator; with neither,
        // no delegate is used.
        if (instantiator.getDelegateCreator() != null) {
            delegateDeser = ctxt.findValueDeserializer(instantiator.getDelegateType(), (CreationExtras2) property);
        } else {
            if (instantiator.getArrayDelegateCreator() != null) {
                delegateDeser = ctxt.findValueDeserializer(instantiator.getArrayDelegateType(), (CreationExtras2) property);
            } else {
                delegateDeser = null;
            }
        }
        ModelClass type = containerType.getContentType();
        ValueConverter valueDeserializer = this.valueDeserializer;

        // With no element deserializer yet, a converting deserializer is tried first, then the
        // context's deserializer for the content type; an existing one is instead contextualized
        // for this property.
        if (valueDeserializer == null) {
            valueDeserializer = ContainerDeserializerBase.findConvertingDeserializer(ctxt, property, this.valueDeserializer);
            if (valueDeserializer == null) {
                valueDeserializer = ctxt.findValueDeserializer(type, (CreationExtras2) property);
            }
        } else {
            valueDeserializer = ctxt.contextualize(valueDeserializer, property, type);
        }
        Boolean unwrapSingle = null;
        // Overrides are looked up against Collection; unwrapping stays null, deferring to the
        // context feature, unless the property sets it.
        FormatOverrides config = ContainerDeserializerBase.findFormatOverrides(ctxt, property, Collection.class);

        if (config != null) {
            Boolean bool = config.getFeature(CollectionFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);

            if (bool != null) {
                unwrapSingle = bool;
            }
        }
        NullHandling nullProvider;
        ValueConverter valueDeser;
        NullHandling nullHandling = ContainerDeserializerBase.findNullProvider(ctxt, property, valueDeserializer);

        nullProvider = nullHandling;
        // A default deserializer is dropped to null, so deserializeFromArray uses its faster
        // built-in branch.
        if (CollectionUtils.isDefaultDeserializer(valueDeserializer)) {
            valueDeser = null;
        } else {
            valueDeser = valueDeserializer;
        }
        // All four comparisons are by reference; if nothing changed this instance is reused,
        // otherwise a new one carries the resolved settings.
        if (this.unwrapSingle == unwrapSingle && this.nullProvider == nullProvider && this.valueDeserializer == valueDeser && this.delegateDeserializer == delegateDeser) {
            return this;
        }
        return new StringCollectionDeserializer(containerType, instantiator, delegateDeser, valueDeser, nullProvider, unwrapSingle);
    }

    @Override
    public final Object deserialize(DeserializationContext ctxt, JsonReader parser) {
        ValueConverter delegate = this.delegateDeserializer;
        PropertyInfo instantiator = this.collectionTypeHelper;
        // With a delegate, the input is read as the delegate's type and turned into the collection
        // by the instantiator, and the array loop is skipped.
        if (delegate != null) {
            return (Collection) instantiator.createUsingDelegate(ctxt, delegate.deserialize(ctxt, parser));
        }
        Collection collection = (Collection) instantiator.createUsingDefault(ctxt);
        return deserializeFromArray(parser, ctxt, collection);
    }

    @Override
    public final Object deserializeInto(JsonReader jsonReader, DeserializationContext ctxt, Object object) {
        // Elements are appended without clearing the given collection, so its existing contents
        // are kept.
        return deserializeFromArray(jsonReader, ctxt, (Collection) object);
    }

    @Override
    public final Object deserializeWithType(JsonReader jsonReader, DeserializationContext ctxt, JsonValueReader typeDeserializer) {
        return typeDeserializer.parseArray(ctxt, jsonReader);
    }

    @Override
    public final ValueConverter getContentDeserializer() {
        return this.valueDeserializer;
    }

    @Override
    public final PropertyInfo getValueInstantiator() {
        return this.collectionTypeHelper;
    }

    public final Collection deserializeFromArray(JsonReader jsonReader, DeserializationContext ctxt, Collection value) {
        try {
            ValueConverter valueDeserializer;
            boolean skipNulls;
            JsonToken jsonToken;
            NullHandling nullHandling;
            String str = null;

            // A non-array token is accepted only when unwrapping applies: always for TRUE, and for
            // null only when ACCEPT_SINGLE_VALUE_AS_ARRAY is enabled. The single value is then
            // added as one element.
            if (!jsonReader.isExpectedStartArray()) {
                Boolean unwrapSingle = this.unwrapSingle;
                if (unwrapSingle == Boolean.TRUE || (unwrapSingle == null && ctxt.isEnabled(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY))) {
                    JsonToken currentToken = jsonReader.currentToken();

                    // A lone null is either skipped, returning the collection unchanged, or
                    // replaced by the null provider's value.
                    if (currentToken == JsonToken.VALUE_NULL) {
                        skipNulls = this.skipNulls;
                        if (skipNulls) {
                            return value;
                        } else {
                            NullHandling provider = this.nullProvider;

                            str = (String) provider.getNullValue(ctxt);
                        }
                    } else {
                        valueDeserializer = this.valueDeserializer;
                        try {
                            if (valueDeserializer != null) {
                                str = (String) valueDeserializer.deserialize(ctxt, jsonReader);
                            } else {
                                str = ContainerDeserializerBase.parseString(ctxt, jsonReader);
                            }
                        } catch (Exception e3) {
                            // The error path gets the collection and its current size as the
                            // index, e.g. index 2 when two strings were already added.
                            throw JsonMappingException.wrapWithPath(e3, value, value.size());
                        }
                    }
                    value.add(str);
                    return value;
                }
                // Any other non-array token is reported as unexpected for the collection's raw
                // class.
                ctxt.handleUnexpectedToken(this.containerType.rawClass, jsonReader);

                throw null;
            }

            // Custom-deserializer branch. nextTextValue advances the reader. END_ARRAY ends the
            // loop, and VALUE_NULL follows the null rules. Every other token, string or not, goes
            // to valueDeserializer.
            valueDeserializer = this.valueDeserializer;
            skipNulls = this.skipNulls;
            if (valueDeserializer != null) {
                do {
                    try {
                        if (jsonReader.nextTextValue() == null) {
                            jsonToken = jsonReader.currentToken();

                            if (jsonToken == JsonToken.END_ARRAY) {
                                return value;
                            }
                            if (jsonToken == JsonToken.VALUE_NULL) {
                                if (skipNulls) {
                                    // In this do-while the condition is always true, so continue
                                    // moves on to read the next token without adding anything.
                                    continue;
                                }
                                nullHandling = this.nullProvider;

                                str = (String) nullHandling.getNullValue(ctxt);
                            } else {
                                str = (String) valueDeserializer.deserialize(ctxt, jsonReader);
                            }
                        } else {
                            str = (String) valueDeserializer.deserialize(ctxt, jsonReader);
                        }
                        // Each add raises the size, so a wrapped error's index is the failing
                        // element's position.
                        value.add(str);
                    } catch (Exception e2) {
                        throw JsonMappingException.wrapWithPath(e2, value, value.size());
                    }
                } while (true);
            } else {
                String str2;

                // Built-in path: strings are added directly, a null follows the null rules, and
                // other tokens go through parseString. For ["a", null, 5] with nulls not skipped,
                // it adds "a", the provider's null value and the parsed 5, giving size 3.
                while (true) {
                    try {
                        str2 = jsonReader.nextTextValue();

                        if (str2 != null) {
                            value.add(str2);
                        } else {
                            jsonToken = jsonReader.currentToken();

                            if (jsonToken == JsonToken.END_ARRAY) {
                                return value;
                            }
                            if (jsonToken == JsonToken.VALUE_NULL) {
                                if (skipNulls) {
                                    continue;
                                }
                                nullHandling = this.nullProvider;

                                str = (String) nullHandling.getNullValue(ctxt);
                                value.add(str);
                            } else {
                                str2 = ContainerDeserializerBase.parseString(ctxt, jsonReader);
                                value.add(str2);
                            }
                        }
                    } catch (Exception e2) {
                        throw JsonMappingException.wrapWithPath(e2, value, value.size());
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isCachable() {
        // Reported cachable only when both the element deserializer and the delegate deserializer
        // are null.
        if (valueDeserializer == null && delegateDeserializer == null) {
            return true;
        }
        return false;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
