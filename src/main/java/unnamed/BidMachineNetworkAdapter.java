/*
 * Drives a BidMachine ad through load, mute, pause, release and dispose. loadAd checks an AdConfig
 * built from the ad ids, sets the request's visibility source, may wrap the markup in a new
 * SessionHolder, then posts an AdLoadRunnable. When a session holder exists, release and pause act
 * on it through background tasks; otherwise release destroys adUnitRenderer directly.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BidMachineNetworkAdapter extends BaseNetworkAdapter {
    public AdUnitRenderer adUnitRenderer;
    public SessionHolder sessionHolder;
    /**
     * Flipped once by dispose, so any later dispose call does nothing.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    @Override
    public final void loadAd(
            ContextProvider contextProvider,
            AdRequestParams adRequestParams,
            AdLoadListener listener,
            AdIds adIds,
            NetworkAdUnit networkAdUnit) {
        BidMachineAdRequestParams requestParams = (BidMachineAdRequestParams) adRequestParams;
        AdConfig adConfig;
        String adMarkup;
        VisibilitySource placementStatus;
        Context applicationContext;
        adConfig = new AdConfig(adIds);
        // If the config is not valid for these request params, loadAd returns without posting a
        // load or calling the listener.
        if (adConfig.isValidFor(requestParams)) {
            adMarkup = adConfig.adMarkup;
            if (adMarkup != null) {
                // Full-load mode limits visibility to BidMachine; every other load mode uses All.
                placementStatus = adConfig.loadMode == LoadMode.FullLoad ? VisibilitySource.BidMachine : VisibilitySource.All;
                ((AdRequestHolder) requestParams).adRequest.setVisibilitySource(placementStatus);
                applicationContext = contextProvider.getApplicationContext();
                if (adConfig.useSession) {
                    // The holder is stored before the load is posted and its prepared markup
                    // replaces the original, so later release and pause calls find it.
                    adMarkup = (this.sessionHolder = new SessionHolder(true)).prepareMarkup(adMarkup);
                }
                DeeplinkReporter.post(new AdLoadRunnable(
                        adConfig, requestParams, this, applicationContext, adMarkup, 3));
                return;
            } else {
                Assertions.fail("Required value was null.");
            }
        }
    }

    @Override
    public final void release() {
        SessionHolder holder = this.sessionHolder;
        if (holder != null) {
            AdapterCallback callback = new AdapterCallback(this, 6);
            Looper looper;
            // Post results to the current thread's looper, or the main one if it has none
            Handler handler = new Handler((looper = Looper.myLooper()) == null ? Looper.getMainLooper() : looper);
            BackgroundExecutor.execute(new HandlerTask(holder, callback, handler, 13));
            // Clearing the field means a second release skips this branch and falls through to the
            // renderer path.
            this.sessionHolder = null;
            return;
        }
        // Without a session the renderer is destroyed here; any throwable is logged instead of
        // propagated, and the field is cleared either way.
        try {
            AdUnitRenderer adUnitRenderer2 = this.adUnitRenderer;
            if (adUnitRenderer2 != null) {
                adUnitRenderer2.destroy();
            }
        } catch (Throwable th) {
            ErrorLogger.log(th);
        }
        this.adUnitRenderer = null;
    }

    @Override
    public final void pause() {
        BaseSessionHolder holder = this.sessionHolder;
        // compareAndSet lets only the first pause of a given holder schedule the background task.
        if (holder != null && holder.paused.compareAndSet(false, true)) {
            BackgroundExecutor.execute(new SessionTask(holder, 2));
        }
    }

    @Override
    public final void setMuted(boolean muted) {
        DeeplinkReporter.post(new BooleanTaskRunnable(3, this, muted));
    }

    @Override
    public final void dispose(RendererConfiguration rendererConfiguration) {
        if (this.destroyed.compareAndSet(false, true)) {
            AdUnitRenderer adUnitRenderer2 = this.adUnitRenderer;
            if (adUnitRenderer2 != null) {
                adUnitRenderer2.setListener(null);
            }
        }
    }
}
