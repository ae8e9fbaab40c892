/*
 * A Robolectric test that walks the app's screens on a 360 by 740 dp phone by touch alone. It
 * collects the shown windows and settles them by advancing the main looper and drawing. It waits
 * until each control lies whole on the screen, then taps its middle through the top window. After
 * each tap it settles again, so every step sees the screen the tap led to.
 */
package unnamed

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity

/**
 * The screens on a phone of 360 by 740 dp, walked by touch from the start: each control touched
 * has a size, lies on the screen and, touched at its middle, leads where it should.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class PhoneScreensTest {
    /**
     * A one-pixel canvas: drawing into it only runs each window's draw pass, and the pixels are
     * never read.
     */
    private val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))

    /** The windows shown, lowest first: an activity's window, then its dialogs. */
    private fun windows(): List<View> {
        val manager = WindowManagerGlobal.getInstance()
        val shown = manager.viewRootNames.map { manager.getRootView(it) }.filter { it.isShown }
        val params = { window: View -> window.layoutParams as WindowManager.LayoutParams }
        // Each dialog follows the base window whose token it shares, so the last entry is the
        // topmost dialog of the last activity. A dialog whose token matches no base is dropped.
        val (bases, dialogs) = shown.partition { params(it).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION }
        return bases.flatMap { base -> listOf(base) + dialogs.filter { params(it).token == params(base).token } }
    }

    /** Lets the app run a while, drawing its windows as the device does (scrolling pagers move on drawing). */
    private fun settle() = repeat(10) {
        // Each settle advances the looper clock ten times by 50 ms, 500 ms in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        windows().forEach { it.draw(frame) }
    }

    private fun isOnScreen(view: View): Boolean {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val screen = view.resources.displayMetrics
        // A zero-sized view, or one reaching past any screen edge, counts as off the screen.
        return view.isShown && view.width > 0 && view.height > 0 && at[0] >= 0 && at[1] >= 0 &&
            at[0] + view.width <= screen.widthPixels && at[1] + view.height <= screen.heightPixels
    }

    /** The control of that id in the top window, once it shows whole on the screen. */
    private fun control(id: Int): View {
        // Up to 40 settles, 20 seconds of looper time, before giving up.
        repeat(40) {
            settle()
            windows().last().findViewById<View>(id)?.takeIf { isOnScreen(it) }?.let { return it }
        }
        throw AssertionError("${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)} is not on the screen")
    }

    /** A finger's tap at the middle of the view, given to the top window as the screen gives it. */
    private fun touch(view: View) {
        assertTrue("$view is not on the screen", isOnScreen(view))
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        // A view at (100, 200) sized 80 by 40 gets its tap at (140, 220).
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val window = windows().last()
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events share one time and go to the window's root, so anything drawn over the
            // view takes the tap first.
            window.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        }
        settle()
    }

    private fun touch(id: Int) = touch(control(id))

    @Test
    fun eachWayInFromTheStartIsReachedByTouch() {
        // Notifications are denied before launch, and the test then expects allow_button to show.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        control(R.id.allow_button)
        touch(R.id.close_button)
        listOf(R.id.link_field, R.id.button_paste, R.id.button_download, R.id.button_blur).forEach { control(it) }

        // The side menu's items, each to its screen and back by its own button.
        val menu = mapOf(
            R.id.menu_login to (R.id.browser_address to R.id.browser_back),
            R.id.menu_history to (R.id.list to R.id.ibBack),
            R.id.menu_settings to (R.id.primary_button to R.id.ibBack),
            R.id.menu_help to (R.id.help_list to R.id.ibBack),
        )
        // Each round starts and ends on the screen that shows button_menu, so the next round's
        // menu touch works.
        for ((item, screen) in menu) {
            touch(R.id.button_menu)
            touch(item)
            control(screen.first)
            touch(screen.second)
            control(R.id.button_menu)
        }
        touch(R.id.button_menu)
        touch(R.id.menu_settings)
        touch(R.id.primary_button)
        control(R.id.recycler_view)
        // One back leaves the screen opened by primary_button, and the second leaves settings.
        touch(R.id.ibBack)
        touch(R.id.ibBack)

        touch(R.id.button_help)
        // The first row of the help list, which must lie whole on the screen.
        touch((control(R.id.help_list) as RecyclerView).getChildAt(0))
        control(R.id.help_pages)
        touch(R.id.ibBack)
        touch(R.id.ibBack)

        touch(R.id.button_premium)
        listOf(R.id.subscribe_button, R.id.text_fourth, R.id.monthly_radio, R.id.yearly_radio).forEach { control(it) }
        touch(R.id.premium_product1)
        // The platform dialog's positive button, reached because the dialog is the top window.
        touch(android.R.id.button1)
        touch(R.id.close_button)
        control(R.id.link_field)
    }
}
