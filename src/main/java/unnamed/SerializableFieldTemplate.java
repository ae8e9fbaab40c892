/*
 * Holds a single template field and serializes it to JSON through a writer taken from the shared
 * built-in parser component, using the built-in parsing context.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class SerializableFieldTemplate implements JSONSerializable,
    JsonTemplate {
    public final Field field;

    public SerializableFieldTemplate(Field field) {
        this.field = field;
    }

    @Override
    public JSONObject writeToJSON() {
        SerializableFieldTemplateWriter writer = (SerializableFieldTemplateWriter) BuiltInParserKt.getBuiltInParserComponent()
            .n
            .getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        // The getClass call only fails fast on a null writer; the static serialize call does the
        // work.
        writer.getClass();
        return SerializableFieldTemplateWriter.serialize(context, this);
    }

}
