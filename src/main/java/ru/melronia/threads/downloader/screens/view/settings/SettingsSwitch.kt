/*
 * Wraps a SwitchCompat in a clickable settings row with a title and an optional subtitle, both
 * read from XML attributes. Callers set the state with setChecked and get changes through
 * setOnCheckedChangeListener, which forwards to the inner switch. Row clicks and direct taps on
 * the switch therefore reach the same listener. showLocked turns the subtitle into a premium-only
 * notice and disables both the row and the switch.
 */
package ru.melronia.threads.downloader.screens.view.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import ru.melronia.threads.downloader.R
import unnamed.enableMarquee

class SettingsSwitch(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    private val switchView: SwitchCompat by lazy { findViewById<SwitchCompat>(R.id.switchView) }
    private val tvTitle: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.tvTitle) }
    private val tvSubtitle: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.tvSubtitle) }

    init {
        inflate(context, R.layout.view_switch, this)
        // A click anywhere on the row toggles the switch
        setOnClickListener { switchView.toggle() }
        isClickable = true
        isFocusable = true

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.SettingsSwitch
        )
        setTitle(array.getString(R.styleable.SettingsSwitch_title))
        setSubtitle(array.getString(R.styleable.SettingsSwitch_subtitle))
        array.recycle()
    }

    fun setSubtitle(subtitle: String?) {
        tvSubtitle.text = subtitle
        // A null or empty subtitle sets the view to GONE, so an absent subtitle takes no space in
        // the row.
        tvSubtitle.isVisible = !subtitle.isNullOrEmpty()
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    /**
     * CompoundButton also notifies its listener here when the state really changes, so set the
     * initial value before attaching a listener if that call should not count as a user change.
     */
    fun setChecked(isChecked: Boolean) {
        switchView.isChecked = isChecked
    }

    fun setOnCheckedChangeListener(listener: ((CompoundButton, Boolean) -> Unit)?) {
        // Null clears the listener; a lambda is wrapped in the SAM interface that the switch
        // expects.
        switchView.setOnCheckedChangeListener(listener?.let { CompoundButton.OnCheckedChangeListener(it) })
    }

    /** A premium-only option for a user who has not paid: it says so and can't be changed. */
    fun showLocked() {
        // Replaces any existing subtitle, so a later setSubtitle call would hide the notice.
        setSubtitle(context.getString(R.string.settings_premium_only))
        // Removes the toggle-on-row-click handler added in init.
        setOnClickListener(null)
        isEnabled = false
        switchView.isEnabled = false
    }

    fun enableMarquee() {
        tvTitle.enableMarquee()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
