/*
 * Lets a Field be written out as JSON: writeToJSON gets a TemplateSerializer from the built-in
 * parser component and runs it on this object with the built-in parsing context.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class TemplateJsonWriter implements JSONSerializable, JsonTemplate {
    public final Field fieldDefinition;

    public TemplateJsonWriter(Field fieldDefinition) {
        this.fieldDefinition = fieldDefinition;
    }

    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        TemplateSerializer serializer = (TemplateSerializer) BuiltInParserKt.getBuiltInParserComponent().G9.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // The serializer's result is cast to JSONObject, so a serializer that returns another type
        // fails with ClassCastException.
        return (JSONObject) serializer.serialize(builtInParsingContext, this);
    }
}
