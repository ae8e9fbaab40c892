/*
 * Turns a media source into a ResultBox through an ImageRepository. Variant 0 decodes both
 * ImageDataSource and Base64MediaSource. Any other variant loads only ImageDataSource, and for any
 * other source it wraps a Failure rather than throwing.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Variant 0 decodes the source as an RGB_565 bitmap, any other variant loads the source data.
 */
suspend fun TlsVersionParser.decodeBitmapSource(
    variant: Int,
    decoder: ImageRepository,
    input: Any?
): ResultBox {
    return when (variant) {
        0 -> {
            // RGB_565 stores two bytes per pixel and has no alpha. With inJustDecodeBounds false
            // the decoder returns pixels, not just sizes.
            val options = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.RGB_565
                inJustDecodeBounds = false
            }
            when (val source = this) {
                is ImageDataSource -> ResultBox(decoder.decodeData(source, input, options))
                is Base64MediaSource -> ResultBox(decoder.decodeBase64(source, options))
            }
        }
        else -> {
            when (val source = this) {
                is ImageDataSource -> ResultBox(decoder.loadData(source, input))
                else -> ResultBox(
                    Failure(Exception("Unsupported media source type: $source"))
                )
            }
        }
    }
}
