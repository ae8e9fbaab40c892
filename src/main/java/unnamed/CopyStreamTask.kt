package unnamed

import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * The copy of input to output, reporting the bytes written to onProgress at each further hundredth
 * of length (each 512 KB when the length is unknown).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CopyStreamTask(
    input: InputStream,
    output: OutputStream,
    length: Long,
    onProgress: suspend (DownloadProgress) -> Unit,
    completion: Any?
): suspend CoroutineScope.() -> Unit = {
    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
    val step = if (length > 0) maxOf(length / 100, 1L) else 1L shl 19
    var written = 0L
    while (true) {
        // A cancelled job throws CancellationException here, between two reads, rather than
        // copying to the end.
        ensureActive()
        val read = input.read(buffer)
        if (read < 0) break
        output.write(buffer, 0, read)
        written += read
        // Reports when written crosses a multiple of step. With length 1000, step is 10, and a
        // read taking written from 8 to 16 reports 16.
        if (written / step != (written - read) / step) onProgress(DownloadProgress(written, length))
    }
}
