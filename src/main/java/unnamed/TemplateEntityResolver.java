/*
 * Turns a parsed entity template plus its JSON data into a resolved entity by template type: image
 * templates go through the image resolver and custom templates through the custom resolver, each
 * taken from the ComponentHolder. The interface method resolve only casts its generic template and
 * data to EntityTemplateValue and JSONObject before delegating to resolveEntity, so data that is
 * not a JSONObject fails with ClassCastException. JSONException from either resolver propagates to
 * the caller.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class TemplateEntityResolver implements TemplateResolver {
    public final ComponentHolder providers;

    public TemplateEntityResolver(ComponentHolder providers) {
        this.providers = providers;
    }

    public final ResolvedEntity resolveEntity(ParsingContext context, EntityTemplateValue template, JSONObject jSONObject) throws JSONException {
        boolean isImage = template instanceof ImageEntityTemplate;
        ComponentHolder holder = this.providers;
        if (isImage) {
            // Each resolver is fetched from the holder only on its own branch.
            ImageEntityResolver imageEntityResolver = (ImageEntityResolver) holder.imageEntityResolver.getValue();
            ImageTemplate imageTemplate = ((ImageEntityTemplate) template).value;
            // Null check only; resolve is then called statically on the class.
            imageEntityResolver.getClass();
            ImageEntity imageValue = ImageEntityResolver.resolve(context, imageTemplate, jSONObject);
            return new ImageResolvedEntity(imageValue);
        } else if (template instanceof CustomEntityTemplate) {
            CustomEntityResolver resolver = (CustomEntityResolver) holder.customEntityResolver.getValue();
            CustomEntity custom = resolver.resolve(context, ((CustomEntityTemplate) template).value, jSONObject);
            return new CustomResolvedEntity(custom);
        } else {
            // Any other template subtype goes to DispatchHelper.throwNoWhenMatched, and the null
            // below is returned only if that call returns.
            DispatchHelper.throwNoWhenMatched();
            return null;
        }
    }

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        EntityTemplateValue value = (EntityTemplateValue) template;
        JSONObject jSONObject = (JSONObject) data;
        return resolveEntity(context, value, jSONObject);
    }
}
