/*
 * Runs one deferred step chosen by an action number. The constructor stores a payload and the
 * number; run() switches on the number, casts the payload to the type that branch needs and does
 * the work. That work can be dispatching a queued action, building an AdRequest and loading it,
 * laying out a reveal overlay, pinging a URL or binding a remote service. A wrong payload type
 * fails with ClassCastException in run(), not at construction. Several branches hand this same
 * instance to an executor, a view's post queue or a pre-draw listener, so one instance can run
 * many times.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.iab.omid.library.appodeal.Omid;
import com.iab.omid.library.appodeal.adsession.Partner;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler;

import io.bidmachine.TrackEventType;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

public final class ActionRunnable implements Runnable {

    // Payload whose type depends on action
    public final Object target;

    // Selects the work run() performs
    public final int action;

    public ActionRunnable(Object target, int action)
    {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run()
    {
        // Named so the branches that repeat work (12, 20, 23, 25) and branch 0 can pass this very
        // instance on, with its action and payload unchanged.
        ActionRunnable runnable = this;

        // Each branch casts target without checking its type first, so the caller must pair the
        // action number with the right payload class.
        switch (action) {
            case 0: {
                // The value read from the scheduler's actionRef is handed, together with this
                // instance, to a RunnableConsumer built with action 22 only when it is non-null; a
                // null value does nothing.
                Objects.onNotNull((Runnable)((RepeatableActionScheduler)target).actionRef.get(), new RunnableConsumer(runnable, 22));
                return;
            }
            case 1: {
                QueuedAction obj = (QueuedAction)target;
                obj.queue.dispatch(obj);
                return;
            }
            case 2: {
                MediaSession obj = (MediaSession)target;
                // A closed session gets no idle notification, so a run posted before the close
                // does nothing.
                if (!obj.closed) {
                    obj.listener.notifyIdle();
                }
                return;
            }
            case 3: {
                SessionUpdate sessionUpdate = (SessionUpdate)target;
                sessionUpdate.holder.session.apply(sessionUpdate.update);
                return;
            }
            case 4: {
                ((DeferredTask)target).execute();
                return;
            }
            case 5: {
                // Branches 5 to 8 share one shape: build an AdRequest from the task's config
                // query, then pass it to load(). Branches 5 and 7 cast the builder to
                // RequestBuilder and call buildRequest. Branches 6 and 8 cast it to
                // QueryRequestBuilder and call buildRequestWithQuery. The builder held by the task
                // must match its branch.
                AdLoadTask task = (PrimaryAdLoadTask)target;
                AdRequest adr = ((RequestBuilder)task.requestBuilder).buildRequest(task.config.query);
                task.load(adr);
                return;
            }
            case 6: {
                AdLoadTask task = (PrimaryQueryAdLoadTask)target;
                AdRequest adr = ((QueryRequestBuilder)task.requestBuilder).buildRequestWithQuery(task.config.query);
                task.load(adr);
                return;
            }
            case 7: {
                AdLoadTask task = (SecondaryAdLoadTask)target;
                AdRequest adr = ((RequestBuilder)task.requestBuilder).buildRequest(task.config.query);
                task.load(adr);
                return;
            }
            case 8: {
                AdLoadTask task = (SecondaryQueryAdLoadTask)target;
                AdRequest adr = ((QueryRequestBuilder)task.requestBuilder).buildRequestWithQuery(task.config.query);
                task.load(adr);
                return;
            }
            // Branches 9 and 10 complete their handler with a null result.
            case 9: {
                ((CompletionHandler)target).complete(null);
                return;
            }
            case 10: {
                ((ResultHandler)target).complete(null);
                return;
            }
            case 11: {
                // Receives the reveal view's own screen position, used to turn the target's screen
                // rectangle into view-local coordinates.
                int[] location = new int[2];
                TargetBinding binding = (TargetBinding)target;
                CircleRevealView circleRevealView = (CircleRevealView)binding.view;
                Rect bounds = circleRevealView.targetBounds;
                Rect targetRect = ((ViewTarget)binding.target).bounds;
                // With no target bounds yet, nothing is measured or started; only a log line is
                // written, and this branch does not retry.
                if (targetRect != null) {
                    bounds.set(targetRect);
                    circleRevealView.getLocationOnScreen(location);
                    // Example: a target at (300, 500) on screen, with the view at (0, 100), ends
                    // up at (300, 400) in view coordinates.
                    circleRevealView.targetBounds.offset(-location[0], -location[1]);
                    Drawable unwrapped = circleRevealView.targetItem.icon;

                    if (circleRevealView.tintIcon && unwrapped != null) {
                        // Cache a tinted copy of the icon once
                        if (circleRevealView.tintedIcon == null) {
                            // The bitmap takes the icon's intrinsic width and height, so the icon
                            // must report positive dimensions for createBitmap to succeed.
                            circleRevealView.tintedIcon = Bitmap.createBitmap(unwrapped.getIntrinsicWidth(), unwrapped.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(circleRevealView.tintedIcon);
                            // SRC_ATOP keeps the icon's alpha shape and fills it with the tint
                            // paint's color. The filter is removed right after drawing so the
                            // drawable itself is not left tinted.
                            unwrapped.setColorFilter(new PorterDuffColorFilter(circleRevealView.tintPaint.getColor(), PorterDuff.Mode.SRC_ATOP));
                            unwrapped.draw(canvas);
                            unwrapped.setColorFilter(null);
                        }
                    } else {
                        // With tinting off or no icon, any cached bitmap is dropped, so turning
                        // tinting back on later rebuilds it from the current icon.
                        circleRevealView.tintedIcon = null;
                    }
                    circleRevealView.requestFocus();
                    // Text bounds come first, then the outer center, then the radius, because the
                    // radius is measured from that center to the text rectangle.
                    circleRevealView.textBounds = circleRevealView.getTextBounds();
                    int[] center = circleRevealView.getOuterCircleCenterPoint();
                    circleRevealView.outerCircleCenter = center;

                    int centerX = circleRevealView.targetBounds.centerX();
                    int centerY = circleRevealView.targetBounds.centerY();
                    // The target circle is enlarged by 10 percent. Example: a targetRadius of 40
                    // gives an inset of 44, and the negative inset grows the zero-size rect into
                    // an 88 by 88 square centered on the target.
                    int inset = (int) (circleRevealView.targetRadius * 1.1f);
                    Rect rect = new Rect(centerX, centerY, centerX, centerY);
                    rect.inset(-inset, -inset);

                    // Radius must reach both the text and the enlarged target area
                    circleRevealView.outerCircleRadius = Math.max(CircleRevealView.maxDistance(circleRevealView.textBounds, center[0], center[1]), CircleRevealView.maxDistance(rect, center[0], center[1])) + circleRevealView.padding;

                    // The started flag lets the expand animation start only on the first pass that
                    // has bounds; later runs only recompute the geometry.
                    if (!circleRevealView.started) {
                        circleRevealView.dismissing = false;
                        circleRevealView.expandAnimator.start();
                        circleRevealView.started = true;
                    }
                } else {
                    Assertions.log("Requesting bounds that are not set! Make sure your target is ready");
                }
                return;
            }
            case 12: {
                // Drains tasks until nextTask() returns null. The lookup holds the scheduler's
                // lock, but runTask runs after the lock is released, so the lock is not held while
                // a task executes.
                while (true) {
                    TaskScheduler scheduler = (TaskScheduler)target;
                    ScheduledTask task;
                    synchronized (scheduler) {
                        task = scheduler.nextTask();
                    }
                    if (task == null) {
                        return;
                    }
                    TaskQueue queue = task.queue;
                    TaskScheduler owner = (TaskScheduler)target;

                    // Timing is taken only when FINE logging is on; otherwise startNanos stays -1
                    // and is never read.
                    boolean loggable = TaskScheduler.logger.isLoggable(Level.FINE);
                    long startNanos = -1L;
                    if (loggable) {
                        startNanos = System.nanoTime();
                        DurationMath.log(task, queue, "starting");
                    }

                    try {
                        owner.runTask(task);
                    } catch (Throwable e) {
                        // After resubmitting, the same Throwable is rethrown, so this thread
                        // leaves the loop while the resubmitted instance keeps draining; the
                        // finally block logs the failed run's duration either way.
                        try {
                            // Hand the loop to a fresh worker before the failure propagates
                            ((ThreadPoolExecutor) owner.backend.executor).execute(runnable);
                            throw e;
                        } finally {
                            if (loggable) {
                                DurationMath.log(task, queue, "failed a run in ".concat(DurationMath.format(System.nanoTime() - startNanos)));
                            }
                        }
                    }
                    if (loggable) {
                        DurationMath.log(task, queue, "finished run in ".concat(DurationMath.format(System.nanoTime() - startNanos)));
                    }
                }
            }
            case 13: {
                // Sends a GET to the URL string in target and only reads the status code; the
                // response body is never read.
                String str = (String)target;
                HttpURLConnection connection = null;
                try {
                    DebugLog.debug("Connection to URL: %s", str);
                    URL url = new URL(str);
                    // setFollowRedirects is static, so it turns redirect following on for every
                    // HttpURLConnection made afterwards in the process, not just this one.
                    HttpURLConnection.setFollowRedirects(true);
                    connection = (HttpURLConnection)url.openConnection();
                    // Only the connect phase is bounded, at 5000 ms; no read timeout is set here.
                    connection.setConnectTimeout(5000);
                    connection.setRequestProperty("Connection", "close");
                    connection.setRequestMethod("GET");
                    // getResponseCode() is the call that actually performs the request.
                    DebugLog.debug("Response code: %d, for URL: %s", connection.getResponseCode(), str);
                }
                catch(Exception exception) {
                    // Any failure, such as a malformed URL or an I/O error, is logged with the
                    // URL, message and exception text and is not rethrown.
                    Object[] args = {str, exception.getMessage(), exception.toString()};
                    DebugLog.instance.log("Utils", "%s: %s: %s", 4, args);
                }
                finally {
                    // Disconnect runs whether the request succeeded or not, and any error it
                    // throws is swallowed.
                    if(connection != null) {
                        try {
                            connection.disconnect();
                        }
                        catch(Exception ignored) {
                        }
                    }
                }
                return;
            }
            case 14: {
                LayoutSpec obj = (LayoutSpec)target;
                // The provider is cast through ExtendedProvider to DefaultProvider; any other
                // provider class fails here with ClassCastException.
                DefaultProvider provider = (DefaultProvider)(ExtendedProvider)obj.provider;
                provider.refresh();
                return;
            }
            case 15: {
                ((com.appodeal.ads.adapters.iab.vast.unified.b)target).a.onAdLoaded();
                return;
            }
            case 16: {
                // Branches 16 and 17 both re-send the notifier's current state through
                // notifyState.
                StateNotifier obj = (StateNotifier)target;
                obj.notifyState(obj.state);
                return;
            }
            case 17: {
                StateNotifier obj = (StateNotifier)target;
                obj.notifyState(obj.state);
                return;
            }
            case 18: {
                ((View)target).setClickable(true);
                return;
            }
            case 19: {
                ZoomController controller = (ZoomController)target;
                // holder.value must be a FragmentActivity: the overlay and the zoom image are each
                // removed from its window's decor view.
                View full = controller.overlayView;
                SdkStartupHolder holder = controller.activityHolder;
                ((ViewGroup)((FragmentActivity)holder.value).getWindow().getDecorView()).removeView(full);
                ImageView zoomImage = controller.zoomImage;
                ((ViewGroup)((FragmentActivity)holder.value).getWindow().getDecorView()).removeView(zoomImage);
                // The source view hidden during the zoom is shown again (0 is View.VISIBLE).
                controller.sourceView.setVisibility(0);

                // Zoom state goes back to its starting values (no zoom image, new zero points, not
                // zooming, state 0), so the next gesture starts from scratch.
                controller.zoomImage = null;
                controller.startPoint = new PointF();
                controller.lastPoint = new PointF();
                controller.zooming = false;
                controller.state = 0;

                // System UI flags are reset to 0 only when the options asked to hide the system
                // UI; otherwise the window's flags stay as they are.
                if (controller.options.hideSystemUi) {
                    ((ViewGroup)((FragmentActivity)holder.value).getWindow().getDecorView()).setSystemUiVisibility(0);
                }
                return;
            }
            case 20: {
                CountdownView countdownView = (CountdownView)target;
                CountdownTimer timer = countdownView.timer;
                // Without a progress indicator the tick ends here and is never posted again.
                if (countdownView.progressIndicator != null) {
                    long elapsed = timer.elapsedMs;
                    // Time advances only while the view is shown, by 50 ms per tick. Example: with
                    // durationMs 5000 and elapsedMs 2450, a tick gives 2500, so progress is 50 and
                    // ceil(2.5) = 3 seconds remain.
                    if (countdownView.isShown()) {
                        elapsed += 50;
                        timer.elapsedMs = elapsed;
                        countdownView.progressIndicator.updateCountdown((int) (elapsed * 100 / timer.durationMs), (int) Math.ceil((timer.durationMs - elapsed) / 1000.0));
                    }
                    // The end check also runs while the view is hidden, so elapsed time at or past
                    // durationMs still finishes. Otherwise the same runnable is posted again after
                    // 50 ms.
                    if (elapsed >= timer.durationMs) {
                        countdownView.finish();
                        // The listener hears of the finish only when closeDelay is positive and a
                        // listener is set.
                        if (timer.closeDelay > 0.0f) {
                            CountdownListener listener = countdownView.countdownListener;
                            if (listener != null) {
                                listener.onCountdownFinished();
                            }
                        }
                    } else {
                        countdownView.postDelayed(runnable, 50);
                    }
                }
                return;
            }
            case 21: {
                ((DeferredCall)target).delegate.call();
                return;
            }
            case 22: {
                IgniteServiceBinder binder = (IgniteServiceBinder)target;
                // Binding happens under the binder's lock. Flag 1 is Context.BIND_AUTO_CREATE, and
                // the binder itself is passed as the connection that receives the callback.
                synchronized(binder.lock) {
                    Intent intent = new Intent();
                    intent.setClassName(binder.packageName, "com.digitalturbine.ignite.cl.IgniteRemoteService");
                    Context context = binder.context;
                    // With a null context nothing is bound and no error is reported.
                    if(context != null) {
                        try {
                            context.bindService(intent, binder, 1);
                        }
                        catch(Throwable throwable) {
                            Object[] args = {throwable};
                            com.fyber.inneractive.sdk.ignite.k logger = (com.fyber.inneractive.sdk.ignite.k)SdkStartupHolder.shared.value;
                            if(logger != null) {
                                logger.e("Failed to bind IgniteRemoteService", args);
                            }
                            // Every bind failure is logged when a logger exists. The error event
                            // is skipped only when the message contains "Too many bind requests";
                            // a null message is still reported.
                            if(throwable.getMessage() == null || !throwable.getMessage().contains("Too many bind requests")) {
                                EventReporter.report(ErrorEvent.ONE_DT_GENERAL_ERROR, CollectionUtils2.toMap(throwable, ErrorReason.IGNITE_SERVICE_UNAVAILABLE));
                            }
                        }
                    }
                }
                return;
            }
            case 23: {
                ViewLayoutWaiter waiter = (ViewLayoutWaiter)target;
                View[] views = (View[])waiter.views;
                int length = views.length;
                for (int i = 0; i < length; i++) {
                    View view = views[i];
                    // Views already counted are cleared from the array and skipped on reruns.
                    if(view == null) {
                        continue;
                    }
                    // A view counts as laid out once either dimension is positive. A view with
                    // neither gets a pre-draw listener carrying this runnable and stays in the
                    // array for the next pass.
                    if(view.getHeight() <= 0 && view.getWidth() <= 0) {
                        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawRetry(view, 1, runnable));
                    }
                    else {
                        views[i] = null;
                        // pendingCount drops once per laid-out view. At zero, the ready task runs
                        // once and is cleared, so a later pass cannot run it again.
                        if(--waiter.pendingCount == 0) {
                            DeliveryTask deliveryTask = (DeliveryTask)waiter.onReady;
                            if(deliveryTask != null) {
                                deliveryTask.run();
                                waiter.onReady = null;
                            }
                        }
                    }
                }
                return;
            }
            case 24: {
                FadingIndicator indicator = (FadingIndicator)target;
                // pendingHide is cleared before the view check, so it resets even when nothing is
                // animated.
                indicator.pendingHide = false;
                View view = indicator.view;
                if (view != null && indicator.container != null) {
                    // Fades to alpha 0 over 400 ms and reports to hideListener; withLayer draws
                    // the view on a hardware layer while the fade runs.
                    view.animate().alpha(0.0f).setDuration(400L).setListener(indicator.hideListener).withLayer();
                }
                return;
            }
            case 25: {
                ProgressTicker ticker = (ProgressTicker)target;
                ProgressListener listener = (ProgressListener)ticker.listener;
                long elapsed = ticker.elapsedMs;
                View view = (MraidController2)ticker.view;
                if (view.isShown()) {
                    // Each shown tick adds 16 ms, capped at durationMs. Example: with durationMs
                    // 10000 and elapsedMs 9990, the tick gives 10000, percent 100 and 10 of 10
                    // seconds, and the end branch runs.
                    elapsed = Math.min(ticker.durationMs, elapsed + 16);
                    ticker.elapsedMs = elapsed;
                    long duration = ticker.durationMs;
                    float percent = elapsed * 100.0f / duration;
                    // Seconds are truncated, not rounded, so 2999 ms shows as 2.
                    int totalSeconds = (int) (duration / 1000);
                    int elapsedSeconds = (int) (elapsed / 1000);
                    ProgressIndicator progressIndicator = listener.controller.indicator;
                    if (progressIndicator != null) {
                        progressIndicator.updateProgress(percent, elapsedSeconds, totalSeconds);
                    }
                }
                if (elapsed >= ticker.durationMs) {
                    MraidController2 controller = listener.controller;
                    FadingIndicator indicator = controller.indicator;
                    if (indicator != null) {
                        indicator.complete();
                    }
                    // The close control appears only if the controller is not closed, is skippable
                    // and has a positive skipDelay; otherwise the ticking just stops.
                    if (!controller.state.closed.get() && controller.skippable && controller.skipDelay > 0.0f) {
                        controller.showClose();
                    }
                } else {
                    view.postDelayed(runnable, 16);
                }
                return;
            }
            case 26: {
                Refresher refresher = (Refresher)target;
                refresher.refresh();
                // scheduled is cleared only after refresh() returns, so it stays true while the
                // refresh runs.
                refresher.scheduled = false;
                return;
            }
            case 27: {
                try {
                    // Skipped when OMID is already active, so the partner and the activated flag
                    // are set only by the run that activates it.
                    if (!Omid.isActive()) {
                        Omid.activate((Context)target);
                        Omid.updateLastActivity();
                        OmidState.partner = Partner.createPartner("Appodeal", "1.6.3");
                        OmidState.activated.set(true);
                    }
                } catch (Throwable throwable) {
                    // Any Throwable is logged and swallowed; if activate throws, the activated
                    // flag is left unset.
                    ErrorLogger.log(throwable);
                }
                return;
            }
            default: {
                // The session is held weakly, so once it is collected the run does nothing.
                // Otherwise it records the InitLoading start and posts an object built from the
                // session through MainThread.post.
                LoadingSession session = (LoadingSession)(((WeakReference)target).get());
                if(session != null) {
                    session.eventTracker.eventStart(TrackEventType.InitLoading, null);
                    MainThread.post(new io.bidmachine.q(session));
                }
                return;
            }
        }
    }

    /**
     * The WeakReference keeps a pending run from holding the session alive. Action 28 matches no
     * numbered case, so run() takes the default branch.
     */
    public ActionRunnable(LoadingSession ref)
    {
        target = new WeakReference<>(ref);
        action = 28;
    }


    // The second argument is not kept
    public ActionRunnable(int action, Object extra, Object target)
    {
        this.action = action;
        this.target = target;
    }

}
