/*
 * Writes a Date to JSON either as a numeric millisecond timestamp or, when the provider's settings
 * rule that out, as a formatted string through the base class. withFormat returns a fresh
 * serializer with the new settings and leaves this one unchanged.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;

public final class DateSerializer extends DateSerializerBase {

    /**
     * Shared instance built with no timestamp flag and no format of its own.
     */
    public static final DateSerializer DEFAULT = new DateSerializer(null, null);

    public DateSerializer(Boolean bool, DateFormat dateFormat) {
        super(Date.class, bool, dateFormat);
    }

    @Override
    public void serialize(Object obj, JsonGenerator generator, SerializerProvider provider) {
        Date date = (Date) obj;
        if (useTimestamp(provider)) {
            // In timestamp mode a null date is written as 0, the same number as the epoch instant.
            if (date == null) {
                generator.writeNumber(0L);
                return;
            } else {
                generator.writeNumber(date.getTime());
                return;
            }
        }
        serializeAsString(date, generator, provider);
    }

    @Override
    public DateSerializerBase withFormat(Boolean bool, DateFormat dateFormat) {
        return new DateSerializer(bool, dateFormat);
    }
}
