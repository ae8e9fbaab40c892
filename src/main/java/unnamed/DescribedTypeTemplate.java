/*
 * Holds a description field and a type field and serializes them to a JSONObject with the built-in
 * parsing context. The description is written as an expression field, and the type is converted to
 * a string through TypeConverters.TYPE_TO_STRING.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class DescribedTypeTemplate implements JSONSerializable, JsonTemplate {
    public final Field description;
    public final Field type;

    public DescribedTypeTemplate(Field description, Field type) {
        this.description = description;
        this.type = type;
    }

    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        // The value returned here is not used.
        BuiltInParserKt.getBuiltInParserComponent().typeParser.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        JSONObject json = new JSONObject();
        // The output keys are "description" and "type", and an unset field is handled by the
        // JsonFieldParser writers.
        JsonFieldParser.writeExpressionField(builtInParsingContext, json, "description", description);
        JsonFieldParser.writeField(builtInParsingContext, json, "type", type, TypeConverters.TYPE_TO_STRING);
        return json;
    }
}
