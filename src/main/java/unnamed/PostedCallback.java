/*
 * Runnable that delivers one load event to the event listener of forwarder.owner. It passes on the
 * Integer and PeriodId held in data together with the load info and data.
 */
package unnamed;

import android.util.Pair;

public final class PostedCallback implements Runnable
{
    // 0 reports a completed load, anything else a started one
    public final int kind;
    public final MediaSourceEventForwarder forwarder;
    /**
     * first must be an Integer and second a PeriodId, or run throws ClassCastException.
     */
    public final Pair data;
    public final LoadInfo loadInfo;
    public final LoadData loadData;
    
    public PostedCallback(final MediaSourceEventForwarder forwarder, final Pair data, final LoadInfo loadInfo, final LoadData loadData, final int kind) {
        this.kind = kind;
        this.forwarder = forwarder;
        this.data = data;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
    }
    
    @Override
    public void run() {
        // The listener is read from forwarder.owner when run executes, not at construction.
        // Whichever listener is set at that moment receives the event.
        switch (this.kind) {
            case 0:
                ((LoadEventListener)this.forwarder.owner.eventListener).onLoadCompleted((Integer)this.data.first, (PeriodId)this.data.second, this.loadInfo, this.loadData);
                return;
            default:
                ((LoadEventListener)this.forwarder.owner.eventListener).onLoadStarted((Integer)this.data.first, (PeriodId)this.data.second, this.loadInfo, this.loadData);
                return;
        }
    }
}
