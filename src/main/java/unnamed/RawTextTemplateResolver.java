/*
 * Resolves a RawTextTemplate against JSON data into a RawTextEntity holding the resolved
 * raw_text_variable string.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class RawTextTemplateResolver implements TemplateResolver {
    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        RawTextTemplate rawTextTemplate = (RawTextTemplate) template;
        // Reads raw_text_variable through the template's field; template must be a RawTextTemplate
        // and data a JSONObject, or the casts throw ClassCastException.
        String variable = (String) JsonFieldResolver.resolve(context, rawTextTemplate.field, (JSONObject) data, "raw_text_variable");
        RawTextEntity entity = new RawTextEntity(variable);
        return entity;
    }
}
