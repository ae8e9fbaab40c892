/*
 * Converts input-mask templates between JSON and the three TemplateBase kinds: fixed length,
 * currency and phone. Both directions pick the kind, fetch the matching parser lazily from the
 * shared ParserComponent and wrap or unwrap its template value. On reading, the JSON "type" may
 * also name a registered template, whose value becomes the parent passed to the parser. An unknown
 * kind ends in a type-mismatch exception on read, or in DispatchHelper.throwNoWhenMatched on
 * write.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.template.Field;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class InputTemplateSerializer implements Serializer, Deserializer {
    public final ParserComponent components;

    public InputTemplateSerializer(ParserComponent components) {
        this.components = components;
    }

    public final JSONObject serializeEntity(ParsingContext parsingContext, TemplateBase templateBase) {
        ParserComponent components = this.components;
        if (templateBase instanceof FixedLengthTemplate) {
            // Fixed-length serialization goes through the parser instance, while currency and
            // phone call static methods; their getClass calls only make a null lazily supplied
            // parser fail with a NullPointerException.
            fplParsingComponent fixedLengthParser = (fplParsingComponent) components.fixedLengthMaskParser.getValue();
            return fixedLengthParser.serializeTemplate(parsingContext, ((FixedLengthTemplate) templateBase).value);
        } else if (templateBase instanceof CurrencyTemplate) {
            CurrencyMaskParser currencyParser = (CurrencyMaskParser) components.currencyMaskParser.getValue();
            CurrencyMaskTemplate currencyTemplate = ((CurrencyTemplate) templateBase).value;
            currencyParser.getClass();
            return CurrencyMaskParser.serializeTemplate(parsingContext, currencyTemplate);
        } else if (templateBase instanceof PhoneTemplate) {
            PhoneMaskParser phoneParser = (PhoneMaskParser) components.phoneMaskParser.getValue();
            PhoneMaskTemplate phoneTemplate = ((PhoneTemplate) templateBase).value;
            phoneParser.getClass();
            return PhoneMaskParser.serializeTemplate(parsingContext, phoneTemplate);
        } else {
            DispatchHelper.throwNoWhenMatched();
            return null;
        }
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        JSONObject jsonObject = (JSONObject) data;
        // type is either a kind name or the name of a registered template, looked up next in the
        // context's template map.
        String type = JsonPropertyParser.readString(context, jsonObject, "type");
        EntityTemplate entityTemplate = context.getTemplates().get(type);
        Field field = null;
        Object value = null;
        TemplateBase templateBase = null;
        if (entityTemplate instanceof TemplateBase) {
            templateBase = (TemplateBase) entityTemplate;
        }
        // When a registered template matches, type is replaced by its kind and its value later
        // becomes the parent: {"type": "my_phone"} mapped to a PhoneTemplate becomes "phone" with
        // that PhoneMaskTemplate as parent. With no match, type stays as read and the parent is
        // null.
        if (templateBase != null) {
            if (templateBase instanceof FixedLengthTemplate) {
                type = "fixed_length";
            } else if (templateBase instanceof CurrencyTemplate) {
                type = "currency";
            } else if (templateBase instanceof PhoneTemplate) {
                type = "phone";
            } else {
                DispatchHelper.throwNoWhenMatched();
                return null;
            }
        }
        // Hash codes of "phone", "fixed_length" and "currency".
        int hashCode = type.hashCode();
        ParserComponent components = this.components;
        // Each branch checks equals after the hash, so a string that only shares a hash code falls
        // through to the type-mismatch exception.
        if (hashCode != 106642798) {
            if (hashCode != 393594385) {
                if (hashCode == 575402001 && type.equals("currency")) {
                    CurrencyMaskParser currencyParser = (CurrencyMaskParser) components.currencyMaskParser.getValue();
                    if (templateBase != null) {
                        value = templateBase.value();
                    }
                    CurrencyMaskTemplate parent = (CurrencyMaskTemplate) value;
                    currencyParser.getClass();
                    CurrencyMaskTemplate currencyTemplate = CurrencyMaskParser.deserializeTemplate(context, parent, jsonObject);
                    return new CurrencyTemplate(currencyTemplate);
                }
            } else if (type.equals("fixed_length")) {
                fplParsingComponent fixedLengthParser = (fplParsingComponent) components.fixedLengthMaskParser.getValue();
                if (templateBase != null) {
                    value = templateBase.value();
                }
                FixedLengthMaskTemplate fixedLengthTemplate = fixedLengthParser.deserializeTemplate(context, (FixedLengthMaskTemplate) value, jsonObject);
                return new FixedLengthTemplate(fixedLengthTemplate);
            }
        } else if (type.equals("phone")) {
            PhoneMaskParser phoneParser = (PhoneMaskParser) components.phoneMaskParser.getValue();
            PhoneMaskTemplate parent = (PhoneMaskTemplate) (templateBase != null ? templateBase.value() : null);
            phoneParser.getClass();
            // The override flag is read from the original context before restrictPropertyOverride
            // produces the context used for the nested field.
            boolean allowPropertyOverride = context.getAllowPropertyOverride();
            ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);
            if (parent != null) {
                field = parent.rawTextVariable;
            }
            // The parent's raw_text_variable field, or null when there is no parent, is passed to
            // readField together with the override flag from the unrestricted context.
            Field rawTextVariable = JsonFieldParser.readField(
                restrictedContext,
                jsonObject,
                "raw_text_variable",
                allowPropertyOverride,
                field
            );
            return new PhoneTemplate(new PhoneMaskTemplate(rawTextVariable));
        }
        // Reached for any unknown type, and when a hash matches but the string does not.
        throw ParsingExceptionKt.typeMismatch(jsonObject, "type", type);
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext context, Object data) {
        // data must be a TemplateBase; any other object fails the cast.
        return serializeEntity(context, (TemplateBase) data);
    }
}
