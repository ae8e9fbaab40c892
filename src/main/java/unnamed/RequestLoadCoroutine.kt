/*
 * Loads content for a key through a client built from the owner's factory, choosing JSON or HTML
 * by variant.
 */
package unnamed

suspend fun loadRequest(
  owner: BridgeHost,
  key: String,
  variant: Int,
): Any? {
  val client = AdsClient(owner.clientFactory(), 2)
  // Variant 0 fetches JSON with an ErrorReporter. Every other value fetches HTML with a
  // TimeoutPolicy.
  return when (variant) {
    0 -> AdCallbackBase.resolveAndProcess(
      client,
      ErrorReporter(29, false)
    ) { client, timeout ->
      fetchJson(AdContextRegistry.ZERO, key, client, timeout).toNetworkBodyBounded()
    }

    else -> AdCallbackBase.resolveAndProcess(
      client,
      TimeoutPolicy(9)
    ) { client, timeout ->
      fetchHtml(AdContextRegistry.ZERO, key, client, timeout).toNetworkBodyBounded()
    }
  }
}
