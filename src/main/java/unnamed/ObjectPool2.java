/*
 * Bundles many unrelated roles into one class: the integer `type` chosen at construction decides
 * what `target` holds, and each interface method casts `target` to the one object its role
 * expects. Ad event callbacks switch on `type`: type 6 forwards to a result sink's process
 * callback, and every other type goes to a renderer event bridge, posting tasks through
 * `DeeplinkReporter.post` when renderer flags change. The static helpers send analytics events as
 * POST requests and report error events. `performNetworkRequest` runs the HTTP retry loop, which
 * adds conditional cache headers and grows timeouts between attempts.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.View;

import coil.memory.MemoryCache$Key;

import com.android.volley.AuthFailureError;
import com.android.volley.ClientError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.explorestack.protobuf.Struct;
import com.fyber.inneractive.sdk.util.IAlog;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.Call;
import com.smaato.sdk.core.network.Callback;
import com.smaato.sdk.core.network.Response;

import io.bidmachine.AdObjectImpl;
import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdsType;
import io.bidmachine.ApiRequest;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.analytics.events.SDKEvent;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The role of an instance is fixed by `type` when it is built. A method called on an instance
 * built for another role fails with ClassCastException on `target`, or does nothing useful.
 */
public class ObjectPool2 implements CursorSource, CountTracker, ApiRequestListener, AdEventListener, Converter,
        AssetFetcherFactory, AppConfig, DeliveryHandler, CompletionObserver, FactoryDependencies, Releasable,
        BitmapMemoryCache, Callback, ShaderProvider {

    /**
     * Fallback schema factory, used whenever the reflective lookup in the default constructor
     * branch throws.
     */
    public static final BasicSchemaInfoFactory defaultInstance;
    /**
     * Single-column projection that `query2` reads from the thumbnail table.
     */
    public static final String[] thumbnailProjection;
    /**
     * Shared type 2 instance, which that constructor leaves with a null `target`;
     * `dispatchIgniteEvent` only reports while this instance's `target` is non-null.
     */
    public static final ObjectPool2 instance;

    /**
     * Never changes after construction; the event callbacks branch on it on every call.
     */
    public final int type;
    /**
     * Role-specific payload, such as an AtomicLong for type 8, a WeakReference for type 5 or an
     * Executor for type 25; null for type 2.
     */
    public Object target;

    static {
        // `defaultInstance` is assigned before `instance`, so any constructor path that falls back
        // to it already sees a non-null value.
        defaultInstance = new BasicSchemaInfoFactory(1);
        thumbnailProjection = new String[]{"_data"};
        instance = new ObjectPool2(2);
    }

    /**
     * Numbered constructor: codes that are not listed (for example 0 or 3) reach the default
     * branch and get a composite schema factory. For example, `new ObjectPool2(8)` yields the
     * counter that `incrementCounter` expects.
     */
    public ObjectPool2(int type) {
        this.type = type;
        switch (type) {
            case 2:
                return;
            case 8:
                // Counter that `incrementCounter` bumps by one per call.
                this.target = new AtomicLong();
                return;
            case 15: {
                TimeSource timeSource = TimeSource.SYSTEM;
                ExpiringStore store = new ExpiringStore(timeSource);
                this.target = store;
                return;
            }
            case 16:
                // Read back by the default branch of `convert2`.
                this.target = new DataUtils(23);
                return;
            case 17:
                this.target = new Object();
                return;
            case 18:
                // Shared by every data source that `createDataSource` returns.
                this.target = new DispatchHolder(11);
                return;
            case 19:
                this.target = new SparseArray<>();
                return;
            case 21:
                this.target = new ConcurrentHashMap<>(16);
                return;
            // Builds a two-element factory chain whose second element is looked up reflectively,
            // or is the static fallback when that fails.
            default: {
                SchemaInfoFactory descriptorFactory;
                try {
                    // reading the static field loads the class before its factory is looked up reflectively
                    int classMarker = com.explorestack.protobuf.k.a;
                    descriptorFactory = (SchemaInfoFactory) com.explorestack.protobuf.k.class
                            .getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception e) {
                    descriptorFactory = defaultInstance;
                }
                // The shared basic factory always comes first and the looked-up or fallback
                // factory second.
                SchemaInfoFactory[] factories = {BasicSchemaInfoFactory.SHARED, descriptorFactory};
                CompositeSchemaInfoFactory composite = new CompositeSchemaInfoFactory();
                composite.factories = factories;
                // loads the protobuf internals before the factory is used
                Charset charset = com.explorestack.protobuf.x3.a;
                this.target = composite;
                return;
            }
        }
    }

    /**
     * Generic constructor: nothing checks that `target` matches the role `type` selects, so the
     * caller must pair them correctly.
     */
    public ObjectPool2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Reports only while the shared instance's `target` is non-null. An error type with no entry
     * in the report map is logged and dropped, and a matching entry is sent with `params`
     * attached.
     */
    public static void dispatchIgniteEvent(IgniteErrorType errorType, Object... params) {
        SdkStartupHolder.logDebug("%s : dispatching event", "IgniteEventDispatcher");
        if (instance.target != null) {
            com.fyber.inneractive.sdk.network.t reportError = com.fyber.inneractive.sdk.network.t.a(errorType);
            if (reportError == null) {
                IAlog.f("%s : One DT Error: %s is missing in IAReportError map", "IgniteEventDispatcherWrapper", errorType);
            } else {
                new com.fyber.inneractive.sdk.network.w(reportError).a(params).a((String) null);
            }
        }
    }

    public static ResultBundle buildResult(ContinuationHelper helper) {
        new DispatchHolder(11);
        helper.getClass();
        new HashMap<>();
        throw null;
    }

    /**
     * Returns true only when the configuration exists, lists `action` and has a non-empty URL, and
     * the request was then issued. For example, action 3 with actions [1, 2] returns false and
     * logs nothing.
     */
    public static boolean sendEvent(AdExtension.EventConfiguration eventConfiguration, int action, boolean isBillable,
                                    long startTimeMillis, long finishTimeMillis, AdsType adsType, String networkName,
                                    Double price, Struct customParams, AdResult errorObj) {
        try {
            if (eventConfiguration != null && eventConfiguration.getActionsList().contains(action)) {
                String url = eventConfiguration.getUrl();
                if (url != null && url.length() != 0) {
                    // Each sent event is first written to the local log, as a plain entry or as an
                    // entry that carries the error.
                    if (errorObj == null) {
                        CrashReporter2.log(new EventLogEntry(action, 1));
                    } else {
                        CrashReporter2.log(new ErrorEventLogEntry(action, errorObj, 0));
                    }
                    // Start and finish are epoch milliseconds converted to protobuf timestamps.
                    SDKEvent.Builder builder = SDKEvent.newBuilder().setAction(action).setBillable(isBillable)
                            .setContext(eventConfiguration.getContext())
                            .setStartTime(TimeUtils.toTimestamp(startTimeMillis))
                            .setFinishTime(TimeUtils.toTimestamp(finishTimeMillis));
                    if (adsType != null) {
                        builder.setAdType(EventFields.normalize(adsType.name()));
                    }
                    // An empty network name is treated like null and left unset.
                    if (networkName != null && networkName.length() != 0) {
                        builder.setNetwork(EventFields.normalize(networkName));
                    }
                    if (price != null) {
                        builder.setPrice(price);
                    }
                    if (customParams != null) {
                        builder.setCustomParams(customParams);
                    }
                    // The error is copied with one optional level of reason. A reason of the
                    // reason is not carried over.
                    if (errorObj != null) {
                        io.bidmachine.protobuf.sdk.Error.Builder errorBuilder = io.bidmachine.protobuf.sdk.Error.newBuilder();
                        io.bidmachine.protobuf.sdk.Error.Data errorData = io.bidmachine.protobuf.sdk.Error.Data.newBuilder()
                                .setCode(errorObj.code)
                                .setDescription(errorObj.description)
                                .build();
                        errorBuilder = errorBuilder.setError(errorData);
                        AdResult reason = errorObj.reason;
                        if (reason != null) {
                            io.bidmachine.protobuf.sdk.Error.Data reasonData = io.bidmachine.protobuf.sdk.Error.Data.newBuilder()
                                    .setCode(reason.code)
                                    .setDescription(reason.description)
                                    .build();
                            errorBuilder.setReason(reasonData);
                        }
                        builder.setError(errorBuilder);
                    }
                    // True afterwards reflects only that the POST was built and issued with the
                    // event as its body.
                    new ApiRequest.Builder<>().url(url).setMethod(HttpMethod.Post)
                            .setDataBinder(new ApiRequest.ApiEventDataBinder()).setRequestData(builder.build())
                            .request();
                    return true;
                }
            }
        } catch (Throwable th) {
            // Any Throwable, including one from building the event, is logged and turned into a
            // false return, so callers never see an exception.
            CrashReporter2.logError(th);
        }
        return false;
    }

    public static void dispatchError(IgniteErrorType errorType, Exception error) {
        // The exception is formatted into a single parameter for the report.
        dispatchIgniteEvent(errorType, CollectionUtils2.formatError(error, null));
    }

    /**
     * `target` is the WeakReference set by the type 5 constructor. If the view was collected, or
     * `adState.c(true)` returns false, nothing is logged or posted.
     */
    public void handleAdLoaded(AdLoadSource source) {
        source.getClass();
        AdContainerView adHolder = (AdContainerView) ((WeakReference) target).get();
        if (adHolder != null && adHolder.adState.c(true)) {
            CrashReporter.log(adHolder.logTag, false, "notifyAdLoaded");
            DeeplinkReporter.post(new AdCallbackTask(adHolder, 1));
        }
    }

    public PlayerBackend resolve(MediaRequest request) {
        // Both calls only force a NullPointerException when `request.item` is null. Any non-null
        // item gets the shared default backend.
        request.item.getClass();
        request.item.getClass();
        return PlayerBackend.defaultInstance;
    }

    /**
     * Loops until a 2xx or 304 response returns, a non-retryable error is thrown, or the retry
     * policy runs out. `requestStart` is taken once, so the reported times include every earlier
     * attempt.
     */
    public NetworkResult performNetworkRequest(NetworkRequest request) throws VolleyError {
        long requestStart = SystemClock.elapsedRealtime();
        while (true) {
            byte[] responseContents = null;
            HttpResult httpResult = null;
            try {
                CacheEntry entry = request.getCacheEntry();
                Map headers;
                // Without a cache entry, no conditional headers are sent.
                if (entry == null) {
                    headers = Collections.EMPTY_MAP;
                } else {
                    HashMap cacheHeaders = new HashMap<>();
                    String etag = entry.etag;
                    if (etag != null) {
                        cacheHeaders.put("If-None-Match", etag);
                    }
                    long lastModified = entry.lastModified;
                    // Sent only for a positive time, in GMT RFC 1123 form. For example, 86400000
                    // becomes "Fri, 02 Jan 1970 00:00:00 GMT", and 0 sends no header.
                    if (lastModified > 0L) {
                        // A new SimpleDateFormat is built on each call because that class is not
                        // thread-safe.
                        DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                        format.setTimeZone(TimeZone.getTimeZone("GMT"));
                        cacheHeaders.put("If-Modified-Since", format.format(new Date(lastModified)));
                    }
                    headers = cacheHeaders;
                }
                httpResult = UrlConnectionStack.execute(request, headers);
                int statusCode = httpResult.statusCode;
                List responseHeaders = Collections.unmodifiableList((ArrayList) httpResult.headers);
                // Not modified: the response is rebuilt from the cache entry, so no body is read.
                if (statusCode == 304) {
                    return MediaHelper.buildCachedResponse(request, SystemClock.elapsedRealtime() - requestStart, responseHeaders);
                }
                InputStream responseStream = (InputStream) httpResult.content;
                if (responseStream == null) {
                    responseStream = null;
                }
                if (responseStream != null) {
                    // `target` must be the BufferPool set by the type 10 constructor.
                    responseContents = MediaHelper.readAllBytes(responseStream, httpResult.contentLength, (BufferPool) target);
                } else {
                    responseContents = new byte[0];
                }

                long requestDuration = SystemClock.elapsedRealtime() - requestStart;
                // Slow requests (over 3000 ms, counted from the first attempt) are logged even
                // when verbose logging is off.
                if (ErrorLog.verbose || requestDuration > 3000L) {
                    ErrorLog.debug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]", request, requestDuration, responseContents != null ? Integer.valueOf(responseContents.length) : "null", statusCode, ((BackoffRetryPolicy) request.getRetryPolicy()).currentRetryCount);
                }
                if (statusCode >= 200 && statusCode <= 299) {
                    return new NetworkResult(statusCode, responseContents, false, SystemClock.elapsedRealtime() - requestStart, responseHeaders);
                }
                // A non-2xx status is sent through the catch block below, where `httpResult` is
                // set, so it is sorted by its status code.
                throw new IOException();
            } catch (IOException e) {
                RetryAttempt retryAttempt;
                if (e instanceof SocketTimeoutException) {
                    retryAttempt = new RetryAttempt(16, "socket", new TimeoutError());
                } else if (e instanceof MalformedURLException) {
                    // A malformed URL is never retried.
                    TypedDispatcher.throwWithCause("Bad URL ", request.getUrl(), e);
                    return null;
                } else if (httpResult != null) {
                    int statusCode = httpResult.statusCode;
                    ErrorLog.error("Unexpected response code %d for %s", statusCode, request.getUrl());
                    // `responseContents` is null only if reading the body failed, and that case is
                    // retried as a network error.
                    if (responseContents != null) {
                        List responseHeaders = Collections.unmodifiableList((ArrayList) httpResult.headers);
                        NetworkResult networkResponse = new NetworkResult(statusCode, responseContents, false, SystemClock.elapsedRealtime() - requestStart, responseHeaders);
                        // 401 and 403 retry as auth failures and other 4xx codes throw
                        // ClientError. 5xx retries only if the request allows it. Any other code,
                        // such as 302, throws ServerError at once.
                        if (statusCode == 401 || statusCode == 403) {
                            retryAttempt = new RetryAttempt(16, "auth", new AuthFailureError(networkResponse));
                        } else if (statusCode < 400 || statusCode > 499) {
                            if (statusCode >= 500 && statusCode <= 599 && request.shouldRetryServerErrors()) {
                                retryAttempt = new RetryAttempt(16, "server", new ServerError(networkResponse));
                            } else {
                                throw new ServerError(networkResponse);
                            }
                        } else {
                            throw new ClientError(networkResponse);
                        }
                    } else {
                        retryAttempt = new RetryAttempt(16, "network", new NetworkError());
                    }
                } else if (request.shouldRetryConnectionErrors()) {
                    retryAttempt = new RetryAttempt(16, "connection", new NoConnectionError());
                } else {
                    throw new NoConnectionError(e);
                }
                String str = (String) retryAttempt.primary;
                RetryStrategy retryPolicy = request.getRetryPolicy();
                int timeoutMs = request.getTimeoutMs();
                try {
                    VolleyError error = (VolleyError) retryAttempt.secondary;
                    BackoffRetryPolicy retryPolicy2 = (BackoffRetryPolicy) retryPolicy;
                    // Each retry raises the count and adds multiplier times the current timeout.
                    // For example, a timeout of 2500 with multiplier 1.0 becomes 5000; with max 1,
                    // the first failure retries and the second gives up.
                    retryPolicy2.currentRetryCount++;
                    int currentTimeoutMs = retryPolicy2.currentTimeoutMs;
                    retryPolicy2.currentTimeoutMs += (int) ((retryPolicy2.backoffMultiplier * currentTimeoutMs));
                    if (retryPolicy2.currentRetryCount <= retryPolicy2.maxNumRetries) {
                        // The marker records the timeout read from the request before this backoff
                        // step.
                        request.addMarker(str + "-retry [timeout=" + timeoutMs + "]");
                    } else {
                        throw error;
                    }
                } catch (VolleyError e2) {
                    // Gives up by rethrowing the classified error, for example a TimeoutError
                    // after repeated socket timeouts.
                    request.addMarker(str + "-timeout-giveup [timeout=" + timeoutMs + "]");
                    throw e2;
                }
            }
        }
    }

    public void postResponse(NetworkRequest networkRequest, RequestResult result, CompletionAction completion) {
        // The request is marked delivered before the delivery task is queued.
        networkRequest.markDelivered();
        networkRequest.addMarker("post-response");
        // `target` is the HandlerExecutor built by the type 25 constructor, so delivery runs on
        // that handler's thread.
        Executor executor = (Executor) target;
        executor.execute(new DeliveryTask(networkRequest, result, completion));
    }

    @Override
    public void dispatchCallback(CancelHandle callback) {
        ((CompletionObserver) target).dispatchCallback(callback);
    }

    @Override
    public Cursor query2(Uri uri) {
        Uri uri2 = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;
        String[] projection = thumbnailProjection;
        String[] selectionArgs = new String[]{uri.getLastPathSegment()};
        return ((ContentResolver) target).query(uri2, projection, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    @Override
    public void incrementCounter() {
        ((AtomicLong) target).getAndAdd(1L);
    }

    @Override
    public Closeable2 createDataSource() {
        return new HolderDataSource((DispatchHolder) target);
    }

    @Override
    public void record(int value) {
    }

    @Override
    public void put(MemoryCache$Key key, Bitmap bitmap, Map extras) {
        int size = DensityUtils.allocationSize(bitmap);
        ((StrongCache) target).set(key, bitmap, extras, size);
    }

    @Override
    public void onLoadFail(Object adHolder, ResultValue result) {
        switch (type) {
            case 6 -> {
                AdResultSink adResultSink = (AdResultSink) target;
                AdResult adResult = AdResult.showError;
                adResult.getClass();
                AdResult resultWithReason = new AdResult(adResult, -1, result.phaseName);
                ((ProcessCallbackHolder) adResultSink).callback.processShowFail(resultWithReason);
            }
            default -> {
                AdContainerView adHolder2 = (AdContainerView) adHolder;
                RendererEventBridge bridge = (RendererEventBridge) target;
                DeeplinkReporter.post(new FailureTask(bridge, result, 0));
            }
        }
    }

    @Override
    public void onShown(Object adHolder) {
        switch (type) {
            case 6 -> {
            }
            default -> {
                AdContainerView adHolder2 = (AdContainerView) adHolder;
                RendererEventBridge bridge = (RendererEventBridge) target;
                boolean wasChanged = bridge.renderer.g();
                if (wasChanged) {
                    DeeplinkReporter.post(new StateChangeTask(bridge));
                }
            }
        }
    }

    @Override
    public void onClosed(Object adHolder) {
        switch (type) {
            case 6 -> {
            }
            default -> {
                AdContainerView adHolder2 = (AdContainerView) adHolder;
                RendererEventBridge bridge = (RendererEventBridge) target;
                boolean wasChanged = bridge.renderer.e(false);
                if (wasChanged) {
                    DeeplinkReporter.post(new StateChangeTask(bridge));
                }
            }
        }
    }

    @Override
    public void onHidden(Object adHolder) {
        switch (type) {
            case 6 -> {
            }
            default -> {
                AdContainerView adHolder2 = (AdContainerView) adHolder;
                RendererEventBridge bridge = (RendererEventBridge) target;
                boolean wasChanged = bridge.renderer.e(true);
                if (wasChanged) {
                    DeeplinkReporter.post(new StateChangeTask(bridge));
                }
            }
        }
    }

    @Override
    public void onRegisterView(Object adHolder, Symbol symbol) {
        switch (type) {
            case 6 -> {
                View view = (AdContainerView) adHolder;
                WeakReference weakReference = DetailBottomSheetDialog.activeDialog;
                Context context = ContextUtils.resolveContext(view.getContext(), view);
                java.util.Objects.requireNonNull(context);
                LinkOpener.open(context, symbol);
            }
            default -> {
                AdContainerView adHolder2 = (AdContainerView) adHolder;
                RendererEventBridge bridge = (RendererEventBridge) target;
                DeeplinkReporter.post(new AdEventTask(4, bridge, symbol));
            }
        }
    }

    @Override
    public void onViewabilityEvent(Object adHolder, ViewabilityState viewabilityState, ViewabilityData viewabilityInfo) {
        switch (type) {
            case 6 -> {
                AdResultSink adResultSink = (AdResultSink) target;
                AdResult adResult = viewabilityInfo != null ? new AdResult(108, viewabilityInfo.message) : null;
                ((ProcessCallbackHolder) adResultSink).callback.onNetworkViewabilityEvent(viewabilityState, adResult);
            }
            default -> {
                AdContainerView adHolder2 = (AdContainerView) adHolder;
                RendererEventBridge bridge = (RendererEventBridge) target;
                if (!((AtomicBoolean) bridge.renderer.e).get()) {
                    DeeplinkReporter.post(new DispatchRunnable6(bridge, viewabilityState, viewabilityInfo, 28));
                }
            }
        }
    }

    @Override
    public void notifyViewability(ViewabilityState viewabilityState, ViewabilityData viewabilityInfo) {
        ((AdObjectImpl) target).getAdProcessCallback()
                .onVisibilityTrackerViewabilityEvent(viewabilityState, new AdResult(108, viewabilityInfo.message));
    }

    @Override
    public void notifyRequestFailed(AdResult result) {
        ((AdRequest) target).processApiRequestFail(result);
    }

    @Override
    public void onBrokenCreative(Object adHolder, Disposable3 disposableInfo) {
        switch (type) {
            case 6 -> {
                AdResultSink adResultSink = (AdResultSink) target;
                HashMap eventMap = Logger5.toEventMap(disposableInfo);
                ((ProcessCallbackHolder) adResultSink).callback.onBrokenCreativeEvent(eventMap);
            }
            default -> {
                AdContainerView adHolder2 = (AdContainerView) adHolder;
                RendererEventBridge bridge = (RendererEventBridge) target;
                if (!((AtomicBoolean) bridge.renderer.e).get()) {
                    DeeplinkReporter.post(new AdEventTask(3, bridge, disposableInfo));
                }
            }
        }
    }

    @Override
    public void notifyRequestSucceeded(AdResponse response) {
        ((AdRequest) target).processApiRequestSuccess(response);
    }

    @Override
    public void onAdExpired(Object adHolder) {
        switch (type) {
            case 6 -> {
                ((ProcessCallbackHolder) (AdResultSink) target).expire();
            }
            default -> {
                AdContainerView adHolder2 = (AdContainerView) adHolder;
                RendererEventBridge bridge = (RendererEventBridge) target;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.k vastRenderer = bridge.renderer;
                boolean stateChanged = ((AtomicBoolean) vastRenderer.m).compareAndSet(false, true);
                if (stateChanged) {
                    vastRenderer.a(12);
                }
                if (stateChanged) {
                    DeeplinkReporter.post(new LifecycleTask(bridge, 2));
                }
            }
        }
    }

    @Override
    public void onAdLoaded(Object adHolder) {
        switch (type) {
            case 6 -> {
                AdContainerView adContainer = (AdContainerView) adHolder;
                AdLoadHandler loadCallback = (AdLoadHandler) (AdResultSink) target;
                loadCallback.onLoaded(adContainer);
            }
            default -> {
                AdContainerView adHolder2 = (AdContainerView) adHolder;
                RendererEventBridge bridge = (RendererEventBridge) target;
                boolean adLoaded = bridge.renderer.c(true);
                if (adLoaded) {
                    DeeplinkReporter.post(new LifecycleTask(bridge, 1));
                }
            }
        }
    }

    @Override
    public void onComplete() {
        ((CompletionObserver) target).onComplete();
    }

    @Override
    public void onError(Throwable error) {
        ((CompletionObserver) target).onComplete();
    }

    @Override
    public void onFailure(Call call, Exception exception) {
        com.smaato.sdk.core.errorreport.ErrorReporter reporter = (com.smaato.sdk.core.errorreport.ErrorReporter) target;
        reporter.logger.error(LogDomain.UNIFIED_BIDDING, "Error report request failed: %s", exception);
    }

    @Override
    public void onResponse(Call call, Response response) {
        com.smaato.sdk.core.errorreport.ErrorReporter reporter = (com.smaato.sdk.core.errorreport.ErrorReporter) target;
        int responseCode = response.responseCode();
        // Only 2xx counts as accepted. For example, 204 logs a debug line and 302 logs an error
        // with its code.
        if (200 <= responseCode && responseCode < 300) {
            reporter.logger.debug(LogDomain.UNIFIED_BIDDING, "Error report request has been accepted by server");
        } else {
            reporter.logger.error(LogDomain.UNIFIED_BIDDING, "Error report request has not been accepted, response code: %d", Integer.valueOf(responseCode));
        }
    }

    @Override
    public void onViewabilityChanged(boolean isViewable) {
        ((AdObjectImpl) target).getUnifiedAd().e(isViewable);
    }

    @Override
    public Shader getShader(boolean isVertical) {
        Shader shader = (Shader) target;
        return shader;
    }

    @Override
    public void onReady(Object adHolder) {
        switch (type) {
            case 6 -> {
            }
            default -> {
                AdContainerView adHolder2 = (AdContainerView) adHolder;
                RendererEventBridge bridge = (RendererEventBridge) target;
                bridge.tracker.reset();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.k vastRenderer = bridge.renderer;
                boolean wasReadyChanged = vastRenderer.e(false);
                if (wasReadyChanged) {
                    DeeplinkReporter.post(new StateChangeTask(bridge));
                }
                boolean stateChanged = ((AtomicBoolean) vastRenderer.k).compareAndSet(false, true);
                if (stateChanged) {
                    vastRenderer.a(11);
                }
                if (stateChanged) {
                    DeeplinkReporter.post(new LifecycleTask(bridge, 0));
                }
            }
        }
    }

    @Override
    public AssetDataFetcher createAssetSource(AssetManager assetManager, String path) {
        // A new fetcher is built per path; the asset manager is not stored here.
        return new AssetStreamFetcher(assetManager, path, 1);
    }

    @Override
    public void onVisibilityChanged(ViewabilityState viewabilityState) {
        AdObjectImpl adObj = (AdObjectImpl) target;
        // The visibility tracker event carries no error.
        adObj.getAdProcessCallback().onVisibilityTrackerViewabilityEvent(viewabilityState, null);
    }

    @Override
    public ConvertedValue convert2(SourceValue node) {
        switch (type) {
            case 7 -> {
                AssetManager assetManager = (AssetManager) target;
                return new AssetUriModelLoader(assetManager, this);
            }
            default -> {
                DataUtils dataUtils = (DataUtils) target;
                return new DataModelLoader(dataUtils, 1);
            }
        }
    }

    @Override
    public void onClick(Object adHolder, InstallMode clickInfo) {
        switch (type) {
            case 6 -> {
                AdResultSink adResultSink = (AdResultSink) target;
                ((ProcessCallbackHolder) adResultSink).callback.processClicked(clickInfo);
            }
            default -> {
                AdContainerView adHolder2 = (AdContainerView) adHolder;
                RendererEventBridge bridge = (RendererEventBridge) target;
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.k vastRenderer = bridge.renderer;
                boolean stateChanged = ((AtomicBoolean) vastRenderer.j).compareAndSet(false, true);
                if (stateChanged) {
                    vastRenderer.a(8);
                }
                DeeplinkReporter.post(new AdEventTask(2, bridge, clickInfo));
            }
        }
    }

    @Override
    public void onLoadFailed(Object adHolder, ResultValue result) {
        switch (type) {
            case 6 -> {
                AdResultSink adResultSink = (AdResultSink) target;
                AdResult adResult = AdResult.loadError;
                adResult.getClass();
                AdResult resultWithReason = new AdResult(adResult, -1, result.phaseName);
                ((ProcessCallbackHolder) adResultSink).callback.processLoadFail(resultWithReason);
            }
            default -> {
                AdContainerView adHolder2 = (AdContainerView) adHolder;
                RendererEventBridge bridge = (RendererEventBridge) target;
                boolean wasChanged = bridge.renderer.c(false);
                if (wasChanged) {
                    DeeplinkReporter.post(new FailureTask(bridge, result, 1));
                }
            }
        }
    }

    @Override
    public CachedBitmap get2(MemoryCache$Key key) {
        return null;
    }

    @Override
    public void onRelease() {
    }

    /**
     * Mirrors `handleAdLoaded`, gated on `adState.c(false)` and reporting the failure instead.
     */
    public void handleLoadFailure(AdLoadSource source, ResultValue errorResult) {
        source.getClass();
        AdContainerView adHolder = (AdContainerView) ((WeakReference) target).get();
        if (adHolder != null && adHolder.adState.c(false)) {
            CrashReporter.log(adHolder.logTag, true, "notifyAdFailToLoad - %s", errorResult);
            DeeplinkReporter.post(new AdFailureTask(adHolder, errorResult, 1));
        }
    }

    /**
     * The view is held weakly, so this listener does not keep it alive.
     */
    public ObjectPool2(AdContainerView adHolder) {
        type = 5;
        this.target = new WeakReference<>(adHolder);
    }

    /**
     * The protobuf default instance is stored as null, marking an empty configuration.
     */
    public ObjectPool2(AdExtension.EventConfiguration eventConfiguration) {
        type = 24;
        target = eventConfiguration == AdExtension.EventConfiguration.getDefaultInstance() ? null : eventConfiguration;
    }

    /**
     * Takes a snapshot: later changes to `memoCache.cache` are not seen, and the copy cannot be
     * modified.
     */
    public ObjectPool2(SuspendMemoCache memoCache) {
        type = 28;
        target = Collections.unmodifiableMap(new HashMap<>(memoCache.cache));
    }

    public ObjectPool2(Handler handler) {
        type = 25;
        target = new HandlerExecutor(handler);
    }

    /**
     * Only the observer is kept; `runner` is not stored.
     */
    public ObjectPool2(CompletableRunner runner, CompletionObserver callback) {
        type = 14;
        target = callback;
    }

    /**
     * Gets a fresh buffer pool; the stack argument is not stored.
     */
    public ObjectPool2(UrlConnectionStack stack) {
        type = 10;
        target = new BufferPool(0);
    }
}
