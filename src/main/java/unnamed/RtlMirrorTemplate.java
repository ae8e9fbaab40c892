/*
 * Represents a fieldless template whose JSON form is only a "type" of "rtl_mirror", written with
 * the built-in parsing context.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class RtlMirrorTemplate implements JSONSerializable, JsonTemplate {
    @Override
    public final JSONObject writeToJSON() {
        RtlMirrorParser parser = (RtlMirrorParser) BuiltInParserKt.getBuiltInParserComponent().i3.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // Makes a null parser fail with NullPointerException before any JSON is built; the
        // parser's own methods are not called.
        parser.getClass();
        JSONObject json = new JSONObject();
        JsonPropertyParser.write(builtInParsingContext, json, "type", "rtl_mirror");
        return json;
    }
}
