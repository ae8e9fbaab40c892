package ru.melronia.threads.downloader.core.utils.presentation

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import unnamed.NoDragCallback

/**
 * The constructor takes context and attributes so the behavior can be named in a layout XML.
 */
class FixedAppBarLayoutBehavior(
    context: Context, attributeSet: AttributeSet?
): AppBarLayout.Behavior(context, attributeSet) {

    init {
        // Replaces the default drag callback with NoDragCallback, which refuses every drag.
        setDragCallback(NoDragCallback())
    }


}
