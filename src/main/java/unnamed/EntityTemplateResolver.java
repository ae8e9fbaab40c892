/*
 * Casts the template to yg1 and the data to JSONObject, throwing ClassCastException on other
 * types, then returns a new ug1 built from neither.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONObject;

public final class EntityTemplateResolver implements TemplateResolver {
    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object data) {
        yg1 typedTemplate = (yg1) entityTemplate;
        JSONObject json = (JSONObject) data;
        return new ug1();
    }
}
