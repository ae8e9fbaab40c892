/*
 * Bundles several unrelated roles in one class, and which role an instance plays depends on the
 * constructor that filled its three fields. The field b holds a kind code, while c and d hold
 * untyped objects that each method casts to the type it needs. One group of methods drives the
 * streaming JSON writer kept in c, with the h2 in d handling arbitrary values. Other methods load
 * a properties file, cache bytes from a supplier, report viewability to a template WebView, pick a
 * state flow from template content, or relay ad-load results. Calling a method on an instance
 * built for another role fails with ClassCastException at its first cast.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge

import com.appodeal.ads.s1
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.s
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.t
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.v
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.w
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.e
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.g
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoader
import io.sentry.ILogger
import io.sentry.f7
import io.sentry.h2
import io.sentry.n3
import io.sentry.util.l
import io.sentry.v5
import io.sentry.z2
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.Writer
import java.net.MalformedURLException
import java.net.URI
import java.util.Arrays
import java.util.HashMap
import java.util.Properties
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.StateFlow
import org.bidon.yandex.impl.n
import unnamed.DispatchHelper
import unnamed.ThrowHelper
import unnamed.MultiCallbackAdapter2
import unnamed.SessionScope
import unnamed.PoolHolder
import unnamed.TemplateRenderer
import unnamed.RetryPolicy
import unnamed.NullCastError
import unnamed.Assertions
import unnamed.FlowCollectorWrapper
import unnamed.CrashReporter
import unnamed.DurationMath

/**
 * Each method trusts that c and d hold the types it casts to, so callers must pair methods with
 * the matching constructor.
 */
@Suppress("TooGenericExceptionCaught")
class c : g, n3, InterstitialAdLoadListener, RewardedAdLoadListener {
    /**
     * Kind code set by the constructors. The fixed constructors use 1 to 5, and the generic one
     * takes any value. Only onAdFailedToLoad reads it, and there 7 selects the interstitial path.
     */
    @JvmField
    val b: Int

    /**
     * Primary payload: a renderer, JSON writer, URL, path, ad callback, f7 or cached bytes,
     * depending on the constructor. It stays mutable because d() fills it lazily.
     */
    @JvmField
    var c: Any? = null

    /**
     * Secondary payload, such as a logger, recorder, h2, loader, supplier or header map, fixed at
     * construction.
     */
    @JvmField
    val d: Any?

    constructor(stateFlow: TemplateRenderer, scope: SessionScope) {
        // Keeps the TemplateRenderer in c so l() can read its current content. A background job is
        // then launched on the given scope.
        b = 1
        c = stateFlow
        val policy = RetryPolicy(2, 25, null)
        CrashReporter.launch(MultiCallbackAdapter2(stateFlow, policy, 3), scope, PoolHolder.DEFAULT, null)
        d = DurationMath.create(e.a)
    }

    fun a(value: Boolean) {
        // Records a metric event tagged with the viewable flag and whether the WebView is
        // attached, before pushing the flag into the page's script.
        MolocoLogger.info("TemplateBridgeImpl", "viewVisible: $value called, invoking setIsViewable in WebView")
        // Needs d to be the recorder and c to be the renderer WebView. Otherwise the casts below
        // throw.
        val recorder = this.d as com.moloco.sdk.acm.recorder.c
        val event = com.moloco.sdk.acm.e("template_bridge_view_visible_invoked")
        event.a("viewable", value.toString())
        val renderer = c as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.e
        event.a("attached", renderer.isAttachedToWindow.toString())
        recorder.a(event)
        renderer.evaluateJavascript(
            "setIsViewable($value)",
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge.a(this, value)
        )
    }

    /**
     * Opens a nested level. When the stack array in writer.c is full (size equals writer.d), it is
     * doubled, e.g. 32 slots become 64. Then 3 is pushed and a single character code is written.
     */
    @Throws(IOException::class)
    fun b(): c {
        val writer = c as io.sentry.vendor.gson.stream.c
        writer.K()
        writer.m()
        val size = writer.d
        var stack = writer.c
        if (size == stack.size) {
            stack = Arrays.copyOf(stack, size * 2)
            writer.c = stack
        }
        stack[writer.d++] = 3
        writer.b.write(123)
        return this
    }

    /**
     * Closes the level opened by b(), passing the same 3 that b() pushed.
     */
    @Throws(IOException::class)
    fun c(): c {
        (c as io.sentry.vendor.gson.stream.c).p(3, 5, '}')
        return this
    }

    // Lazily obtains the bytes from the supplier and caches them.
    @Throws(Exception::class)
    fun d(): ByteArray {
        // If the supplier returns null, c stays null, so the next call runs the supplier again,
        // and this call returns an empty array.
        var bytes = c as ByteArray?
        if (bytes == null) {
            bytes = (d as Callable<*>).call() as ByteArray?
            c = bytes
        }
        if (bytes != null) {
            return bytes
        }
        return ByteArray(0)
    }

    /**
     * Expects c to hold a file path and d an ILogger-style z2.
     */
    fun e(): Properties? {
        val logger = this.d as z2
        val path = c as String
        try {
            // Trimming drops every leading and trailing character up to and including space, so
            // control characters around the path are removed too.
            val file = File(path.trim { it <= ' ' })
            if (file.isFile && file.canRead()) {
                val properties = BufferedInputStream(FileInputStream(file)).use { stream ->
                    Properties().also { it.load(stream) }
                }
                return properties
            }
            // Reached only when the file is missing or unreadable. The two checks choose which
            // error message is logged, and both cases return null.
            if (!file.isFile) {
                logger.g(v5.ERROR, "Failed to load Sentry configuration since it is not a file or does not exist: %s", path)
                return null
            }
            if (!file.canRead()) {
                logger.g(v5.ERROR, "Failed to load Sentry configuration since it is not readable: %s", path)
            }
            return null
        } catch (error: Throwable) {
            logger.f(v5.ERROR, error, "Failed to load Sentry configuration from file: %s", path)
            return null
        }
    }

    /**
     * Stores the name in writer.h for the next value. A second name before that value is rejected,
     * and an empty stack (writer.d == 0) is reported as a closed writer.
     */
    fun f(name: String?): c? {
        val writer = c as io.sentry.vendor.gson.stream.c
        if (name != null) {
            if (writer.h == null) {
                if (writer.d != 0) {
                    writer.h = name
                    return this
                }
                Assertions.throwIllegalState("JsonWriter is closed.")
                return null
            }
            ThrowHelper.throwIllegalState()
            return null
        }
        NullCastError.throwNullPointer("name == null")
        return null
    }

    /**
     * A non-empty indent also adds a space after the colon, giving "key": value. A null or empty
     * indent clears indentation and leaves no space.
     */
    fun g(indent: String?) {
        val writer = c as io.sentry.vendor.gson.stream.c
        if (indent != null && indent.length != 0) {
            writer.e = indent
            writer.f = ": "
            return
        }
        writer.e = null
        writer.f = ":"
    }

    /**
     * Unless writer.g is set, NaN and infinities are refused, e.g. 1.0/0 goes to the error path
     * and returns null.
     */
    @Throws(IOException::class)
    fun h(value: Double): c? {
        val writer = c as io.sentry.vendor.gson.stream.c
        writer.K()
        if (!writer.g && (value.isNaN() || value.isInfinite())) {
            s1.e(value, "Numeric values must be finite, but was ")
            return null
        }
        writer.m()
        writer.b.append(value.toString())
        return this
    }

    @Throws(IOException::class)
    fun i(value: Long): c {
        val writer = c as io.sentry.vendor.gson.stream.c
        writer.K()
        writer.m()
        writer.b.write(value.toString())
        return this
    }

    /**
     * Delegates to the h2 created with maxDepth in the (maxDepth, writer) constructor, handing it
     * this writer.
     */
    @Throws(IOException::class)
    fun j(logger: ILogger, value: Any?): c {
        (d as h2).a(this, logger, value)
        return this
    }

    /**
     * A null Boolean is written through writer.s(), the same path m() and n() use for null.
     */
    @Throws(IOException::class)
    fun k(value: Boolean?): c {
        val writer = c as io.sentry.vendor.gson.stream.c
        if (value == null) {
            writer.s()
            return this
        }
        writer.K()
        writer.m()
        writer.b.write(if (value) "true" else "false")
        return this
    }

    override fun l(): StateFlow<*>? {
        // Returns the state flow belonging to the current content subtype. When no content is
        // present, it falls back to the object held in d.
        val content = (c as TemplateRenderer).getValue() as w?
        if (content is s) {
            return content.a.i.d
        }
        if (content is t) {
            return content.a.e.d
        }
        if (content is u) {
            return content.a.x.g as TemplateRenderer
        }
        if (content is v) {
            return content.a.f.d
        }
        if (content == null) {
            return d as TemplateRenderer
        }
        DispatchHelper.throwNoWhenBranchMatched()
        return null
    }

    @Throws(IOException::class)
    fun m(number: Number?): c? {
        val writer = c as io.sentry.vendor.gson.stream.c
        if (number == null) {
            writer.s()
            return this
        }
        writer.K()
        val text = number.toString()
        // Compares the text form so that every Number subtype is covered, e.g. Float.NaN and
        // Double.NEGATIVE_INFINITY print as "NaN" and "-Infinity".
        if (!writer.g && (text == "-Infinity" || text == "Infinity" || text == "NaN")) {
            FlowCollectorWrapper.throwIllegalArgument(number, "Numeric values must be finite, but was ")
            return null
        }
        writer.m()
        writer.b.append(text)
        return this
    }

    /**
     * Non-null strings go through writer.z instead of a raw write.
     */
    @Throws(IOException::class)
    fun n(value: String?): c {
        val writer = c as io.sentry.vendor.gson.stream.c
        if (value == null) {
            writer.s()
            return this
        }
        writer.K()
        writer.m()
        writer.z(value)
        return this
    }

    @Throws(IOException::class)
    fun o(value: Boolean): c {
        val writer = c as io.sentry.vendor.gson.stream.c
        writer.K()
        writer.m()
        writer.b.write(if (value) "true" else "false")
        return this
    }

    /**
     * Kind 7 treats the instance as an interstitial relay, and any other kind as a rewarded one.
     * In both cases the listener is cleared after forwarding, so the loader drops its reference to
     * this object.
     */
    override fun onAdFailedToLoad(error: AdRequestError) {
        val kind = b
        val loader = this.d
        when (kind) {
            7 -> {
                (c as org.bidon.yandex.impl.g).onAdFailedToLoad(error)
                (loader as InterstitialAdLoader).setAdLoadListener(null)
            }
            else -> {
                (c as n).onAdFailedToLoad(error)
                (loader as RewardedAdLoader).setAdLoadListener(null)
            }
        }
    }

    /**
     * Unlike the failure path, this does not check b. The overload that runs is chosen by the ad
     * type the SDK delivers.
     */
    override fun onAdLoaded(ad: InterstitialAd) {
        (c as org.bidon.yandex.impl.g).onAdLoaded(ad)
        (d as InterstitialAdLoader).setAdLoadListener(null)
    }

    override fun onAdLoaded(ad: RewardedAd) {
        (c as n).onAdLoaded(ad)
        (d as RewardedAdLoader).setAdLoadListener(null)
    }

    /**
     * Generic form used by the ad-load, properties and renderer roles, where the caller supplies
     * the kind code and both payloads.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        b = kind
        c = first
        d = second
    }

    /**
     * Wraps the given Writer in the JSON stream writer and pairs it with an h2 bounded by
     * maxDepth.
     */
    constructor(maxDepth: Int, writer: Writer) {
        b = 2
        c = io.sentry.vendor.gson.stream.c(writer)
        d = h2(maxDepth)
    }

    /**
     * Syntax errors in the url raise IllegalArgumentException from URI.create and are not caught
     * here. Only MalformedURLException from toURL is logged and rethrown as NullPointerException.
     */
    constructor(url: String, d: HashMap<*, *>) {
        b = 3
        l.b(url, "url is required")
        try {
            c = URI.create(url).toURL()
        } catch (error: MalformedURLException) {
            s1.g("Failed to compose the Sentry's server URL.", error)
            throw NullPointerException()
        }
        this.d = d
    }

    /**
     * c is left null so the first d() call invokes the supplier.
     */
    constructor(d: Callable<*>) {
        b = 5
        this.d = d
    }

    constructor(d: f7, second: f7) {
        b = 4
        this.d = d
        c = second
    }
}
