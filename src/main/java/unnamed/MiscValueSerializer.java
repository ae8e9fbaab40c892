/*
 * Writes a value as a string key, with the conversion chosen by the type code given at
 * construction: dates, calendars, class names, enums, numbers, byte arrays, and toString for any
 * other code. Date and enum output depends on feature flags read from the provider's config.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class MiscValueSerializer extends BaseValueSerializer {
    public final int type;

    public MiscValueSerializer(int type, Class cls) {
        super(cls, 0);
        this.type = type;
    }

    @Override // unnamed.BaseValueSerializer
    public final void serialize(Object obj, ValueGenerator valueGenerator, ViewModelFactory viewModelFactory) {
        String text;
        switch (this.type) {
            case 1:
                Date date = (Date) obj;
                viewModelFactory.getClass();
                // With WRITE_DATE_KEYS_AS_TIMESTAMPS on, the epoch milliseconds are written as
                // decimal text, so Date(1000) becomes "1000"; with it off, the provider's date
                // format is used.
                if (viewModelFactory.config.isEnabled(SerializationFeature.WRITE_DATE_KEYS_AS_TIMESTAMPS)) {
                    valueGenerator.writeString(String.valueOf(date.getTime()));
                    return;
                } else {
                    valueGenerator.writeString(viewModelFactory.getDateFormat().format(date));
                    return;
                }
            case 2:
                // The calendar is reduced to epoch milliseconds and then follows the same rule as
                // a Date.
                long timeInMillis = ((Calendar) obj).getTimeInMillis();
                viewModelFactory.getClass();
                if (viewModelFactory.config.isEnabled(SerializationFeature.WRITE_DATE_KEYS_AS_TIMESTAMPS)) {
                    valueGenerator.writeString(String.valueOf(timeInMillis));
                    return;
                } else {
                    valueGenerator.writeString(viewModelFactory.getDateFormat().format(new Date(timeInMillis)));
                    return;
                }
            case 3:
                valueGenerator.writeString(((Class) obj).getName());
                return;
            case 4:
                // WRITE_ENUMS_USING_TO_STRING takes precedence over both other forms; otherwise
                // WRITE_ENUM_KEYS_USING_INDEX writes the ordinal, so the third constant becomes
                // "2", and name() is used when neither flag is on.
                if (viewModelFactory.config.isEnabled(SerializationFeature.WRITE_ENUMS_USING_TO_STRING)) {
                    text = obj.toString();
                } else {
                    Enum value = (Enum) obj;
                    if (viewModelFactory.config.isEnabled(SerializationFeature.WRITE_ENUM_KEYS_USING_INDEX)) {
                        text = String.valueOf(value.ordinal());
                    } else {
                        text = value.name();
                    }
                }
                valueGenerator.writeString(text);
                return;
            case 5:
            case 6:
                // Codes 5 and 6 both convert through longValue, so a Double 2.7 is written as "2".
                long longValue = ((Number) obj).longValue();
                valueGenerator.getClass();
                valueGenerator.writeString(Long.toString(longValue));
                return;
            case 7:
                // Byte arrays are turned into text by the encoder held in the config's base.
                valueGenerator.writeString(viewModelFactory.config.base.encoder.encode((byte[]) obj));
                return;
            default:
                valueGenerator.writeString(obj.toString());
                return;
        }
    }
}
