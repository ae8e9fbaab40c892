/*
 * Converts placement templates to and from JSON. The default and stretch variants each have a
 * parser taken lazily from the component holder. deserialize reads the "type" property and looks
 * it up among the context's named templates. A placement template found there decides the variant
 * and supplies the parent values that the new template inherits from. Otherwise the "type" text
 * itself must be "default" or "stretch". serialize picks the parser by the template's concrete
 * subclass.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.template.Field;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class SeparatorSerializer implements Serializer, Deserializer {
    /**
     * Holder whose lazy values yield the two placement parsers on first use.
     */
    public final LazyServiceHolder components;

    public SeparatorSerializer(LazyServiceHolder components) {
        this.components = components;
    }

    /**
     * Only the two placement subclasses are handled; anything else goes to throwNoWhenMatched, and
     * the null after it is returned only if that helper returns.
     */
    public final JSONObject serializeTemplate(ParsingContext context, PlacementTemplate value) {
        if (value instanceof DefaultPlacement) {
            return ((DefaultPlacementParser) this.components.defaultPlacementParser.getValue()).toJson(context, ((DefaultPlacement) value).value);
        }
        if (value instanceof StretchPlacement) {
            return ((StretchPlacementParser) this.components.stretchPlacementParser.getValue()).toJson(context, ((StretchPlacement) value).value);
        }
        DispatchHelper.throwNoWhenMatched();
        return null;
    }

    @Override // com.yandex.div.serialization.Deserializer
    public final Object deserialize(ParsingContext context, Object data) throws JSONException {
        PlacementTemplate template;
        boolean isDefault;
        Object parentField;
        JSONObject source = (JSONObject) data;
        String stringValue = JsonPropertyParser.readString(context, source, "type");
        // The type may name a stored template instead of a variant. If "my_sep" is stored as a
        // StretchPlacement, the variant becomes "stretch" and that template's value becomes the
        // parent.
        EntityTemplate entityTemplate = context.getTemplates().get(stringValue);
        boolean isPlacement = entityTemplate instanceof PlacementTemplate;
        if (isPlacement) {
            template = (PlacementTemplate) entityTemplate;
        } else {
            template = null;
        }
        // A found placement template overrides the type text with its own variant name.
        if (template != null) {
            if (template instanceof DefaultPlacement) {
                stringValue = "default";
            } else if (!(template instanceof StretchPlacement)) {
                DispatchHelper.throwNoWhenMatched();
                return null;
            } else {
                stringValue = "stretch";
            }
        }
        isDefault = Intrinsics.areEqual(stringValue, "default");
        LazyServiceHolder lazyServiceHolder = this.components;
        if (isDefault) {
            // The parser is fetched only when this variant is needed, so the stretch parser is not
            // created for default input.
            DefaultPlacementParser defaultParser = (DefaultPlacementParser) lazyServiceHolder.defaultPlacementParser.getValue();
            Object parentValue = null;
            if (template != null) {
                if (template instanceof DefaultPlacement) {
                    parentValue = ((DefaultPlacement) template).value;
                } else if (!(template instanceof StretchPlacement)) {
                    DispatchHelper.throwNoWhenMatched();
                    return null;
                } else {
                    parentValue = ((StretchPlacement) template).value;
                }
            }
            DefaultPlacementTemplate spaceBetweenCenters = (DefaultPlacementTemplate) parentValue;
            defaultParser.getClass();
            // The override flag comes from the incoming context before a restricted copy is made;
            // the copy is what the field reader gets, and the flag is passed in separately.
            boolean allowPropertyOverride = context.getAllowPropertyOverride();
            ParsingContext parsingContext = ParsingContextKt.restrictPropertyOverride(context);
            // With no parent template there is no inherited field to fall back on.
            if (spaceBetweenCenters == null) {
                parentField = null;
            } else {
                parentField = spaceBetweenCenters.spaceBetweenCenters;
            }
            // space_between_centers is optional; when it is absent the parent's field is used
            // through the fixed-size parser.
            Field spaceBetweenCentersTemplate = JsonFieldParser.readOptionalField(parsingContext, source, "space_between_centers", allowPropertyOverride, (Field) parentField, defaultParser.component.fixedSizeParser);
            return new DefaultPlacement(new DefaultPlacementTemplate(spaceBetweenCentersTemplate));
        } else if (Intrinsics.areEqual(stringValue, "stretch")) {
            StretchPlacementParser stretchParser = (StretchPlacementParser) lazyServiceHolder.stretchPlacementParser.getValue();
            Object parentStretch = null;
            if (template != null) {
                if (template instanceof DefaultPlacement) {
                    parentStretch = ((DefaultPlacement) template).value;
                } else if (!(template instanceof StretchPlacement)) {
                    DispatchHelper.throwNoWhenMatched();
                    return null;
                } else {
                    parentStretch = ((StretchPlacement) template).value;
                }
            }
            // The stretch parser reads the whole object, given the parent template or null.
            return new StretchPlacement(stretchParser.fromJson(context, (StretchPlacementTemplate) parentStretch, source));
        } else {
            // A type that names no placement template and is neither "default" nor "stretch" fails
            // as a type mismatch on "type".
            throw ParsingExceptionKt.typeMismatch(source, "type", stringValue);
        }
    }

    @Override // com.yandex.div.serialization.Serializer
    public final Object serialize(ParsingContext context, Object data) {
        // Input must be a PlacementTemplate, or the cast throws ClassCastException.
        PlacementTemplate value = (PlacementTemplate) data;
        return serializeTemplate(context, value);
    }
}
