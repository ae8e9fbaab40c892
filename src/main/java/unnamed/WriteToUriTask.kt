/*
 * Copies an InputStream into the target Uri while reporting progress, and removes the target when
 * the copy fails. invoke opens a writable descriptor through the ContentResolver, wraps it in a
 * FileOutputStream and runs CopyStreamTask on Dispatchers.IO with length and onProgress; use
 * closes both the stream and the descriptor. On any throwable it deletes the target and rethrows
 * the original.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WriteToUriTask(
    private val contentResolver: ContentResolver,
    private val uri: Uri,
    private val context: Context,
    private val inputStream: InputStream,
    private val length: Long,
    private val onProgress: suspend (DownloadProgress) -> Unit,
) {
    suspend operator fun invoke(
        
    ) {
        val errorReporter = Logger.instance

        try {
            // If openFileDescriptor returns null, nothing is written and invoke returns normally
            // without an error.
            contentResolver.openFileDescriptor(uri, "w", null)?.use { descriptor ->
                FileOutputStream(descriptor.getFileDescriptor()).use { fileOutStream ->
                    withContext(
                        Dispatchers.IO,
                        CopyStreamTask(
                            inputStream, fileOutStream, length, onProgress, null
                        )
                    )
                }
            }
        } catch (throwable: Throwable) {
            // Remove the partially written target before rethrowing
            try {
                // A file folder's target is a plain file, which no content provider removes.
                if (uri.scheme == ContentResolver.SCHEME_FILE) File(uri.path!!).delete() else try {
                    context.contentResolver.delete(
                        uri, null, null
                    )
                } catch (e: UnsupportedOperationException) {
                    DocumentFile.fromSingleUri(
                        context, uri
                    )
                        ?.delete()
                }
            } catch (e: java.lang.SecurityException) {
                // Only a SecurityException from cleanup is recorded and swallowed; any other
                // cleanup exception propagates in place of the original.
                errorReporter.reporter().record(e)
            }
            // Cancellation exceptions are rethrown here too, so cancelling still propagates after
            // cleanup.
            throw throwable

        }


    }
}
