/*
 * Gives JSON templates a shared writeToJSON method. It fetches the template serializer lazily from
 * the built-in parser component and serializes this object with the built-in parsing context.
 */
package unnamed;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class DivSerializable implements JSONSerializable, JsonTemplate {
    @Override
    public final JSONObject writeToJSON() {
        return ((TemplateSerializer) BuiltInParserKt.getBuiltInParserComponent().w2.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
