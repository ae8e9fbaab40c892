/*
 * Packs three deferred calls into one no-argument function, with the variant fixed by the
 * constructor used. The six fields hold different types per variant, so the casts in invoke rely
 * on each constructor putting its arguments in the matching slots. Variants 0 and 1 pass an XML
 * parser, an owner and collected lists or flags to a static helper. Variant 2 builds an HTTP
 * request from a url, method, optional headers, params and body, executes it, and returns the
 * result.
 */
package unnamed

import com.inmobi.media.Fl
import java.io.Serializable
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

internal class RequestInvoker private constructor(
    @JvmField val variant: Int,
    @JvmField val parserOrUrl: Any?,
    @JvmField val ownerOrMethod: Any?,
    @JvmField val listOrHeaders: Any?,
    @JvmField val listOrParams: Any?,
    @JvmField val refOrBody: Serializable?
) : () -> Any? {

    constructor(url: String, method: HttpMethod, headers: MutableMap<String, String?>?,
                params: MutableMap<String, String>?, body: String?) : this(2, url, method, headers, params, body)

    /**
     * The slots are swapped here: extraItems goes into listOrParams and resultRef into refOrBody,
     * and variant 0 casts them back in that layout.
     */
    constructor(parser: XmlPullParser, fl: Fl, items: ArrayList<Int>,
                resultRef: Ref.ObjectRef<Int>, extraItems: ArrayList<Int>?) : this(0, parser, fl, items, extraItems, resultRef)

    /**
     * items fills listOrHeaders, while the two flags take listOrParams and refOrBody.
     */
    constructor(parser: XmlPullParser, fl: Fl, firstFlag: Ref.BooleanRef,
                secondFlag: Ref.BooleanRef, items: ArrayList<Int>) : this(1, parser, fl, items, firstFlag, secondFlag)

    override fun invoke(): Any? {
        return when (variant) {
            0 -> Fl.a(
                parserOrUrl as XmlPullParser, ownerOrMethod as Fl, listOrHeaders as ArrayList<Int>,
                refOrBody as Ref.ObjectRef<Int>, listOrParams as ArrayList<Int>?
            )
            1 -> Fl.a(
                parserOrUrl as XmlPullParser, ownerOrMethod as Fl,
                listOrParams as Ref.BooleanRef, refOrBody as Ref.BooleanRef, listOrHeaders as ArrayList<Int>
            )
            else -> {
                val url = parserOrUrl as String
                val method = ownerOrMethod as HttpMethod
                val headers = listOrHeaders as MutableMap<String, String?>?
                val params = listOrParams as MutableMap<String, String>?
                val body = refOrBody as String?
                val request = HttpRequestFactory.create(url)
                val builder = request.builder
                builder.method = method

                // Each header replaces any earlier value with the same name.
                headers?.let { map ->
                    for ((key, value) in map.entries) {
                        builder.removeHeader(key)
                        builder.addHeader(key, value)
                    }
                }

                params?.let { map ->
                    for ((key, value) in map.entries) {
                        // Each map entry becomes one KeyValuePair, added to the builder's params
                        // in the map's iteration order.
                        val pair = KeyValuePair()
                        pair.key = key
                        pair.value = value
                        builder.params.add(pair)
                    }
                }

                if (body != null) {
                    builder.body = body
                }

                // These settings are applied after the caller's values, so no retries, followed
                // redirects and cache use hold for every request.
                builder.retryCount = 0
                builder.followRedirects = true
                builder.useCaches = true

                ApiResponse.execute(builder, null)
            }
        }
    }
}
