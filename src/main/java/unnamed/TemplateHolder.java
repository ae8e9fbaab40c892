/*
 * Div JSON template holding two fields. It serializes itself through the static serializer of
 * TemplateHolderSerializer, using the shared built-in parsing context rather than any context of
 * its own.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class TemplateHolder implements JSONSerializable, JsonTemplate {
    public final Field firstField;
    public final Field secondField;

    public TemplateHolder(Field firstField, Field secondField) {
        this.firstField = firstField;
        this.secondField = secondField;
    }

    @Override
    public final JSONObject writeToJSON() {
        // The serializer is read from the built-in parser component's ha value, and the context is
        // the shared built-in parsing context.
        final TemplateHolderSerializer serializer = (TemplateHolderSerializer) BuiltInParserKt.getBuiltInParserComponent().ha.getValue();
        final ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        return TemplateHolderSerializer.serialize(builtInParsingContext,this);
    }
}
