/*
 * Resolves the bridge host's context as a DaoHolder and sends one named page request through its
 * downloadDao, returning whatever that request yields. A context that is not a DaoHolder fails the
 * cast.
 */
package unnamed

private const val REDIRECTED_URL = 0

/**
 * Запрос к странице через bridge: при kind == 0 — получение redirected URL, иначе — метаданных треда
 */
suspend fun BridgeHost.sendCoroutine(
    page: String,
    kind:    Int
): Any? = context
    .let { it as DaoHolder }
    .downloadDao
    .run {
        // A new deferred holder is built on each call and passed into the request.
        val deferred = CollectedItem().build()

        when (kind) {
            // Only kind 0 passes the FlowMapper(29) mapper. Every other kind, negative ones
            // included, takes the metadata branch without an explicit mapper.
            REDIRECTED_URL -> requestWithDefaults(
                "getRedirectedUrl",
                page,
                deferred,
                mapper = FlowMapper(29)
            )

            else -> requestWithDefaults(
                "getThreadMetadataFromPage",
                page,
                deferred
            )
        }
    }
