/*
 * Compound view that inflates view_dl_counter into itself, pads all four sides by the normal
 * dimension, and shows an integer in tv_count, which is looked up on first setCount.
 */
package ru.melronia.threads.downloader.screens.view.error

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.melronia.threads.downloader.R

class DownloadCounterView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val tvCount by lazy {
        findViewById<AppCompatTextView>(R.id.tv_count)
    }

    init {
        inflate(this.context, R.layout.view_dl_counter, this)
        val pd = this.context.resources.getDimensionPixelSize(R.dimen.normal)
        setPadding(pd, pd, pd, pd)
    }

    fun setCount(count: Int) {
        tvCount.text = count.toString()
    }
}
