/*
 * Callback contract for media load events: start, completion, cancellation, error, format change
 * and upstream disconnection. Each event carries an index and a period key, plus load info and
 * load data where the method takes them.
 */
package unnamed;

import java.io.IOException;

public interface MediaLoadListener {
    void onDownloadError(int index, PeriodKey periodKey, LoadInfo loadInfo, LoadData loadData, IOException error, boolean flag);

    void onDownloadStarted(int index, PeriodKey periodKey, LoadInfo loadInfo, LoadData loadData);

    void onFormatChanged(int index, PeriodKey periodKey, LoadInfo loadInfo, LoadData loadData, int count);

    void onLoadCanceled(int index, PeriodKey periodKey, LoadData loadData);

    void onLoadCompleted(int index, PeriodKey periodKey, LoadInfo loadInfo, LoadData loadData);

    void onUpstreamDisconnected(int index, PeriodKey periodKey, LoadData loadData);
}
