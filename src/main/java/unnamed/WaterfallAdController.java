/*
 * Builds and drives one ad adapter per format listed in a waterfall context. The constructor finds
 * or creates an AdInstanceRegistry for the holder's key in a static map, so controllers built with
 * the same key share it. It then creates an AdAdapter for each configuration whose format the SDK
 * recognizes, all sharing one event config and one stats tracker. loadAd starts an adapter's first
 * load or, when forced, marks a reload, and notifyResult adjusts a price before passing a result
 * to its callback.
 */
package unnamed;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WaterfallAdController implements AdController2 {

    public final EnumMap<AdsFormat, AdAdapter> adapters;
    public final AdListener2 listener;
    public final Logger4 logger;
    public final AtomicBoolean initialized;

    public static final Object sharedLock = new Object();
    public static final HashMap<String, AdInstanceRegistry> sharedStates = new HashMap<>();
    public final AdInstanceRegistry sharedState;

    public WaterfallAdController(
            Context context,
            MultiHolder holder,
            Waterfall.Context waterfallContext,
            AdListener2 listener) {

        AdInstanceRegistry sharedObj = null;
        String sharedKey = (String) holder.key;
        // The unlocked lookup covers the common case; the second lookup under sharedLock keeps two
        // threads from creating different registries for one key.
        sharedObj = sharedStates.get(sharedKey);
        if (sharedObj == null) {
            synchronized (sharedLock) {
                sharedObj = sharedStates.get(sharedKey);
                if (sharedObj == null) {
                    sharedObj = new AdInstanceRegistry(sharedKey);
                    sharedStates.put(sharedKey, sharedObj);
                }
            }
        }

        this.logger = new Logger4(MiscUtils.appendAndBuild((String) holder.name, "Network", new StringBuilder()));
        this.initialized = new AtomicBoolean(false);
        this.listener = listener;
        this.sharedState = sharedObj;
        this.adapters = new EnumMap<>(AdsFormat.class);

        EventConfigWrapper eventConfig = new EventConfigWrapper(waterfallContext.getEventConfig());
        AdStatsTracker adStatsTracker = new AdStatsTracker();

        // One adapter per ad format known to the SDK
        List<Waterfall.Configuration> packList = waterfallContext.getConfigurationsList();
        for (Waterfall.Configuration pack : packList) {
            AdsFormat adsFormat = AdsFormat.byRemoteName(pack.getFormat());
            // Formats unknown to byRemoteName are skipped; if two configurations map to the same
            // format, the later one replaces the earlier in the map.
            if (adsFormat == null) {
                continue;
            }
            AdAdapter adapter = new AdAdapter(
                    context,
                    holder,
                    adsFormat,
                    pack,
                    listener,
                    this,
                    sharedObj,
                    eventConfig,
                    adStatsTracker);
            adapters.put(adsFormat, adapter);
        }
    }

    public static void notifyResult(AdResultHolder holder, AdPriceInfo price, AdResult result) {
        if (price != null) {
            int round = price.round;
            // The round flag is true only when round is nonzero and ordinalOf(round) is at least
            // 4, so a round of 0 always gives false.
            price.applyRound(round != 0 && JsonUtils.ordinalOf(round) >= 4);
        }
        ((ResultCallback) holder.callback).onResult(result);
    }

    public boolean loadAd(AdsFormat adsFormat, boolean force) {
        AdAdapter adapter = adapters.get(adsFormat);
        if (adapter == null) {
            return false;
        }

        AtomicBoolean loadingAd = adapter.loading;
        // compareAndSet makes the first call for a format the only one that starts loading and
        // resets retryCount to 0; later calls only set reloadPending, and only when force is true
        // and the adapter is not loading.
        boolean nonLoading = adapter.started.compareAndSet(false, true);
        if (nonLoading) {
            loadingAd.set(true);
            adapter.retryCount.set(0);
            adapter.startLoading();
        } else {
            if (force) {
                if (!loadingAd.get()) {
                    adapter.reloadPending.set(true);
                }
            }
        }
        // True means an adapter exists for the format, not that a load started.
        return true;
    }

}
