/*
 * Resolves a space-between-centers template and its JSON into a placement. The optional
 * "space_between_centers" field is resolved with the component's spacing resolver and parser, and
 * a shared default is used when it is absent.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class SpaceBetweenCentersResolver implements TemplateResolver {
    public final ComponentHolder component;

    public SpaceBetweenCentersResolver(ComponentHolder component) {
        this.component = component;
    }

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate entity, Object blob) throws JSONException {
        // If the entity or blob has another type, these casts throw ClassCastException.
        SpaceBetweenCentersTemplate intermediateTemplate = (SpaceBetweenCentersTemplate) entity;
        JSONObject source = (JSONObject) blob;
        ComponentHolder component = this.component;
        SpacingValue spacingValue =
                (SpacingValue) JsonFieldResolver.resolveOptional(
                        context,
                        intermediateTemplate.spaceBetweenCenters,
                        source,
                        "space_between_centers",
                        component.spacingTemplateResolver,
                        component.spacingParser);
        // When the field resolves to null, the default from DefaultConstants takes its place, so
        // missing input still produces a placement.
        if (spacingValue == null) spacingValue = DefaultConstants.defaultDuration;
        return new SpaceBetweenCentersPlacement(spacingValue);
    }
}
