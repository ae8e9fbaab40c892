/*
 * Adapts one stored object, value, to many unrelated callback, provider and helper interfaces.
 * Each constructor puts one kind of object in value: a rewindable stream, a UUID, a collection or
 * cache chosen by a code, shared preferences, a config loader, or any object given. Each method
 * casts value to the one type it works on, so only the methods that match the constructed object
 * can be used, and any other throws ClassCastException. buildImmutable sets value to null, which
 * ends the instance's use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;

import androidx.preference.PreferenceManager;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.explorestack.protobuf.ByteString;
import com.google.common.io.BaseEncoding;

import io.bidmachine.AdsFormat;
import io.bidmachine.NetworkConfig;
import io.bidmachine.NetworkConfigParams;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

public final class MultiAdapter implements ResultObserver, InstallReferrerStateListener, SubscriptionListener, PolymorphicRegistrar, EventListener2, MraidViewListener, NetworkConfigParams, SegmentIndex, MediationConfigProvider, EntrySetProvider, SizedBytes {
    /**
     * The only state. Most methods read it through a cast. It is null after the no-argument
     * constructor and after buildImmutable, so any later cast-and-use throws NullPointerException.
     */
    public Object value;

    @Override
    public Map obtainNetworkMediationConfigs(String...strings) {
        if (strings == null) return null;
        if (strings.length == 0) return null;
        List<String> formats = Arrays.asList(strings);
        return this.prepareMediationConfigs(formats);
    }

    @Override
    public EnumMap obtainNetworkMediationConfigs(AdsFormat... formats) {
        if (formats == null) return null;
        if (formats.length == 0) return null;

        List<String> names = new ArrayList<>();
        for (AdsFormat format : formats)
        {
            names.add(format.getRemoteName());
        }

        Map map = this.prepareMediationConfigs(names);
        if (map == null) return null;

        EnumMap configs = new EnumMap(AdsFormat.class);
        Set<Map.Entry<String, List<Map<String, Object>>>> entrySet = map.entrySet();


        for (Map.Entry entry : entrySet)
        {
            AdsFormat adsFormat = AdsFormat.byRemoteName((String) entry.getKey());
            if (adsFormat != null)
            {
                configs.put(adsFormat, entry.getValue());
            }
        }

        return configs;
    }

    /**
     * Builds a map from each name to its prepared configs, with value as a NetworkConfig. The map
     * and every inner list are created only on first use, so a name with no usable config gets no
     * key. If no name yields anything, the result is null. Example: names [n1, n2], where n1 holds
     * [m1, null], m1 prepares to p1, and n2 has no entry, give {n1: [p1]}.
     */
    public HashMap prepareMediationConfigs(List list) {
        HashMap map = null;
        NetworkConfig config = (NetworkConfig) this.value;

        for (Object i : list)
        {
            // Null when the name has no entry, and the whole name is then skipped. Null maps
            // inside the list, and maps that prepare to null, are skipped one by one.
            List list2 = (List) config.typedMediationConfigs.get(i);
            List list3 = null;
            if (list2 != null) {
                for (int i2 = 0; i2 < list2.size(); i2++)
                {
                    Map map2 = (Map) list2.get(i2);
                    Map preparedConfig = null;
                    if (map2 != null)
                    {
                        preparedConfig = config.prepareTypedMediationConfig(map2);
                    }

                    if (preparedConfig != null)
                    {
                        if (list3 == null)
                        {
                            list3 = new ArrayList();
                        }
                        list3.add(preparedConfig);
                    }
                }
            }



            if (list3 != null)
            {
                if (map == null)
                {
                    map = new HashMap();
                }

                // Both callers pass strings. Any other element type would throw ClassCastException
                // here.
                map.put((String) i, list3);
            }
        }

        return map;
    }

    @Override
    public Map obtainNetworkParams()
    {
        // Returns a shallow copy, so the caller can add or remove entries without changing the
        // config's own networkParams.
        return new HashMap(((NetworkConfig)this.value).networkParams);
    }

    @Override
    public String getFromNetworkParams(String dataKey)
    {
        // Reads the live map directly. A stored value that is not a String throws
        // ClassCastException.
        return (String)((NetworkConfig)this.value).networkParams.get(dataKey);
    }

    @Override
    public String removeFromNetworkParams(String dataKey)
    {
        // Unlike obtainNetworkParams, this changes the config's own networkParams, and it returns
        // the removed value or null.
        return (String)((NetworkConfig)this.value).networkParams.remove(dataKey);
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public void onInstallReferrerSetupFinished(int i) {
        // Each setup result starts its own thread, so ReferrerTask's work runs off the thread that
        // delivered the callback. The response code and this adapter are handed to it.
        new Thread(new ReferrerTask(i, this)).start();
    }

    /**
     * Pairs with rewindAndGet and cleanup, which both expect value to be the RewindableStream
     * created here.
     */
    public MultiAdapter(InputStream inputStream, ArrayPool arrayPool) {
        this.value = new RewindableStream(inputStream, arrayPool);
        // Mark up to 5 MiB so the stream can be rewound later.
        ((RewindableStream) this.value).mark(5242880);
    }

    @Override
    public Object rewindAndGet() {
        ((RewindableStream) this.value).reset();
        return (RewindableStream) this.value;
    }

    /**
     * This segment index and the methods below it describe exactly one segment: number 0, starting
     * at time 0 and lasting the whole given duration, whatever the inputs.
     */
    @Override
    public long getSegmentCount(long durationUs)
    {
        return 1L;
    }

    @Override
    public long getSegmentNum(long timeUs, long durationUs)
    {
        return 0L;
    }

    @Override
    public long getTimeUs(long segmentNum)
    {
        return 0L;
    }

    @Override
    public long getDurationUs(long segmentNum, long durationUs)
    {
        return durationUs;
    }

    @Override
    public long getFirstAvailableSegmentNum(long periodFirstAvailableSegmentNum, long nowUs)
    {
        return 0L;
    }

    @Override
    public long getAvailableSegmentCount(long availabilityTimeOffsetUs, long nowUs)
    {
        return 1L;
    }

    /**
     * Always returns Long.MIN_VALUE + 1, whatever the arguments.
     */
    @Override
    public long getNextSegmentAvailableTimeUs(long periodFirstAvailableSegmentNum, long nowUs)
    {
        return -9223372036854775807L;
    }

    @Override
    public long getFirstSegmentNum()
    {
        return 0L;
    }

    @Override
    public boolean isExplicit()
    {
        return true;
    }

    /**
     * Returns the same object for every segment number. value must therefore be a SegmentUrl, set
     * through the Object constructor.
     */
    @Override
    public SegmentUrl getSegmentUrl(long segmentNum)
    {
        return (SegmentUrl) this.value;
    }


    /**
     * Only the UUID is stored as value.
     */
    public MultiAdapter(UUID uuid, int messageType, byte[] message, UUID[] uuids)
    {
        this.value = uuid;
    }


    /**
     * Builds "/" plus the endpoint path. When a body is given, it sets bodyAttached and appends
     * "?" and the standard padded base64 of the body. Example: body {1, 2, 3} and path p give
     * "/p?AQID". The send is made while holding connection.lock, so sends that share that lock do
     * not interleave.
     */
    public void requestWithBody(Request cmd, byte [] body)
    {
        Trace.begin();
        try {
            String command = "/" + ((StreamSession)this.value).endpoint.path;
            if (body != null) {
                ((StreamSession)this.value).bodyAttached = true;
                command = command + "?" + BaseEncoding.base64().encode(body);
            }
            synchronized (((StreamSession)this.value).connection.lock) {
                ((StreamSession)this.value).connection.send(cmd, command);
            }
        }
        catch (Throwable e)
        {
            // Works like try-with-resources: the closing trace step runs on the error path too. If
            // that step also fails, its throwable is attached as suppressed, and the original
            // error is still rethrown.
            try {
                Trace.marker.getClass();
            } catch (Throwable t) {
                e.addSuppressed(t);
            }
            throw e;
        }
        // The same closing trace step, on the success path.
        Trace.marker.getClass();
    }

    /**
     * Always logs the error. Then it posts an ErrorPostRunnable with code 1 to the dispatcher's
     * handler. When the handler is null, the error is only logged.
     */
    public void reportAudioSinkError(Exception error) {
        EventLogger.logError("MediaCodecAudioRenderer", "Audio sink error", error);
        PostInfoDao eventDispatcher = ((AudioSinkHolder)this.value).dao;

        Handler handler = (Handler) eventDispatcher.handler;
        if (handler != null) {
            handler.post(new ErrorPostRunnable(eventDispatcher, error, 1));
        }
    }

    /**
     * onSubscribe hands the subscription to Subscriptions.setOnce with the observer in value.
     * onComplete, onError and onSuccess forward straight to that observer's downstream.
     */
    @Override
    public void onSubscribe(Subscription subscription) {
        Subscriptions.setOnce((MaybeFlatMapObserver) this.value, subscription);
    }

    /**
     * Marks the view revealed before running the stored Action0, so the callback already sees the
     * revealed state.
     */
    public void invokeCallback(CircleRevealView revealView) {
        revealView.setRevealed(true);
        ((Action0)this.value).invoke();
    }

    @Override
    public void onComplete() {
        ((MaybeFlatMapObserver)this.value).downstream.onComplete();

    }

    @Override
    public void onError(Throwable e) {
        ((MaybeFlatMapObserver)this.value).downstream.onError(e);

    }


    @Override
    public void onSuccess(Object t) {
        ((MaybeFlatMapObserver)this.value).downstream.onSuccess(t);

    }

    /**
     * Code 9 gives TimedCache(500L), code 21 gives the ArrayDeque that flattenRope needs, and code
     * 24 gives the DataUtils that toFloat, toInteger and toText need. Any other code gives a
     * HashSet.
     */
    public MultiAdapter(int r) {
        switch (r) {
            default:
                this.value = new HashSet();
                return;
            case 9:
                this.value = new TimedCache(500L);
                return;
            case 21:
                this.value = new ArrayDeque();
                return;
            case 24:
                this.value = new DataUtils(14);
                return;

        }

    }

    public void putPreference(Object value, String key)
    {

        SharedPreferences preferences = (SharedPreferences)this.value;

        value.getClass();

        if (value instanceof String)
        {
            preferences.edit().putString(key, (String)value).apply();
            return;
        }

        if (value instanceof Integer)
        {
            preferences.edit().putInt(key, (int)value).apply();
            return;
        }


        if (value instanceof Boolean)
        {
            preferences.edit().putBoolean(key, (boolean)value).apply();
            return;
        }


        if (value instanceof Float)
        {
            preferences.edit().putFloat(key, (float)value).apply();
            return;
        }

        if (value instanceof Long)
        {
            preferences.edit().putLong(key, (long)value).apply();
            return;
        }

        ArgumentChecks.throwIllegalArgumentWithMessage("Argument type value not supported");
    }

    /**
     * Sets ready before notifying the listener, so the listener sees the interstitial as ready.
     */
    @Override
    public void onLoaded(MraidController2 mraidController2) {
        MraidLogger.logDebug("MraidInterstitial", "ViewListener - onLoaded", new Object[0]);
        MraidInterstitialState mraidInterstitialState = (MraidInterstitialState)value;
        mraidInterstitialState.ready = true;
        MraidInterstitialListener mraidInterstitialListener = mraidInterstitialState.listener;
        if (mraidInterstitialListener != null) {
            mraidInterstitialListener.onLoaded(mraidInterstitialState);
        }

    }

    /**
     * Resets state and marks it not ready and in error before passing the failure to the listener.
     * Without a listener, only the state changes.
     */
    @Override
    public void onLoadFailed(BitStringReader bitStringReader) {
        MraidLogger.logDebug("MraidInterstitial", "ViewListener - onLoadFailed: %s", new Object[]{bitStringReader});
        MraidInterstitialState mraidInterstitialState = (MraidInterstitialState)value;
        mraidInterstitialState.resetState();
        mraidInterstitialState.ready = false;
        mraidInterstitialState.error = true;
        MraidInterstitialListener mraidInterstitialListener = mraidInterstitialState.listener;
        if (mraidInterstitialListener != null) {
            mraidInterstitialListener.onLoadFailed(bitStringReader);
        }
    }

    /**
     * resetState runs on every call, but the closed flag lets only the first call notify the
     * listener and possibly call closeNow. Later calls only reset and log. closeNow runs only if a
     * close was requested beforehand.
     */
    @Override
    public void onClose() {
        MraidLogger.logDebug("MraidInterstitial", "ViewListener - onClose", new Object[0]);
        MraidInterstitialState mraidInterstitialState = (MraidInterstitialState)value;
        mraidInterstitialState.resetState();
        if (!mraidInterstitialState.closed)
        {
            mraidInterstitialState.ready = false;
            mraidInterstitialState.closed = true;
            MraidInterstitialListener listener = mraidInterstitialState.listener;
            if (listener != null)
            {
                listener.onClose();
            }

            if (mraidInterstitialState.closeRequested)
            {
                mraidInterstitialState.closeNow();
            }
        }

    }

    /**
     * Unlike onLoadFailed, the failure goes to the state's fail method rather than straight to the
     * listener.
     */
    @Override
    public void onShowFailed(BitStringReader bitStringReader) {
        MraidLogger.logDebug("MraidInterstitial", "ViewListener - onShowFailed: %s", new Object[]{bitStringReader});
        MraidInterstitialState mraidInterstitialState = (MraidInterstitialState)value;
        mraidInterstitialState.resetState();
        mraidInterstitialState.ready = false;
        mraidInterstitialState.error = true;
        mraidInterstitialState.fail(bitStringReader);
    }

    /**
     * onShown and onExpired only forward to the listener when one is set. They do not change
     * state.
     */
    @Override
    public void onShown() {
        MraidLogger.logDebug("MraidInterstitial", "ViewListener - onShown", new Object[0]);
        MraidInterstitialListener mraidInterstitialListener = ((MraidInterstitialState)value).listener;
        if (mraidInterstitialListener != null) {
            mraidInterstitialListener.onShown();
        }
    }

    @Override
    public void onExpired(BitStringReader bitStringReader) {
        MraidLogger.logDebug("MraidInterstitial", "ViewListener - onExpired: %s", new Object[]{bitStringReader});
        MraidInterstitialListener mraidInterstitialListener = ((MraidInterstitialState)value).listener;
        if (mraidInterstitialListener != null) {
            mraidInterstitialListener.onExpired(bitStringReader);
        }
    }

    /**
     * Only logs. No state changes and no listener call.
     */
    @Override
    public void onPlayVideo(String str) {
        MraidLogger.logDebug("MraidInterstitial", "ViewListener - onPlayVideo (%s)", new Object[]{str});
    }

    @Override
    public void onOpenBrowser(MraidController2 mraidController2, String str, CompletionListener completionListener) {
        MraidLogger.logDebug("MraidInterstitial", "ViewListener - onOpenBrowser (%s)", new Object[]{str});
        MraidInterstitialListener mraidInterstitialListener = ((MraidInterstitialState)value).listener;
        if (mraidInterstitialListener != null) {
            mraidInterstitialListener.onOpenBrowser(str, completionListener);
        }
    }

	/**
	 * value must be a MediaViewController. It sets state code 1 and clears videoLoading, so a new
	 * load can be tracked.
	 */
	@Override
	public void onVideoLoadFailed(VideoEvent videoEvent) {
        Logger.logDebug("MediaView video is not loaded");
        MediaViewController mediaViewController = (MediaViewController)value;
        mediaViewController.setState(1);
        mediaViewController.videoLoading = false;
	}

	/**
	 * Null-checks uri and mediaInfo through getClass before any state changes. Each native media
	 * result is cast to NativeAdData, so a different NativeMedia implementation throws
	 * ClassCastException. refresh runs last, after both fields are set.
	 */
	@Override
	public void onVideoLoaded(VideoEvent videoEvent, Uri uri, MediaInfo mediaInfo) {
        uri.getClass();
        mediaInfo.getClass();

        Logger.logDebug("MediaView video is loaded");
        MediaViewController mediaViewController = (MediaViewController) value;

		NativeMedia nativeMediaData = mediaViewController.getNativeMediaData();
        if (nativeMediaData != null) ((NativeAdData)nativeMediaData).videoUri = uri;
        NativeMedia nativeMediaData2 = mediaViewController.getNativeMediaData();
        if (nativeMediaData2 != null) ((NativeAdData)nativeMediaData2).mediaInfo = mediaInfo;
		mediaViewController.refresh();
	}

    /**
     * obj must be a ClickVerification. processClickVerified runs only when the click is verified,
     * but onClickHandled runs either way.
     */
    @Override
    public void accept(Object obj) {
        ClickVerification verification = (ClickVerification) obj;
        NativeAdData adData = (NativeAdData) this.value;
        if (verification.verified) {
            adData.getAdProcessCallback().processClickVerified(verification.data);
        }
        adData.onClickHandled();
    }

    /**
     * markLoading and the lookup run together under the cache's monitor, so code that locks the
     * same cache cannot act between them. It returns null when nothing is cached for the request
     * id.
     */
    public CachedAdResult fetchCachedAd() {
        CacheController controller = (CacheController)this.value;
        AdCache cache = (AdCache) controller.cache;
        CachedAd findCachedAd;

        synchronized (cache) {
            controller.markLoading(true);
            findCachedAd = cache.find(((AdRequest)controller.request).id);
        }

        return findCachedAd != null ? new CachedAdResult(findCachedAd) : null;
    }

    /**
     * value must match the methods that will be called, such as a byte[] for size and byteAt, or a
     * SerializerRegistry for the register methods.
     */
    public MultiAdapter(Object any)
    {
        this.value = any;
    }

    @Override
    public int size()
    {
        return ((byte[]) this.value).length;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for an index outside 0 to size() - 1.
     */
    @Override
    public byte byteAt(int index)
    {
        return ((byte[]) this.value)[index];
    }

    /**
     * Every register method passes true as the last argument to the registry. Only
     * registerSerializerFactory and registerSerializer null-check their argument first, through
     * getClass.
     */
    @Override
    public void registerPolymorphic(KClass type, KClass entity, KSerializer serializer) {
        ((SerializerRegistry)this.value).addPolymorphic(type, entity, serializer, true);
    }

    /**
     * Views the EventStore in value as a map through CollectionConverter.asMap and returns that
     * view's entries.
     */
    @Override
    public Set entries() {
        return ((MapView) CollectionConverter.asMap((EventStore) this.value)).entries();
    }

    @Override
    public void registerProvider(KClass type, Function1 callback) {
        ((SerializerRegistry)this.value).addProvider(type, callback, true);
    }

    @Override
    public void registerFactory(KClass type, Function1 callback) {
        ((SerializerRegistry)this.value).addFactory(type, callback, true);
    }

    @Override
    public void registerSerializerFactory(KClass type, Function1 callback) {
        type.getClass();
        ((SerializerRegistry)this.value).addSerializerFactory(type, new FunctionSerializerSelector(callback), true);
    }

    @Override
    public void registerSerializer(KClass type, KSerializer serializer) {
        serializer.getClass();

        ((SerializerRegistry)this.value).addSerializerFactory(type, new FixedSerializerSelector(serializer), true);
    }

    @Override
    public void cleanup() {
        RewindableStream dataStream = (RewindableStream) value;
        dataStream.release();
    }

    /**
     * key and items must be non-null, and every item must be a non-null String. Otherwise getClass
     * throws NullPointerException, or the cast throws ClassCastException, before anything is
     * appended. The key is normalized with false and each item with true, and the list's starting
     * capacity comes from sizeOrDefault with 10.
     */
    @Override
    public void appendAll(String key, Iterable items) {
        key.getClass();
        items.getClass();

        MraidEventListener eventProducer = (EventStore) this.value;
        String type = Keys.normalize(key, false);
        ArrayList list = new ArrayList(CollectionUtils4.sizeOrDefault(items, 10));

        for (Object item : items)
        {
            item.getClass();
            String event = (String) item;
            list.add(Keys.normalize(event, true));
        }
        eventProducer.appendAll(type, list);
    }

    /**
     * value must be the ArrayDeque from code 21, used as a stack of pieces. Balanced pieces are
     * pushed or merged with smaller pieces on top. A w4 that is not balanced is split by recursing
     * into c and then d, so pieces arrive in byte order. Any other type throws. minLengthByDepth
     * must be sorted for Arrays.binarySearch.
     */
    public void flattenRope(ByteString byteString) {
        if (byteString.isBalanced()) {
            int size = byteString.size();

            int [] minLengthByDepth = com.explorestack.protobuf.w4.g;
            int binarySearch = Arrays.binarySearch(minLengthByDepth, size);

            // Not found: take the depth just below the insertion point.
            if (binarySearch < 0)
            {
                // Example: a size between table[2] and table[3] makes binarySearch return -4. That
                // is insertion point 3, so index 2.
                int i = (-(binarySearch + 1)) - 1;

                binarySearch = i;
            }

            int minLengthByDepth2 = com.explorestack.protobuf.w4.c(binarySearch + 1);

            ArrayDeque arrayDeque = (ArrayDeque) this.value;

            // When the stack is empty, or its top is at least the threshold for the next depth,
            // the piece goes on as it is and the stack order is kept.
            if (arrayDeque.isEmpty() || ((ByteString) arrayDeque.peek()).size() >= minLengthByDepth2) {
                arrayDeque.push(byteString);
                return;
            }

            int minLengthByDepth3 = com.explorestack.protobuf.w4.c(binarySearch);

            // Pops the top and keeps joining it with deeper pieces while they are below the
            // threshold for the current depth.
            ByteString pop = (ByteString) arrayDeque.pop();

            while (!arrayDeque.isEmpty())
            {
                if (((ByteString)arrayDeque.peek()).size() >= minLengthByDepth3)
                    break;

                // Deeper pieces came earlier in the byte sequence, so each popped piece becomes
                // the first argument and byte order is kept.
                pop = new com.explorestack.protobuf.w4((ByteString) arrayDeque.pop(), pop);
            }

            // Appends the new piece after the merged prefix.
            com.explorestack.protobuf.w4 byteString2 = new com.explorestack.protobuf.w4(pop, byteString);

            while (!arrayDeque.isEmpty()) {

                // The merged node's b is looked up in the same table, to find the threshold that
                // deeper stack entries must meet.
                int i2 = byteString2.b;

                int binarySearch3 = Arrays.binarySearch(minLengthByDepth, i2);
                if (binarySearch3 < 0) {
                    int i3 = (-(binarySearch3 + 1)) - 1;
                    binarySearch3 = i3;
                }
                int depth = binarySearch3 + 1;
                int minLengthByDepth6 = com.explorestack.protobuf.w4.c(depth);

                if (((ByteString) arrayDeque.peek()).size() >= minLengthByDepth6) {
                    break;
                }
                byteString2 = new com.explorestack.protobuf.w4((ByteString) arrayDeque.pop(), byteString2);
            }

            // The loop ends when the stack is empty or its top meets the threshold, and then the
            // merged node is pushed.
            arrayDeque.push(byteString2);
            return;
        }
        if (byteString instanceof com.explorestack.protobuf.w4)
        {
            com.explorestack.protobuf.w4 w4Var = (com.explorestack.protobuf.w4) byteString;
            flattenRope(w4Var.c);
            flattenRope(w4Var.d);
            return;
        }
        // Reached only for a ByteString that is neither balanced nor a w4.
        TypedDispatcher.throwIllegalArgument(byteString.getClass(), "Has a new type of ByteString been created? Found ");
    }


    /**
     * Each of the five source lists a to e must be non-null. A non-empty list is appended to the
     * matching list in value, and that list is created first if it is null. An empty source list
     * leaves the target unchanged, even if the target is null.
     */
    public void mergeFrom(com.explorestack.protobuf.g5 firstRepeatedField)
    {
        if (!firstRepeatedField.a.isEmpty()) {
            if (((com.explorestack.protobuf.g5) this.value).a == null) {
                ((com.explorestack.protobuf.g5) this.value).a = new ArrayList();
            }
            ((com.explorestack.protobuf.g5) this.value).a.addAll(firstRepeatedField.a);
        }
        if (!firstRepeatedField.b.isEmpty()) {
            if (((com.explorestack.protobuf.g5) this.value).b == null) {
                ((com.explorestack.protobuf.g5) this.value).b = new ArrayList();
            }
            ((com.explorestack.protobuf.g5) this.value).b.addAll(firstRepeatedField.b);
        }
        if (!firstRepeatedField.c.isEmpty()) {
            if (((com.explorestack.protobuf.g5) this.value).c == null) {
                ((com.explorestack.protobuf.g5) this.value).c = new ArrayList();
            }
            ((com.explorestack.protobuf.g5) this.value).c.addAll(firstRepeatedField.c);
        }
        if (!firstRepeatedField.d.isEmpty()) {
            if (((com.explorestack.protobuf.g5) this.value).d == null) {
                ((com.explorestack.protobuf.g5) this.value).d = new ArrayList();
            }
            ((com.explorestack.protobuf.g5) this.value).d.addAll(firstRepeatedField.d);
        }
        if (!firstRepeatedField.e.isEmpty()) {
            if (((com.explorestack.protobuf.g5) this.value).e == null) {
                ((com.explorestack.protobuf.g5) this.value).e = new ArrayList();
            }
            ((com.explorestack.protobuf.g5) this.value).e.addAll(firstRepeatedField.e);
        }
    }


    /**
     * Replaces each of the five lists with an empty list if it is null, or else with an
     * unmodifiable view of it. It returns the same object that was in value and then clears value,
     * so a second call, or a later mergeFrom, throws NullPointerException.
     */
    public com.explorestack.protobuf.g5 buildImmutable() {
        com.explorestack.protobuf.g5 b = (com.explorestack.protobuf.g5) this.value;

        List list = b.a;

        if (list == null) {
            b.a = Collections.emptyList();
        } else {
            b.a = Collections.unmodifiableList(b.a);
        }

        List list2 = ((com.explorestack.protobuf.g5) this.value).b;

        if (list2 == null) {
            ((com.explorestack.protobuf.g5) this.value).b = Collections.emptyList();
        } else {
            ((com.explorestack.protobuf.g5) this.value).b = Collections.unmodifiableList(((com.explorestack.protobuf.g5) this.value).b);
        }

        List list3 = ((com.explorestack.protobuf.g5) this.value).c;

        if (list3 == null) {
            ((com.explorestack.protobuf.g5) this.value).c = Collections.emptyList();
        } else {
            ((com.explorestack.protobuf.g5) this.value).c = Collections.unmodifiableList(((com.explorestack.protobuf.g5) this.value).c);
        }

        List list4 = ((com.explorestack.protobuf.g5) this.value).d;

        if (list4 == null) {
            ((com.explorestack.protobuf.g5) this.value).d = Collections.emptyList();
        } else {
            ((com.explorestack.protobuf.g5) this.value).d = Collections.unmodifiableList(((com.explorestack.protobuf.g5) this.value).d);
        }

        List list5 = ((com.explorestack.protobuf.g5) this.value).e;

        if (list5 == null) {
            ((com.explorestack.protobuf.g5) this.value).e = Collections.emptyList();
        } else {
            ((com.explorestack.protobuf.g5) this.value).e = Collections.unmodifiableList(((com.explorestack.protobuf.g5) this.value).e);
        }
        com.explorestack.protobuf.g5 built = (com.explorestack.protobuf.g5) this.value;
        this.value = null;
        return built;
    }

    /**
     * Type 17 stores the default SharedPreferences that putPreference needs. Any other type stores
     * ConfigLoader(context, 3).
     */
    public MultiAdapter(Context context, int type) {
        switch (type) {
            case 17:
                this.value = PreferenceManager.getDefaultSharedPreferences(context);
                return;

            default:
            this.value = new ConfigLoader(context, 3);
        }
    }

    /**
     * value stays null until something assigns the public field.
     */
    public MultiAdapter() {
    }

    /**
     * value must be the DataUtils from code 24. It tries asFloat, then asInteger widened to float,
     * then parses toText's result with Float.valueOf. Example: "abc" fails to parse, the exception
     * is logged, and the result is null. A null input returns null.
     */
    public Float toFloat(Object any)
    {
        DataUtils dataUtils = (DataUtils) this.value;

        if (any != null)
        {
            Float floatValue = dataUtils.asFloat(any);
            if (floatValue != null) return floatValue;

            Integer intValue = dataUtils.asInteger(any);
            if (intValue != null) return (float) intValue;

            String stringValue = toText(any);
            if (stringValue != null)
            {
                try {
                    return Float.valueOf(stringValue);
                } catch (Exception e)
                {
                    Logger.logException(e);
                    return null;
                }
            }
        }

        return null;
    }

    /**
     * Tries asInteger first. A Double, or a value that asFloat accepts, is truncated toward zero:
     * 2.9 gives 2, -2.9 gives -2, NaN gives 0, and anything above the int range gives
     * Integer.MAX_VALUE. Last, it parses asString's result with Integer.valueOf, so "2.5" fails,
     * the exception is logged, and the result is null. Unlike toFloat, there is no String.valueOf
     * fallback here.
     */
    public Integer toInteger(Object any)
    {
        DataUtils dataUtils = (DataUtils) this.value;

        if (any == null)
        {
            return null;
        }
        else
        {
            Integer intValue = dataUtils.asInteger(any);

            if (intValue != null)
            {
                return intValue;
            }
            else
            {
                Double doubleValue;
                if (any instanceof Double)
                {
                    doubleValue = (Double) any;
                }
                else
                {
                    doubleValue = null;
                }

                if (doubleValue != null)
                {
                    return doubleValue.intValue();
                }
                else
                {
                    Float floatValue = dataUtils.asFloat(any);
                    if (floatValue != null)
                    {
                        return floatValue.intValue();
                    }
                    else
                    {
                        String stringValue = dataUtils.asString(any);
                        if (stringValue != null)
                        {
                            try
                            {
                                return Integer.valueOf(stringValue);
                            }
                            catch (Exception e)
                            {
                                Logger.logException(e);
                                return null;
                            }
                        }
                        else
                        {
                            return null;
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses asString when it gives a result, and otherwise the object's own String.valueOf text.
     * The result is null only for null input, or when that conversion throws, and such a throw is
     * logged.
     */
    public String toText(Object any)
    {
        if (any == null) return null;

        DataUtils dataUtils = (DataUtils) this.value;
        String stringValue = dataUtils.asString(any);

        if (stringValue != null) return stringValue;

        try {
            return String.valueOf(any);
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }
}
