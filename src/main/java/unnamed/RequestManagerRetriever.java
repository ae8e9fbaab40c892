/*
 * Hands out a RequestManager for a Context. On the main thread, a FragmentActivity gets one
 * manager cached per Lifecycle, and another ContextWrapper is unwrapped to its base context. Calls
 * from other threads, Application contexts and contexts that do not unwrap fall back to one lazily
 * created application-wide manager. The lifecycle cache is shared state keyed by Lifecycle, and a
 * cleanup listener is attached when an entry is created. handleMessage handles no messages.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public final class RequestManagerRetriever implements Handler.Callback {
    /**
     * This one static factory is passed to the lifecycle cache of every instance.
     */
    public static final TimeoutPolicy requestManagerFactory = new TimeoutPolicy(0);
    public volatile RequestManager applicationManager;
    public final ConnectivityMonitorFactory connectivityMonitorFactory;
    public final AnnotationMap lifecycleCache;

    public RequestManagerRetriever() {
        new ArrayMap();
        this.lifecycleCache = new AnnotationMap(requestManagerFactory);
        // An environment with both the fragment and the lifecycle APIs gets
        // DefaultConnectivityMonitorFactory; otherwise DownloadOptions(6) serves as the factory.
        if (!Environment.hasFragmentApi || !Environment.hasLifecycleApi) {
            this.connectivityMonitorFactory = new DownloadOptions(6);
        } else {
            this.connectivityMonitorFactory = new DefaultConnectivityMonitorFactory();
        }
    }

    /**
     * Follows ContextWrapper base contexts recursively until it finds an Activity, and returns
     * null if the chain ends at a context that is not a wrapper.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public final RequestManager getRequestManager(Context context) {
        boolean z;
        if (context != null) {
            // Application contexts and calls off the main thread skip the lifecycle lookup and
            // fall through to the application-wide manager.
            if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
                if (context instanceof FragmentActivity) {
                    FragmentActivity activity = (FragmentActivity) context;
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (!z) {
                        return getRequestManager(activity.getApplicationContext());
                    }
                    // A destroyed activity is rejected through ThrowHelper with a message instead
                    // of getting a manager.
                    if (!activity.isDestroyed()) {
                        this.connectivityMonitorFactory.register(activity);
                        Activity findActivity = findActivity(activity);
                        // z is reused here to mean "start the manager now": it is false when the
                        // activity that findActivity reaches is finishing.
                        if (findActivity != null && findActivity.isFinishing()) {
                            z = false;
                        } else {
                            z = true;
                        }
                        com.bumptech.glide.a c = com.bumptech.glide.a.a(activity.getApplicationContext());
                        AnnotationMap annotationMap = this.lifecycleCache;
                        Lifecycle lifecycle = activity.getLifecycle();
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        FlowKt.assertMainThread();
                        FlowKt.assertMainThread();
                        // This code runs only on the main thread, so the get-then-put needs no
                        // lock, and the cache holds at most one manager per Lifecycle.
                        RequestManager requestManager = (RequestManager) annotationMap.annotations.get(lifecycle);
                        if (requestManager == null) {
                            LifecycleHelper lifecycleHelper = new LifecycleHelper(lifecycle);
                            ErrorReporter rm = new ErrorReporter(annotationMap, supportFragmentManager);
                            requestManager = new RequestManager(c, lifecycleHelper, rm, activity);
                            annotationMap.annotations.put(lifecycle, requestManager);
                            lifecycleHelper.addListener(new LifecycleCleanup(annotationMap, lifecycle));
                            // Only a newly created manager is started here; an existing one is
                            // returned unchanged.
                            if (z) {
                                requestManager.onStart();
                            }
                        }
                        return requestManager;
                    }
                    ThrowHelper.throwIllegalArgumentWithMessage("You cannot start a load for a destroyed activity");
                    return null;
                } else if (context instanceof ContextWrapper) {
                    ContextWrapper contextWrapper = (ContextWrapper) context;
                    // A wrapper is unwrapped only when its base context has an application
                    // context; otherwise the call falls through to the application manager.
                    if (contextWrapper.getBaseContext().getApplicationContext() != null) {
                        return getRequestManager(contextWrapper.getBaseContext());
                    }
                }
            }
            // Double-checked locking on the volatile field creates the application-wide manager
            // once, even when several threads call at the same time.
            if (this.applicationManager == null) {
                synchronized (this) {
                    if (this.applicationManager == null) {
                        com.bumptech.glide.a c2 = com.bumptech.glide.a.a(context.getApplicationContext());
                        TypedInputMap typedInputMap = new TypedInputMap(4);
                        DownloadOptions downloadOptions = new DownloadOptions(11);
                        Context applicationContext = context.getApplicationContext();
                        this.applicationManager = new RequestManager(c2, typedInputMap, downloadOptions, applicationContext);
                    }
                }
            }
            return this.applicationManager;
        }
        // A null context is rejected before any lookup.
        ThrowHelper.throwIllegalArgumentWithMessage("You cannot start a load on a null Context");
        return null;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        return false;
    }
}
