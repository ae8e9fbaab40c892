/*
 * Template with two parse fields that writes itself into a new JSONObject, storing divField under
 * "div" and stateIdField under "state_id" with the built-in parsing context.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class DivStateTemplate implements JSONSerializable, JsonTemplate {

    public final Field divField;
    public final Field stateIdField;

    public DivStateTemplate(Field div, Field stateId) {
        this.divField = div;
        this.stateIdField = stateId;
    }

    @Override
    public final JSONObject writeToJSON() {
        StateTemplateSerializer component = (StateTemplateSerializer) BuiltInParserKt.getBuiltInParserComponent().H2.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();

        JSONObject result = new JSONObject();

        // Only the div field is written through a dedicated serializer taken from the parser
        // component; state_id uses the overload without one.
        FieldSerializer fieldParser = component.parserComponent.A9;

        JsonFieldParser.writeField(context, result, "div", this.divField, fieldParser);
        JsonFieldParser.writeField(context, result, "state_id", this.stateIdField);

        return result;
    }
}
