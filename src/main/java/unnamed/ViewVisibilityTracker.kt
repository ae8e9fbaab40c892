/*
 * Tracks a view's visibility, with its collaborators kept in untyped fields. The four-argument
 * constructor fills the fields, builds two coroutine scope providers on the injected dispatcher
 * and launches a background job at once; fetch runs work on that dispatcher, and reset clears
 * state under a shared lock. The no-argument constructor leaves every field null.
 */
package unnamed

import android.content.Context
import android.view.View
import java.io.File
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewVisibilityTracker {
    // Untyped slots: the tracking constructor and reset() read them as different types.
    @JvmField var cacheDir: Any? = null
    @JvmField var viewVisibilityTrackerHandler: Any? = null
    @JvmField var dispatcherProvider: Any? = null
    @JvmField var visibilityFlag: Any? = null
    @JvmField var appContext: Any? = null
    @JvmField var trackingScopeProvider: Any? = null
    @JvmField var viewAttachScopeProvider: Any? = null
    @JvmField var lock: Any? = null
    @JvmField var trackedViews: Any? = null
    @JvmField var job: Any? = null

    constructor(
        context: Context,
        cacheDir: File,
        dispatcherProvider: DispatcherProvider,
        consentCallbacks: ConsentCallbacks
    ) {
        this.cacheDir = cacheDir
        viewVisibilityTrackerHandler = LifecycleHolder.DEFAULT
        this.dispatcherProvider = dispatcherProvider
        visibilityFlag = consentCallbacks
        appContext = context.applicationContext
        // Each scope pairs the dispatcher with its own SupervisorJob, so a failing child does not
        // cancel its siblings or the scope.
        val scopeProvider = Fetcher { CoroutineScope(dispatcherProvider.dispatcher() + SupervisorJob()) }
        trackingScopeProvider = scopeProvider
        viewAttachScopeProvider = Fetcher { CoroutineScope(dispatcherProvider.dispatcher() + SupervisorJob()) }
        lock = Any()
        trackedViews = LinkedHashMap<Any?, Any?>()
        // The job is launched while the constructor is still running, on the scope from the first
        // provider.
        job = scopeProvider.value.launch(
            dispatcherProvider.dispatcher(),
            block = CoroutineScopeImpl(2, this, null)
        )
    }

    constructor()

    /**
     * Suspends while TaskContinuation runs with host and bitmapHandler on the provider's
     * dispatcher, then returns that result's value; dispatcherProvider must already be set.
     */
    suspend fun fetch(host: String, bitmapHandler: DateParser): Any? =
        withContext(
            (dispatcherProvider as DispatcherProvider).dispatcher(),
            TaskContinuation(
                this@ViewVisibilityTracker,
                host,
                bitmapHandler,
                null,
                3
            )
        ).value

    fun reset() {
        // lock!! throws NullPointerException on an instance built with the no-argument
        // constructor; holding the lock keeps concurrent reset calls from interleaving.
        synchronized(lock!!) {
            (visibilityFlag as AtomicBoolean).set(false)
            ((job as WeakReference<*>?)?.get() as View?)?.let { view ->
                (viewVisibilityTrackerHandler as ViewVisibilityTrackerHandler).post(null, ViewAction(view, 10))
                detachVisibilityListener(view, dispatcherProvider as VisibilityListener)
            }

            (trackedViews as ScopeHolder).scope.cancelChildren()

            (appContext as AtomicBoolean).set(false)
            (trackingScopeProvider as AtomicBoolean).set(false)
        }
    }
}
