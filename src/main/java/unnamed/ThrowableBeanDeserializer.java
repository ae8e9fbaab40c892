/*
 * Deserializes a Throwable from a JSON object. A property-based creator or a delegate is used if
 * present; otherwise the instance comes from a String constructor fed by the "message" field, or
 * from a default constructor. Properties that arrive before the instance exists are buffered and
 * applied once it is made.
 */
package unnamed;

import java.util.Set;

public final class ThrowableBeanDeserializer extends StandardBeanDeserializer
{
    public ThrowableBeanDeserializer(BaseBeanDeserializer source, boolean ignoreAllUnknown) {
        super(source, ignoreAllUnknown);
    }

    @Override
    public final Object deserializeFromObject(DeserializationContext deserializationContext, JsonParser jsonParser) {
        InstanceCreator instanceCreator = this.valueInstantiator;
        // A property-based creator takes over entirely and handles the whole object.
        if (this.propertyBasedCreator != null) {
            return deserializeUsingCreator(deserializationContext, jsonParser);
        }
        ValueConverter valueConverter = this.delegateDeserializer;
        if (valueConverter != null) {
            // A delegate first reads the whole value, which is then handed to the instantiator.
            return instanceCreator.createUsingDelegate(deserializationContext,
                    valueConverter.deserialize(deserializationContext, jsonParser));
        }
        TypeResolver typeResolver = this.beanType;
        Class<?> cls = typeResolver.rawClass;
        // Abstract types are reported at once because none of the paths below can build them.
        if (typeResolver.isAbstract()) {
            deserializationContext.reportBadTypeDefinition(cls, instanceCreator, "abstract type (need to add/enable type information?)");
            throw null;
        }
        // n means a String constructor is available and r a default constructor; at least one is
        // needed to continue.
        boolean n = instanceCreator.canCreateFromString();
        boolean r = instanceCreator.canCreateUsingDefault();
        if (n || r) {
            Object obj = null;
            // Properties read before the instance exists are kept as (property, value) pairs.
            Object[] objArr = null;
            int i = 0;
            while (true) {
                // The parser is expected to sit on a field name or END_OBJECT; each pass reads a
                // name, moves to its value, handles it, then advances.
                if (jsonParser.hasToken(JsonToken.END_OBJECT)) {
                    break;
                }
                String name = jsonParser.currentName();
                PropertyMap properties = this.beanProperties;
                SettableProperty property = properties.find(name);
                jsonParser.nextToken();
                if (property != null) {
                    if (obj != null) {
                        property.deserializeAndSet(jsonParser, deserializationContext, obj);
                    } else {
                        // Two slots per property: the property itself, then its decoded value. For
                        // {"code":5,"message":"x"}, code and 5 sit in slots 0 and 1, giving i = 2.
                        if (objArr == null) {
                            objArr = new Object[properties.size + properties.size];
                        }
                        objArr[i] = property;
                        i++;
                        objArr[i] = property.deserialize(deserializationContext, jsonParser);
                        i++;
                    }
                } else if ("message".equals(name) && n) {
                    obj = instanceCreator.createFromString(deserializationContext, jsonParser.getValueAsString());
                    if (objArr != null) {
                        // Replays the buffered pairs onto the new instance; in the example, code
                        // is set to 5 and later properties are set directly.
                        for (int i2 = 0; i2 < i; i2 += 2) {
                            ((SettableProperty) objArr[i2]).set(obj, objArr[i2 + 1]);
                        }
                        objArr = null;
                    }
                } else {
                    // Ignorable names have their value skipped, nested content included; other
                    // unknown names go to the any-setter, or else to handleUnknownProperty.
                    Set set = this.ignorableProps;
                    if (set != null && set.contains(name)) {
                        jsonParser.skipChildren();
                    } else {
                        AnySetter anySetter = this.anySetter;
                        if (anySetter != null) {
                            anySetter.deserializeAndSet(deserializationContext, jsonParser, obj, name);
                        } else {
                            handleUnknownProperty(deserializationContext, jsonParser, obj, name);
                        }
                    }
                }
                jsonParser.nextToken();
            }
            // With no "message" field, the String constructor gets null if it exists, else the
            // default constructor runs, and the buffered pairs are then applied.
            if (obj == null) {
                Object created;
                if (n) {
                    created = instanceCreator.createFromString(deserializationContext, null);
                } else {
                    created = instanceCreator.createUsingDefault(deserializationContext);
                }
                if (objArr != null) {
                    for (int i3 = 0; i3 < i; i3 += 2) {
                        ((SettableProperty) objArr[i3]).set(created, objArr[i3 + 1]);
                    }
                }
                return created;
            }
            return obj;
        }
        deserializationContext.reportBadTypeDefinition(cls, instanceCreator, "Throwable needs a default constructor, a single-String-arg constructor; or explicit @JsonCreator");
        throw null;
    }

    @Override
    public final ValueConverter unwrapping(PropertyNameTransformer transformer) {
        // The copy keeps this deserializer's setup and adds the name transformer.
        return new ThrowableBeanDeserializer(this, transformer);
    }

    public ThrowableBeanDeserializer(BaseBeanDeserializer source, PropertyNameTransformer transformer) {
        super(source, transformer);
    }
}
