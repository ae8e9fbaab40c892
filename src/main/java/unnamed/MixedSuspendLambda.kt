/*
 * Packs four unrelated suspend lambdas into one class selected by branch. Branch 0 makes a photo
 * or video thumbnail, 1 turns image data into a local drawable or URI, 2 reports an ad shown or
 * hidden, and 3 or above posts a visibility change for a looked-up object. Each lambda keeps two
 * payloads in primary and secondary plus a flag. create rebuilds a fresh instance for the same
 * branch, invoke runs it, and invokeSuspend does the work in one pass.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.Display
import com.appodeal.ads.ImageData
import com.appodeal.ads.ext.asSuccess
import com.appodeal.ads.utils.Log
import com.moloco.sdk.publisher.createAdInfo
import java.io.File
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class MixedSuspendLambda : SuspendLambdaBase, Function2<Any?, Continuation<*>?, Any?> {
    val branch: Int
    val primary: Any?
    val secondary: Any?
    var flag: Boolean = false

    /**
     * Builds the lookup lambda as branch 3; the else arms of create, invoke and invokeSuspend
     * handle it.
     */
    constructor(ym: AdEventSink, s1: String, continuation: Continuation<*>?, z: Boolean) : super(2, continuation) {
        branch = 3
        primary = ym
        secondary = s1
        flag = z
    }

    /**
     * flag stays false here; create overwrites it with the Boolean argument, so the
     * shown-or-hidden choice is made per invocation.
     */
    constructor(k: com.moloco.sdk.internal.publisher.k0, yf: JobHolder, continuation: Continuation<*>?) : super(2, continuation) {
        branch = 2
        primary = k
        secondary = yf
    }

    constructor(obj: Any?, obj1: Any?, z: Boolean, continuation: Continuation<*>?, i1: Int) : super(2, continuation) {
        branch = i1
        primary = obj
        secondary = obj1
        flag = z
    }

    /**
     * Branches 0, 1 and 3 copy flag from this instance and ignore o; branch 2 takes flag from o,
     * which must be a Boolean.
     */
    override fun create(o: Any?, continuation: Continuation<*>?): Continuation<*> {
        when (branch) {
            0 -> return MixedSuspendLambda(primary as MediaSaver, secondary as VideoSource, flag, continuation, 0)
            1 -> return MixedSuspendLambda(primary as ImageData, secondary as com.appodeal.ads.nativead.downloader.c, flag, continuation, 1)
            2 -> {
                val jj = MixedSuspendLambda(primary as com.moloco.sdk.internal.publisher.k0, secondary as JobHolder, continuation)
                jj.flag = o as Boolean
                return jj
            }
            else -> return MixedSuspendLambda(primary as AdEventSink, secondary as String, continuation, flag)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val a = Unit
        when (branch) {
            // Branches 0 and 1 return what invokeSuspend produces; branch 2 and the rest discard
            // it and return Unit.
            0, 1 -> return (create(o as CoroutineScope, o1 as Continuation<*>?) as MixedSuspendLambda).invokeSuspend(a)
            2 -> {
                val b = o as Boolean
                (create(b, o1 as Continuation<*>?) as MixedSuspendLambda).invokeSuspend(a)
                return a
            }
            else -> {
                (create(o as CoroutineScope, o1 as Continuation<*>?) as MixedSuspendLambda).invokeSuspend(a)
                return a
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val a = Unit
        var o1: Any? = null
        when (branch) {
            0 -> {
                ResultHelper.throwOnFailure(o)
                val f1 = (primary as MediaSaver).contextHolder as AppContextHolder
                val u1 = secondary as VideoSource
                val t = flag
                try {
                    val a1: Context = f1.context
                    val c1 = u1.name
                    val uri = Uri.parse(u1.url)
                    // flag picks the thumbnail type: true gives VIDEO and false gives PHOTO. Any
                    // Throwable is recorded, and the branch returns null.
                    o1 = MediaHelper.createThumbnail(a1, c1, uri, if (t) ThumbnailType.VIDEO else ThumbnailType.PHOTO)
                } catch (e1: Throwable) {
                    Logger.instance.reporter().record(e1)
                }
                return o1
            }
            1 -> {
                val c1 = secondary as com.appodeal.ads.nativead.downloader.c
                ResultHelper.throwOnFailure(o)
                val data = primary as ImageData
                // Only remote data is fetched; other non-null data is wrapped as a success, and
                // null data yields null.
                if (data is ImageData.Remote) {
                    val value = c1.b.value as com.appodeal.ads.nativead.downloader.h
                    val remoteUrl = data.remoteUrl
                    val t = flag
                    val a1: Context = value.a
                    var o2: Any?
                    try {
                        val options = BitmapFactory.Options()
                        var i1 = 1
                        options.inJustDecodeBounds = true
                        val defaultDisplay: Display = com.appodeal.ads.n0.r(a1).defaultDisplay
                        val point = Point()
                        defaultDisplay.getSize(point)
                        // Worked example: on a 1080×1920 screen, min is 1080. With flag true, i2
                        // is 720, capped to 700; with flag false it is 1080, also capped to 700.
                        val min = Math.min(1200, Math.min(point.x, point.y))
                        var i2: Int = if (t) (min / 1.5f).toInt() else min
                        if (i2 > 700) {
                            i2 = 700
                        }
                        val outWidth = options.outWidth
                        val outHeight = options.outHeight
                        // Doubles the sample size until both dimensions fit. For bounds of
                        // 4000×3000 with min 1080 and i2 700, i1 goes 1, 2, 4, 8, since at 4 the
                        // height of 750 still exceeds 700.
                        while (outWidth / i1 > min || outHeight / i1 > i2) {
                            i1 *= 2
                        }
                        val file: File? = try {
                            File(com.moloco.sdk.internal.publisher.d0.s(a1),
                                com.moloco.sdk.internal.publisher.d0.O(remoteUrl))
                        } catch (e1: Exception) {
                            Log.log(e1)
                            null
                        }
                        // h.a is tried first; h.b is called with the URL and sample size only when
                        // h.a yields null.
                        o2 = com.appodeal.ads.nativead.downloader.h.a(file, t, options)
                        if (o2 == null) {
                            o2 = com.appodeal.ads.nativead.downloader.h.b(remoteUrl, file, t, options, i1)
                        }
                    } catch (e1: Throwable) {
                        // Any Throwable from loading becomes a Failure, which is boxed as is
                        // instead of being converted.
                        o2 = Failure(e1)
                    }
                    if (o2 !is Failure) {
                        val g1 = o2 as com.appodeal.ads.nativead.downloader.g
                        // An e result becomes a drawable built from its bitmap and c1.a's
                        // resources, and an f result becomes a URI parsed from its string.
                        // Anything else ends in throwNoWhenMatched.
                        if (g1 is com.appodeal.ads.nativead.downloader.e) {
                            o2 = ImageData.LocalDrawable(BitmapDrawable(c1.a.resources, g1.a))
                        } else {
                            if (g1 !is com.appodeal.ads.nativead.downloader.f) {
                                DispatchHelper.throwNoWhenMatched()
                                return o1
                            }
                            o2 = ImageData.LocalUri(Objects.requireNonNull(Uri.parse(g1.a)))
                        }
                    }
                    o1 = ResultBox(o2)
                } else if (data != null) {
                    val o2 = data.asSuccess()
                    o1 = ResultBox(o2)
                }
                return o1
            }
            2 -> {
                ResultHelper.throwOnFailure(o)
                val t = flag
                val k = primary as com.moloco.sdk.internal.publisher.k0
                // When flag is true: if p is set, p.a gets ad_type with the lowercase BANNER
                // string and p goes to n.b, then t is told the ad was shown. When flag is false: t
                // is told it was hidden, and the JobHolder's job, if any, is cancelled.
                if (t) {
                    val p = k.p
                    if (p != null) {
                        val n = k.n
                        val s1 = "BANNER".lowercase(Locale.ROOT)
                        p.a("ad_type", s1)
                        n.b(p)
                    }
                    val t1 = k.t
                    t1?.onAdShowSuccess(createAdInfo(k.e))
                } else {
                    val t1 = k.t
                    t1?.onAdHidden(createAdInfo(k.e))
                    val f1: Cancellable? = (secondary as JobHolder).job as CancellableWork?
                    f1?.cancel(null)
                }
                return a
            }
            else -> {
                ResultHelper.throwOnFailure(o)
                val ym = primary as AdEventSink
                val s1 = secondary as String
                // A missing id and an object that is not an AdSession3 are each reported under
                // lockVisibility; a match posts SurfaceVisibility carrying flag.
                val o2 = ym.findById(s1)
                if (o2 == null) {
                    ym.reportMissing("lockVisibility", s1)
                } else if (AdSession3::class.java.isInstance(o2)) {
                    if (AdSession3::class.java.isInstance(o2)) {
                        EventChannel2.post(SurfaceVisibility(o2, flag))
                    }
                } else {
                    ym.reportWrongType("lockVisibility", s1, "VisibilityChanger")
                }
                return a
            }
        }
    }
}
