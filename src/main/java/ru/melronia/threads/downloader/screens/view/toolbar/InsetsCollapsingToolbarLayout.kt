/*
 * A CollapsingToolbarLayout that removes any window-insets listener set on it during construction,
 * so insets fall back to the view's default handling.
 */
package ru.melronia.threads.downloader.screens.view.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.CollapsingToolbarLayout

class InsetsCollapsingToolbarLayout(
    context: Context,
    attrs: AttributeSet?
) : CollapsingToolbarLayout(context, attrs, 0) {
    init {
        ViewCompat.setOnApplyWindowInsetsListener(this, null)
    }
}
