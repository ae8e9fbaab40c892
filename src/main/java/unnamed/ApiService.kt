package unnamed

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The post site's calls: a page by its path, the post-info query, and a media file by its URL. */
interface ApiService {
    /**
     * The path is resolved against the base URL, and a full URL replaces the base.
     */
    @GET
    suspend fun page(@Url path: String): Response<String>

    @FormUrlEncoded
    @POST("api/graphql")
    suspend fun postInfo(@Field("variables") variables: String, @Field("doc_id") docId: String): PostResponse

    /**
     * The body is not read into memory; the caller reads it and closes it.
     */
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
