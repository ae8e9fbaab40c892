/*
 * Converts a page value to and from JSON for the percentage type. Reading takes the page_width
 * property through the width parser held by the component holder and wraps it in a PageValue.
 * Writing emits page_width through that same parser plus a type field fixed to percentage. The
 * untyped serialize and deserialize methods only cast and delegate.
 */
package unnamed;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class PercentageConverter implements Serializer, Deserializer {
    public final ComponentHolder templates;

    public PercentageConverter(ComponentHolder components) {
        this.templates = components;
    }

    public final PageValue deserializePercentage(ParsingContext context, JSONObject data) throws JSONException {
        return new PageValue((PageWidthValue) JsonPropertyParser.read(context, data, "page_width", this.templates.pageWidthParser));
    }

    public final JSONObject serializePercentage(ParsingContext context, PageValue value) {
        JSONObject data = new JSONObject();
        JsonPropertyParser.write(context, data, "page_width", value.pageWidth, this.templates.pageWidthParser);
        // Only the writer emits type; the reader never checks it.
        JsonPropertyParser.write(context, data, "type", "percentage");
        return data;
    }

    @Override
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        return deserializePercentage(context, (JSONObject) data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        return serializePercentage(context, (PageValue) value);
    }
}
