/*
 * Holds five Div template Field values and serializes them to a JSONObject. writeToJSON takes a
 * JsonTemplateWriter from the built-in parser component and serializes this object with the
 * built-in parsing context. The key names in the output are therefore decided by that writer, not
 * by this class.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class JsonFieldsTemplate implements JSONSerializable, JsonTemplate
{
    public final Field fifthField;
    public final Field firstField;
    public final Field fourthField;
    public final Field secondField;
    public final Field thirdField;
    
    @Override
    public JSONObject writeToJSON() {
        // The component's value is cast to JsonTemplateWriter, so a value of any other type throws
        // ClassCastException.
        return ((JsonTemplateWriter)BuiltInParserKt.getBuiltInParserComponent().A3.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
    
    public JsonFieldsTemplate(final Field firstField, final Field secondField, final Field thirdField, final Field fourthField, final Field fifthField) {
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
    }
}
