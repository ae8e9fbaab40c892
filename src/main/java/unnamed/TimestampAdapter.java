/*
 * DateAdapter variant that yields java.sql.Timestamp. withFormat builds another TimestampAdapter
 * so the type survives a format change, and deserialize copies the parsed Date's milliseconds into
 * a Timestamp, passing null through.
 */
package unnamed;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Date;

public final class TimestampAdapter extends DateAdapter  {
    public TimestampAdapter(Class type) {
        super(type);
    }

    @Override
    public final DateAdapter withFormat(DateFormat format, String formatString) {
        return new TimestampAdapter(this, format, formatString);
    }

    public TimestampAdapter(DateAdapter dateAdapter, DateFormat format, String formatString) {
        super(dateAdapter, format, formatString);
    }

    @Override
    public final Object deserialize(DeserializationContext ctx, JsonReader reader) {
        Date d = parseDate(ctx, reader);
        if(d == null) return null;
        return new Timestamp(d.getTime());
    }
}
