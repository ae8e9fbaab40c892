/*
 * Turns a post URL into a result and fills a shared EntryMapHolder with post details. resolveUrl
 * first runs normalizeUrl, which swaps a share link for the address a network request returns, and
 * then runs findThreadMetadata, which runs two tagged handlers and picks one result. The other
 * methods read and write the same map, which serves as a cache for one call. fetchThreadMetadata
 * stores its response under ARG_THREAD_METADATA_RESPONSE, and loadUserInfo fills ARG_USERNAME and
 * ARG_CAPTION. getUsername and getCaption read those keys first and only call fetchThreadMetadata
 * when a key is absent.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PostMetadataResolver(
    val networkContext: BridgeHost,
    val dispatchers: ResourceHolder2,
    val threadStore: SdkStartupHolder,
) {
    suspend fun resolveUrl(url: String): AbstractResult {
        val normalizedUrl = normalizeUrl(url)
        val metadataResult = findThreadMetadata(normalizedUrl)
        return metadataResult
    }

    suspend fun findThreadMetadata(url: String): AbstractResult {
        val handlers = arrayOf(
            TagHandler(
                ThreadsRequest(this, url, null, 0),
                ThreadsFallback(url, null),
                "TAG_THREADS"
            ),
            TagHandler(
                ThreadsRequest(this, url, null, 1),
                ThreadSssFallback(this, url, null),
                "TAG_SSS_THREADS"
            )
        )

        val results = chainTransformSteps(handlers, EntryMapHolder())
        // First successful response whose value is present and not an unset flag
        val successfulResult = results.firstOrNull {
            val response = it.responseResult
            response is SuccessResponse<*> && response.value.let { value ->
                value != null && !(value is ThreadFlag && !value.enabled)
            }
        }?.responseResult

        var finalResponseResult: AbstractResult? = successfulResult

        // With no success, the TAG_SSS_THREADS result is chosen only when TAG_THREADS failed with
        // UNKNOWN_ERROR and TAG_SSS_THREADS failed with NOT_FOUND_ERROR. For example,
        // UNKNOWN_ERROR followed by NOT_FOUND_ERROR returns the second result, and every other
        // pairing returns the TAG_THREADS entry.
        if (finalResponseResult == null) {
            val firstAttempt = findEntryByKey("TAG_THREADS", results)
            val secondAttempt = findEntryByKey("TAG_SSS_THREADS", results)
            finalResponseResult = when {
                firstAttempt is FailureResult2
                    && firstAttempt.type == RequestErrorType.UNKNOWN_ERROR
                    && secondAttempt is FailureResult2
                    && secondAttempt.type == RequestErrorType.NOT_FOUND_ERROR -> {
                    secondAttempt
                }
                else -> firstAttempt
            }
        }

        // If the TAG_THREADS lookup yielded null, callers get a PRIVATE_ACCOUNT_ERROR failure
        // instead of null.
        return finalResponseResult ?: FailureResult2(RequestErrorType.PRIVATE_ACCOUNT_ERROR, null, null)
    }

    /**
     * A cached ARG_CAPTION String is returned as is, even when it is empty; only an absent or
     * non-String value leads to a metadata fetch.
     */
    suspend fun getCaption(map: EntryMapHolder, url: String): String? {
        (map.entries["ARG_CAPTION"] as? String)?.let { return it }
        val response = fetchThreadMetadata(map, url)
        return response?.caption
    }

    suspend fun fetchPostId(
        map: EntryMapHolder,
        url: String,
    ): Any? {
        // The fetch runs on dispatchers.tertiary, and its result is chained through PostIdRequest
        // by flatMap, so the return is whatever flatMap yields.
        val requestTask = withContext(
            dispatchers.tertiary as CoroutineDispatcher,
            FetchRequest(dispatchers, url, null, 4)
        ) as AbstractResult
        return requestTask.flatMap(PostIdRequest(this, map, url, null, 2))
    }

    suspend fun fetchThreadMetadata(
        map: EntryMapHolder,
        url: String,
    ): ThreadMetadata? {
        val cachedResponse = map.entries["ARG_THREAD_METADATA_RESPONSE"] as? AbstractResult
        // Only a cached SuccessResponse whose data is non-null short-circuits; a cached failure or
        // null data leads to a new request.
        if (cachedResponse != null) {
            val cachedMetadata = (cachedResponse as? SuccessResponse<*>)?.data as ThreadMetadata?
            if (cachedMetadata != null) {
                return cachedMetadata
            }
        }

        val response = withContext(
            networkContext.dispatcher as CoroutineDispatcher,
            RequestLoadCoroutine(networkContext, url, null, 1)
        ) as AbstractResult
        // The response is stored whether it succeeded or failed, and the check above reuses it
        // only on success.
        map.entries["ARG_THREAD_METADATA_RESPONSE"] = response
        return (response as? SuccessResponse<*>)?.data as ThreadMetadata?
    }

    suspend fun loadUserInfo(map: EntryMapHolder, url: String): AbstractResult {
        // Decode the post code into its numeric id (base-64 digits)
        var postCode = UrlUtils.extractPostCode(url)
        // Codes longer than 28 characters lose their last 28; for example, a 39-character code
        // keeps its first 11. Codes of 28 or fewer characters are kept whole.
        val trimmedLength = postCode.length - 28
        if (trimmedLength > 0) {
            postCode = postCode.substring(0, trimmedLength)
        }
        val mappedChars = ArrayList<Char?>(postCode.length)
        for (index in 0 until postCode.length) {
            val char = postCode[index]
            // A character absent from charMap adds null, which joinToString writes as the text
            // "null".
            mappedChars.add(PostIdAlphabet.charMap[char])
        }
        val encodedId = mappedChars.joinToString("")
        var numericId = 0L
        for (index in 0 until encodedId.length) {
            val char = encodedId[index]
            // Digits accumulate with the most significant first: indexes 1 then 2 give
            // (0*64+1)*64+2 = 66. Long arithmetic wraps silently once the value passes 2^63, which
            // eleven digits can do.
            numericId = numericId * 64L + PostIdAlphabet.alphabet.indexOf(char)
        }
        val postId = numericId.toString()
        // The decimal id is spliced in as postID, and the other variables are fixed literals.
        val requestBuilder = ThreadRequest(
            "{\"postID\":\"" + postId +
                "\",\"__relay_internal__pv__BarcelonaIsLoggedInrelayprovider\":false,\"__relay_internal__pv__BarcelonaIsThreadContextHeaderEnabledrelayprovider\":false,\"__relay_internal__pv__BarcelonaIsThreadContextHeaderFollowButtonEnabledrelayprovider\":false,\"__relay_internal__pv__BarcelonaUseCometVideoPlaybackEnginerelayprovider\":false,\"__relay_internal__pv__BarcelonaOptionalCookiesEnabledrelayprovider\":true,\"__relay_internal__pv__BarcelonaIsViewCountEnabledrelayprovider\":false,\"__relay_internal__pv__BarcelonaShouldShowFediverseM075Featuresrelayprovider\":false}",
            url
        )

        val response = withContext(
            networkContext.dispatcher as CoroutineDispatcher,
            FetchRequest(networkContext, requestBuilder, null, 6)
        ) as AbstractResult
        val result = response.flatMap(ResultTransform(15, this, null)) as AbstractResult

        // Only on success are username and caption copied in, and only into keys that are missing
        // or empty, so earlier non-empty values survive; a failure is returned without touching
        // the map.
        if (result is SuccessResponse<*>) {
            if ((map.entries["ARG_USERNAME"] as? String).isNullOrEmpty()) {
                map.entries["ARG_USERNAME"] = (result.data as PostResponse).username
            }

            if ((map.entries["ARG_CAPTION"] as? String).isNullOrEmpty()) {
                map.entries["ARG_CAPTION"] = (result.data as PostResponse).caption
            }
        }

        return result
    }

    suspend fun getUsername(map: EntryMapHolder, url: String): String? {
        (map.entries["ARG_USERNAME"] as? String)?.let { return it }
        val response = fetchThreadMetadata(map, url)
        return response?.username
    }

    suspend fun normalizeUrl(url: String): String {
        // Only SHARE posts cost a request; a failed request or null data falls back to the
        // original url.
        return if (MediaHelper.detectPostType(url) == PostType.SHARE) {
            val requestResult = withContext(
                networkContext.dispatcher as CoroutineDispatcher,
                RequestLoadCoroutine(networkContext, url, null, 0)
            ) as AbstractResult
            (requestResult as? SuccessResponse<*>)?.data as String? ?: url
        } else {
            url
        }
    }
}
