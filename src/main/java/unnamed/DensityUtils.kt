package unnamed

import android.content.res.Resources

/** Sizes in pixels of the screen. */
object DensityUtils {
    /**
     * The system density is used and the result is truncated: 10 dp at density 2.625 gives 26 px.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
