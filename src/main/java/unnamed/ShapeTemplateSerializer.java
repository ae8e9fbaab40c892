/*
 * Converts shape templates between JSON and two variants, rounded rectangles and circles. Each
 * variant is handled by a parser obtained through the component holder. Serializing picks the
 * parser by the template's variant. Deserializing reads "type": if it names a registered shape
 * template, type becomes that template's variant and the template's value is passed to the parser
 * as a parent. Otherwise the raw type must be "rounded_rectangle" or "circle".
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

public final class ShapeTemplateSerializer implements Serializer, Deserializer {
    public final ComponentHolder provider;

    public ShapeTemplateSerializer(ComponentHolder componentHolder) {
        this.provider = componentHolder;
    }

    /**
     * Unwraps the variant's value and lets the matching parser write it; any other subtype goes to
     * DispatchHelper.throwNoWhenMatched.
     */
    public final JSONObject serializeTemplate(ParsingContext parsingContext, ShapeTemplate shapeTemplate) {
        if (shapeTemplate instanceof RoundedRectangle) {
            return ((RectangleTemplateParser) this.provider.rectangleParser.getValue()).writeRectangle(parsingContext, ((RoundedRectangle) shapeTemplate).value);
        }
        if (shapeTemplate instanceof Circle) {
            return ((CircleTemplateParser) this.provider.circleParser.getValue()).writeCircle(parsingContext, ((Circle) shapeTemplate).value);
        }
        DispatchHelper.throwNoWhenMatched();
        return null;
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext parsingContext, Object obj) throws JSONException {
        Object shape;
        JSONObject data = (JSONObject) obj;
        // The type may be a built-in shape name or the name of a template registered in the
        // context.
        String type = JsonPropertyParser.readString(parsingContext, data, "type");
        EntityTemplate template = parsingContext.getTemplates().get(type);
        // A registered template of another kind is ignored, and type stays as read.
        ShapeTemplate shapeTemplate = template instanceof ShapeTemplate ? (ShapeTemplate) template : null;
        // Example: a type "myShape" that names a stored circle template becomes "circle", and that
        // template's value becomes the parent passed to parseCircle.
        if (shapeTemplate != null) {
            if (shapeTemplate instanceof RoundedRectangle) {
                type = "rounded_rectangle";
            } else {
                if (!(shapeTemplate instanceof Circle)) {
                    DispatchHelper.throwNoWhenMatched();
                    return null;
                }
                type = "circle";
            }
        }
        // Because type was rewritten from the template, a non-null template in this branch is a
        // RoundedRectangle, and its value is the parent; with no template the parser gets null.
        if (CoroutineDelayer.isEqual(type, "rounded_rectangle")) {
            RectangleTemplateParser rectangleTemplateParser = (RectangleTemplateParser) this.provider.rectangleParser.getValue();
            Object rectangleTemplate = null;
            if (shapeTemplate != null) {
                if (shapeTemplate instanceof RoundedRectangle) {
                    rectangleTemplate = ((RoundedRectangle) shapeTemplate).value;
                } else {
                    if (!(shapeTemplate instanceof Circle)) {
                        DispatchHelper.throwNoWhenMatched();
                        return null;
                    }
                    rectangleTemplate = ((Circle) shapeTemplate).value;
                }
            }
            shape = new RoundedRectangle(rectangleTemplateParser.parseRectangle(parsingContext, (RectangleTemplate) rectangleTemplate, data));
        } else {
            // Any type that is neither built-in name, including an unregistered template name,
            // fails as a type mismatch on the "type" field.
            if (!CoroutineDelayer.isEqual(type, "circle")) {
                throw ParsingExceptionKt.typeMismatch(data, "type", type);
            }
            CircleTemplateParser circleTemplateParser = (CircleTemplateParser) this.provider.circleParser.getValue();
            Object circleTemplate = null;
            if (shapeTemplate != null) {
                if (shapeTemplate instanceof RoundedRectangle) {
                    circleTemplate = ((RoundedRectangle) shapeTemplate).value;
                } else {
                    if (!(shapeTemplate instanceof Circle)) {
                        DispatchHelper.throwNoWhenMatched();
                        return null;
                    }
                    circleTemplate = ((Circle) shapeTemplate).value;
                }
            }
            shape = new Circle(circleTemplateParser.parseCircle(parsingContext, (CircleTemplate) circleTemplate, data));
        }
        return shape;
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext parsingContext, Object value) {
        // A value that is not a ShapeTemplate fails the cast with ClassCastException.
        return serializeTemplate(parsingContext, (ShapeTemplate) value);
    }
}
