/*
 * Converts a clear-focus action to and from JSON: reading ignores the input data and always yields
 * a new ClearFocusAction, and writing emits only a "type" field of "clear_focus".
 */
package unnamed;

import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

public final class ClearFocusSerializer implements Serializer, Deserializer {
    @Override
    public Object deserialize(ParsingContext context, Object data) {
        return new ClearFocusAction();
    }

    @Override
    public Object serialize(ParsingContext context, Object clearFocusAction) {
        return JsonUtils.writeField(context, "type", "clear_focus");
    }
}
