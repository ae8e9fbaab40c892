/*
 * Converts between JSON and a TemplateValue, which takes one of two forms: a LoaderWrapper around
 * a regex template or an ExpressionValue around an expression template. Deserializing reads the
 * "type" field, lets a template already registered under that name decide the form and act as
 * parent, and hands the JSON to the matching parser. Serializing picks the parser by form. Both
 * parsers are obtained from the component on each call.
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

public final class TemplateSerializer implements Serializer, Deserializer {
   public final LazyServiceHolder component;

   public TemplateSerializer(LazyServiceHolder component) {
      this.component = component;
   }

   public final JSONObject serializeTemplate(ParsingContext context, TemplateValue value) {
      if (value instanceof LoaderWrapper) {
         return ((RegexParser) this.component.regexParser.getValue()).serialize(context, ((LoaderWrapper) value).loader);
      } else if (value instanceof ExpressionValue) {
         return ((ExpressionParser) this.component.expressionParser.getValue()).serialize(context, ((ExpressionValue) value).template);
      } else {
         // Reached only for a TemplateValue of neither form.
         WhenErrors.noBranchMatched();
         return null;
      }
   }

   @Override
   public final Object deserialize(ParsingContext context, Object o) throws JSONException {
      JSONObject json = (JSONObject) o;
      String typeName = JsonPropertyParser.readString(context, json, "type");
      // The type name doubles as a template name, so a template registered under it takes
      // precedence over the literal value.
      EntityTemplate entity = context.getTemplates().get(typeName);
      TemplateValue template;
      if (entity instanceof TemplateValue) {
         template = (TemplateValue) entity;
      } else {
         template = null;
      }

      String type = typeName;
      // A registered template decides the form by its class, not by its name: type "card"
      // registered as a LoaderWrapper is handled as "regex", with its loader as parent.
      if (template != null) {
         if (template instanceof LoaderWrapper) {
            type = "regex";
         } else {
            if (!(template instanceof ExpressionValue)) {
               WhenErrors.noBranchMatched();
               return null;
            }

            type = "expression";
         }
      }

      Object parent;
      RegexTemplate regexTemplate;
      if (Equality.areEqual(type, "regex")) {
         RegexParser regexParser = (RegexParser) this.component.regexParser.getValue();
         if (template != null) {
            if (template instanceof LoaderWrapper) {
               parent = ((LoaderWrapper) template).loader;
            } else {
               if (!(template instanceof ExpressionValue)) {
                  WhenErrors.noBranchMatched();
                  return null;
               }

               parent = ((ExpressionValue) template).template;
            }
         } else {
            // With no registered template, the JSON is resolved without a parent.
            parent = null;
         }

         // The regex parser resolves the JSON against the parent, which is null or the registered
         // loader cast to RegexTemplate, and the result is wrapped again as a LoaderWrapper.
         regexTemplate = regexParser.resolve(context, (RegexTemplate) parent, json);
         parent = new LoaderWrapper(regexTemplate);
      } else {
         ExpressionTemplate parentExpression;
         ExpressionTemplate expressionTemplate;
         if (Equality.areEqual(type, "expression")) {
            ExpressionParser expressionParser = (ExpressionParser) this.component.expressionParser.getValue();
            if (template != null) {
               if (template instanceof LoaderWrapper) {
                  parent = ((LoaderWrapper) template).loader;
               } else {
                  if (!(template instanceof ExpressionValue)) {
                     WhenErrors.noBranchMatched();
                     return null;
                  }

                  parent = ((ExpressionValue) template).template;
               }
            } else {
               parent = null;
            }

            parentExpression = (ExpressionTemplate) parent;
            expressionTemplate = expressionParser.resolve(context, parentExpression, json);
            parent = new ExpressionValue(expressionTemplate);
         } else {
            // A type that is neither "regex", "expression" nor a registered template name ends
            // here as a type mismatch on the "type" field.
            throw ParsingExceptionKt.typeMismatch(json, "type", type);
         }
      }

      return parent;
   }

   @Override
   public final Object serialize(ParsingContext context, Object value) {
      // The value must be a TemplateValue, or the cast throws ClassCastException.
      return this.serializeTemplate(context, (TemplateValue) value);
   }
}
