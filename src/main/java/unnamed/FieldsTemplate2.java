/*
 * Immutable template holding eight Field values. It serializes itself by fetching the shared
 * built-in parser component, calling getValue on its L holder, casting the result to
 * FieldsTemplate2Serializer and passing it the built-in parsing context together with this
 * template. The fields are final and assigned only in the constructor, so the serializer always
 * sees the values given at construction.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class FieldsTemplate2 implements JSONSerializable, JsonTemplate {

    public final Field firstField;

    public final Field secondField;

    public final Field thirdField;

    public final Field fourthField;

    public final Field fifthField;

    public final Field sixthField;

    public final Field seventhField;

    public final Field eighthField;

    public FieldsTemplate2(Field firstField, Field secondField, Field thirdField, Field fourthField, Field fifthField, Field sixthField, Field seventhField, Field eighthField) {
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.sixthField = sixthField;
        this.seventhField = seventhField;
        this.eighthField = eighthField;
    }

    /**
     * Each call looks up the component and context again; no serializer reference is kept on the
     * template.
     */
    @Override
    public final JSONObject writeToJSON() {
        return ((FieldsTemplate2Serializer) BuiltInParserKt.getBuiltInParserComponent().L.getValue()).serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
