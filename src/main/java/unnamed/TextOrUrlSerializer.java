/*
 * Converts an entity that is either text or a URL to and from JSON, using a type field to pick the
 * variant. Serialization writes through TextValueSerializer or UrlValueSerializer. Deserialization
 * reads the built-in types directly and sends any other type name to a template lookup and the
 * shared TemplateResolver. All of these helpers come from the lazily held parsing component.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONObject;

public final class TextOrUrlSerializer implements Serializer, Deserializer {

    public final LazyServiceHolder parsingComponent;

    public TextOrUrlSerializer(LazyServiceHolder parsingcomponent)
    {
        parsingComponent = parsingcomponent;
    }

    public final JSONObject serializeValue(ParsingContext parsingcontext, HashableEntity templateentity)
    {
        JSONObject jsonobject;
        // Any HashableEntity that is neither a TextEntity nor a UrlEntity reaches
        // DispatchHelper.throwNoWhenMatched.
        if(templateentity instanceof TextEntity)
        {
            ((TextValueSerializer)parsingComponent.textValueSerializer.getValue()).getClass();
            // The held serializer is fetched and null-checked before its static toJson runs.
            jsonobject = TextValueSerializer.toJson(parsingcontext, ((TextEntity)templateentity).value);
        }
        else
        if(templateentity instanceof UrlEntity)
        {
            ((UrlValueSerializer)parsingComponent.urlValueSerializer.getValue()).getClass();
            jsonobject = UrlValueSerializer.toJson(parsingcontext, ((UrlEntity)templateentity).value);
        }
        else
        {
            DispatchHelper.throwNoWhenMatched();
            jsonobject = null;
        }
        return jsonobject;
    }

    public final Object deserialize(ParsingContext parsingcontext, Object obj)
    {
            JSONObject jsonobject = (JSONObject)obj;
            String value = JsonPropertyParser.readString(parsingcontext, ((JSONObject) (jsonobject)), "type");
            Object obj1;
       if(Equality.areEqual(value, "text")){
            ((TextValueSerializer)parsingComponent.textValueSerializer.getValue()).getClass();
            Expression expression = JsonExpressionParser.readExpression(parsingcontext, jsonobject, "value",
                    TypeHelpersKt.TYPE_HELPER_STRING);
            obj1 = new TextEntity(new TextValue(expression));
       } else if(Equality.areEqual(value, "url")){
            ((UrlValueSerializer)parsingComponent.urlValueSerializer.getValue()).getClass();
            // URL values go through ANY_TO_URI and are typed as URIs.
            Expression expression = JsonExpressionParser.readExpression(parsingcontext, jsonobject, "value",
                    TypeHelpersKt.TYPE_HELPER_URI, ParsingConvertersKt.ANY_TO_URI);
            obj1 = new UrlEntity(new UrlValue(expression));
       } else {
            // Any other type string names a template, which is looked up with getOrThrow under
            // that name.
            EntityTemplate templateentity = parsingcontext.getTemplates().getOrThrow(value, jsonobject);
        TextOrUrlTemplate template;
        if(templateentity instanceof TextOrUrlTemplate)
                template = (TextOrUrlTemplate)templateentity;
        else
                template = null;
            // A template of another kind is reported as a type mismatch on the type field.
            if(template == null)
                throw ParsingExceptionKt.typeMismatch(jsonobject, "type", value);
            obj1  = ((TemplateResolver)parsingComponent.templateResolver.getValue()).resolve(parsingcontext, template, jsonobject);
        }
            return obj1;
    }


   public final  Object serialize(ParsingContext parsingcontext, Object obj){
        return serializeValue(parsingcontext, (HashableEntity)obj);
    }
}
