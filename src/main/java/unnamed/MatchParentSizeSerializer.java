/*
 * Converts a match_parent size between JSON and MatchParentSize. Reading takes optional max_size
 * and min_size through the holder's size-limit parser and an optional validated weight expression;
 * writing emits the same keys plus a fixed type tag. The untyped serialize and deserialize cast
 * their input and delegate to toJson and parse.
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

public final class MatchParentSizeSerializer implements Serializer, Deserializer
{
    /**
     * Provides the sizeLimitParser used for both size fields in each direction, so reading and
     * writing share one format.
     */
    public final ComponentHolder holder;

    public MatchParentSizeSerializer(ComponentHolder holder)
    {
        this.holder = holder;
    }

    public final MatchParentSize parse(ParsingContext parsingcontext, JSONObject jsonobject)
        throws JSONException
    {
        // All three properties are optional, so an empty object yields a MatchParentSize with each
        // field absent rather than failing; weight is converted from a number to a double and must
        // pass weightValidator.
        return new MatchParentSize((SizeLimit)JsonPropertyParser.readOptional(parsingcontext, jsonobject, "max_size", holder.sizeLimitParser), (SizeLimit)JsonPropertyParser.readOptional(parsingcontext, jsonobject, "min_size", holder.sizeLimitParser), JsonExpressionParser.readOptionalExpression(parsingcontext, jsonobject, "weight", TypeHelpersKt.TYPE_HELPER_DOUBLE, ParsingConvertersKt.NUMBER_TO_DOUBLE, DefaultValues.weightValidator));
    }

    public final JSONObject toJson(ParsingContext parsingcontext, MatchParentSize matchparentsize)
    {
        JSONObject jsonobject = new JSONObject();
        SizeLimit maxsize = matchparentsize.maxSize;
        ComponentHolder componentholder = holder;
        JsonPropertyParser.write(parsingcontext, jsonobject, "max_size", maxsize, componentholder.sizeLimitParser);
        JsonPropertyParser.write(parsingcontext, jsonobject, "min_size", matchparentsize.minSize, componentholder.sizeLimitParser);
        // The type tag is written on output but never read by parse, which assumes the caller has
        // already chosen this shape.
        JsonPropertyParser.write(parsingcontext, jsonobject, "type", "match_parent");
        JsonExpressionParser.writeExpression(parsingcontext, jsonobject, "weight", matchparentsize.weight);
        return jsonobject;
    }

    @Override
    public final Object deserialize(ParsingContext parsingcontext, Object obj)
        throws JSONException
    {
        // A non-JSONObject input throws ClassCastException before any parsing starts.
        return parse(parsingcontext, (JSONObject)obj);
    }

    @Override
    public final Object serialize(ParsingContext parsingcontext, Object obj)
    {
        return toJson(parsingcontext, (MatchParentSize)obj);
    }
}
