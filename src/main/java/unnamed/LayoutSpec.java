/*
 * Implements many callback and helper interfaces in one class whose behaviour is picked by kind,
 * an integer fixed at construction, and which works on target, the object each role reads or
 * changes. Some constructors build a default target from kind, and the others take it from the
 * caller. Each method casts target to the type its role expects, so calling a method meant for a
 * different role fails on that cast. Roles include building keys for and looking up an image
 * memory cache, caching ad auction responses, tracking video progress, forwarding ad load, show
 * and close events, copying a stream to a file and switching view visibility when a load finishes.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import coil.memory.MemoryCache$Key;

import com.explorestack.protobuf.ByteString;
import com.facebook.shimmer.ShimmerFrameLayout;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdResponse;
import io.bidmachine.InternalNetworkInitializationCallback;
import io.bidmachine.NetworkAdUnitManager;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.NetworkInitializationCallback;
import io.bidmachine.protobuf.AdCachePlacementControl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

public final class LayoutSpec implements CacheKeyUpdater, ProgressListener, ByteSource, NetworkInitializationCallback, ScopeLauncher, FailureListener, ChannelSource, FileEncoder, VideoLoadListener, AdViewListener, AuctionListener, ImageLoadCallback, ResultCallback3, CompletionListener, SuccessListener {
    // Selects which role this instance plays; target is the object that role works on.
    public final int kind;
    public Object target;

    /**
     * Kind 13 leaves target null, 23 gets a 4-byte buffer for updateDigest, 15 a
     * DrmSessionManager, 18 a SparseArray, and any other kind an empty LinkedHashSet.
     */
    public LayoutSpec(int i) {
        this.kind = i;
        switch (i) {
            case 13:
                return;
            case 23:
                this.target = ByteBuffer.allocate(4);
                return;
            case 15:
                this.target = new DrmSessionManager(28);
                return;
            case 18:
                this.target = new SparseArray();
                return;
            default:
                this.target = new LinkedHashSet();
                return;
        }
    }

    public LayoutSpec(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 3 wraps a ConnectivityOwner; computeKey and findCachedBitmap read its keyers and its
     * memory cache.
     */
    public LayoutSpec(ConnectivityOwner owner, RequestHelper requestHelper) {
        this.kind = 3;
        this.target = owner;
    }

    /**
     * With zero core threads and a SynchronousQueue, each submitted task runs on an idle thread or
     * on a new one, with no upper bound on thread count; idle threads end after 60 seconds.
     */
    public LayoutSpec(ThreadPoolHandler handler) {
        this.kind = 16;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), handler);
    }

    /**
     * A null value adds nothing to the digest, not even the key bytes; otherwise the key is
     * followed by the four big-endian bytes of the int, so 5 adds 00 00 00 05.
     */
    @Override
    public void updateDigest(byte[] keyBytes, Object obj, MessageDigest digest) {
        Integer num = (Integer) obj;
        if (num == null) {
            return;
        }
        digest.update(keyBytes);
        // The same 4-byte buffer serves every call, so access is locked, and the position is reset
        // because putInt advances it and a second put without the reset would overflow.
        synchronized (this.target) {
            ((Buffer) this.target).position(0);
            digest.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
        }
    }

    /**
     * Kind 26 shows the bitmap in the icon view directly; every other kind posts a TaskRunnable
     * carrying the Uri to the main thread instead of handling it here.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 26:
                ((ImageView) ((NativeAdBinder) this.target).iconView).setImageBitmap((Bitmap) obj);
                return;
            default:
                Uri uri = (Uri) obj;
                AdWrapper wrapper = (AdWrapper) this.target;
                MainThreadPoster.post(new TaskRunnable(24, wrapper, uri));
                return;
        }
    }

    private final void onStart(AdRequestTask escVastLoader) {
    }

    private final void onCancel(Phase phase) {
    }

    private final void onResume(AdRequestTask escVastLoader) {
    }

    private final void onDestroy(AdRequestTask escVastLoader) {
    }

    /**
     * Keeps a window of recent positions in the player's list S to spot seeks and a stalled video,
     * then forwards progress to m only when the percentage rises.
     */
    public void onProgress(int totalDuration, int currentPosition, float percent) {
        com.explorestack.iab.vast.activity.e player = (com.explorestack.iab.vast.activity.e) this.target;
        String str = player.b;
        LinkedList<Integer> list = player.S;
        // Two entries with the first ahead of the second mean playback jumped backwards, so the
        // older one is dropped and logged.
        if (list.size() == 2 && ((Integer) list.getFirst()).intValue() > ((Integer) list.getLast()).intValue()) {
            Logger3.error(str, "Playing progressing error: seek");
            list.removeFirst();
        }
        // At 19 entries the window is full: if the newest position is past the oldest, the oldest
        // is dropped and the window slides on.
        if (list.size() == 19) {
            int intValue = ((Integer) list.getFirst()).intValue();
            int intValue2 = ((Integer) list.getLast()).intValue();
            Logger3.debug(str, "Playing progressing position: last=%d, first=%d)", Integer.valueOf(intValue2), Integer.valueOf(intValue));
            if (intValue2 > intValue) {
                list.removeFirst();
            } else {
                // No progress across the full window raises T; on the third such check the hang
                // error goes to n and the current position is not recorded.
                int i = player.T + 1;
                player.T = i;
                if (i >= 3) {
                    player.n(BitStringReader.nonFatal("Playing progressing error: video hang detected"));
                    return;
                }
            }
        }
        // Any exception from recording or reporting progress is swallowed so a progress tick never
        // fails the caller.
        try {
            list.addLast(Integer.valueOf(currentPosition));
            if (totalDuration != 0 && currentPosition > 0 && player.m != null) {
                Logger3.debug(str, "Playing progressing percent: %s", Float.valueOf(percent));
                // U holds the highest percentage reported so far, so repeated or lower values are
                // not sent again.
                if (player.U < percent) {
                    player.U = percent;
                    // Seconds are derived from milliseconds: totalDuration 30500 gives 30, and
                    // currentPosition 12001 gives ceil(12.001) = 13, capped at the total, so 13 is
                    // passed.
                    int i2 = totalDuration / 1000;
                    player.m.j(percent, Math.min(i2, (int) Math.ceil(((float) currentPosition) / 1000.0f)), i2);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Walks the owner's keyers in list order and takes the key from the first one whose registered
     * class matches the runtime class of data; no match returns null, meaning no cache key.
     */
    public MemoryCache$Key computeKey(LoadRequest req, Object data, LoadOptions2 option, CallContext cont) {
        Object obj;
        Object obj2;
        Map extras;
        List<Pair> list = ((ConnectivityOwner) this.target).components.keyers;
        int size = list.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }
            Pair pair = (Pair) list.get(i);
            SourceKeyer keyer = (SourceKeyer) pair.first;
            if (((Class) pair.second).isAssignableFrom(data.getClass())) {
                switch (keyer.kind) {
                    // Kind 0 keys a File by path and modification time, such as "/x/a.png:12345",
                    // so a rewritten file gets a new key.
                    case 0:
                        File file = (File) data;
                        obj2 = file.getPath() + ':' + file.lastModified();
                        break;
                    default:
                        Uri uri = (Uri) data;
                        // For android.resource Uris the night-mode bits of uiMode (mask 48) are
                        // appended, so day and night variants of one resource get different keys,
                        // for example suffix -32 in night mode; other Uris use their string form
                        // alone.
                        if (Equality.areEqual(uri.getScheme(), "android.resource")) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(uri);
                            sb.append('-');
                            Configuration configuration = option.context.getResources().getConfiguration();
                            Bitmap.Config config = BitmapDefaults.defaultConfig;
                            sb.append(configuration.uiMode & 48);
                            obj2 = sb.toString();
                            break;
                        } else {
                            obj2 = uri.toString();
                            break;
                        }
                }
                // A null string lets the search continue with the next keyer instead of stopping.
                if (obj2 != null) {
                    obj = obj2;
                    break;
                }
            }
            i++;
        }
        if (obj == null) {
            return null;
        }
        // With no request parameters the key carries the shared EMPTY_MAP as its extras.
        Map map = req.parameters.entries;
        if (map.isEmpty()) {
            extras = EmptyMaps.EMPTY_MAP;
        } else {
            extras = new LinkedHashMap();
            Iterator it = map.entrySet().iterator();
            if (it.hasNext()) {
                it.next();
                ThrowHelper.fail();
                return null;
            }
        }
        if (extras.isEmpty()) {
            return new MemoryCache$Key((String) obj, EmptyMaps.EMPTY_MAP);
        }
        // Non-empty extras are copied into a new map so the key does not share the working map.
        return new MemoryCache$Key((String) obj, new LinkedHashMap(extras));
    }

    /**
     * Wraps a memory-cache hit in a drawable and reads its stored metadata defensively: the disk
     * cache key is used only if it is a String and the sampled flag only if it is a Boolean,
     * defaulting to false.
     */
    public static LoadResult createResult(LoadChain chain, LoadRequest req, MemoryCache$Key memoryCache$Key, CachedBitmap cached) {
        BitmapDrawable drawable = new BitmapDrawable(req.context.getResources(), cached.bitmap);
        Map map = cached.extras;
        Object obj = map.get("coil#disk_cache_key");
        if (!(obj instanceof String)) {
            obj = null;
        }
        String str2 = (String) obj;
        Object obj2 = map.get("coil#is_sampled");
        if (!(obj2 instanceof Boolean)) {
            obj2 = null;
        }
        Boolean bool = (Boolean) obj2;
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        Bitmap.Config config = BitmapDefaults.defaultConfig;
        // The cached flag is true only when a chain is given and reports itself as cached.
        boolean chainCached = chain != null && chain.cached;
        return new LoadResult(drawable, req, 1, memoryCache$Key, str2, booleanValue, chainCached);
    }

    /**
     * byteAt and size both forward to the wrapped ByteString.
     */
    @Override
    public byte byteAt(int i) {
        return ((ByteString) this.target).byteAt(i);
    }

    @Override
    public int size() {
        return ((ByteString) this.target).size();
    }

    /**
     * A null result from the wrapped converter becomes an empty Optional rather than null.
     */
    @Override
    public Object convert(Object obj) {
        return Optional.ofNullable(((ScopeLauncher) this.target).convert((ClosableSource) obj));
    }

    /**
     * Error code 6 is routed to onNoFill; every other code is converted to an AdResult and passed
     * to processLoadFail.
     */
    public void onLoadFailed(LoadTask task, BitStringReader disabledAd) {
        int code = disabledAd.errorCode;
        ExtendedProvider provider = (ExtendedProvider) this.target;
        if (code == 6) {
            ((AdListenerBridge) provider).onNoFill();
        } else {
            ((AdListenerBridge) provider).adRequest.processLoadFail(CrashReporter.toAdResult(disabledAd));
        }
    }

    /**
     * The Uri is stored on the media data before onVideoReady runs, so it is already in place when
     * the view reacts; without media data only the ready signal is sent.
     */
    @Override
    public void onVideoLoaded(HttpFetchTask task, Uri uri) {
        CrashReporter2.log("MediaView video is loaded");
        NativeMediaView mediaView = (NativeMediaView) this.target;
        NativeMediaData nativeAd = mediaView.getNativeMediaData();
        if (nativeAd != null) {
            ((NativeMediaDataImpl) nativeAd).videoUri = uri;
        }
        mediaView.onVideoReady();
    }

    @Override
    public void onVideoUnloaded(HttpFetchTask task) {
        // Marks the view's load state as 1 and clears videoLoading so a later load can start.
        CrashReporter2.log("MediaView video is not loaded");
        NativeMediaView mediaView = (NativeMediaView) this.target;
        mediaView.setLoadState(1);
        mediaView.videoLoading = false;
    }

    /**
     * A stat size of -1 means the descriptor is not a regular file, so it is closed and an error
     * raised; otherwise the channel comes from a stream that closes the descriptor when the stream
     * is closed.
     */
    @Override
    public FileChannel getChannel() throws IOException {
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) this.target;
        if (pfd.getStatSize() != -1L) {
            return new ParcelFileDescriptor.AutoCloseInputStream(pfd).getChannel();
        }
        pfd.close();
        MessageErrors.raise(pfd, "Not a file: ");
        return null;
    }

    /**
     * Copies the whole stream to the file through a 64 KiB buffer borrowed from the pool and
     * returns true only when every byte was written and the stream closed without error.
     */
    @Override
    public boolean encodeToFile(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        ArrayPool arrayPool = (ArrayPool) this.target;
        byte[] buffer = (byte[]) arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // A failed copy is logged only when debug logging (level 3) is enabled for this tag,
            // and false is returned rather than thrown.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Closing again here covers the failure path; a FileOutputStream that is already
            // closed ignores a second close.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                }
            }
            // The buffer goes back to the pool on both success and failure.
            arrayPool.put(buffer);
        }
        return success;
    }

    /**
     * Kind 4 forwards the failure as an AdResult to processShowFail.
     */
    public void onShowFailed(AdRequestTask escVastLoader, BitStringReader disabledAd) {
        switch (this.kind) {
            case 4:
                VideoShowListener videoAdRequest = (VideoShowListener) this.target;
                AdResult adError = CrashReporter.toAdResult(disabledAd);
                ((AdListenerBridge) videoAdRequest).adRequest.processShowFail(adError);
                return;
            // Other kinds log the failure, dismiss the view and set showing false and showFailed
            // true before notifying, so anything reacting to notifyShowFailed already sees the
            // final flags.
            default:
                Object[] objArr = {disabledAd};
                ErrorLog.log("MraidInterstitial", new LogMessage(0, "ViewListener - onShowFailed (%s)", objArr));
                LoadCallback2 niAdView = (LoadCallback2) this.target;
                niAdView.dismiss();
                niAdView.showing = false;
                niAdView.showFailed = true;
                niAdView.notifyShowFailed(disabledAd);
                return;
        }
    }

    /**
     * Kind 4 ignores close events.
     */
    public void onClose(AdRequestTask escVastLoader) {
        switch (this.kind) {
            case 4:
                return;
            default:
                Object[] objArr = new Object[0];
                ErrorLog.log("MraidInterstitial", new LogMessage(0, "ViewListener - onClose", objArr));
                LoadCallback2 niAdView = (LoadCallback2) this.target;
                // closed is set and the view dismissed on every call, but the closeHandled guard
                // lets the listener and the optional destroy run at most once even if onClose
                // arrives again.
                niAdView.closed.set(true);
                niAdView.dismiss();
                if (!niAdView.closeHandled) {
                    niAdView.closeHandled = true;
                    InterstitialListener niAdViewListener = niAdView.listener;
                    if (niAdViewListener != null) {
                        niAdViewListener.onClose(niAdView);
                    }
                    if (niAdView.destroyAfterClose) {
                        niAdView.destroy();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onAuctionFail(AdResult adError) {
        // Clears the network auction result and state first, then fails the pending request if one
        // is waiting, and finishes the session last.
        AuctionSession session = (AuctionSession) this.target;
        ((NetworkAdUnitManager) session.adUnitManager).notifyNetworkAuctionResult(null);
        ((NetworkAdUnitManager) session.adUnitManager).notifyNetworkClearAuction();
        RequestCallback request = session.pendingRequest();
        if (request != null) {
            io.bidmachine.b request2 = (io.bidmachine.b) request;
            request2.c.processApiRequestLoadedFail(request2.b, adError);
        }
        session.finish();
    }

    /**
     * Marks the response Busy or Idle, may add it to the shared response cache, then hands it to
     * the pending request or releases it.
     */
    @Override
    public void cacheAdResponse(AdResponse response) {
        AuctionSession session = (AuctionSession) this.target;
        // The response stays idle when nobody is waiting for it.
        boolean inactive = ((AtomicBoolean) session.destroyed).get() || ((AtomicBoolean) session.loading).get() || ((WeakReference) session.listenerRef).get() == null;
        response.setStatus(inactive ? ResponseStatus.Idle : ResponseStatus.Busy);
        io.bidmachine.m responseManager = io.bidmachine.m.a();
        // Under the manager's lock, the scan counts cached responses whose parameters match, keeps
        // the cheapest Idle one as the eviction candidate, and counts Busy ones while remembering
        // the first.
        if (response.canCache()) {
            CrashReporter2.logDeferred("AdResponseManager", new AdResponseSupplier(17, response));
            synchronized (responseManager.a) {
                AdRequestParameters adRequestParameters = response.getAdRequestParameters();
                Iterator it = responseManager.b.iterator();
                int busyCount = 0;
                int matchedCount = 0;
                AdResponse firstBusy = null;
                AdResponse candidate = null;
                while (it.hasNext()) {
                    AdResponse cachedResponse = (AdResponse) it.next();
                    if (adRequestParameters.isParametersMatched(cachedResponse.getAdRequestParameters())) {
                        matchedCount++;
                        if (cachedResponse.getStatus() == ResponseStatus.Idle) {
                            if (candidate == null || candidate.getPrice() > cachedResponse.getPrice()) {
                                candidate = cachedResponse;
                            }
                        } else if (cachedResponse.getStatus() == ResponseStatus.Busy) {
                            busyCount++;
                            if (firstBusy == null) {
                                firstBusy = cachedResponse;
                            }
                        }
                    }
                }
                // If the new response is Busy and matching Busy entries already reach the retain
                // limit (per ad type, 2 when unset or not positive), the first Busy one is set to
                // Idle and becomes the candidate when it is cheaper.
                if (response.getStatus() == ResponseStatus.Busy && firstBusy != null) {
                    AdCachePlacementControl adCacheParameters = (AdCachePlacementControl) io.bidmachine.m.d.get(adRequestParameters.getAdsType().getName());
                    int maxRetainCount = adCacheParameters != null ? adCacheParameters.getMaxRetainCount() : 0;
                    if (maxRetainCount <= 0) {
                        maxRetainCount = 2;
                    }
                    if (busyCount >= maxRetainCount) {
                        firstBusy.setStatus(ResponseStatus.Idle);
                        if (candidate == null || candidate.getPrice() > firstBusy.getPrice()) {
                            candidate = firstBusy;
                        }
                    }
                }
                // The cache limit is per ad type too and falls back to 8 when unset or not
                // positive.
                AdCachePlacementControl adCacheParameters2 = (AdCachePlacementControl) io.bidmachine.m.d.get(adRequestParameters.getAdsType().getName());
                int maxCacheSize = adCacheParameters2 != null ? adCacheParameters2.getMaxCacheSize() : 0;
                if (maxCacheSize <= 0) {
                    maxCacheSize = 8;
                }
                // When the limit is reached the new response replaces the candidate only if its
                // price is at least the candidate's: with 8 matches and the cheapest Idle at 1.0,
                // a 1.5 response evicts it, while a 0.5 response is not cached; with no candidate
                // it is not cached either.
                if (matchedCount >= maxCacheSize && candidate != null) {
                    if (response.getPrice() >= candidate.getPrice()) {
                        candidate.notifyExpired(true);
                        responseManager.b.remove(candidate);
                        responseManager.b.add(response);
                    }
                } else {
                    responseManager.b.add(response);
                }
            }
        }
        // An inactive session releases the response and stops before any listener is told.
        if (inactive) {
            response.release();
            return;
        }
        ((NetworkAdUnitManager) ((AuctionSession) this.target).adUnitManager).notifyNetworkAuctionResult(response.getWinnerNetworkAdUnit());
        // With no request left to take the result, the response is set to Idle instead of staying
        // Busy; the session is finished either way.
        AuctionSession auctionSession = (AuctionSession) this.target;
        RequestCallback request = auctionSession.pendingRequest();
        if (request != null) {
            io.bidmachine.b request2 = (io.bidmachine.b) request;
            request2.c.setAuctionUrl(request2.a);
            request2.c.processApiRequestSuccess(response);
        } else {
            response.setStatus(ResponseStatus.Idle);
        }
        auctionSession.finish();
    }

    /**
     * Forwards the completion to the event dispatcher as PlayerEvent.OnComplete with no arguments.
     */
    @Override
    public void onComplete() {
        ((NativeAdBinder) this.target).eventDispatcher.dispatch(PlayerEvent.OnComplete, new Object[0]);
    }

    /**
     * Calls b() on the shimmer, hides it (8 is View.GONE), shows the error image (0 is
     * View.VISIBLE) and hides the main image.
     */
    @Override
    public void onError() {
        DownloadItemBinding binding = (DownloadItemBinding) this.target;
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) binding.shimmerLayout;
        shimmerFrameLayout.b();
        shimmerFrameLayout.setVisibility(8);
        ((AppCompatImageView) binding.errorImage).setVisibility(0);
        ((AppCompatImageView) binding.image).setVisibility(8);
    }

    /**
     * Kind 26 ignores the failure; other kinds pass it to the wrapper's onFailure.
     */
    @Override
    public void onError(Phase result) {
        switch (this.kind) {
            case 26:
                return;
            default:
                ((AdWrapper) this.target).onFailure(result);
                return;
        }
    }

    /**
     * Kind 1 calls b() on the shimmer and hides it; every other kind completes a network adapter's
     * initialization.
     */
    @Override
    public void onSuccess() {
        switch (this.kind) {
            case 1:
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ((DownloadItemBinding) this.target).shimmerLayout;
                shimmerFrameLayout.b();
                shimmerFrameLayout.setVisibility(8);
                return;
            default:
                NetworkAdapter networkAdUnitListener = (NetworkAdapter) this.target;
                // The flags are updated before callbacks run, so a callback that checks the
                // adapter already sees it initialized.
                networkAdUnitListener.isInitialized.set(true);
                networkAdUnitListener.isInitializing.set(false);
                for (Object next : networkAdUnitListener.initializeCallbackSet) {
                    ((InternalNetworkInitializationCallback) next).onSuccess(networkAdUnitListener);
                }
                // Clearing the set after notifying means each waiting callback is called once per
                // initialization attempt.
                networkAdUnitListener.initializeCallbackSet.clear();
                return;
        }
    }

    /**
     * Same flow as the success path but leaves the adapter uninitialized and passes the message to
     * each waiting callback before clearing the set.
     */
    @Override
    public void onFail(String str) {
        NetworkAdapter networkAdUnitListener = (NetworkAdapter) this.target;
        networkAdUnitListener.isInitialized.set(false);
        networkAdUnitListener.isInitializing.set(false);
        for (Object next : networkAdUnitListener.initializeCallbackSet) {
            ((InternalNetworkInitializationCallback) next).onFail(networkAdUnitListener, str);
        }
        networkAdUnitListener.initializeCallbackSet.clear();
    }

    /**
     * Returns a memory-cache hit only if memory reads are allowed and the cached bitmap suits the
     * requested size and hardware setting; null means the caller must load the image another way.
     */
    public CachedBitmap findCachedBitmap(LoadRequest req, MemoryCache$Key memoryCache$Key, Request2 request2, int scale) {
        if (!StringUtils.isReadEnabled(req.memoryCachePolicy)) {
            return null;
        }
        // The strong cache is checked first; the weak cache is consulted only on a miss.
        OwnerHolder holder = (OwnerHolder) ((ConnectivityOwner) this.target).memoryCache.getValue();
        CachedBitmap cached = null;
        if (holder != null) {
            cached = holder.strongCache.get(memoryCache$Key);
            if (cached == null) {
                // Fall back to the weakly referenced bitmaps for this key.
                FillBinding weakCache = holder.weakCache;
                synchronized (weakCache) {
                    List list = (List) ((LinkedHashMap) weakCache.cache).get(memoryCache$Key);
                    if (list != null) {
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            WeakEntry entry = (WeakEntry) list.get(i);
                            Bitmap entryBitmap = (Bitmap) entry.bitmapRef.get();
                            // The first entry whose bitmap has not been collected wins; collected
                            // entries are skipped.
                            if (entryBitmap != null) {
                                cached = new CachedBitmap(entryBitmap, entry.extras);
                                break;
                            }
                        }
                        // Each lookup that finds a list for the key raises the counter, and
                        // cleanUp runs when the counter had already reached 10 before this lookup.
                        if (weakCache.operationCount++ >= 10) {
                            weakCache.cleanUp();
                        }
                    }
                }
            }
        }
        if (cached == null) {
            return null;
        }
        Bitmap bitmap = cached.bitmap;
        Bitmap.Config config = bitmap.getConfig();
        // getConfig can return null, in which case ARGB_8888 is assumed for the hardware check.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        // A hardware bitmap is refused when the request does not allow hardware bitmaps.
        if (DensityUtils.isHardware(config) && !req.allowHardware) {
            return null;
        }
        Object sampled = cached.extras.get("coil#is_sampled");
        Boolean isSampled;
        if (sampled instanceof Boolean) {
            isSampled = (Boolean) sampled;
        } else {
            isSampled = null;
        }
        boolean booleanValue = isSampled != null ? isSampled.booleanValue() : false;
        // A request for the original size accepts only a bitmap that was not sampled down.
        if (Equality.areEqual(request2, Request2.ORIGINAL)) {
            return !booleanValue ? cached : null;
        }
        // When the key records a transformation size, the hit is valid only if it matches the
        // requested size string exactly.
        String str = (String) memoryCache$Key.extras.get("coil#transformation_size");
        if (str != null) {
            return str.equals(request2.toString()) ? cached : null;
        }
        // A dimension that is not a pixel value counts as unbounded (Integer.MAX_VALUE) for the
        // checks below.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        SizeDimension requestedWidth = request2.width;
        int targetWidth;
        if (requestedWidth instanceof PixelDimension) {
            targetWidth = ((PixelDimension) requestedWidth).px;
        } else {
            targetWidth = Integer.MAX_VALUE;
        }
        SizeDimension requestedHeight = request2.height;
        int targetHeight;
        if (requestedHeight instanceof PixelDimension) {
            targetHeight = ((PixelDimension) requestedHeight).px;
        } else {
            targetHeight = Integer.MAX_VALUE;
        }
        double g = ResultUtils.scaleFactor(width, height, targetWidth, targetHeight, scale);
        boolean a = SizeRules.allowInexactSize(req);
        boolean z = false;
        // With inexact sizes allowed, the scale is capped at 1 and the hit passes if either scaled
        // side is within one pixel of its target: for a 200x100 bitmap, target 100x100 and scale
        // 0.5, the width gives |100 - 100| = 0.
        if (a) {
            double d = g > 1.0d ? 1.0d : g;
            if (Math.abs(((double) targetWidth) - ((double) width) * d) <= 1.0d || Math.abs(((double) targetHeight) - d * ((double) height)) <= 1.0d) {
                z = true;
            }
        } else if ((targetWidth == Integer.MIN_VALUE || targetWidth == Integer.MAX_VALUE || Math.abs(targetWidth - width) <= 1) && (targetHeight == Integer.MIN_VALUE || targetHeight == Integer.MAX_VALUE || Math.abs(targetHeight - height) <= 1)) {
            // In exact mode each side must be unbounded or within one pixel of its target.
            z = true;
        }
        // A scale of exactly 1, or inexact mode, also accepts the hit, unless the scale is above 1
        // and the bitmap was sampled, since upscaling a sampled bitmap would lose detail.
        if ((g == 1.0d || a) && (!(g > 1.0d) || !booleanValue)) {
            z = true;
        }
        if (!z) {
            return null;
        }
        return cached;
    }
}
