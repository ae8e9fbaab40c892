package unnamed

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.documentfile.provider.DocumentFile
import java.io.File
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.core.domain.exceptions.DownloadLocateNotFoundException

/**
 * Where media are saved: the folder the settings name for photos or videos (a tree URI chosen by
 * the user), or the app's folder in the device's downloads when none is chosen. A chosen folder is
 * used only while choosing one is open to the user (premium, or free by a remote flag).
 */
class MediaConfig(val context: Context, private val reader: MediaPrefsReader) {
    suspend fun folder(type: ThumbnailType): DocumentFile {
        // Videos and photos each have their own chosen folder.
        val chosen = if (type == ThumbnailType.VIDEO) reader.getVideoDownloadLocateUri() else reader.getPhotoDownloadLocateUri()
        if (chosen != null) {
            // A chosen URI that no longer opens as a tree throws instead of falling back to the
            // default folder.
            return DocumentFile.fromTreeUri(context, Uri.parse(chosen)) ?: throw DownloadLocateNotFoundException()
        }
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.getString(R.string.app_name))
        // Creates the folder when it is absent and reuses it when it already exists.
        folder.mkdirs()
        return DocumentFile.fromFile(folder)
    }
}
