/*
 * Panel that starts hidden and shows an error title with one button per ErrorAction. showErrors
 * rebuilds the buttons each time, wires each one to the callback with its own action, then makes
 * the panel visible.
 */
package ru.melronia.threads.downloader.screens.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.databinding.ViewErrorBinding
import unnamed.EagerBindingDelegate
import unnamed.ErrorAction
import unnamed.LazyBindingDelegate
import unnamed.getValue
import unnamed.displayText

class ErrorView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding by if (isInEditMode) EagerBindingDelegate(ViewErrorBinding.bind(this))
    else LazyBindingDelegate { view: ErrorView -> ViewErrorBinding.bind(view) }

    init {
        visibility = View.GONE
        inflate(context, R.layout.view_error, this)
    }

    fun showErrors(
        title: String,
        actions: ArrayList<ErrorAction>,
        actionCallback: (ErrorAction) -> Unit
    ) {
        binding.textView.text = title
        binding.linearLayout.apply {
            // Clearing first makes a repeat call replace the buttons instead of appending. An
            // empty list shows the title with no buttons.
            removeAllViews()
            actions.forEach { action ->
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_error, this, false) as Button
                view.text = action.displayText()
                view.setOnClickListener { actionCallback(action) }
                addView(view)
            }
        }
        visibility = View.VISIBLE
    }
}
