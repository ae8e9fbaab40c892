/*
 * Converts ChangeSetTemplate to and from JSON. serialize writes the items list through the
 * registry's changeTransitionParser and tags the object with type "set". deserialize reads the
 * items back with the same parser and the list validator.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetTemplateSerializer implements Serializer, TemplateDeserializer {
    public final LazyServiceHolder registry;

    public SetTemplateSerializer(LazyServiceHolder registry) {
        this.registry = registry;
    }

    @Override
    public final JSONObject serialize(ParsingContext context, Object outer) {
        return serializeTemplate(context, (ChangeSetTemplate) outer);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate p, Object data) throws JSONException {
        return deserializeTemplate(context, (ChangeSetTemplate) p, (JSONObject) data);
    }

    public final JSONObject serializeTemplate(ParsingContext context, ChangeSetTemplate instance) {
        JSONObject json = new JSONObject();
        // The same changeTransitionParser is used for reading, so the two directions agree on the
        // item format.
        JsonFieldParser.writeListField(context, json, "items", instance.items, registry.changeTransitionParser);
        JsonPropertyParser.write(context, json, "type", "set");
        return json;
    }

    public final ChangeSetTemplate deserializeTemplate(ParsingContext context, ChangeSetTemplate parentValue, JSONObject data) throws JSONException {
        // The override flag is read from the caller's context before the restricted copy is made,
        // so the field read below sees the original setting.
        boolean b = context.getAllowPropertyOverride();
        ParsingContext helper = ParsingContextKt.restrictPropertyOverride(context);
        // When parentValue is non-null, its items are passed as the fallback for the items field.
        // A null parent gives no fallback.
        return new ChangeSetTemplate(JsonFieldParser.readListField(helper, data, "items", b, parentValue != null ? parentValue.items : null, registry.changeTransitionParser, ResultUtils.listValidator));
    }
}
