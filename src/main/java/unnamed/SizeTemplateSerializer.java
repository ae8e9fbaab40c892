/*
 * Converts size templates of type "infinity" or "fixed" to and from JSON. Serializing writes only
 * the type for infinity and hands fixed values to FixedValueParser. Deserializing reads the "type"
 * field, which may instead name a template registered in the ParsingContext; that template's class
 * then decides the kind, and its value is passed as parent data to the fixed parser. Both parsers
 * are fetched lazily from templateProvider.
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

public final class SizeTemplateSerializer implements Serializer, Deserializer {
    public final LazyServiceHolder templateProvider;

    public SizeTemplateSerializer(LazyServiceHolder holder) {
        this.templateProvider = holder;
    }

    public final JSONObject serializeValue(ParsingContext p, DivSerializable ce) {
        if (ce instanceof InfinityTemplate) {
            // getValue resolves the lazily created parser; getClass() only fails on null.
            InfinityValueParser infinityParser = (InfinityValueParser) this.templateProvider.infinityParser.getValue();
            infinityParser.getClass();

            JSONObject v = new JSONObject();
            // An infinity size has no fields of its own, so the output is just
            // {"type":"infinity"}.
            JsonPropertyParser.write(p, v, "type", "infinity");
            return v;

        } else if (ce instanceof FixedTemplate) {
            FixedValueParser fixedParser = (FixedValueParser) this.templateProvider.fixedParser.getValue();
            FixedValueData data = ((FixedTemplate) ce).value;

            fixedParser.getClass();
            return FixedValueParser.serialize(p, data);

        } else {
            WhenErrors.noBranchMatched();
            return null;
        }
    }

    @Override
    public final Object deserialize(ParsingContext p, Object o) throws JSONException {
        JSONObject data = (JSONObject) o;
        String type = JsonPropertyParser.readString(p, data, "type");
        Object parent = null;
        // type may be a registered template name: if "my_size" maps to a FixedTemplate, type
        // becomes "fixed" and that template's value becomes the parent.
        EntityTemplate lt = p.getTemplates().get(type);
        DivSerializable ce;
        if (lt instanceof DivSerializable) {
            ce = (DivSerializable) lt;
        } else {
            ce = null;
        }

        if (ce != null) {
            if (ce instanceof InfinityTemplate) {
                type = "infinity";
            } else if (ce instanceof FixedTemplate) {
                type = "fixed";
            } else {
                WhenErrors.noBranchMatched();
                return null;
            }
        }

        if (Intrinsics.areEqual(type, "infinity")) {
            InfinityValueParser infinityParser = (InfinityValueParser) this.templateProvider.infinityParser.getValue();

            if (ce != null) {
                if (ce instanceof InfinityTemplate) {
                    parent = ((InfinityTemplate) ce).value;

                } else if (ce instanceof FixedTemplate) {
                    parent = ((FixedTemplate) ce).value;

                } else {
                    WhenErrors.noBranchMatched();
                    return null;
                }
            }

            InfinityValueData parentData = (InfinityValueData) parent;
            infinityParser.getClass();
            // The result always wraps a new InfinityValueData, whatever the JSON or parent holds.
            return new InfinityTemplate(new InfinityValueData());

        } else if (Intrinsics.areEqual(type, "fixed")) {
            FixedValueParser fixedParser = (FixedValueParser) this.templateProvider.fixedParser.getValue();

            if (ce != null) {
                if (ce instanceof InfinityTemplate) {
                    parent = ((InfinityTemplate) ce).value;
                } else if (ce instanceof FixedTemplate) {
                    parent = ((FixedTemplate) ce).value;
                } else {
                    WhenErrors.noBranchMatched();
                    return null;
                }
            }

            FixedValueData parentData = (FixedValueData) parent;
            fixedParser.getClass();
            // parentData is null when type named no template, so the fixed parser reads from the
            // JSON alone.
            return new FixedTemplate(FixedValueParser.deserialize(p, parentData, data));

        } else {
            // Any other type, e.g. "auto" with no matching template, raises a type mismatch for
            // the "type" field.
            throw ParsingExceptionKt.typeMismatch(data, "type", type);
        }
    }

    @Override
    public final Object serialize(ParsingContext p, Object o) {
        // Objects that are not DivSerializable fail the cast with ClassCastException.
        return this.serializeValue(p, (DivSerializable) o);
    }
}
