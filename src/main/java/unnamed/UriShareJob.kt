/*
 * Fetches a URI on the IO dispatcher, then switches to the main dispatcher to run one of two
 * tasks, depending on whether a URI was produced.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class UriShareJob(private val source: HttpFetchTask) {

    suspend fun fetchUri() = source.fetchUrl().getOrNull()

    suspend fun run() {
        val uri = withContext(source.dispatchers.io()) {
            fetchUri()
        } as Uri?

        if (uri != null) {
            withContext(
                source.dispatchers.main(),
                CoroutineTask(source, uri, null, 7) as suspend CoroutineScope.() -> Any?
            )
        } else {
            withContext(
                source.dispatchers.main(),
                TaskCoroutine(4, source, null) as suspend CoroutineScope.() -> Any?
            )
        }
    }
}
