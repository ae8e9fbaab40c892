/*
 * Converts a focus-element template to and from JSON for a declarative UI parser library.
 * serialize writes the element_id expression field together with the fixed type tag. deserialize
 * reads element_id back, falling back to the parent template's value when a parent is given.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class FocusElementSerializer implements Serializer, TemplateDeserializer {

    public static JSONObject writeJson(ParsingContext context, FocusElementTemplate value) {
        final JSONObject json = new JSONObject();
        JsonFieldParser.writeExpressionField(context, json, "element_id", value.elementId);
        JsonPropertyParser.write(context, json, "type", "focus_element");
        return json;
    }

    @Override
    public final Object serialize(ParsingContext context, Object template) {
        return writeJson(context, (FocusElementTemplate) template);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object json) throws JSONException {
        final FocusElementTemplate parent = (FocusElementTemplate) template;
        final JSONObject jsonObject = (JSONObject) json;
        // The override flag is read before the context is restricted, so it reflects the caller's
        // setting while the field read below receives the restricted context.
        final boolean overridable = context.getAllowPropertyOverride();
        context = ParsingContextKt.restrictPropertyOverride(context);
        // With a null parent the fallback is null, so a missing element_id is left entirely to the
        // field parser.
        return new FocusElementTemplate(
                JsonFieldParser.readFieldWithExpression(context, jsonObject, "element_id", TypeHelpersKt.TYPE_HELPER_STRING, overridable, (parent != null) ? parent.elementId : null)
        );
    }
}
