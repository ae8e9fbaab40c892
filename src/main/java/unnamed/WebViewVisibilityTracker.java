/*
 * Uses one set of Object-typed fields for three unrelated jobs, and each constructor fills them
 * with different kinds of objects. Each method casts the fields to the kinds its matching
 * constructor stored, so a method works only on an instance built by that constructor. The web
 * view constructor creates a nested instance through the Context constructor and keeps it inside a
 * state flow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

// The fields are shared by three roles: a viewability tracker, a web view layout watcher and a holder of rects converted to dp.
public final class WebViewVisibilityTracker implements com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.p {
    public final Object host;
    public final Object scope;
    public Object lock;
    public final Object trackers;
    public final Object listener;
    public final Object started;
    public final Object attached;
    public final Object items;
    public Object viewRef;

    /**
     * Builds one CriterionTracker per criterion, each wired back to this through a
     * TrackerCallback; items holds a CopyOnWriteArrayList copy of the same trackers, and both
     * atomic flags start false.
     */
    public WebViewVisibilityTracker(ViewabilityOptions options, TrackerCallback callback) {
        this.host = callback;
        scope = new TaggedLogger("ViewabilityTracker");
        lock = new Object();
        Iterable criteria = options.criteria;
        // Presizes the list to the criteria count when collectionSizeOrDefault can read it,
        // otherwise to 10.
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(criteria, 10));
        for (ViewabilityCriterion criterion : (Iterable<ViewabilityCriterion>) criteria) {
            list.add(new CriterionTracker(criterion, new TrackerCallback(this, 2)));
        }
        trackers = list;
        listener = new ViewTreeListener(this, 1);
        started = new AtomicBoolean(false);
        attached = new AtomicBoolean(false);
        items = new CopyOnWriteArrayList<>((Collection) trackers);
    }

    /**
     * Needs host to be a Context, which the Context constructor provides; each edge of rect is
     * converted separately through c.T and written into target, leaving rect unchanged.
     */
    public void convertToDp(Rect rect, Rect target) {
        float left = rect.left;
        Context context = (Context) this.host;
        target.set(com.appodeal.ads.adapters.iab.mraid.unified.c.T(left, context),
                com.appodeal.ads.adapters.iab.mraid.unified.c.T(rect.top, context),
                com.appodeal.ads.adapters.iab.mraid.unified.c.T(rect.right, context),
                com.appodeal.ads.adapters.iab.mraid.unified.c.T(rect.bottom, context));
    }

    /**
     * Runs under lock so it cannot interleave with other code synchronized on the same lock. If
     * viewRef is null or its view has been collected, listener removal is skipped, but every
     * tracker is still stopped and both flags end false.
     */
    public void stopTracking() {
        synchronized (lock) {
            ((AtomicBoolean) started).set(false);
            Reference ref = (WeakReference) this.viewRef;
            View view;
            if (ref != null) {
                view = (View) ref.get();
            } else {
                view = null;
            }
            if (view != null) {
                ((TaggedLogger) scope).log(null, new MessageSupplier(view, 5));
                ViewUtils.removeListener(view, (ViewTreeListener) listener);
            }
            for (CriterionTracker tracker : (ArrayList<CriterionTracker>) trackers) {
                tracker.stop();
            }
            ((AtomicBoolean) attached).set(false);
        }
    }

    @Override
    public void destroy() {
        // Applies to the web view instance, where lock is left null by the constructor, so a job
        // is cancelled only if one was stored in lock afterwards. The layout listener registered
        // at construction is always removed.
        CancellableTask job = (ScopeJob) this.lock;
        if (job != null) {
            job.cancel(null);
        }
        ((View) host).removeOnLayoutChangeListener((com.appodeal.ads.s4) trackers);
    }

    /**
     * Registers trackers as a layout change listener on the web view, which destroy later removes.
     * listener and started are the same state flow, starting false. items and viewRef also share
     * one flow, which wraps the nested Context-built instance.
     */
    public WebViewVisibilityTracker(WebView webView, Context context, SessionScope sessionScope) {
        this.host = webView;
        CommonScope dispatcher = DispatcherHolder.dispatcher;
        scope = CoroutineUtils.combine(sessionScope, MainDispatcherHolder.main);
        trackers = new com.appodeal.ads.s4(this, 1);
        webView.addOnLayoutChangeListener((View.OnLayoutChangeListener) trackers);
        listener = FlowUtils.mutableStateFlow(Boolean.FALSE);
        started = listener;
        attached = new WebViewVisibilityTracker(context);
        items = FlowUtils.mutableStateFlow(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.x((WebViewVisibilityTracker) attached));
        viewRef = items;
    }

    /**
     * Stores the application context for convertToDp and gives each remaining field its own new
     * Rect, so no two fields alias the same Rect.
     */
    public WebViewVisibilityTracker(Context context) {
        Context applicationContext = context.getApplicationContext();
        host = applicationContext;
        scope = new Rect();
        lock = new Rect();
        trackers = new Rect();
        listener = new Rect();
        started = new Rect();
        attached = new Rect();
        items = new Rect();
        viewRef = new Rect();
    }
}
