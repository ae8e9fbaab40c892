/*
 * Turns an input-mask template plus its JSON into a concrete input mask, choosing the path by the
 * template's subtype. Fixed-length templates go to a resolver taken from the shared lazy holder,
 * while currency and phone masks are built here from fields read out of the JSON. resolve is the
 * TemplateResolver entry point and only casts its arguments before calling resolveMask.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivTemplateResolver implements TemplateResolver {
    public final LazyServiceHolder components;

    public DivTemplateResolver(LazyServiceHolder lazyServiceHolder) {
        this.components = lazyServiceHolder;
    }

    public final InputMask resolveMask(ParsingContext parsingContext, TemplateBase template, JSONObject json) throws JSONException {
        boolean isFixedLength = template instanceof FixedLengthTemplate;
        LazyServiceHolder lazyServiceHolder = this.components;
        if (isFixedLength) {
            // getValue on the holder supplies the shared fixed-length resolver, and its result is
            // wrapped in the fixed-length mask variant.
            FixedLengthInputMask fixedLengthMask = ((FixedLengthInputMaskTemplateResolver) lazyServiceHolder.fixedLengthInputMaskResolver.getValue()).resolve(parsingContext, ((FixedLengthTemplate) template).value, json);
            return new InputMaskFixedLength(fixedLengthMask);
        }
        if (template instanceof CurrencyTemplate) {
            CurrencyInputMaskResolver currencyResolver = (CurrencyInputMaskResolver) lazyServiceHolder.currencyInputMaskResolver.getValue();
            CurrencyValueTemplate currencyTemplate = ((CurrencyTemplate) template).value;
            // Locale is read as an optional string expression, so a missing "locale" key does not
            // stop resolution.
            Expression locale = JsonFieldResolver.resolveOptionalExpression(parsingContext, currencyTemplate.locale, json, "locale", TypeHelpersKt.TYPE_HELPER_STRING);
            // "raw_text_variable" is read with the plain resolve call, unlike the optional locale;
            // the phone branch reads it the same way.
            String rawTextVariable = (String) JsonFieldResolver.resolve(parsingContext, currencyTemplate.rawTextVariable, json, "raw_text_variable");
            CurrencyInputMask currencyMask = new CurrencyInputMask(locale, rawTextVariable);
            return new InputMaskCurrency(currencyMask);
        }
        if (template instanceof PhoneTemplate) {
            RawTextTemplateResolver rawTextResolver = (RawTextTemplateResolver) lazyServiceHolder.phoneInputMaskResolver.getValue();
            PhoneValueTemplate phoneTemplate = ((PhoneTemplate) template).value;
            String rawTextVariable = (String) JsonFieldResolver.resolve(parsingContext, phoneTemplate.rawTextVariable, json, "raw_text_variable");
            PhoneInputMask phoneMask = new PhoneInputMask(rawTextVariable);
            return new InputMaskPhone(phoneMask);
        }
        // Any template that is not fixed-length, currency or phone reaches
        // DispatchHelper.throwNoWhenMatched; null is returned only if that call returns.
        DispatchHelper.throwNoWhenMatched();
        return null;
    }

    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object json) throws JSONException {
        // The template must be a TemplateBase and the JSON a JSONObject, or the casts throw
        // ClassCastException.
        return resolveMask(parsingContext, (TemplateBase) entityTemplate, (JSONObject) json);
    }
}
