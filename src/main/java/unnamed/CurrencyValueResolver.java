/*
 * Builds a LocaleTextVariable from a CurrencyValue template and its JSON data. The optional locale
 * is resolved as a string expression under the "locale" key, and raw_text_variable under its own
 * key.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class CurrencyValueResolver implements TemplateResolver {
    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        // The casts assume a CurrencyValue template and JSONObject data; any other type throws
        // ClassCastException.
        CurrencyValue currencyValue = (CurrencyValue) template;
        JSONObject jsonObject = (JSONObject) data;
        return new LocaleTextVariable(
                JsonFieldResolver.resolveOptionalExpression(context, currencyValue.locale, jsonObject, "locale", TypeHelpersKt.TYPE_HELPER_STRING),
                (String) JsonFieldResolver.resolve(context, currencyValue.rawTextVariable, jsonObject, "raw_text_variable")
        );
    }
}
