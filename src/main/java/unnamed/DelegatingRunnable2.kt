/*
 * Packs a target, up to three arguments and an integer selector into one Runnable, so one class
 * can stand in for many different deferred calls posted to a handler or executor. When run
 * executes, the when on kind picks one call, casts each stored value to that call's parameter type
 * and passes it on. Nothing is checked at construction: a value of the wrong type fails with
 * ClassCastException only when run executes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinAd
import com.yandex.div.core.images.DivImageDownloadCallback
import org.json.JSONObject
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * All four values are kept as Any?, and kind is not range-checked; the code that creates the
 * runnable must pair each kind with values of the matching types.
 */
public class DelegatingRunnable2(@JvmField val target: Any?, @JvmField val arg1: Any?, @JvmField val arg2: Any?, @JvmField val arg3: Any?, @JvmField val kind: Int) : Runnable {

    // kind selects which deferred call runs with the stored arguments.
    override public fun run() {
        // Kinds 0 to 15 each have their own branch; every other value, negative ones included,
        // falls to the else branch.
        when (kind) {
            // Kinds 0 and 11 cast target to a non-null type and call a method on it, so target
            // must not be null there; the other branches pass target as the first argument of a
            // static call, where the nullable cast lets null through.
            0 -> (target as com.zmaticoo.sdk.flow.components.video.template.style.d).a(arg1 as View?, arg2 as com.zmaticoo.sdk.flow.components.video.template.style.model.b?, arg3 as com.zmaticoo.sdk.flow.components.video.template.style.model.c?)
            1 -> com.applovin.impl.e2.b(target as com.applovin.impl.e2?, arg1 as String?, arg2 as com.applovin.impl.d2?, arg3 as JSONObject?)
            2 -> com.applovin.impl.f1.c(target as com.applovin.impl.f1?, arg1 as com.applovin.impl.adview.a?, arg2 as Activity?, arg3 as Uri?)
            3 -> com.applovin.impl.f1.d(target as com.applovin.impl.f1?, arg1 as AppLovinNativeAdImpl?, arg2 as Activity?, arg3 as Uri?)
            4 -> com.applovin.impl.mediation.h.o(target as com.applovin.impl.mediation.h?, arg1 as MaxAdapter.OnCompletionListener?, arg2 as MaxAdapterInitializationParameters?, arg3 as Activity?)
            5 -> com.applovin.impl.mediation.h.i(target as com.applovin.impl.mediation.h?, arg1 as MaxAdapterResponseParameters?, arg2 as MaxAdFormat?, arg3 as Activity?)
            6 -> com.applovin.impl.j.a(target as com.applovin.impl.j?, arg1 as com.applovin.impl.j.b?, arg2 as String?, arg3 as String?)
            7 -> com.my.tracker.obfuscated.l2.a(target as com.my.tracker.obfuscated.l2?, arg1 as com.my.tracker.obfuscated.q2?, arg2 as Boolean?, arg3 as com.my.tracker.obfuscated.b3?)
            // Here target is an ArrayList rather than the owner of the call, and it is passed
            // first, ahead of the other three values.
            8 -> com.my.tracker.obfuscated.m0.g(target as ArrayList<*>?, arg1 as String?, arg2 as com.my.tracker.obfuscated.m0.b?, arg3 as Context?)
            9 -> com.my.target.m2.b(target as com.my.target.m2?, arg1 as com.my.target.g3?, arg2 as com.my.target.si.a?, arg3 as String?)
            10 -> {
              // The stored order differs from the call order: arg1 holds the ViewGroup but is
              // passed last, after arg2 and arg3.
              val fullscreenAd = target as com.applovin.impl.n2?
              val group = arg1 as ViewGroup?
              com.applovin.impl.n2.c(fullscreenAd, arg2 as Activity?, arg3 as AppLovinFullscreenAdViewObserver?, group)
            }
            11 -> (target as yads.ol1).a(arg1 as yads.pl1?, arg2 as yads.kl1?, arg3 as yads.tk1?)
            12 -> com.applovin.impl.r1.e(target as com.applovin.impl.r1?, arg1 as String?, arg2 as String?, arg3 as Throwable?)
            13 -> com.ironsource.re.h(target as com.ironsource.je?, arg1 as Context?, arg2 as com.ironsource.le?, arg3 as Context?)
            14 -> com.applovin.impl.t2.C(target as AppLovinAdViewEventListener?, arg1 as AppLovinAd?, arg2 as AppLovinAdView?, arg3 as AppLovinAdViewDisplayErrorCode?)
            15 -> {
              // Ref.ObjectRef is the box Kotlin uses for a captured var, so the callee shares that
              // variable with the code that built this runnable.
              val objectRef = target as Ref.ObjectRef<*>?
              yads.vg0.a(objectRef, arg1 as yads.vg0?, arg2 as String?, arg3 as DivImageDownloadCallback?)
            }
            else -> com.my.tracker.obfuscated.w0.b(target as Context?, arg1 as com.my.tracker.obfuscated.y2?, arg2 as com.my.tracker.obfuscated.e0?, arg3 as com.my.tracker.obfuscated.w1?)
        }
    }
}
