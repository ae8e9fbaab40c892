/*
 * Shows a settings row for a download folder: a title taken from XML, a path line, and edit and
 * reset buttons. The view keeps no path or folder state of its own. Callers push text through
 * setPath and react through the two click listeners they supply. showLocked builds on the title
 * currently shown, so the title must be set before it is called.
 */
package ru.melronia.threads.downloader.screens.view.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import ru.melronia.threads.downloader.R
import unnamed.enableMarquee

class SettingsDownloadLocateView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val tvTitle: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.tvTitle) }
    private val tvPath: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.tvPath) }
    private val ibEdit: AppCompatImageButton by lazy { findViewById<AppCompatImageButton>(R.id.ibEdit) }
    private val ibReset: AppCompatImageButton by lazy { findViewById<AppCompatImageButton>(R.id.ibReset) }

    init {
        inflate(context, R.layout.view_download_locate, this)

        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.SettingsDownloadLocateView
        )
        // A missing title attribute yields null, which the text view shows as empty text.
        setTitle(array.getString(R.styleable.SettingsDownloadLocateView_title))
        array.recycle()
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    fun setPath(path: String?) {
        tvPath.text = path
    }

    /**
     * Passing null removes the edit button's listener, and the same holds for the reset button
     * below.
     */
    fun setEditClickListener(listener: OnClickListener?) {
        ibEdit.setOnClickListener(listener)
    }

    fun setResetClickListener(listener: OnClickListener?) {
        ibReset.setOnClickListener(listener)
    }

    /** A premium-only folder for a user who has not paid: it says so and can't be changed. */
    fun showLocked() {
        // Appends to whatever title is shown, so calling this twice adds the suffix twice, and a
        // later setTitle drops it.
        setTitle("${tvTitle.text} (${context.getString(R.string.settings_premium_only)})")
        // Listeners set earlier stay attached and only the enabled state changes, so disabled
        // buttons deliver no clicks.
        ibEdit.isEnabled = false
        ibReset.isEnabled = false
    }

    /**
     * Only the title is affected; the path line keeps its normal layout.
     */
    fun enableMarquee() {
        tvTitle.enableMarquee()
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
