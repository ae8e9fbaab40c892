/*
 * Converts DivAnimation objects to and from JSON video-source objects, reading and writing the
 * keys bitrate, mime_type, resolution and url. The resolution value goes through the parser held
 * by the component passed at construction.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivAnimationSerializer implements Serializer, Deserializer {
    public final ComponentHolder a;

    public DivAnimationSerializer(final ComponentHolder a) {
        this.a = a;
    }

    public final JSONObject toJson(final ParsingContext parsingContext, final DivAnimation divAnimation) {
        final JSONObject obj = new JSONObject();
        // DivAnimation's slots hold the bitrate, mime type, resolution and url in turn, as
        // deserialize fills them.
        JsonExpressionParser.writeExpression(parsingContext, obj, "bitrate", divAnimation.startValue);
        JsonExpressionParser.writeExpression(parsingContext, obj, "mime_type", divAnimation.endValue);
        JsonPropertyParser.write(parsingContext, obj, "resolution", divAnimation.interpolator, this.a.resolutionParser);
        // The type key is always written as video_source, and deserialize never reads it back.
        JsonPropertyParser.write(parsingContext, obj, "type", "video_source");
        // The url expression is turned back into a string with URI_TO_STRING, matching ANY_TO_URI
        // on the reading side.
        JsonExpressionParser.writeExpression(parsingContext, obj, "url", divAnimation.duration, ParsingConvertersKt.URI_TO_STRING);
        return obj;
    }

    @Override
    public final Object deserialize(final ParsingContext parsingContext, final Object o) throws JSONException {
        final JSONObject jsonObject = (JSONObject) o;
        // bitrate and resolution use the optional readers, with bitrate converted from a JSON
        // number to an int, while mime_type and url use the required readers; the four values
        // reach the constructor in the same slot order that toJson reads them.
        return new DivAnimation(JsonExpressionParser.readOptionalExpression(parsingContext, jsonObject, "bitrate", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT), JsonExpressionParser.readExpression(parsingContext, jsonObject, "mime_type", TypeHelpersKt.TYPE_HELPER_STRING), (DivInterpolator) JsonPropertyParser.readOptional(parsingContext, jsonObject, "resolution", this.a.resolutionParser), JsonExpressionParser.readExpression(parsingContext, jsonObject, "url", TypeHelpersKt.TYPE_HELPER_URI, ParsingConvertersKt.ANY_TO_URI));
    }

    @Override
    public final Object serialize(final ParsingContext parsingContext, final Object o) {
        // A value that is not a DivAnimation fails the cast with ClassCastException.
        return toJson(parsingContext, (DivAnimation) o);
    }
}
