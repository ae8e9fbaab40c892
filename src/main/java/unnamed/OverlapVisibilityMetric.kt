/*
 * Decides whether a view is too covered by views drawn above it. Starting at the view, it climbs
 * through its ancestors up to the root view. At each level it compares the view's global rectangle
 * with every later, visible sibling, and it fails as soon as one sibling leaves too little of the
 * view showing. The other modes only log and pass.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import kotlin.jvm.internal.Ref

class OverlapVisibilityMetric(
    overlapMode: Int,
    percent: Float,
) : VisibilityMetric {
    @JvmField
    val overlapMode: Int

    @JvmField
    val minVisiblePercent: Float

    init {
        // A zero mode is refused with NullPointerException before any field is set.
        if (overlapMode == 0) {
            throw NullPointerException()
        }
        this.overlapMode = overlapMode
        // This is the least share of the view that must stay uncovered. For example, percent 20
        // gives 80.
        minVisiblePercent = 100.0f - percent
    }

    override fun isNotOverlapped(view: View): Boolean {
        // The view is held in a Ref so the log message objects see the element that the walk moves
        // up the tree.
        val currentView = Ref.ObjectRef<View>()
        currentView.element = view
        when (UnboxedEnums.ordinal(overlapMode)) {
            0 -> {
                val viewRect = Rect()
                if (!currentView.element.getGlobalVisibleRect(viewRect)) {
                    logger.debug(null, MessageLambda(currentView, 11))
                    return false
                }
                val decorView = currentView.element.rootView as? ViewGroup
                var parentView: ViewGroup? = currentView.element.parent as? ViewGroup

                // viewRect stays the original view's rectangle while currentView climbs, so
                // siblings of ancestors are tested against the view itself. Each sibling is
                // measured on its own, and overlaps from several siblings are not added together.
                while (parentView != null) {
                    val currentIndex = parentView.indexOfChild(currentView.element)
                    // 检查当前视图下面的兄弟视图(ZOrder是View在相同父ViewGroup中的绘制顺序)
                    for (i in currentIndex + 1 until parentView.childCount) {
                        val sibling = parentView.getChildAt(i)
                        if (sibling.visibility != View.VISIBLE) continue

                        val siblingRect = ViewRects.globalRect(sibling)

                        if (!Rect.intersects(viewRect, siblingRect)) continue
                        // Example: a 100x100 view overlapped by a 50x20 area gives (10000 - 1000)
                        // / 10000 = 0.9. That passes with a minimum of 80 and fails with a minimum
                        // of 95. A zero area gives 0, which fails unless percent is at least 100.
                        val area = viewRect.height() * viewRect.width()
                        val visibleShare = if (area == 0) {
                            0.0f
                        } else {
                            val overlapWidth = Math.max(
                                0,
                                Math.min(viewRect.right, siblingRect.right) - Math.max(viewRect.left, siblingRect.left)
                            )
                            val overlapHeight = Math.max(
                                0,
                                Math.min(viewRect.bottom, siblingRect.bottom) - Math.max(viewRect.top, siblingRect.top)
                            )
                            (area - overlapHeight * overlapWidth).toFloat() / area
                        }
                        // visibleShare is a fraction from 0 to 1 while minVisiblePercent is 100
                        // minus percent, so the share is scaled to a percentage before comparing.
                        if (visibleShare * 100.0f < minVisiblePercent) {
                            logger.debug(null, OverlapMessage(visibleShare, this, currentView, sibling))
                            return false
                        }
                    }

                    // The walk stops after the root view's children are checked, or earlier if a
                    // parent is not a ViewGroup.
                    if (parentView === decorView) break
                    currentView.element = parentView
                    parentView = parentView.parent as? ViewGroup
                }
            }
            1 -> {
                logger.info(null, OverlapModeMessage(this, 0))
                return true
            }
            2 -> {
                logger.info(null, OverlapModeMessage(this, 1))
                return true
            }
        }
        return true
    }

    companion object {
        @JvmField
        val logger: MetricLogger = MetricLogger("OverlapMetric")
    }
}
