package unnamed

import com.google.android.material.appbar.AppBarLayout

/**
 * FixedAppBarLayoutBehavior's drag callback: the app bar stays fixed, a drag on it does not move it.
 */
class NoDragCallback : AppBarLayout.Behavior.DragCallback() {
    /**
     * Refusing every drag keeps the bar from being moved by touch.
     */
    override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
}
