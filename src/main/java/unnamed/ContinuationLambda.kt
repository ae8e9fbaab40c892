/*
 * Packs eleven suspend lambda bodies into one class and picks the body to run by label. Each body
 * works on a target object and a boolean flag. When the lambda is called, invoke builds a fresh
 * instance bound to the given continuation, copying the input argument into target or flag, and
 * then runs invokeSuspend on it with Unit. Every body returns its value directly. Label 0 returns
 * a new item list, and every other label returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.webkit.CookieManager
import android.webkit.WebView
import com.appodeal.ads.analytics.AppodealAnalytics
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.utils.Log
import com.appodeal.consent.ConsentManager
import com.appodeal.consent.ConsentStatus
import com.appodeal.consent.form.ConsentActivity
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Instances are made only through the four constructors. The constructor used decides whether
 * target, flag or both are set at construction; any field not set stays null or false until create
 * or the caller assigns it.
 */
@Suppress("UNCHECKED_CAST")
class ContinuationLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    // Selects which of the merged lambda bodies this instance runs.
    @JvmField
    val label: Int

    /**
     * This is the object the selected body works on, and its runtime type depends on label. Each
     * body casts it with as, so a value of the wrong type throws at that cast.
     */
    @JvmField
    var target: Any? = null

    /**
     * This is the boolean input of the body, false until set. Going by the local names, it is the
     * selection state in label 0, the stored value in label 1, foreground in label 2, visibility
     * in labels 4 to 7 and playing in label 10.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Sets label, target and flag together. It is used for labels 0 and 9 to copy the captured
     * target and flag into a fresh instance; the base gets arity 2 to match Function2.
     */
    constructor(target: Any?, flag: Boolean, completion: Continuation<*>?, label: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.label = label
        this.target = target
        this.flag = flag
    }

    /**
     * Builds a fresh instance bound to completion and carries over the captured target or flag.
     * For labels 1, 2, 4 to 7 and 10, the incoming result becomes the new instance's input: target
     * for label 1, so it must be a ScopeHolder, and flag for the others, so it must be a Boolean.
     * Labels 0, 3, 8 and 9 ignore result.
     */
    override fun create(result: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (label) {
            0 -> return ContinuationLambda(target as SettingsController, flag, completion, 0)

            1 -> {
                val localCompletion = ContinuationLambda(flag, completion)
                localCompletion.target = result
                return localCompletion
            }

            2 -> {
                val localCompletion = ContinuationLambda(2, target as com.appodeal.ads.f4, completion)
                localCompletion.flag = result as Boolean
                return localCompletion
            }

            3 -> return ContinuationLambda(flag, target as com.appodeal.consent.form.j, completion, 3)

            4 -> {
                val localCompletion = ContinuationLambda(
                    4,
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z,
                    completion
                )
                localCompletion.flag = result as Boolean
                return localCompletion
            }

            5 -> {
                val localCompletion = ContinuationLambda(
                    5,
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.a0,
                    completion
                )
                localCompletion.flag = result as Boolean
                return localCompletion
            }

            6 -> {
                val localCompletion = ContinuationLambda(
                    6,
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.k,
                    completion
                )
                localCompletion.flag = result as Boolean
                return localCompletion
            }

            7 -> {
                val localCompletion = ContinuationLambda(
                    7,
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b,
                    completion
                )
                localCompletion.flag = result as Boolean
                return localCompletion
            }

            8 -> return ContinuationLambda(flag, target as Activity, completion, 8)

            9 -> return ContinuationLambda(
                target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.j,
                flag,
                completion,
                9
            )

            else -> {
                // Any label above 9 lands here and is rebuilt as label 10.
                val localCompletion = ContinuationLambda(
                    10,
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.f,
                    completion
                )
                localCompletion.flag = result as Boolean
                return localCompletion
            }
        }
    }

    /**
     * p1 is the input value and p2 the continuation. Most labels go through create. Labels 2 and 3
     * build the instance directly, and label 3 drops p1 and keeps its own flag. Only label 0 hands
     * back the body's result; the others discard it and return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (label) {
            0 -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ContinuationLambda)
                .invokeSuspend(Unit)
            1 -> {
                (create(p1 as ScopeHolder, p2 as Continuation<*>) as ContinuationLambda)
                    .invokeSuspend(Unit)
                return Unit
            }
            2 -> {
                val foreground = p1 as Boolean
                val localCompletion = ContinuationLambda(
                    2,
                    target as com.appodeal.ads.f4,
                    p2 as Continuation<*>
                )
                localCompletion.flag = foreground
                localCompletion.invokeSuspend(Unit)
                return Unit
            }
            3 -> {
                ContinuationLambda(
                    flag,
                    target as com.appodeal.consent.form.j,
                    p2 as Continuation<*>,
                    3
                ).invokeSuspend(Unit)
                return Unit
            }
            4, 5, 6, 7 -> {
                (create(p1 as Boolean, p2 as Continuation<*>) as ContinuationLambda).invokeSuspend(Unit)
                return Unit
            }
            8, 9 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<*>) as ContinuationLambda)
                    .invokeSuspend(Unit)
                return Unit
            }
            else -> {
                (create(p1 as Boolean, p2 as Continuation<*>) as ContinuationLambda).invokeSuspend(Unit)
                return Unit
            }
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val controller = target as SettingsController
                val currentList = controller.state.current() as ItemList
                val items = (controller.state.current() as ItemList).items as Iterable<SelectionMediaItem>
                val list = ArrayList<SelectionMediaItem>()
                val selected = flag
                // Builds a new list in the same order, holding copyOf of each item with flag
                // passed through. An empty source yields an empty ItemList that still carries
                // currentIndex.
                for (item in items) {
                    list.add(SelectionMediaItem.copyOf(item, selected, false, 61))
                }
                val index = controller.currentIndex
                return ItemList(list, index)
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                val store = (target as ScopeHolder).store
                val key = DispatcherScope.FLAG_KEY
                val enabled = flag
                // The update lambda ignores the old value, so the stored entry under FLAG_KEY
                // becomes enabled whatever it held before.
                store.update(key) { enabled }
                return Unit
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                val foreground = flag
                logInternal(
                    "AdLifecycleTracker",
                    com.applovin.mediation.adapters.a.o("Application state changed: foreground=", foreground)
                )
                val tracker = target as com.appodeal.ads.f4
                val scope = tracker.a
                // On the foreground path, d always gets the current time. The resume steps run
                // only when g was true, because getAndSet(false) returns the old value and clears
                // g in one atomic step, so repeated foreground calls run them at most once per set
                // of g.
                if (foreground) {
                    tracker.d = System.currentTimeMillis()
                    if ((tracker.g as AtomicBoolean).getAndSet(false)) {
                        Log.log("SDK", "Resume")
                        AppodealAnalytics.internalEvent(com.appodeal.ads.d(27))
                        val iterator = (com.appodeal.ads.k0.i.value as List<*>).iterator()
                        while (iterator.hasNext()) {
                            (iterator.next() as com.appodeal.ads.v).x()
                        }
                        CoroutineLauncher.launch(scope, null, null, com.appodeal.ads.y3(tracker, null, 1), 3)
                    }
                } else {
                    // On the background path, any job kept in c is cancelled before a new one is
                    // launched and stored. This means c always holds the latest job, and an
                    // earlier one is not left running alongside it.
                    val job = tracker.c
                    if (job != null) {
                        job.cancel(null)
                    }
                    tracker.c = CoroutineLauncher.launch(
                        scope,
                        CoroutineContexts.DEFAULT,
                        null,
                        com.appodeal.ads.y3(tracker, null, 0),
                        2
                    )
                }
                return Unit
            }
            3 -> {
                // Records consent as Obtained through ConsentManager, then tears down the form's
                // WebView if one is held.
                ResultChecks.throwOnFailure(result)
                com.moloco.sdk.internal.publisher.d0.F(
                    "[ConsentForm] - onConsentFormDismissed called with result: " + flag,
                    null
                )
                val activityReference: WeakReference<*>? = ConsentActivity.b
                com.appodeal.ads.adapters.iab.mraid.unified.c.M(null)
                ConsentManager.setConsentInformation(com.appodeal.consent.b(ConsentStatus.Obtained))
                val form = target as com.appodeal.consent.form.j
                val webView: WebView? = form.d
                if (webView != null) {
                    com.moloco.sdk.internal.publisher.d0.F("[WebView] - dismiss", null)
                    webView.clearCache(true)
                    webView.clearHistory()
                    // CookieManager is process-wide, so this clears the cookies of every WebView
                    // in the app, not only this one.
                    CookieManager.getInstance().removeAllCookies(null)
                    webView.clearFormData()
                    webView.destroy()
                }
                // Nulled after destroy so the form keeps no reference to a destroyed view. A
                // second call finds null and skips the teardown.
                form.d = null
                return Unit
            }
            4 -> {
                ResultChecks.throwOnFailure(result)
                val visible = flag
                (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z).b.updateState(null, visible)
                return Unit
            }
            5 -> {
                ResultChecks.throwOnFailure(result)
                val visible = flag
                val stateFlow = (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.a0).x
                stateFlow.value = visible
                return Unit
            }
            // Labels 6 and 7 send the same script text built from flag, for example
            // mraidbridge.setIsViewable(false) when flag is false, but through different objects.
            6 -> {
                ResultChecks.throwOnFailure(result)
                val visible = flag
                (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.k).h
                    .e("mraidbridge.setIsViewable(" + visible + ")")
                return Unit
            }
            7 -> {
                ResultChecks.throwOnFailure(result)
                val visible = flag
                val bridge =
                    (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.b).e
                bridge.b("mraidbridge.setIsViewable(" + visible + ")")
                return Unit
            }
            8 -> {
                ResultChecks.throwOnFailure(result)
                // Nothing happens when flag is false, and target is cast only inside the branch.
                if (flag) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.u.a(target as Activity)
                }
                return Unit
            }
            9 -> {
                ResultChecks.throwOnFailure(result)
                (target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.j).b(flag)
                return Unit
            }
            else -> {
                ResultChecks.throwOnFailure(result)
                val playing = flag
                val player =
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.f
                val creativeId = player.i
                val tracker = player.w
                // Picks tracker.f when playing and tracker.e otherwise, and passes it to k.a
                // together with player.z and the value read from player.i.
                if (playing) {
                    tracker.k.a(tracker.f, null, player.z, creativeId)
                } else {
                    tracker.k.a(tracker.e, null, player.z, creativeId)
                }
                return Unit
            }
        }
    }

    /**
     * Leaves flag false; create and invoke assign it from the incoming Boolean right after
     * construction.
     */
    constructor(label: Int, target: Any?, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        this.label = label
        this.target = target
    }

    /**
     * Sets the same fields as the first constructor, in a different parameter order. It is used
     * for labels 3 and 8.
     */
    constructor(flag: Boolean, target: Any?, completion: Continuation<*>?, label: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.label = label
        this.flag = flag
        this.target = target
    }

    /**
     * Fixes label at 1 and leaves target null; create assigns the incoming ScopeHolder to target
     * right after construction.
     */
    constructor(flag: Boolean, completion: Continuation<*>?) :
        super(2, completion as Continuation<Any?>?) {
        this.label = 1
        this.flag = flag
    }
}
