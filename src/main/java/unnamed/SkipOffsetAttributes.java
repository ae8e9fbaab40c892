/*
 * A VAST element parser that tracks only the skipoffset attribute and holds the parsed skip
 * offset, a list of events, a timeline group and events keyed by type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;

public final class SkipOffsetAttributes extends VastElementParser {
    public static final String[] skipOffsetAttributeNames = {"skipoffset"};
    public Float skipOffset;
    public ArrayList events;
    public ChoiceGroup timeline;
    public EnumMap eventsByType;

    @Override
    public final String[] getTrackedAttributes() {
        // Returns the shared static array itself, so a change by any caller is seen by every
        // instance.
        return skipOffsetAttributeNames;
    }

    public SkipOffsetAttributes(int i) {
        super(i);
    }
}
