/*
 * Builds a Base64-encoded bidder token from app, device, consent and creative data. The public
 * getBidderToken assembles its collaborators from a Context and the shared values k9_2.b and
 * a3_2.a. It then delegates to the internal overload with every creative and DSP string empty. The
 * internal overload checks a flag on the passed response, fills nested request objects mostly from
 * keyed permissionsHandler.a lookups, wraps them in one body, serialises it and encodes the text,
 * or returns null when the flag is off.
 */
package io.presage.common.token

import android.content.Context
import android.util.Base64
import com.iab.omid.library.ogury.Omid
import com.ogury.core.internal.InternalCore
import com.ogury.ed.internal.a3_2
import com.ogury.ed.internal.aa_2
import com.ogury.ed.internal.ba
import com.ogury.ed.internal.ca_2
import com.ogury.ed.internal.da
import com.ogury.ed.internal.e2_2
import com.ogury.ed.internal.g7_2
import com.ogury.ed.internal.h9_2
import com.ogury.ed.internal.i1_2
import com.ogury.ed.internal.i2_2
import com.ogury.ed.internal.j9_2
import com.ogury.ed.internal.k0_2
import com.ogury.ed.internal.k9_2
import com.ogury.ed.internal.ka
import com.ogury.ed.internal.la
import com.ogury.ed.internal.m0_2
import com.ogury.ed.internal.m_2
import com.ogury.ed.internal.mb_2
import com.ogury.ed.internal.n8_2
import com.ogury.ed.internal.na
import com.ogury.ed.internal.nb_2
import com.ogury.ed.internal.o0_2
import com.ogury.ed.internal.o2_2
import com.ogury.ed.internal.p_2
import com.ogury.ed.internal.pb_2
import com.ogury.ed.internal.q9
import com.ogury.ed.internal.sa
import com.ogury.ed.internal.t9
import com.ogury.ed.internal.v9
import com.ogury.ed.internal.va_2
import com.ogury.ed.internal.x9
import com.ogury.ed.internal.xa_2
import com.ogury.ed.internal.y9
import com.ogury.ed.internal.z9

object OguryTokenProvider {

    @JvmStatic
    fun getBidderToken(
        context: Context
    ): String? {
        val profigResponse = k9_2.b
        val coreWrapper = e2_2(context)
        val profigRepository = j9_2.a_2.a(context)
        val appInfoHolder = m0_2(context, profigRepository)

        val deviceInfoFactory = pb_2()
        val androidDeviceInfo = k0_2(context, deviceInfoFactory)

        val settings = a3_2.a

        val permissionsHandler = na(context, n8_2.AD_SYNC)
        // The internal overload reads this object's fields a, b and d rather than the constructor
        // arguments directly.
        val bidderTokenBodyBuilder = i1_2(
            coreWrapper,
            appInfoHolder,
            androidDeviceInfo,
            permissionsHandler
        )

        // The empty strings carry no campaign, creative or DSP data into the token; they reach
        // o2_2 and m_2 unchanged.
        val token = getBidderToken(
            profigResponse = profigResponse,
            bidderTokenBodyBuilder = bidderTokenBodyBuilder,
            campaignId = "",
            creativeId = "",
            dspCreativeId = "",
            dspAwsRegion = ""
        )

        return token
    }

    /**
     * Takes the response and builder as parameters, so callers inside the module can supply their
     * own; the string defaults equal the values the public overload passes.
     */
    internal fun getBidderToken(
        profigResponse: q9,
        bidderTokenBodyBuilder: i1_2,
        campaignId: String = "",
        creativeId: String = "",
        dspCreativeId: String = "",
        dspAwsRegion: String = ""
    ): String? {
        // When profigResponse.d.a is false nothing is built, and the caller receives null instead
        // of a token.
        if (!profigResponse.d.a) {
            return null
        }

        val appInfo = bidderTokenBodyBuilder.b
        val permissionsHandler = bidderTokenBodyBuilder.d

        val appMetadata = o0_2(
            appInfo.b.b(),
            "android",
            appInfo.a.packageName,
            try {
                // getPackageInfo throws when the package cannot be found, and versionName may be
                // null; both cases yield an empty string, so the body is still built.
                appInfo.a.packageManager.getPackageInfo(appInfo.a.packageName, 0).versionName ?: ""
            } catch (e: Exception) { "" },
            permissionsHandler.a(3, ca_2(permissionsHandler)) as String?
        )

        val sdkInfo = va_2("4.7.0")

        val userDetails = sa(
            null,
            null,
            null,
            permissionsHandler.a(6, aa_2(permissionsHandler)) as String?,
            permissionsHandler.a(7, da(permissionsHandler)) as String?,
            permissionsHandler.a(8, la(permissionsHandler)) as String?
        )

        val appDetails = xa_2(
            permissionsHandler.a(9, ka(permissionsHandler)) as String?,
            null,
            permissionsHandler.a(1, x9(permissionsHandler)) as String?,
            null
        )

        val consentInfo = mb_2(
            permissionsHandler.a(15, v9(permissionsHandler)) as String?,
            permissionsHandler.a(16, ba(permissionsHandler)) as Boolean?
        )

        val deviceInfo = i2_2(
            null,
            null,
            permissionsHandler.a(4, y9(permissionsHandler)) as String?,
            permissionsHandler.a(4, z9(permissionsHandler)) as String?,
            userDetails,
            appDetails,
            null,
            null,
            consentInfo
        )

        // a3_2.a() is called on every invocation rather than cached.
        val requestId = nb_2(a3_2.a())

        val dspInfo = o2_2(dspCreativeId, dspAwsRegion)

        val creativeInfo = m_2(
            null,
            campaignId,
            creativeId,
            null,
            dspInfo
        )

        // Reads the shared k9_2.b response, not the profigResponse parameter, so a caller-supplied
        // response does not change this flag; when the flag is off, Omid is never touched.
        val isIASEnabled = if (k9_2.b.f.a) {
            // Reading an Omid field checks that the OM SDK can be used
            try {
                Omid.a
                true
            } catch (e: Exception) {
                // Only Exception subclasses are caught; such a failure while reading Omid.a turns
                // the flag off instead of aborting token creation.
                false
            }
        } else {
            false
        }

        val requestFlags = g7_2(isIASEnabled, 3)

        // Fields a, b and d of a freshly created builder fill the remaining request slots, while
        // creativeInfo and requestFlags are passed in explicitly.
        val impressionRequestBuilder = p_2.a_2()
        impressionRequestBuilder.c = creativeInfo
        val impressionRequest = p_2(
            impressionRequestBuilder.a,
            impressionRequestBuilder.b,
            creativeInfo,
            impressionRequestBuilder.d,
            requestFlags
        )

        // The consent token is looked up by the key held in bidderTokenBodyBuilder.a.a; the two
        // a3_2.a calls read values by name.
        val consentSnapshot = h9_2(
            InternalCore.getToken(bidderTokenBodyBuilder.a.a, "consent_token"),
            a3_2.a("IS_CHILD_UNDER_COPPA"),
            a3_2.a("IS_UNDER_AGE_OF_GDPR_CONSENT")
        )

        val bidderTokenBody = t9(
            null,
            null,
            appMetadata,
            sdkInfo,
            deviceInfo,
            consentSnapshot,
            requestId,
            impressionRequest,
            null
        )

        // a() serialises the nested body, and its toString() text is what gets encoded.
        val bidderTokenJson = bidderTokenBody.a()

        // toByteArray() uses UTF-8; NO_WRAP omits the line breaks Base64 otherwise inserts every
        // 76 characters, so the token stays on a single line.
        val encodeToString = Base64.encodeToString(bidderTokenJson.toString().toByteArray(), Base64.NO_WRAP)

        return encodeToString
    }
}
