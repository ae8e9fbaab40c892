/*
 * Serializes a start template to a JSON object whose only field is type "start". It uses the
 * built-in parsing context.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class StartTemplate implements JSONSerializable, JsonTemplate {
    @Override
    public final JSONObject writeToJSON() {
        // The parser is fetched from the built-in component's lazy ba value. Only its non-null
        // check below uses it.
        StartTemplateParser v = ((StartTemplateParser) BuiltInParserKt.getBuiltInParserComponent().ba.getValue());
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // Fails fast if the parser could not be resolved
        v.getClass();
        JSONObject jsonObject = new JSONObject();
        // No other properties exist, so the type is the whole output.
        JsonPropertyParser.write(parsingContext, jsonObject, "type", "start");

        return jsonObject;
    }
}
