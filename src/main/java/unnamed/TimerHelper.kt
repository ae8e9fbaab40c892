/*
 * Counts a TextView down to a wall-clock moment as HH:MM:SS. On each lifecycle start the inner
 * Controller begins a CountDownTimer for the time still left, and on stop it cancels it, so
 * nothing ticks while the screen is stopped.
 */
package unnamed

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Drives a TimerTextView: counts down to targetMillis, shows the time left as HH:MM:SS, stops
 * while the screen is stopped and calls onFinish at zero.
 */
class TimerHelper(context: Context, private val view: TextView) : DefaultLifecycleObserver {
    var targetMillis = 0L
    var onFinish: (() -> Unit)? = null
    val controller = Controller()

    inner class Controller {
        var remainingMillis = 0L
        var timer: CountDownTimer? = null

        fun start(millis: Long) {
            // Only one timer runs at a time; a target already past gives a zero-length timer,
            // which finishes at once.
            timer?.cancel()
            timer = object : CountDownTimer(millis.coerceAtLeast(0L), 1000L) {
                override fun onTick(left: Long) {
                    remainingMillis = left
                    val seconds = left / 1000
                    // 3,725,000 ms left is 3725 s, shown as 01:02:05; hours are not capped at 24.
                    view.text = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                }

                override fun onFinish() {
                    remainingMillis = 0L
                    onFinish?.invoke()
                }
            }.start()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // A targetMillis of zero starts nothing.
        if (targetMillis != 0L) controller.start(targetMillis - System.currentTimeMillis())
    }

    override fun onStop(owner: LifecycleOwner) {
        controller.timer?.cancel()
    }
}
