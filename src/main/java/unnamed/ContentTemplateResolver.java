/*
 * Turns a ContentTemplate into a ContentEntity by resolving its "content" field against raw JSON.
 * The template's own content value and the JSON are passed together to JsonFieldResolver. The
 * resolver and parser used for the field come from the shared ComponentHolder.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContentTemplateResolver implements TemplateResolver {
    public final ComponentHolder components;

    public ContentTemplateResolver(ComponentHolder componentHolder) {
        this.components = componentHolder;
    }

    @Override // com.yandex.div.serialization.TemplateResolver
    public final Object resolve(ParsingContext parsingContext, EntityTemplate template, Object obj) throws JSONException {
        // Both casts throw ClassCastException if the caller passes a different template type or a
        // non-JSONObject.
        ContentTemplate contentTemplate = (ContentTemplate) template;
        JSONObject json = (JSONObject) obj;
        return new ContentEntity((ContentData) JsonFieldResolver.resolve(parsingContext, contentTemplate.content, json, "content", this.components.contentResolver, this.components.contentParser));
    }
}
