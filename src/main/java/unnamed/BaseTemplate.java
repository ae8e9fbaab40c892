/*
 * Base for templates that turn themselves into JSON by handing this object to the shared
 * TemplateSerializer.
 */
package unnamed;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public abstract class BaseTemplate implements JSONSerializable, JsonTemplate {

    @Override
    public final JSONObject writeToJSON() {
        // The serializer is read from the built-in parser component and run with the built-in
        // parsing context. If that member holds another type, the cast throws ClassCastException.
        return ((TemplateSerializer) BuiltInParserKt.getBuiltInParserComponent().l3.getValue())
                .serialize(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
