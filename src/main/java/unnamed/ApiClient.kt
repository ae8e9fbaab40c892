package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The HTTP client of the post site at baseUrl (the site's address unless the settings name
 * another), and its service.
 */
class ApiClient(baseUrl: String) {
    /**
     * This client owns its dispatcher, so cancel reaches only calls made through it.
     */
    val okHttpClient = OkHttpClient()

    /**
     * Scalars comes first because Retrofit takes the first factory that accepts a type. String
     * responses stay raw text and every other type goes to Jackson.
     */
    val service: ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(JacksonConverterFactory.create(JsonConverter()))
        .build()
        .create(ApiService::class.java)

    /** Cancels the running and waiting calls tagged with tag. */
    fun cancel(tag: String) {
        (okHttpClient.dispatcher.runningCalls() + okHttpClient.dispatcher.queuedCalls())
            .filter { it.request().tag() == tag }
            .forEach { it.cancel() }
    }
}
