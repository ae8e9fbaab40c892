/*
 * Resolves a wrapped template against raw JSON by wrapper kind: loader templates go to the loader
 * resolver and source templates to the source resolver, each fetched lazily from the shared
 * ParserComponent, and the result is rewrapped as the matching entity. Any other wrapper goes to
 * DispatchHelper.throwNoWhenMatched.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class TemplateResolverRouter implements TemplateResolver {
    public final ParserComponent components;

    public TemplateResolverRouter(ParserComponent componentProvider) {
        this.components = componentProvider;
    }

    public final WrappedEntity resolveTemplate(ParsingContext parsingContext, WrappedTemplate template, JSONObject rawData) throws JSONException {
        if (template instanceof LoaderWrapper) {
            LoaderTemplateResolver loaderResolver = (LoaderTemplateResolver) this.components.loaderTemplateResolver.getValue();
            LoaderTemplate loaderTemplate = ((LoaderWrapper) template).value;
            // getClass only makes a null lazily supplied resolver fail with a
            // NullPointerException; resolution itself is a static call.
            loaderResolver.getClass();
            return new LoaderEntity(LoaderTemplateResolver.resolveTemplate(parsingContext, loaderTemplate, rawData));
        }
        if (template instanceof SourceWrapper) {
            SourceTemplateResolver sourceResolver = (SourceTemplateResolver) this.components.sourceTemplateResolver.getValue();
            SourceTemplate sourceTemplate = ((SourceWrapper) template).value;
            sourceResolver.getClass();
            return new SourceEntity(SourceTemplateResolver.resolveTemplate(parsingContext, sourceTemplate, rawData));
        }
        DispatchHelper.throwNoWhenMatched();
        return null;
    }

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        // The template must be a WrappedTemplate and the data a JSONObject, or the casts fail.
        return resolveTemplate(context, (WrappedTemplate) template, (JSONObject) data);
    }
}
