/*
 * Sends one request of an ad SDK and returns the parsed JSON. The method, client, URL and body are
 * read from target, and the response is handed to processor together with source. When source is
 * of the Sessions request type, a job held by the session object is relaunched. A failure of the
 * call or of any step after it is turned into the result that D builds from kind.
 */
package unnamed

import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.network.HttpClient
import com.appodeal.ads.network.NetworkResponse
import com.appodeal.ads.network.NetworkResponseHandler
import com.appodeal.ads.network.toHttpError
import kotlinx.coroutines.launch
import org.json.JSONObject

suspend fun sendRequest(
  target: AdCallbackBase,
  timeoutMs: Long,
  source: AdCallbackBase,
  processor: com.appodeal.ads.networking.processors.a,
  kind: String
): Result<JSONObject> {
  val networking = target.secondary as HttpClient.ZipBase64
  val method = target.primary as HttpClient.Method
  val url = target.label()
  val payload = target.loadAd().b
  // an empty JSON body is sent as no bytes at all
  val bytes = payload.value.takeIf { it.length() != 0 }?.toString()?.toByteArray() ?: ByteArray(0)
  logInternal("JsonRequest", "Request body size to ${target.label()}: ${bytes.size} bytes.")
  val result = networking.enqueue(
    method,
    url,
    bytes,
    5000L,
    timeoutMs,
    NetworkResponseHandler.ParseToJson,
    source is com.appodeal.ads.h4,
    (source as? com.appodeal.ads.networking.a)?.b()
  ).mapCatching { response ->
    val jsonResult = response as NetworkResponse.JsonResult
    processor.a(source, jsonResult)
    if (source.requestType() == com.appodeal.ads.networking.binders.r.Sessions) {
      val session = com.appodeal.ads.utils.session.k.b.a
      // The job stored in session.h is cancelled before h is replaced, so the previous one does
      // not keep running next to the new one.
      session.a.a()
      session.h?.cancel(null)
      session.h = session.c.launch(block = com.appodeal.ads.utils.session.h(0, session, null))
    }
    jsonResult.json
  }
  val throwable = result.exceptionOrNull()
  // On failure, the error labelled "Request failed: kind" goes to D and its value is returned. On
  // success the JSON is returned unchanged.
  if (throwable != null) {
    return com.appodeal.ads.adapters.iab.mraid.unified.c.D(kind, source, throwable.toHttpError("Request failed: $kind"))
  }
  return result
}
