/*
 * Turns typed entities into JSON and back, choosing a parser by the entity's "type" string.
 * "default" and "stretch" each map to their own entity wrapper and parser from the service holder.
 * Any other type is looked up among the context's registered templates and resolved by the
 * template resolver. Writing is the mirror image: the runtime subclass of the entity picks the
 * parser that encodes its wrapped value.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class PolymorphicSerializer implements Serializer, Deserializer {

    /**
     * Parsers are fetched through getValue() at each use, not kept in fields of this class.
     */
    public final LazyServiceHolder services;

    public PolymorphicSerializer(LazyServiceHolder services) {
        this.services = services;
    }

    /**
     * Only DefaultEntity and StretchEntity are encoded; any other value, null included, goes to
     * throwNoWhenMatched, and the null return is reached only if that call comes back.
     */
    public final JSONObject encodeValue(ParsingContext context, TypedEntity value) {
        if (value instanceof DefaultEntity) {
            return ((DefaultEntityParser) services.defaultEntityParser.getValue())
                    .encode(context, ((DefaultEntity) value).value);
        } else if (value instanceof StretchEntity) {
            return ((StretchJsonParser) services.stretchJsonParser.getValue())
                    .encode(context, ((StretchEntity) value).value);
        }
        DispatchHelper.throwNoWhenMatched();
        return null;
    }

    @Override
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        JSONObject json = (JSONObject) data;

        // Every branch below depends on this one string.
        String type = JsonPropertyParser.readString(context, json, "type");

        Object result = null;
        if (CoroutineDelayer.isEqual(type, "default")) {
            DefaultEntityParser componentParser = (DefaultEntityParser) services.defaultEntityParser.getValue();
            result = new DefaultEntity(componentParser.parse(context, json));
        } else if (CoroutineDelayer.isEqual(type, "stretch")) {
            result = new StretchEntity(((StretchJsonParser) services.stretchJsonParser.getValue()).parse(context, json));
        } else {
            // Any other type is resolved through the registered templates
            EntityTemplate template = context.getTemplates().getOrThrow(type, json);
            TypedEntityTemplate config = null;
            if (template instanceof TypedEntityTemplate) {
                config = (TypedEntityTemplate) template;
            }
            // A template of any other class is reported as a type mismatch on the "type" field of
            // this json.
            if (config == null) {
                throw ParsingExceptionKt.typeMismatch(json, "type", type);
            }
            TemplateEntityResolver componentParser = (TemplateEntityResolver) services.templateEntityResolver.getValue();
            result = componentParser.parse(context, config, json);
        }
        return result;
    }


    @Override
    public final Object serialize(ParsingContext context, Object value) {
        // Throws ClassCastException if the value is not a TypedEntity.
        return encodeValue(context, (TypedEntity)value);
    }
}
