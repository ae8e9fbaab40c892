/*
 * Holds five template fields for a slider (minimum, maximum, current value, step and label) and
 * serializes itself by passing this object to the built-in slider template parser with the
 * built-in parsing context.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class SliderTemplate implements JSONSerializable, JsonTemplate {
    public final Field labelField;
    public final Field maxValueField;
    public final Field minValueField;
    public final Field stepField;
    public final Field valueField;

    /**
     * Parameters come in the order min, max, value, step, label, which differs from the order the
     * fields are declared.
     */
    public SliderTemplate(Field minValue, Field maxValue, Field value, Field step, Field label) {
        this.minValueField = minValue;
        this.maxValueField = maxValue;
        this.valueField = value;
        this.stepField = step;
        this.labelField = label;
    }

    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        // The parser is fetched from the shared built-in component on every call rather than kept
        // in the template.
        return ((SliderTemplateParser) BuiltInParserKt.getBuiltInParserComponent().sliderTemplateParser.getValue())
                .toJson(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
