/*
 * Runs CropBitmapBlock on the receiver bitmap, bounds and format inside withContext on the given
 * coroutine context.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Rect

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

suspend fun Bitmap?.cropBitmap(
    bounds: Rect?,
    cropFormat: GradientRequest,
    context: CoroutineContext,
): Any? = withContext(context, CropBitmapBlock(this, bounds, cropFormat, null, context))
