/*
 * Converts div background values between JSON and typed objects. Serialization picks a converter
 * by the value's runtime subtype: gradient or radial gradient. Deserialization picks one by the
 * JSON "type" string and falls back to a template registered under that name. Both converters and
 * the template resolver are fetched from the shared component holder through getValue on each
 * call.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundSerializer implements Serializer, Deserializer {
    public final LazyServiceHolder component;

    /**
     * Only GradientBackground and RadialGradientBackground are handled; any other CachedHashEntity
     * subtype goes to DispatchHelper.throwNoWhenMatched.
     */
    public final JSONObject serializeBackground(ParsingContext context, CachedHashEntity value) {
        if (value instanceof GradientBackground) {
            return ((GradientJsonConverter) this.component.gradientConverter.getValue()).write(context, ((GradientBackground) value).value);
        }
        if (value instanceof RadialGradientBackground) {
            return ((RadialGradientJsonConverter) this.component.radialGradientConverter.getValue()).write(context, ((RadialGradientBackground) value).value);
        }
        DispatchHelper.throwNoWhenMatched();
        return null;
    }

    @Override
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        JSONObject data = (JSONObject) obj;
        // The "type" key decides the branch: the two literal names map to the built-in converters,
        // and every other name is treated as a template name.
        String type = JsonPropertyParser.readString(parsingContext, data, "type");
        CachedHashEntity template;
        if (Intrinsics.areEqual(type, "gradient")) {
            template = new GradientBackground(((GradientJsonConverter) this.component.gradientConverter.getValue()).parse(parsingContext, data));
        } else if (Intrinsics.areEqual(type, "radial_gradient")) {
            template = new RadialGradientBackground(((RadialGradientJsonConverter) this.component.radialGradientConverter.getValue()).parse(parsingContext, data));
        } else {
            // The name is looked up in the context's templates. The result is used only if it is a
            // BackgroundEntityTemplate; any other template kind makes this throw a type-mismatch
            // exception on the "type" key.
            EntityTemplate orThrow = parsingContext.getTemplates().getOrThrow(type, data);
            BackgroundEntityTemplate backgroundTemplate = orThrow instanceof BackgroundEntityTemplate ? (BackgroundEntityTemplate) orThrow : null;
            if (backgroundTemplate != null) {
                template = ((BackgroundTemplateResolver) this.component.backgroundTemplateResolver.getValue()).resolve(parsingContext, backgroundTemplate, data);
            } else {
                throw ParsingExceptionKt.typeMismatch(data, "type", type);
            }
        }
        return template;
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        // Untyped interface entry point; a value that is not a CachedHashEntity fails the cast
        // with ClassCastException.
        return serializeBackground(context, (CachedHashEntity) value);
    }

    public BackgroundSerializer(LazyServiceHolder component) {
        this.component = component;
    }
}
