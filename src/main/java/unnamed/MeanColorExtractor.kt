/*
 * Crops a view's background from its preview through a labeled scheduler call and passes the
 * resulting color tier to a callback. It signals completion afterward.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class MeanColorExtractor(
	view: View,
	private val cache: BitmapCache,
	private val scheduler: ImageDisplayProvider,
	private val provider: () -> ColorData.Tier?,
	private val onResult: (ColorData.Tier?) -> Unit,
) : ExtractionTask() {
	private val viewRef = WeakReference(view)

	override suspend fun runExtraction(context: CoroutineContext) {
		// The view is held weakly. If it has been collected, the block yields null and onResult is
		// never called.
		val primary = scheduler.runLabeled("Mean background extraction") {
			viewRef.get()?.cropToBackgroundCacheFromPreview(ImageDimensionGetter.IMAGEVIEW_MAX_CACHED_SIZE, context)
		}
		val entry = primary
		if (entry != null) {
			val renderedTier = entry.result
			val scaledBitmap = entry.bitmap
			// The scaled bitmap is recycled once the tier has been taken out, and any failure
			// while recycling is swallowed.
			if (scaledBitmap != null) {
				runCatching {
					scaledBitmap.recycle()
				}
			}
			// The callback runs on the shared color dispatcher, merged with the given context.
			withContext(context + ColorDispatchers.shared.dispatcher()) {
				onResult(renderedTier)
			}
		}
		// Completion is signalled with true whether or not an entry was produced.
		notifyResult(true)
	}
}
