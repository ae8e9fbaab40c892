package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import java.io.File
import ru.melronia.threads.downloader.R

/** The preview of a saved post: a square picture of its first media, kept in the app's files. */
object ThumbnailMaker {
    /** The preview's path, or null when the media gives no picture. */
    fun createThumbnail(context: Context, sourcePath: String?, uri: Uri, thumbnailType: ThumbnailType): String? {
        val size = context.resources.getDimensionPixelSize(R.dimen.thumbnail_size)
        // Videos give one representative frame. Photos are decoded whole.
        val bitmap = if (thumbnailType == ThumbnailType.VIDEO) {
            MediaMetadataRetriever().run {
                try {
                    // The file path is used when known. The uri is the fallback.
                    if (sourcePath != null) setDataSource(sourcePath) else setDataSource(context, uri)
                    frameAtTime
                } finally {
                    // release runs even when the source can't be read, and the error still
                    // propagates.
                    release()
                }
            }
        } else {
            // When the path yields no bitmap, the uri's stream is decoded instead.
            sourcePath?.let { BitmapFactory.decodeFile(it) }
                ?: context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } ?: return null
        val file = File(context.filesDir, "thumbnails/${System.currentTimeMillis()}.jpg")
        // The thumbnails folder is made on first use.
        file.parentFile?.mkdirs()
        // The picture is centre-cropped to size by size, then written as JPEG at quality 90.
        file.outputStream().use { ThumbnailUtils.extractThumbnail(bitmap, size, size).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.path
    }
}
