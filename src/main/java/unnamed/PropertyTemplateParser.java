/*
 * Converts property-variable templates between JSON and PropertyVariableTemplate for the div
 * serialization framework: deserialize and serialize cast their arguments and delegate to
 * readEntity and writeEntity. Both directions handle the same five fields: get, name,
 * new_value_variable_name, set and value_type. Both use the dependency holder's setItemParser for
 * the "set" list, so reading and writing stay symmetric for its items. Writing adds a fixed "type"
 * of "property", which reading does not look at.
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

public final class PropertyTemplateParser implements Serializer, TemplateDeserializer {
    public final LazyServiceHolder dependencies;

    public PropertyTemplateParser(LazyServiceHolder dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The override flag is captured from the caller's context before
     * ParsingContextKt.restrictPropertyOverride derives a new one. Each field reader then gets the
     * derived context together with the caller's original flag. When parent is null, every field
     * gets null as its parent value.
     */
    public final PropertyVariableTemplate readEntity(ParsingContext context, PropertyVariableTemplate parent, JSONObject json) throws JSONException {
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);
        // "get" and "value_type" are read as expressions, and value_type is converted with
        // FROM_STRING. name goes through readField, while new_value_variable_name and set use the
        // optional readers.
        return new PropertyVariableTemplate(
                JsonFieldParser.readFieldWithExpression(restrictedContext, json, "get",
                        TypeHelpersKt.TYPE_HELPER_STRING, allowPropertyOverride, parent != null ? parent.get : null),
                JsonFieldParser.readField(restrictedContext, json, "name", allowPropertyOverride,
                        parent != null ? parent.name : null),
                JsonFieldParser.readOptionalField(restrictedContext, json, "new_value_variable_name",
                        allowPropertyOverride, parent != null ? parent.newValueVariableName : null),
                JsonFieldParser.readOptionalListField(restrictedContext, json, "set", allowPropertyOverride,
                        parent != null ? parent.set : null, dependencies.setItemParser),
                JsonFieldParser.readFieldWithExpression(restrictedContext, json, "value_type",
                        ValueTypeHelper.TYPE_HELPER, allowPropertyOverride, parent != null ? parent.valueType : null,
                        ValueTypeConverters.FROM_STRING));
    }

    /**
     * Writes each field from the template with the context as given, with no override restriction.
     * value_type goes back through TO_STRING, the counterpart of the FROM_STRING used when
     * reading.
     */
    public final JSONObject writeEntity(ParsingContext context, PropertyVariableTemplate template) {
        JSONObject json = new JSONObject();
        JsonFieldParser.writeExpressionField(context, json, "get", template.get);
        JsonFieldParser.writeField(context, json, "name", template.name);
        JsonFieldParser.writeField(context, json, "new_value_variable_name", template.newValueVariableName);
        JsonFieldParser.writeListField(context, json, "set", template.set, dependencies.setItemParser);
        // This discriminator is written as a constant and does not come from the template.
        JsonPropertyParser.write(context, json, "type", "property");
        JsonFieldParser.writeExpressionField(context, json, "value_type", template.valueType, ValueTypeConverters.TO_STRING);
        return json;
    }

    @Override // com.yandex.div.serialization.TemplateDeserializer
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate template, Object json)
            throws JSONException {
        // A template of another class, or json that isn't a JSONObject, fails here with
        // ClassCastException.
        return readEntity(context, (PropertyVariableTemplate) template, (JSONObject) json);
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext context, Object value) {
        return writeEntity(context, (PropertyVariableTemplate) value);
    }
}
