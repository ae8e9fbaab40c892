/*
 * Holds three unrelated suspending helpers. validate turns an unsuccessful HTTP status into a
 * typed exception. updateProgress turns attempt and item positions into percentages and limits how
 * often they are written. retryNonPersistent retries a request a fixed number of times with a
 * pause between tries.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.DBUtil

import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.d0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.l
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.h

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.utils.io.charsets.MalformedInputException

import kotlinx.coroutines.delay

class ResponseValidationCoroutine {
    suspend fun validate(config: ConfigProvider) {
        if (!(config.call().attributes.get(HttpRequestKeys.expectSuccess) as Boolean)) {
            ClientPluginKeys.logger.trace("Skipping default response validation for ${config.call().request().url}")
            return
        }
        val statusCode = config.status().value
        val originCall = config.call()
        // Any status below 300, including 1xx, counts as success.
        if (statusCode < 300) {
            return
        }
        // The mark is put on the call before throwing, so a call that was already validated is not
        // validated again.
        if (originCall.attributes.map().containsKey(ClientPluginKeys.validateMark)) {
            return
        }
        val exceptionCall = saveCall(originCall)
        exceptionCall.attributes.put(ClientPluginKeys.validateMark, Unit)
        val response = exceptionCall.response()
        val bodyText =
            try {
                // A body that cannot be decoded still yields an exception, with a placeholder
                // text.
                readBodyText(response, CharsetDefaults.standard)
            } catch (e: MalformedInputException) {
                "<body failed decoding>"
            }
        // For example, 404 gives ClientRequestException, and 600 or above gives the generic
        // ResponseException.
        val exception =
            when (statusCode) {
                in 300..399 -> RedirectResponseException(response, bodyText)
                in 400..499 -> ClientRequestException(response, bodyText)
                in 500..599 -> ServerResponseException(response, bodyText)
                else -> ResponseException(response, bodyText)
            }
        ClientPluginKeys.logger.trace("Default response validation for ${config.call().request().url} failed with $exception")
        throw exception
    }

    suspend fun updateProgress(
        delegate: DownloadMediaWorkerDelegate,
        request: DownloadRequest2,
        percent: Int,
    ) {
        val item = request.item
        val baseBytesPerAttempt = 100f / delegate.attempts
        // Each attempt owns an equal share of 100. With 4 attempts, attemptIndex 1 and percent 50:
        // 25 + 0.25 × 50 = 37.5, stored as 37.
        delegate.overallProgress = (
            (baseBytesPerAttempt * delegate.attemptIndex) +
                (baseBytesPerAttempt / 100f *
                    percent.toFloat())
        ).toInt()

        val currentTime = System.currentTimeMillis()
        // throttle database and notification updates unless the item is finished
        if (percent == 100 || currentTime - delegate.startTime > 100L) {
            delegate.startTime = currentTime
            val baseGroupBytes = 100f / item.itemCount
            // Same split across items: with itemCount 2, itemIndex 1 and percent 40, progress is
            // 50 + 0.5 × 40 = 70.
            val progress =
                (
                    baseGroupBytes * item.itemIndex +
                        baseGroupBytes / 100f * percent.toFloat()
                ).toInt()
            val dao =
                delegate
                    .component
                    .database()
                    .downloadDao()
            val id = item.id
            DBUtil.performBlocking(dao.db as RoomDatabase, false, true, DownloadDaoStatement(progress, id, 2))
            delegate.updateNotification(DownloadPhase.DOWNLOAD)
        }
    }

    suspend fun retryNonPersistent(
        transport: h,
        url: String,
    ) {
        // Makes up to five tries and returns on the first successful load. When the network is
        // unavailable, a try skips the load and counts as failed.
        for (i in 1..5) {
            val isNetworkAvailable = h.b(d0.c(null))
            MolocoLogger.info("NonPersistentRequest", "Network available: $isNetworkAvailable for non persistent request")
            val loaded = if (isNetworkAvailable) l.b(transport.a, url) else false
            if (loaded) {
                return
            }

            // The delay also follows the fifth failure, so giving up takes about 50 seconds and
            // ends without throwing.
            delay(10000)
        }
    }
}
