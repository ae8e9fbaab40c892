/*
 * A single Runnable that carries many unrelated deferred actions. The kind field picks a branch in
 * run(), and each branch casts the untyped fields data, target and extra to the types it needs.
 * Two constructors fix kind 2 or 3, and the general constructor accepts any kind. The branches
 * cover: delivering a network result, loading ads placement by placement through tryDeliver,
 * installing a new load-balancer picker, ad-session teardown and error reporting, opening a plain
 * or TLS transport socket, an outlier-detection sweep, serial execution, load-failure
 * notification, service connection, and view-session posting. Any kind outside 0–13 runs the
 * default error-reporting branch.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.iab.omid.library.appodeal.adsession.ErrorType;

import io.grpc.StatusException;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A runnable that performs one of several deferred actions, selected by {@code kind}.
 */
public final class DeliveryTask implements Runnable {


    /**
     * Fixes the branch taken by run() and toString(), and also the runtime types that data, target
     * and extra must have. Each branch casts them unchecked, so a value of the wrong type throws
     * ClassCastException when the task runs.
     */
    public final int kind;

    @Override
    public String toString() {
        // Only kind 10 describes itself, using the toString of target cast to Runnable. Every
        // other kind falls back to Object's identity string.
        switch (kind) {
            case 10:
                return ((Runnable) target).toString() + "(scheduled in SynchronizationContext)";
            default:
                return super.toString();
        }
    }

    public final Object data;

    public final Object target;

    public final Object extra;

    /**
     * Kind 2 delivers a finished network result. extra may be null, and then no post-delivery
     * callback runs.
     */
    public DeliveryTask(NetworkRequest data, RequestResult target, Runnable extra) {
        this.kind = 2;
        this.data = data;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Kind 3 loads ads for a request. data receives a new random UUID string for each task
     * created.
     */
    public DeliveryTask(AdRequestManager target, AdRequest extra) {
        this.kind = 3;
        data = UUID.randomUUID().toString();
        this.target = target;
        this.extra = extra;
    }

    /**
     * Parameter order (extra, data, target, kind) differs from the field order. Callers must pass
     * objects matching the casts that run() makes for the chosen kind.
     */
    public DeliveryTask(Object extra, Object data, Object target, final int kind) {
        this.kind = kind;
        this.extra = extra;
        this.data = data;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 0 forwards the event in data and the metadata in target to the observer held by
            // extra.
            case 0:
                ((CallObserverHolder) extra).observer.deliver((CallEvent) data, (CallMetadata) target);
                break;
            case 1:
                ((CloseObserverHolder) extra).listener.onClose((ServiceListener) data, (CallMetadata) target);
                break;
            // The cancel check comes first. A canceled request is only finished with the
            // "canceled-at-delivery" marker; it gets no response, no error and no post-delivery
            // callback.
            case 2: {
                RequestResult target = (RequestResult) this.target;
                NetworkRequest data = (NetworkRequest) this.data;
                if (data.isCanceled()) {
                    data.finish("canceled-at-delivery");
                    return;
                }

                // Deliver a normal response or error, depending.
                if (target.error == null) {
                    data.deliverResponse(target.result);
                } else {
                    data.deliverError(target.error);
                }

                // If this is an intermediate response, add a marker, otherwise the request is
                // finished.
                if (target.intermediate) {
                    data.addMarker("intermediate-response");
                } else {
                    data.finish("done");
                }

                // If we have been provided a post-delivery runnable, run it.
                Runnable runnable = (Runnable) extra;
                if (runnable != null) {
                    runnable.run();
                }
                break;
            }
            // Placements are copied, so the loop iterates a snapshot even if the request's list
            // changes during a load. For example, with placements A, B, C: A loads null and the
            // loop moves on at once; B loads an ad that tryDeliver rejects, so the task sleeps 500
            // ms; then C is tried. The first accepted ad ends the task. Any Throwable, including
            // an interrupt during the sleep, ends the loop without a report.
            case 3: {
                AdRequest adRequest = (AdRequest) extra;
                try {
                    ArrayList<Placement> clonedPlacements = new ArrayList<>(adRequest.placements);
                    for (Placement placement : clonedPlacements) {
                        LoadedAd ad = ((AdRequestManager) target).adSource.load((AdRequestManager) target,
                                adRequest.params, placement);
                        if (null != ad) {
                            if (tryDeliver(ad)) {
                                return;
                            }
                            Thread.sleep(500);
                        }
                    }
                } catch (Throwable ignore) {
                }
                break;
            }
            // An update from a helper that is no longer the channel's current lbHelper is dropped,
            // so a replaced balancer cannot install its picker. For SHUTDOWN the picker is still
            // installed and pending calls reprocessed; only the log line and the state transition
            // are skipped.
            case 4: {
                ChannelState newState = (ChannelState) target;
                Mapper newPicker = (Mapper) data;
                BalancerHelper subchannel = (BalancerHelper) extra;
                ChannelImpl channel = subchannel.channel;
                if (subchannel != channel.lbHelper) {
                    return;
                }
                channel.subchannelPicker = newPicker;
                channel.delayedTransport.reprocess(newPicker);
                if (newState != ChannelState.SHUTDOWN) {
                    subchannel.channel.channelLogger.log(2, "Entering {0} state with picker: {1}", newState,
                            newPicker);
                    subchannel.channel.stateManager.gotoState(newState);
                }
                break;
            }
            case 5: {
                ((MraidView) extra).showView((View) data);
                Runnable onAdReady = (Runnable) target;
                if (onAdReady != null) {
                    onAdReady.run();
                }
                break;
            }
            // Kind 6 clears the tracked view and listener before finishing the session. The
            // optional callback in data is posted to the Handler in target after
            // tracker.destroyDelay(). Any Throwable is logged rather than thrown.
            case 6: {
                OmidTracker tracker = (OmidTracker) extra;
                try {
                    tracker.trackedView = null;
                    tracker.trackedListener = null;
                    if (tracker.adSession != null) {
                        tracker.adSession.finish();
                    }
                    tracker.logEvent("destroy");
                    Runnable onWebViewDestroyed = (Runnable) data;
                    if (onWebViewDestroyed != null) {
                        ((Handler) target).postDelayed(onWebViewDestroyed, tracker.destroyDelay());
                    }
                } catch (Throwable t) {
                    SdkUtils.logThrowable(t);
                }
                break;
            }
            case 7: {
                OmidTracker tracker = (OmidTracker) this.extra;
                try {
                    // Kind 7 sends the error type and message only when a session exists, and logs
                    // "error" only in that case.
                    if (tracker.adSession != null) {
                        tracker.adSession.error((ErrorType) data, (String) target);
                        tracker.logEvent("error");
                    }
                } catch (Throwable t) {
                    SdkUtils.logThrowable(t);
                }
                break;
            }
            case 8: {
                // Kind 8 connects only after another thread counts down the latch in data. An
                // interrupt does not abort the connect; the flag is restored and setup continues.
                try {
                    ((CountDownLatch) data).await();
                } catch (InterruptedException e) {
                    // Restore the interrupt flag cleared by await().
                    Thread.currentThread().interrupt();
                }
                ClientTransport transport = (ClientTransport) extra;
                // Starts as a reader over an idle source and is replaced only once the socket's
                // source exists. A failed connect therefore still leaves a non-null reader for the
                // frame handler built in finally.
                BufferedInput stats = new BufferedInput(new IdleSource());
                Socket socket;
                SSLSession sslSession = null;
                try {
                    ProxyParameters proxy = transport.proxyParams;
                    // With no proxy, the task connects directly to transport.address. Through a
                    // proxy only an InetSocketAddress is accepted; any other address type raises a
                    // StatusException with INTERNAL status, which reaches startGoAway below.
                    if (proxy == null) {
                        socket = transport.socketFactory.createSocket(transport.address.getAddress(),
                                transport.address.getPort());
                    } else {
                        SocketAddress proxyAddress = proxy.proxyAddress;
                        if (!(proxyAddress instanceof InetSocketAddress)) {
                            throw new StatusException(ServiceListener.INTERNAL
                                    .withDescription("Unsupported SocketAddress implementation "
                                            + transport.proxyParams.proxyAddress.getClass()));
                        }
                        InetSocketAddress proxyInetAddr = (InetSocketAddress) proxyAddress;
                        socket = transport.createHttpProxySocket(proxy.targetAddress, proxyInetAddr, proxy.username,
                                proxy.password);
                    }
                    SSLSocketFactory sslSocketFactory = transport.sslSocketFactory;
                    // TLS is applied only when a socket factory is set. The host name comes from
                    // the authority's URI host, or from the raw authority string when the URI has
                    // no host.
                    if (sslSocketFactory != null) {
                        URI authorityAddress = AuthorityUtil.authorityToUri(transport.authority);
                        String hostName = authorityAddress.getHost() != null ? authorityAddress.getHost()
                                : transport.authority;
                        SSLSocket sslSocket = TlsUpgrader.upgrade(sslSocketFactory, socket, hostName,
                                transport.port(), transport.tlsSpec);
                        socket = sslSocket;
                        sslSession = sslSocket.getSession();
                    }
                    // Disables Nagle's algorithm so small frames are sent without coalescing
                    // delay.
                    socket.setTcpNoDelay(true);
                    SocketInput source = SocketStreams.source(socket);
                    stats = new BufferedInput(source);
                    ((AsyncSink) target).becomeConnected(SocketStreams.sink(socket), socket);
                    // Attributes are rebuilt from the existing ones plus both socket addresses and
                    // the session. Security level is NONE without TLS and PRIVACY_AND_INTEGRITY
                    // with it.
                    AttributesBuilder builder = new AttributesBuilder(transport.attributes);
                    builder.set(TransportAttrs.REMOTE_ADDR, socket.getRemoteSocketAddress());
                    builder.set(TransportAttrs.LOCAL_ADDR, socket.getLocalSocketAddress());
                    builder.set(TransportAttrs.SSL_SESSION, sslSession);
                    builder.set(SecurityAttrs.SECURITY_LEVEL, sslSession == null
                            ? SecurityLevel.NONE
                            : SecurityLevel.PRIVACY_AND_INTEGRITY);
                    transport.attributes = builder.build();
                } catch (StatusException e) {
                    transport.startGoAway(0, ErrorCode.INTERNAL_ERROR, e.status);
                    return;
                } catch (Exception e) {
                    transport.onException(e);
                    return;
                } finally {
                    // The frame handler always reads from the source set up so far.
                    transport.frameHandler = new FrameHandler(transport, new FrameReader(stats));
                }
                synchronized (transport.lock) {
                    Socket usedSocket = Preconditions.checkNotNull(socket, "socket");
                    if (sslSession != null) {
                        TlsInfo tlsInfo = Preconditions.checkNotNull(new TlsInfo(sslSession));
                    }
                }
                break;
            }
            case 9: {
                // Kind 9 is one detection sweep. The start time is read once from the ticker and
                // reused for every decision below.
                OutlierDetector detector = (OutlierDetector) this.extra;
                detector.detectionStartNanos = detector.ticker.read();
                for (EndpointTracker t : (Collection<EndpointTracker>) ((HashMap) ((OutlierDetector) extra).trackerMap.trackers)
                        .values()) {
                    // Clear the inactive counter, then swap it with the active one.
                    CallCounter toClear = t.inactiveCounter;
                    ((AtomicLong) toClear.successCount).set(0L);
                    ((AtomicLong) toClear.failureCount).set(0L);
                    CallCounter previousActive = t.activeCounter;
                    t.activeCounter = t.inactiveCounter;
                    t.inactiveCounter = previousActive;
                }
                DetectionConfig configurers = (DetectionConfig) data;
                AbstractLogger aggregator = (AbstractLogger) target;
                // The success-rate algorithm (flag 1) is added before the failure-percentage one
                // (flag 0), and each is present only if configured. Both run in that order with
                // the same start time; with neither configured, nothing is ejected.
                ImmutableList.Builder<EjectionAlgorithm> iterationTestConfigurers = ImmutableList.builder();
                if (configurers.successRateEjection != null) {
                    iterationTestConfigurers.add(new SwitchEjectionAlgorithm(configurers, aggregator, 1));
                }
                if (configurers.failurePercentageEjection != null) {
                    iterationTestConfigurers.add(new SwitchEjectionAlgorithm(configurers, aggregator, 0));
                }
                for (EjectionAlgorithm configurer : iterationTestConfigurers.build()) {
                    configurer.ejectOutliers(((OutlierDetector) extra).trackerMap,
                            ((OutlierDetector) extra).detectionStartNanos);
                }
                TrackerMap trackerMap = ((OutlierDetector) extra).trackerMap;
                Long detectionStart = ((OutlierDetector) extra).detectionStartNanos;
                // A non-ejected tracker's multiplier drops by one, stopping at zero. An ejected
                // tracker is unejected once now > ejection time + min(base × multiplier, max(base,
                // max)). For example, base 10 s, max 300 s, multiplier 3 gives a backoff of 30 s,
                // so an ejection at 100 s clears on the first sweep after 130 s. Taking max(base,
                // max) keeps a max below base from shortening the backoff.
                for (EndpointTracker t : (Collection<EndpointTracker>) ((HashMap) trackerMap.trackers).values()) {
                    if (!t.isEjected()) {
                        int multiplier = t.ejectionTimeMultiplier;
                        t.ejectionTimeMultiplier = multiplier == 0 ? 0 : multiplier - 1;
                    }
                    if (t.isEjected()) {
                        long now = detectionStart;
                        long maxEjectionDuration = Math.max(t.config.baseEjectionTimeNanos.longValue(),
                                t.config.maxEjectionTimeNanos.longValue());
                        long backoffDuration = Math.min(
                                t.config.baseEjectionTimeNanos.longValue() * t.ejectionTimeMultiplier,
                                maxEjectionDuration);
                        if (now > backoffDuration + t.ejectionTimeNanos) {
                            t.uneject();
                        }
                    }
                }
                break;
            }
            case 10: {
                ((SerialExecutor) this.extra).execute((ManagedRunnable) this.data);
                break;
            }
            // Kind 11 notifies the listener with the original error first, then the layout if one
            // is given. When a PartialLoad ad failed after being displayed but before finishing,
            // the layout gets a new error whose message is the load mode plus " load failed after
            // display - " and the original error.
            case 11: {
                final LayoutSpec layout = (LayoutSpec) target;
                final BitStringReader error = (BitStringReader) data;
                final AdUnit that = (AdUnit) extra;

                if (that.listener != null) {
                    ((AdTracker) that.listener).onLoadFailed(error);
                }

                if (layout != null) {
                    if (that.loadMode == LoadMode.PartialLoad
                            && that.displayed.get()
                            && !that.finished.get()) {
                        final String message = that.loadMode + " load failed after display - " + error;
                        layout.onAdFailed(that, new BitStringReader(6, message, 0));
                    } else {
                        layout.onAdFailed(that, error);
                    }
                }
                break;
            }
            case 12: {
                ((ServiceBinder) extra).onConnected((ComponentName) data, (IBinder) target);
                break;
            }
            case 13: {
                ViewSession session = (ViewSession) this.extra;
                // Kind 13 posts the session task and schedules the runnable in data on the handler
                // 1000 ms later. The delayed runnable does not wait for the session task to
                // finish.
                Threads.post(new SessionTask(session, 1));

                Runnable handlerDelayedRemove = (Runnable) data;
                Handler handler = (Handler) target;
                handler.postDelayed(handlerDelayedRemove, 1000L);
                break;
            }
            default:
                // Covers every kind outside 0–13. It reports the error to the tracker's session
                // like kind 7, but logs through the static AdTracker.log.
                AdTracker tracker = (AdTracker) this.extra;
                try {
                    if (tracker.adSession != null) {
                        tracker.adSession.error((ErrorType) data, (String) target);
                        AdTracker.log("error");
                    }
                } catch (Throwable t) {
                    SdkUtils.logThrowable(t);
                }
                break;
        }
    }

    /**
     * Returns true only if the ad reaches state 3. The method dispatches a task for the ad and
     * posts a render runnable built with a callback that holds the latch. It then blocks the
     * calling thread on the latch. Any Throwable counts the latch down, and the state check still
     * follows.
     */
    public boolean tryDeliver(LoadedAd ad) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        try {
            Context context = (((AdRequestManager) target).context);
            ObjectPool2 callback = new ObjectPool2(countDownLatch, 27);
            SdkUtils.dispatch(ad.target, new LoadedAdTask(ad, 4));
            Runnable render = new SwitchRunnable4(ad, context.getApplicationContext(), callback, 4);
            Threads.post(render);
            countDownLatch.await();
        } catch (Throwable t) {
            countDownLatch.countDown();
        }

        // A ready ad is added under the manager's lock only if absent, then readyAds is re-sorted,
        // so a repeat delivery adds no duplicate.
        if (ad.state == 3)   // keep the ready ad in the sorted list
        {
            synchronized (((AdRequestManager) target).lock) {
                if (!((AdRequestManager) target).readyAds.contains(ad)) {
                    ((AdRequestManager) target).readyAds.add(ad);
                    Collections.sort(((AdRequestManager) target).readyAds, new SwitchComparator(21));
                }
            }
            return true;
        }

        try {
            // The finish flag is true only when the state is nonzero and its ordinal is at least
            // 4. Any failure while finishing is ignored. The ad is then handed to onAdNotUsed, and
            // false makes run() sleep and try the next placement.
            int state = ad.state;
            ad.finish(state != 0 && EnumUtil.ordinalOf(state) >= 4);
        } catch (Throwable ignore) {
        }
        ((AdRequestManager) target).onAdNotUsed(ad);
        return false;
    }
}
