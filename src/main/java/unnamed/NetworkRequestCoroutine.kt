/*
 * Creates a document in the chosen folder, then streams the input into it on the IO dispatcher
 * while reporting progress through the callback. It returns a source that points at the new
 * document's URI.
 */
package unnamed

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melronia.threads.downloader.core.domain.exceptions.DownloadLocateNotFoundException

suspend fun writeDownload(
  context: Context,
  folder: DocumentFile,
  request: DownloadRequest,
  fileName: String,
  inputStream: InputStream,
  length: Long,
  callback: suspend (DownloadProgress) -> Unit,
): DownloadSource {
  val resolver = context.contentResolver
  // If createFile returns null, DownloadLocateNotFoundException is thrown and nothing is written.
  val documentFile = folder.createFile(
    request.mimeType,
    fileName
  ) ?: throw DownloadLocateNotFoundException()
  val uri = documentFile.uri
  withContext(Dispatchers.IO) {
    // The task is built and then invoked immediately, running entirely on Dispatchers.IO.
    WriteToUriTask(
      contentResolver = resolver,
      uri = uri,
      context = context,
      inputStream = inputStream,
      length = length,
      onProgress = callback
    )()
  }
  // Only the content URI is known, so localPath is left null.
  return DownloadSource(fileUri = uri.toString(), localPath = null)
}
