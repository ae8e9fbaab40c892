/*
 * Stand-in for the PageIndicatorView library (com.rd.pageindicatorview; not served): the classes of
 * it that RtlPageIndicatorView builds on, under the names the decompiled app gives them. It draws
 * count dots in a row or a column, the selected one in its colour, with no animation; with
 * autoVisibility a single page shows none, and with fadeOnIdle the dots fade out after idleDuration.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

enum class IndicatorAnimation { NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN }

enum class RtlSetting { On, Off, Auto }

enum class IndicatorOrientation { HORIZONTAL, VERTICAL }

/** What the indicator shows and how. */
class IndicatorState {
    var viewPagerId = -1
    var autoVisibility = true
    var dynamicCount = false
    var count = 3
    var selectedPosition = 0
    var selectingPosition = 0
    var lastSelectedPosition = 0
    var unselectedColor = 0
    var selectedColor = 0
    var animationDuration = 350L
    var interactiveAnimation = false
    var animationType = IndicatorAnimation.NONE
    var rtlSetting = RtlSetting.Off
    var fadeOnIdle = false
    var idleDuration = 3000L
    var radius = 0
    var orientation = IndicatorOrientation.HORIZONTAL
    var padding = 0
    var scaleFactor = 0.7f
    var strokeWidth = 0
    var paddingLeft = 0
    var paddingTop = 0
    var paddingRight = 0
    var paddingBottom = 0

    fun currentAnimationType() = animationType
}

/** Three parts of the indicator: the view's manager holds the data, the animation and the view. */
class ComponentHolder {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null

    fun indicator(): IndicatorState = first as IndicatorState
}

/** Draws one dot with paint, in the colour its state gives. */
open class Drawer(val paint: Paint, val indicator: IndicatorState) {
    fun draw(canvas: Canvas, x: Float, y: Float, selected: Boolean) {
        paint.color = if (selected) indicator.selectedColor else indicator.unselectedColor
        canvas.drawCircle(x, y, indicator.radius.toFloat(), paint)
    }
}

class PaintDrawer(paint: Paint, indicator: IndicatorState) : Drawer(paint, indicator) {
    var strokePaint: Paint? = null
}

class SimpleDrawer(paint: Paint, indicator: IndicatorState) : Drawer(paint, indicator)

class ThinDrawer(paint: Paint, indicator: IndicatorState) : Drawer(paint, indicator)

/** The drawers of each animation; with no animation the basic one draws every dot. */
class DrawerSet {
    var basicDrawer: Drawer? = null
    var colorDrawer: Drawer? = null
    var scaleDrawer: Drawer? = null
    var wormDrawer: Drawer? = null
    var slideDrawer: Drawer? = null
    var fillDrawer: Drawer? = null
    var thinWormDrawer: Drawer? = null
    var dropDrawer: Drawer? = null
    var swapDrawer: Drawer? = null
    var scaleDownDrawer: Drawer? = null
}

class DrawHolder(val kind: Int) {
    var indicator: IndicatorState? = null
    var drawers: DrawerSet? = null
}

/** The size of the dots with their gaps and the view's padding. */
class MeasureHelper(val kind: Int, val flag: Boolean) {
    fun measure(state: IndicatorState): Pair<Int, Int> {
        val diameter = state.radius * 2
        val length = state.count * diameter + maxOf(0, state.count - 1) * state.padding
        val horizontal = state.orientation == IndicatorOrientation.HORIZONTAL
        val width = (if (horizontal) length else diameter) + state.paddingLeft + state.paddingRight
        val height = (if (horizontal) diameter else length) + state.paddingTop + state.paddingBottom
        return width to height
    }
}

class ValueController {
    var updateListener: Any? = null
}

class AnimationController {
    var valueController: ValueController? = null
    var listener: Any? = null
    var indicator: IndicatorState? = null
}

class AnimationHolder(val kind: Int, val flag: Boolean) {
    var controller: AnimationController? = null
}

/** Fades the indicator out once it has been idle. */
class ViewRunnable(val view: View, val kind: Int) : Runnable {
    override fun run() {
        view.animate().alpha(0f)
    }
}

open class DotsIndicatorView(context: Context, attrs: AttributeSet?, defStyle: Int) : View(context, attrs, defStyle) {
    lateinit var idleRunnable: Runnable
    lateinit var manager: ComponentHolder
    var interactionEnabled = false

    private val data get() = manager.first as ComponentHolder
    private val state get() = data.indicator()

    fun startIdleTimer() {
        removeCallbacks(idleRunnable)
        postDelayed(idleRunnable, state.idleDuration)
    }

    fun setCount(count: Int) {
        state.count = count
        if (state.autoVisibility) visibility = if (count > 1) VISIBLE else INVISIBLE
        requestLayout()
        invalidate()
    }

    fun setSelection(position: Int) {
        val selected = position.coerceIn(0, maxOf(0, state.count - 1))
        state.lastSelectedPosition = state.selectedPosition
        state.selectedPosition = selected
        state.selectingPosition = selected
        if (state.fadeOnIdle) {
            alpha = 1f
            startIdleTimer()
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val (width, height) = (data.third as MeasureHelper).measure(state)
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // Only the basic drawer draws, whatever animationType says, so the selection jumps between
        // dots; the real PageIndicatorView animates with the chosen animation.
        val drawer = ((data.second as DrawHolder).drawers ?: return).basicDrawer ?: return
        val step = state.radius * 2 + state.padding
        for (index in 0 until state.count) {
            val along = state.radius + index * step
            val x = if (state.orientation == IndicatorOrientation.HORIZONTAL) state.paddingLeft + along else state.paddingLeft + state.radius
            val y = if (state.orientation == IndicatorOrientation.HORIZONTAL) state.paddingTop + state.radius else state.paddingTop + along
            drawer.draw(canvas, x.toFloat(), y.toFloat(), index == state.selectedPosition)
        }
    }
}
