/*
 * Receives load events from one child media source and restates them in the coordinates of the
 * enclosing source. The child's window index is shifted by the holder's first window index. The
 * child's period id is rewritten with a combined uid. Each translated event is posted as a task on
 * the registry's event handler rather than run inline. Events whose period is not among the
 * holder's active periods are dropped, because resolveWindowAndPeriod returns null for them. Every
 * listener method follows the same resolve-then-post pattern, and only the task type and its
 * trailing constant change.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class MediaSourceEventForwarder implements MediaLoadListener, DrmEventListener {
    /**
     * Source of the active period ids, the uid prefix and the window offset used in translation.
     */
    public final MediaSourceHolder mediaPeriodInfo;
    /**
     * Supplies the event handler all tasks are posted to; it must be a HandlerWrapperImpl or the
     * casts throw.
     */
    public final MediaSourceRegistry handlerHolder;

    public MediaSourceEventForwarder(
            MediaSourceRegistry eventDispatcher, MediaSourceHolder mediaPeriodInfo) {
        this.handlerHolder = eventDispatcher;
        this.mediaPeriodInfo = mediaPeriodInfo;
    }

    /**
     * A null period id passes through as null with only the window shifted. Otherwise the id must
     * match an active period by sequence number, and its period uid becomes a Pair of the holder
     * uid and the child uid. Example: window 1 with a first window index of 3 yields window 4.
     */
    public final Pair<Integer, EventPayload> resolveWindowAndPeriod(int windowIndex,
            EventPayload mediaPeriodId) {
        EventPayload adaptedId = null;
        if (mediaPeriodId != null) {
            MediaSourceHolder manifestData = this.mediaPeriodInfo;
            for (int i = 0; i < manifestData.activePeriodIds.size(); i++) {
                if (((EventPayload) manifestData.activePeriodIds.get(i)).sequenceNumber == mediaPeriodId.sequenceNumber) {
                    Object uid = manifestData.uid;
                    int marker = ConcatenatedTimeline.marker;
                    adaptedId = mediaPeriodId.withPeriodUid(Pair.create(uid, mediaPeriodId.periodUid));
                    break;
                }
            }
            // A non-null id with no matching active period returns null, and callers then post
            // nothing.
            if (adaptedId == null) {
                return null;
            }
        }
        return Pair.create(windowIndex + this.mediaPeriodInfo.firstWindowIndex, adaptedId);
    }

    @Override
    public final void onLoadStarted(int windowIndex,
            EventPayload mediaPeriodId, EventCallback loadEventInfo, SessionState mediaLoadData) {
        Pair<Integer, EventPayload> windowAndPeriod =
                resolveWindowAndPeriod(windowIndex, mediaPeriodId);
        // Load-started and load-completed share PostedCallback; the trailing constant, 1 here and
        // 0 for completion, is the only difference between them.
        if (windowAndPeriod != null) {
            ((HandlerWrapperImpl) this.handlerHolder.eventHandler).post(new PostedCallback(this, windowAndPeriod, loadEventInfo,
                    mediaLoadData, 1));
        }
    }

    @Override
    public final void onLoadCompleted(int windowIndex,
            EventPayload mediaPeriodId, EventCallback loadEventInfo, SessionState mediaLoadData) {
        Pair<Integer, EventPayload> windowAndPeriod = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
        if (windowAndPeriod != null) {
            ((HandlerWrapperImpl) this.handlerHolder.eventHandler).post(new PostedCallback(this, windowAndPeriod, loadEventInfo,
                    mediaLoadData, 0));
        }
    }

    @Override
    public final void onLoadCanceled(int windowIndex,
            EventPayload mediaPeriodId, SessionState mediaLoadData) {
        Pair<Integer, EventPayload> windowAndPeriod =
                resolveWindowAndPeriod(windowIndex, mediaPeriodId);
        // Shares MediaDataDispatchTask with onUpstreamDiscarded, which passes 0 where this passes
        // 1.
        if (windowAndPeriod != null) {
            ((HandlerWrapperImpl) this.handlerHolder.eventHandler).post(new MediaDataDispatchTask(this, windowAndPeriod, mediaLoadData, 1));
        }
    }

    @Override
    public final void onLoadError(int windowIndex,
            EventPayload mediaPeriodId, EventCallback loadEventInfo, SessionState mediaLoadData,
            IOException error, boolean wasCanceled) {
        Pair<Integer, EventPayload> windowAndPeriod =
                resolveWindowAndPeriod(windowIndex, mediaPeriodId);
        // The error and the cancel flag travel unchanged inside the posted task, with a trailing
        // constant of 2.
        if (windowAndPeriod != null) {
            ((HandlerWrapperImpl) this.handlerHolder.eventHandler).post(new ErrorDispatchTask(this, windowAndPeriod, loadEventInfo, mediaLoadData,
                    error, wasCanceled, 2));
        }
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex,
            EventPayload mediaPeriodId, EventCallback loadEventInfo, SessionState mediaLoadData,
            int isAd) {
        Pair<Integer, EventPayload> windowAndPeriod = resolveWindowAndPeriod(windowIndex, mediaPeriodId);
        // The incoming int is forwarded unchanged as the task's last argument.
        if (windowAndPeriod != null) {
            ((HandlerWrapperImpl) this.handlerHolder.eventHandler).post(new DispatchTask(this, windowAndPeriod, loadEventInfo, mediaLoadData, isAd));
        }
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex,
            EventPayload mediaPeriodId, SessionState mediaLoadData) {
        Pair<Integer, EventPayload> windowAndPeriod =
                resolveWindowAndPeriod(windowIndex, mediaPeriodId);
        if (windowAndPeriod != null) {
            ((HandlerWrapperImpl) this.handlerHolder.eventHandler).post(new MediaDataDispatchTask(this, windowAndPeriod, mediaLoadData, 0));
        }
    }
}
