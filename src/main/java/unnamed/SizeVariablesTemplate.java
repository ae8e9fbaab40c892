/*
 * Holds template fields for the height and width variable names and writes them to a new
 * JSONObject under height_variable_name and width_variable_name using the built-in parsing
 * context.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class SizeVariablesTemplate implements JSONSerializable, JsonTemplate {
    public final Field heightVariableName;
    public final Field widthVariableName;

    public SizeVariablesTemplate(Field heightVariableName, Field widthVariableName) {
        this.heightVariableName = heightVariableName;
        this.widthVariableName = widthVariableName;
    }

    @Override
    public final JSONObject writeToJSON() {
        SizeVariablesParser parser = (SizeVariablesParser) BuiltInParserKt.getBuiltInParserComponent().N4.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // getClass throws NullPointerException if the component lookup returned null; the parser
        // is not used beyond this check.
        parser.getClass();
        JSONObject json = new JSONObject();
        JsonFieldParser.writeField(parsingContext, json, "height_variable_name", this.heightVariableName);
        JsonFieldParser.writeField(parsingContext, json, "width_variable_name", this.widthVariableName);
        return json;
    }
}
