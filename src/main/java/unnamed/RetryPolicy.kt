/*
 * Packs twenty-seven small suspend-lambda bodies into one coroutine class, where setOf picks the
 * branch that create, invoke and invokeSuspend each switch on. A call to invoke passes its first
 * argument and continuation to create, which builds a fresh instance with the same setOf and
 * stores the argument in receiver. invoke then runs invokeSuspend with Unit on that new instance.
 * Each branch passes the incoming result to Results.throwOnFailure, casts receiver to the type
 * that branch expects, and returns a value. Most branches return a Boolean test; others map a post
 * to a PostItem, report a billing error, log, or reset an object. Because receiver is only set by
 * create, invokeSuspend depends on create having run first on the same instance.
 */
package unnamed

import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.network.NetworkState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import java.lang.ref.WeakReference
import kotlin.Pair
import kotlin.coroutines.Continuation

// Holds several small suspend lambda bodies; [setOf] selects which one runs.
class RetryPolicy(
    arity: Int,
    val setOf: Int,
    completion: Continuation<*>?
): SuspendLambdaBase(arity, completion), Function2<Any?, Any?, Any?> {
    /**
     * The lambda's argument, written once by create on the new instance and read by invokeSuspend;
     * its expected type differs per setOf, so a value of the wrong type fails at the cast inside
     * invokeSuspend.
     */
    var receiver: Any? = null
    /**
     * Leaves this instance untouched and returns a new one with arity 2, the given completion and
     * the same setOf for 0 through 25; any other setOf yields an instance with 26, which
     * invokeSuspend also handles in its else branch.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Any?> {
        when (setOf) {
            0 -> {
                val instance = RetryPolicy(2, 0, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            1 -> {
                val instance = RetryPolicy(2, 1, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            2 -> {
                val instance = RetryPolicy(2, 2, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            3 -> {
                val instance = RetryPolicy(2, 3, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            4 -> {
                val instance = RetryPolicy(2, 4, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            5 -> {
                val instance = RetryPolicy(2, 5, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            6 -> {
                val instance = RetryPolicy(2, 6, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            7 -> {
                val instance = RetryPolicy(2, 7, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            8 -> {
                val instance = RetryPolicy(2, 8, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            9 -> {
                val instance = RetryPolicy(2, 9, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            10 -> {
                val instance = RetryPolicy(2, 10, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            11 -> {
                val instance = RetryPolicy(2, 11, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            12 -> {
                val instance = RetryPolicy(2, 12, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            13 -> {
                val instance = RetryPolicy(2, 13, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            14 -> {
                val instance = RetryPolicy(2, 14, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            15 -> {
                val instance = RetryPolicy(2, 15, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            16 -> {
                val instance = RetryPolicy(2, 16, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            17 -> {
                val instance = RetryPolicy(2, 17, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            18 -> {
                val instance = RetryPolicy(2, 18, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            19 -> {
                val instance = RetryPolicy(2, 19, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            20 -> {
                val instance = RetryPolicy(2, 20, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            21 -> {
                val instance = RetryPolicy(2, 21, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            22 -> {
                val instance = RetryPolicy(2, 22, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            23 -> {
                val instance = RetryPolicy(2, 23, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            24 -> {
                val instance = RetryPolicy(2, 24, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            25 -> {
                val instance = RetryPolicy(2, 25, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
            else -> {
                val instance = RetryPolicy(2, 26, completion as Continuation<Any?>?)
                instance.receiver = value
                return instance as Continuation<Any?>
            }
        }
    }

    /**
     * p1 becomes the receiver and p2 must be the continuation; a new instance per call means two
     * calls never share a receiver.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (setOf) {
            0 -> {
                (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
                // Discards the branch's own result and returns null, which is also what
                // invokeSuspend returns for branch 0.
                return null
            }
            1 -> {
                (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
                // Discards the branch's result and returns Unit, the same value the branch itself
                // returns.
                return Unit
            }
            2 -> {
                // From here on, invoke passes back the invokeSuspend result unchanged, such as a
                // Boolean or a PostItem.
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            3 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            4 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            5 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            6 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            7 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            8 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            9 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            10 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            11 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            12 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            13 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            14 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            15 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            16 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            17 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            18 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            19 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            20 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            21 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            22 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            23 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            24 -> {
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
            25 -> {
                (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
                // Returns Unit after the reset side effect, matching invokeSuspend's own return
                // for this branch.
                return Unit
            }
            else -> {
                // Reached for setOf 26 and any value outside 0 to 25.
                return (create(p1, p2 as Continuation<*>?) as RetryPolicy).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Each branch hands result to Results.throwOnFailure before it works on receiver. Some
     * branches cast receiver before that call and some cast it after.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (setOf) {
            0 -> {
                Results.throwOnFailure(result)
                // getOrNull yields null when the attribute map has no entry for ConfigKeys.key, so
                // the hook runs only when the key is present with a non-null value.
                if ((receiver as ConfigProvider).config().source().attributes.getOrNull(ConfigKeys.key) != null) {
                    ConfigHooks.onKeyPresent()
                }
                return null
            }
            1 -> {
                val event = receiver as BillingErrorEvent
                Results.throwOnFailure(result)
                // Builds the message from the event's fields; for example, type 3 and code 7 give
                // "BillingServiceError:type=3:code=7".
                ErrorReporterProvider.defaultConfig
                    .get().report("BillingServiceError:type=${event.type}:code=${event.code}")
                return Unit
            }
            2 -> {
                val post = receiver as PostInfo
                Results.throwOnFailure(result)
                // A missing author gives a null thumbnail path and AuthorInfo.UNKNOWN as the type.
                val author = post.author
                val thumbnailPath = author?.thumbnailPath
                val type = author?.type ?: AuthorInfo.UNKNOWN
                val layout = post.layout
                // A missing layout makes margin and titleMaxLines 0 and the flags false.
                val margin = layout?.margin ?: 0
                val titleMaxLines = layout?.titleMaxLines ?: 0
                val titleBold = layout?.titleBold ?: false
                val titleUppercase = layout?.titleBold ?: false
                // Requires a layout that is not hidden, and either a caption or a non-bold title
                // whose margin differs from titleMaxLines. For example, margin 8, titleMaxLines 2,
                // not bold and not hidden gives true. Margin 2, titleMaxLines 2 and no caption
                // gives false. Any hidden layout gives false.
                val buttonCaption = layout != null &&
                        (!layout.titleBold && layout.margin != layout.titleMaxLines || layout.caption != null) &&
                        !layout.hidden
                val buttonOutlined = layout?.titleBold ?: false
                // True only for a non-bold layout whose author type is VIDEO, IMAGE or TEXT; a
                // null author counts as UNKNOWN and gives false.
                val sectionHeaderVisible = if (layout != null && !layout.titleBold) {
                    when (author?.type ?: AuthorInfo.UNKNOWN) {
                        AuthorInfo.UNKNOWN,
                        AuthorInfo.USER -> false
                        AuthorInfo.VIDEO,
                        AuthorInfo.IMAGE,
                        AuthorInfo.TEXT -> true
                    }
                } else {
                    false
                }
                // Arguments go in constructor order, and the last one wraps the original post in
                // SharedItem.
                return PostItem(
                    thumbnailPath,
                    type,
                    margin,
                    titleMaxLines,
                    titleBold,
                    titleUppercase,
                    buttonCaption,
                    buttonOutlined,
                    sectionHeaderVisible,
                    SharedItem(post)
                )
            }
            3 -> {
                val fullPost = receiver as FullPost
                Results.throwOnFailure(result)
                // All work is done by ErrorLog.fromPost on the cast FullPost.
                return ErrorLog.fromPost(fullPost)
            }
            4 -> {
                // The cast allows null.
                val phase = receiver as Phase?
                Results.throwOnFailure(result)
                // A null phase also returns true, because null is not equal to Phase.START.
                return phase != Phase.START
            }
            5 -> {
                Results.throwOnFailure(result)
                // True when the set has at least one element. Branches 6, 7, 8, 12, 13 and 14 are
                // identical to this one.
                return (receiver as Set<*>).isNotEmpty()
            }
            6 -> {
                Results.throwOnFailure(result)
                return (receiver as Set<*>).isNotEmpty()
            }
            7 -> {
                Results.throwOnFailure(result)
                return (receiver as Set<*>).isNotEmpty()
            }
            8 -> {
                Results.throwOnFailure(result)
                return (receiver as Set<*>).isNotEmpty()
            }
            9 -> {
                Results.throwOnFailure(result)
                val reference = receiver as WeakReference<*>
                // Each call to get() reads the referent again, so a referent cleared between the
                // log and the test can log an object yet return false.
                logInternal("ContextProvider", "AwaitResumedActivity: ${reference.get()}")
                return reference.get() != null
            }
            10 -> {
                Results.throwOnFailure(result)
                // A null state, or any state other than NetworkState.Enabled, gives false.
                return ((receiver as NetworkState?) == NetworkState.Enabled)
            }
            11 -> {
                Results.throwOnFailure(result)
                // True only when receiver is an instance of regulator.k; null fails the is check
                // and gives false.
                return ((receiver as com.appodeal.ads.regulator.l?) is com.appodeal.ads.regulator.k)
            }
            12 -> {
                Results.throwOnFailure(result)
                return (receiver as Set<*>).isNotEmpty()
            }
            13 -> {
                Results.throwOnFailure(result)
                return (receiver as Set<*>).isNotEmpty()
            }
            14 -> {
                Results.throwOnFailure(result)
                return (receiver as Set<*>).isNotEmpty()
            }
            15 -> {
                Results.throwOnFailure(result)
                // True only for an instance of advertising.d; null gives false.
                return ((receiver as com.appodeal.advertising.f?) is com.appodeal.advertising.d)
            }
            16 -> {
                Results.throwOnFailure(result)
                // True whenever receiver is not null.
                return ((receiver as com.moloco.sdk.internal.f?) != null)
            }
            17 -> {
                Results.throwOnFailure(result)
                // True whenever receiver is not null; branches 18 and the else branch run the same
                // test.
                return ((receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g?) != null)
            }
            18 -> {
                Results.throwOnFailure(result)
                return ((receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g?) != null)
            }
            19 -> {
                Results.throwOnFailure(result)
                // Same non-null test as above, applied to errors.d.
                return ((receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d?) != null)
            }
            20 -> {
                Results.throwOnFailure(result)
                // first must be a non-null Boolean or the cast throws. The branch returns false
                // only when there is no connection and no error. For example, (false, null) gives
                // false, (false, error) gives true, and (true, null) gives true.
                val hasInternetConnection = (receiver as Pair<*, *>).first as Boolean
                val bannerError = (receiver as Pair<*, *>).second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d?
                return (hasInternetConnection || bannerError != null)
            }
            21 -> {
                Results.throwOnFailure(result)
                // Same rule as branch 20, with an errors.g value as the second element.
                val hasInternetConnection = (receiver as Pair<*, *>).first as Boolean
                val bannerError = (receiver as Pair<*, *>).second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g?
                return (hasInternetConnection || bannerError != null)
            }
            22 -> {
                Results.throwOnFailure(result)
                // True whenever receiver is not null.
                return ((receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.f0?) != null)
            }
            23 -> {
                Results.throwOnFailure(result)
                // Same rule as branch 20, with an errors.f0 value as the second element.
                val hasInternetConnection = (receiver as Pair<*, *>).first as Boolean
                val renderError = (receiver as Pair<*, *>).second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.f0?
                return (hasInternetConnection || renderError != null)
            }
            24 -> {
                Results.throwOnFailure(result)
                val adState = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d
                VastActivity.i
                // True when the state is any instance of c, or equals the single value b.d; every
                // other state gives false.
                return ((adState is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c) ||
                        adState == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.d)
            }
            25 -> {
                Results.throwOnFailure(result)
                // Takes field a from an s or t event and calls reset on it; any other event, or a
                // null a, does nothing.
                val adEvent = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.w
                (if (adEvent is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.s) adEvent.a
                else if (adEvent is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.t) adEvent.a
                else null)?.reset()
                return Unit
            }
            else -> {
                Results.throwOnFailure(result)
                // Covers setOf 26 and every value the numbered branches do not list.
                return ((receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g?) != null)
            }
        }
    }
}
