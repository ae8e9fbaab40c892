/*
 * Resolves a page template against its JSON data into a PageValue holding only the page width.
 * JsonFieldResolver's non-optional resolve call combines the template's pageWidth field with the
 * page_width key, using the resolver and parser from the shared service holder.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageWidthTemplateResolver implements TemplateResolver {
    public final LazyServiceHolder templates;

    public PageWidthTemplateResolver(LazyServiceHolder lazyServiceHolder) {
        this.templates = lazyServiceHolder;
    }

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate entityTemplate, Object obj) throws JSONException {
        // The casts require a PageTemplate and a JSONObject; any other types throw
        // ClassCastException before resolution starts.
        return new PageValue(JsonFieldResolver.resolve(context, ((PageTemplate) entityTemplate).pageWidth, (JSONObject) obj, "page_width", this.templates.pageWidthResolver, this.templates.pageWidthParser));
    }
}
