/*
 * Turns a string into a typed value by feeding it through a TokenReader as a string token and
 * handing the resulting token value to the converter. A null input gives null. A null conversion
 * result, or any exception, is reported to the context as an invalid representation of the target
 * class.
 */
package unnamed;

import java.io.Serializable;

public final class StringToValueConverter extends BaseDeserializer implements Serializable {
    public final Class type;
    public final CoroutineDelayerConverter converter;

    public StringToValueConverter(Class cls, CoroutineDelayerConverter converter) {
        super(0);
        this.type = cls;
        this.converter = converter;
    }

    @Override
    public final Object fromString(DeserializationContext deserializationContext, String str) {
        Class cls = this.type;
        if (str == null) {
            return null;
        }
        TokenReader tokenReader = new TokenReader(deserializationContext, deserializationContext.parser);
        tokenReader.writeString(str);
        try {
            TokenValue tokenValue = tokenReader.createValue(tokenReader.codec);
            tokenValue.advance();
            Object value = this.converter.convert(deserializationContext, tokenValue);
            if (value == null) {
                deserializationContext.reportInvalidValue(cls, str, "not a valid representation", new Object[0]);
                throw null;
            }
            return value;
        } catch (Exception e) {
            // The exception's message fills the %s in the report text.
            deserializationContext.reportInvalidValue(cls, str, "not a valid representation: %s", e.getMessage());
            throw null;
        }
    }
}
