/*
 * Turns a nine-patch background template plus its JSON data into a NinePatchBackground. The
 * image_url field is resolved as an expression and converted to a Uri. The insets field is
 * resolved through the parent holder's absolute edge insets template resolver and entity parser.
 * resolve is the generic entry point.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class ImageTemplateResolver implements TemplateResolver {

    public final ComponentHolder parent;

    public ImageTemplateResolver(ComponentHolder parent) {
        this.parent = parent;
    }

    public final NinePatchBackground parseImageTemplate(ParsingContext context, NinePatchBackgroundTemplate template, JSONObject data) throws JSONException {
        return new NinePatchBackground(
            JsonFieldResolver.resolveExpression(context, template.imageUrl, data, "image_url", TypeHelpersKt.TYPE_HELPER_URI, ParsingConvertersKt.ANY_TO_URI),
            (EdgeInsets) JsonFieldResolver.resolve(context, template.insets, data, "insets", parent.absoluteEdgeInsetsTemplateResolver, parent.absoluteEdgeInsetsEntityParser)
        );
    }

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        // The casts assume the caller passes a NinePatchBackgroundTemplate and a JSONObject; other
        // types raise ClassCastException.
        return parseImageTemplate(context, (NinePatchBackgroundTemplate) template, (JSONObject) data);
    }
}
