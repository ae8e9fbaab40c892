/*
 * Converts page-transformation values to and from JSON using the "type" field. Serialization
 * dispatches on the value's subclass, slide or overlap, to the matching serializer.
 * Deserialization reads "type" and builds a SlideTransition or OverlapTransition for those two
 * names; any other name is resolved through a template registered in the parsing context.
 * Serializers come from the ComponentHolder on each call.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransitionSerializer implements Serializer, Deserializer {

    public final ComponentHolder provider;

    public TransitionSerializer(ComponentHolder provider) {
        this.provider = provider;
    }

    public final JSONObject serializeTransition(
            ParsingContext context,
            PageTransformation value) {

        // Only the two subclasses are handled; any other value reaches throwNoWhenMatched, and
        // null is returned only if that call returns.
        if (value instanceof SlideTransition) {
            EaseAnimationSerializer serializer =
                    (EaseAnimationSerializer) this.provider.slideTransitionSerializer.getValue();
            EaseAnimationData animationData = ((SlideTransition) value).data;

            return EaseAnimationSerializer.serialize(
                    context,
                    animationData);

        } else if (value instanceof OverlapTransition) {
            OverlapSerializer serializer =
                    (OverlapSerializer) this.provider.overlapTransitionSerializer.getValue();
            OverlapData overlapData = ((OverlapTransition) value).data;

            return OverlapSerializer.serialize(
                    context,
                    overlapData);

        } else {
            DispatchHelper.throwNoWhenMatched();
            return null;
        }
    }

    @Override
    public Object deserialize(ParsingContext context, Object obj) throws JSONException {
        JSONObject jsonObject = (JSONObject) obj;

        String type = JsonPropertyParser.readString(context, jsonObject, "type");

        // Example: {"type":"slide", ...} is parsed by the slide serializer into EaseAnimationData
        // and wrapped in a SlideTransition, and "overlap" likewise yields an OverlapTransition.
        if (Equality.areEqual(type, "slide")) {
            EaseAnimationSerializer serializer = (EaseAnimationSerializer) this.provider.slideTransitionSerializer.getValue();

            EaseAnimationData data = serializer.deserialize(context, jsonObject);

            return new SlideTransition(data);

        } else {
            if (Equality.areEqual(type, "overlap")) {
                OverlapSerializer serializer = (OverlapSerializer) this.provider.overlapTransitionSerializer.getValue();

                OverlapData data = serializer.deserialize(context, jsonObject);

                return new OverlapTransition(data);

            } else {
                // For any other type name, getOrThrow looks the name up among the context's
                // templates. The result must be a TemplateEntity, otherwise a type-mismatch
                // exception naming the "type" field is thrown.
                EntityTemplate template = context.getTemplates().getOrThrow(type, jsonObject);

                TemplateEntity templateEntity = template instanceof TemplateEntity ?
                        (TemplateEntity) template : null;

                if (templateEntity == null) {
                    throw ParsingExceptionKt.typeMismatch(jsonObject, "type", type);
                }

                // The template entity and the same JSON object go to the transition template
                // resolver, whose result is returned as is.
                TransitionDeserializer deserializer = (TransitionDeserializer) this.provider.transitionTemplateResolver.getValue();
                return deserializer.resolve(context, templateEntity, jsonObject);
            }
        }
    }

    @Override
    public Object serialize(ParsingContext context, Object value) {
        // Bridges the untyped Serializer interface; a value that is not a PageTransformation fails
        // the cast with ClassCastException.
        return this.serializeTransition(context, (PageTransformation) value);
    }

}
