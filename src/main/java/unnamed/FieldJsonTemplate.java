/*
 * Wraps a single template Field so it can be written as JSON. writeToJSON hands this wrapper to
 * the field-template writer taken from the built-in parser component, together with the built-in
 * parsing context.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class FieldJsonTemplate implements JSONSerializable, JsonTemplate {
    public final Field field;

    public FieldJsonTemplate(Field field) {
        this.field = field;
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((FieldTemplateWriter) BuiltInParserKt.getBuiltInParserComponent().fieldTemplateWriter.getValue()).serializeTemplate(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
