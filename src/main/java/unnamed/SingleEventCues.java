/*
 * Subtitle source with a single event at time 0: the stored cues are active from time 0 onward and
 * nothing is shown before it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SingleEventCues implements SubtitleSource {
    public final List cues;

    public SingleEventCues(List cues) {
        this.cues = cues;
    }

    @Override
    public final List getCues(long timeUs) {
        // E.g. timeUs = -1 returns an empty list, while timeUs = 0 or any later time returns the
        // stored cues.
        if (timeUs >= 0L) {
            return this.cues;
        } else {
            List empty = Collections.EMPTY_LIST;
            return empty;
        }
    }

    @Override
    public final long getEventTime(int index) {
        // Index 0 is the only valid index, matching the count of 1 reported below.
        Checks.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        // A negative time still has the event at index 0 ahead of it; from time 0 on no event
        // remains, signalled by -1.
        return timeUs < 0L ? 0 : -1;
    }
}
