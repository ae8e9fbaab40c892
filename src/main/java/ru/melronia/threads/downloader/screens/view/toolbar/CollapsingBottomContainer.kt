/*
 * A ConstraintLayout whose type alone makes AppToolbar.addView place it inside llContent.
 */
package ru.melronia.threads.downloader.screens.view.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class CollapsingBottomContainer(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0)
