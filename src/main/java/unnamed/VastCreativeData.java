/*
 * Mutable holder for a VAST creative's media file, skip offset, tracker list and event map;
 * "skipoffset" is the only skip-offset attribute key it reports.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;

public final class VastCreativeData extends BaseTypedItem {

    public VastCreativeData(int i) {
        super(i);
    }

    @Override
    public final String[] getSkipOffsetKeys() {
        return skipOffsetKeys;
    }

    public MediaFileData mediaFile;
    public Float skipOffset;
    public ArrayList trackers;
    public EnumMap events;

    /**
     * One static array shared by all instances and returned directly by getSkipOffsetKeys, so a
     * caller that writes into it changes it for every instance.
     */
    public static final String[] skipOffsetKeys = new String[] {"skipoffset"};
}
