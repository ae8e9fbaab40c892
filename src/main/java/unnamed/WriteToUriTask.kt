package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WriteToUriTask(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val context: Context,
    private val inputStream: InputStream,
    private val length: Long,
    private val block: Function2<*, *, *>,
) {
    suspend operator fun invoke(
        
    ) {
        val errorReporter = ErrorReporterProvider.reporter

        try {
            // A null descriptor skips the copy silently and returns without an error.
            resolver.openFileDescriptor(uri, "w", null)?.use { descriptor ->
                FileOutputStream(descriptor.getFileDescriptor()).use { fileOutStream ->
                    withContext(
                        Dispatchers.IO,
                        CopyStreamTask(
                            inputStream, fileOutStream, length, block, null
                        )
                    )
                }
            }
        } catch (throwable: Throwable) {
            // Remove the partially written target before rethrowing
            try {
                try {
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
                errorReporter.errorLogger().log(e)
            }
            // Rethrows the copy failure even when cleanup failed, including cancellation of the
            // copy.
            throw throwable

        }


    }
}
