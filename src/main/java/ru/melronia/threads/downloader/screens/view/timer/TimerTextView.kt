/*
 * Hands a countdown to a TimerHelper built lazily with this view. setTimerMillis takes a
 * wall-clock end time and starts the helper's controller with the time left; 0 only stores the
 * value. The helper observes the lifecycle once bindLifecycle is called.
 */
package ru.melronia.threads.downloader.screens.view.timer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import unnamed.TimerHelper

class TimerTextView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0), LifecycleObserver {

    private val timerHelper by lazy { TimerHelper(context, this) }

    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(timerHelper)
    }

    fun setTimerMillis(millis: Long) {
        timerHelper.targetMillis = millis
        if (millis != DEFAULT_VALUE.toLong()) {
            with(timerHelper.controller) {
                // For example, an end time 10 000 ms after now gives 10 000, and an end time
                // already passed gives a negative value.
                remainingMillis = timerHelper.targetMillis - System.currentTimeMillis()
                start(remainingMillis)
            }
        }
    }

    fun stopTimer() {
        timerHelper.controller.apply {
            timer?.cancel()
            timer = null
        }
    }

    fun setOnFinishListener(onFinish: (() -> Unit)?) {
        timerHelper.onFinish = onFinish
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
