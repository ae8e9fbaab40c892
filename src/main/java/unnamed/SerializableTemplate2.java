/*
 * Holds a single template Field and serializes itself by taking the built-in template writer from
 * S1 of the built-in parser component and passing it the built-in parsing context and this object.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class SerializableTemplate2 implements JSONSerializable, JsonTemplate {
    public final Field field;

    public SerializableTemplate2(Field field) {
        this.field = field;
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((TemplateJsonWriter) BuiltInParserKt.getBuiltInParserComponent().S1.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
