/*
 * Dots page indicator that builds its own component graph in init. One IndicatorState is shared by
 * the draw holder, every drawer and the animation controller, and the ComponentHolder stored as
 * manager links the data holder, the animation holder and the view. The view reads the
 * PageIndicatorView attributes into that state, clamping out-of-range values, and copies its
 * padding into it. It starts the idle timer when fading is enabled and mirrors itself horizontally
 * under a right-to-left layout.
 */
package ru.melronia.threads.downloader.screens.view.pager

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ru.melronia.threads.downloader.R
import unnamed.AnimationController
import unnamed.AnimationHolder
import unnamed.ComponentHolder
import unnamed.DensityUtils
import unnamed.DotsIndicatorView
import unnamed.DrawHolder
import unnamed.DrawerSet
import unnamed.IndicatorAnimation
import unnamed.IndicatorOrientation
import unnamed.IndicatorState
import unnamed.MeasureHelper
import unnamed.PaintDrawer
import unnamed.RtlSetting
import unnamed.SimpleDrawer
import unnamed.ThinDrawer
import unnamed.ValueController
import unnamed.ViewRunnable

class RtlPageIndicatorView(
    context: Context,
    attrs: AttributeSet?
) : DotsIndicatorView(context, attrs, 0) {

    init {
        idleRunnable = ViewRunnable(this, 26)
        // After construction the id is never NO_ID: a view without one gets a generated id.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }

        // Wire the indicator state, drawers and animation controller together.
        val indicatorManager = ComponentHolder()
        indicatorManager.third = this
        val dataHolder = ComponentHolder()
        val indicator = IndicatorState()
        dataHolder.first = indicator
        val drawHolder = DrawHolder(8)
        drawHolder.indicator = indicator
        val drawers = DrawerSet()
        // This single fill paint is shared by every drawer. Only the basic and fill drawers also
        // get their own stroke paints.
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        val basicDrawer = PaintDrawer(paint, indicator)
        val basicStrokePaint = Paint()
        basicDrawer.strokePaint = basicStrokePaint
        val style = Paint.Style.STROKE
        basicStrokePaint.style = style
        basicStrokePaint.isAntiAlias = true
        // This runs before the attributes are read, so the width comes from IndicatorState's
        // initial stroke width, not from piv_strokeWidth.
        basicStrokePaint.strokeWidth = indicator.strokeWidth.toFloat()
        drawers.basicDrawer = basicDrawer
        drawers.colorDrawer = SimpleDrawer(paint, indicator)
        drawers.scaleDrawer = SimpleDrawer(paint, indicator)
        drawers.wormDrawer = PaintDrawer(paint, indicator)
        drawers.slideDrawer = SimpleDrawer(paint, indicator)
        val fillDrawer = PaintDrawer(paint, indicator)
        val fillStrokePaint = Paint()
        fillDrawer.strokePaint = fillStrokePaint
        fillStrokePaint.style = style
        fillStrokePaint.isAntiAlias = true
        drawers.fillDrawer = fillDrawer
        drawers.thinWormDrawer = ThinDrawer(paint, indicator)
        drawers.dropDrawer = SimpleDrawer(paint, indicator)
        drawers.swapDrawer = SimpleDrawer(paint, indicator)
        drawers.scaleDownDrawer = SimpleDrawer(paint, indicator)
        drawHolder.drawers = drawers
        dataHolder.second = drawHolder
        dataHolder.third = MeasureHelper(12, false)
        // This is the same object as indicator, because first was set to it above.
        val state = dataHolder.first as IndicatorState
        indicatorManager.first = dataHolder
        val animationIndicator = dataHolder.indicator()
        val animationHolder = AnimationHolder(6, false)
        val animationController = AnimationController()
        val valueController = ValueController()
        // The manager receives both the value updates and the animation controller's callbacks.
        valueController.updateListener = indicatorManager
        animationController.valueController = valueController
        animationController.listener = indicatorManager
        animationController.indicator = animationIndicator
        animationHolder.controller = animationController
        indicatorManager.second = animationHolder
        manager = indicatorManager

        val array = this.context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView, 0, 0)
        val viewPagerId = array.getResourceId(R.styleable.PageIndicatorView_piv_viewPager, -1)
        val autoVisibility = array.getBoolean(R.styleable.PageIndicatorView_piv_autoVisibility, true)
        val dynamicCount = array.getBoolean(R.styleable.PageIndicatorView_piv_dynamicCount, false)
        // A missing attribute, or an explicit -1, gives 3 dots.
        var count = array.getInt(R.styleable.PageIndicatorView_piv_count, -1)
        if (count == -1) {
            count = 3
        }
        // The position is clamped into range: a negative value becomes 0, and with count 3 a
        // selection of 5 becomes 2. With count 0 only the negative check applies.
        var position = array.getInt(R.styleable.PageIndicatorView_piv_select, 0)
        if (position < 0) {
            position = 0
        } else if (count > 0) {
            val lastPosition = count - 1
            if (position > lastPosition) {
                position = lastPosition
            }
        }
        state.viewPagerId = viewPagerId
        state.autoVisibility = autoVisibility
        state.dynamicCount = dynamicCount
        state.count = count
        // The selected, selecting and last-selected positions all start at the same clamped value.
        state.selectedPosition = position
        state.selectingPosition = position
        state.lastSelectedPosition = position
        val unselectedColor = array.getColor(R.styleable.PageIndicatorView_piv_unselectedColor, Color.parseColor("#33ffffff"))
        val selectedColor = array.getColor(R.styleable.PageIndicatorView_piv_selectedColor, Color.parseColor("#ffffff"))
        state.unselectedColor = unselectedColor
        state.selectedColor = selectedColor
        val interactiveAnimation = array.getBoolean(R.styleable.PageIndicatorView_piv_interactiveAnimation, false)
        // A negative duration becomes 0; the default is 350.
        var animationDuration = array.getInt(R.styleable.PageIndicatorView_piv_animationDuration, 350).toLong()
        if (animationDuration < 0L) {
            animationDuration = 0L
        }
        val animationIndex = array.getInt(R.styleable.PageIndicatorView_piv_animationType, 0)
        val fillAnimation = IndicatorAnimation.FILL
        // Index 0 and any unlisted index give NONE.
        val animationType = when (animationIndex) {
            1 -> IndicatorAnimation.COLOR
            2 -> IndicatorAnimation.SCALE
            3 -> IndicatorAnimation.WORM
            4 -> IndicatorAnimation.SLIDE
            5 -> fillAnimation
            6 -> IndicatorAnimation.THIN_WORM
            7 -> IndicatorAnimation.DROP
            8 -> IndicatorAnimation.SWAP
            9 -> IndicatorAnimation.SCALE_DOWN
            else -> IndicatorAnimation.NONE
        }
        // The default of 1 maps to Off, 0 maps to On, and any other value maps to Auto.
        val rtlIndex = array.getInt(R.styleable.PageIndicatorView_piv_rtl_mode, 1)
        val rtlSetting = when (rtlIndex) {
            0 -> RtlSetting.On
            1 -> RtlSetting.Off
            else -> RtlSetting.Auto
        }
        val fadeOnIdle = array.getBoolean(R.styleable.PageIndicatorView_piv_fadeOnIdle, false)
        val idleDuration = array.getInt(R.styleable.PageIndicatorView_piv_idleDuration, 3000).toLong()
        state.animationDuration = animationDuration
        state.interactiveAnimation = interactiveAnimation
        state.animationType = animationType
        state.rtlSetting = rtlSetting
        state.fadeOnIdle = fadeOnIdle
        state.idleDuration = idleDuration
        val orientation = if (array.getInt(R.styleable.PageIndicatorView_piv_orientation, 0) == 0) {
            IndicatorOrientation.HORIZONTAL
        } else {
            IndicatorOrientation.VERTICAL
        }
        // The default is 6 dp converted to pixels. The dimension is truncated to Int, and a
        // negative value becomes 0.
        var radius = array.getDimension(R.styleable.PageIndicatorView_piv_radius, DensityUtils.dpToPx(6).toFloat()).toInt()
        if (radius < 0) {
            radius = 0
        }
        var padding = array.getDimension(R.styleable.PageIndicatorView_piv_padding, DensityUtils.dpToPx(8).toFloat()).toInt()
        if (padding < 0) {
            padding = 0
        }
        // Clamped to the range 0.3 to 1.0: for example, 0.2 becomes 0.3 and 1.5 becomes 1.0.
        var scaleFactor = array.getFloat(R.styleable.PageIndicatorView_piv_scaleFactor, 0.7f)
        if (scaleFactor < 0.3f) {
            scaleFactor = 0.3f
        } else if (scaleFactor > 1.0f) {
            scaleFactor = 1.0f
        }
        val strokeWidthAttr = array.getDimension(R.styleable.PageIndicatorView_piv_strokeWidth, DensityUtils.dpToPx(1).toFloat()).toInt()
        // The stroke is capped at the radius, so a radius of 4 px with a 6 px stroke gives 4. The
        // next line reads the animation type back, so it has to follow the assignment of
        // state.animationType.
        val strokeWidth = if (strokeWidthAttr > radius) radius else strokeWidthAttr
        // The stroke is only drawn by the fill animation.
        val resolvedStrokeWidth = if (state.currentAnimationType() == fillAnimation) strokeWidth else 0
        state.radius = radius
        state.orientation = orientation
        state.padding = padding
        state.scaleFactor = scaleFactor
        state.strokeWidth = resolvedStrokeWidth
        // Recycled only after the last attribute read, since the array must not be used
        // afterwards.
        array.recycle()

        val paddingState = (manager.first as ComponentHolder).indicator()
        // The superclass constructor has already applied any XML padding, so these values are
        // final by this point.
        paddingState.paddingLeft = paddingLeft
        paddingState.paddingTop = paddingTop
        paddingState.paddingRight = paddingRight
        paddingState.paddingBottom = paddingBottom
        // Touch interaction follows piv_interactiveAnimation, which defaults to false.
        interactionEnabled = paddingState.interactiveAnimation
        if ((manager.first as ComponentHolder).indicator().fadeOnIdle) {
            // The idle timer starts only when piv_fadeOnIdle is true.
            startIdleTimer()
        }
    }

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            // Rotating 180 degrees about the Y axis mirrors the drawn dots, so progress runs right
            // to left.
            setRotationY(180f)
        }
    }
}
