/*
 * Builds the app's top bar on an AppBarLayout. It inflates view_toolbar, applies the title,
 * back-button visibility and optional pixel text sizes from XML, and attaches a
 * ToolbarOffsetListener given this view. XML children are routed by type in addView: a
 * CollapsingToolbarLayout becomes a direct child, and the two container types go inside the
 * inflated toolbar row and content area. Insets are handled only after setupInsets is called,
 * which turns the system-bar top inset into the row's top margin. isExpanded is a public field
 * that this class only initializes.
 */
package ru.melronia.threads.downloader.screens.view.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.imageview.ShapeableImageView
import ru.melronia.threads.downloader.R
import unnamed.ToolbarOffsetListener

class AppToolbar(context: Context, attrs: AttributeSet?) :
    AppBarLayout(context, attrs, 0) {

    private val tvTitle: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.tvTitle) }
    private val tvSubtitle: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.tvSubtitle) }
    private val ivIcon: ShapeableImageView by lazy { findViewById<ShapeableImageView>(R.id.ivIcon) }
    private val ibBack: AppCompatImageButton by lazy { findViewById<AppCompatImageButton>(R.id.ibBack) }
    private val ibMenu: AppCompatImageButton by lazy { findViewById<AppCompatImageButton>(R.id.ibMenu) }
    private val llContent: LinearLayout by lazy { findViewById<LinearLayout>(R.id.llContent) }
    private val llToolbar: LinearLayout by lazy { findViewById<LinearLayout>(R.id.llToolbar) }
    /**
     * Exposes ibMenu only as a plain View; the class has no setter for a menu listener.
     */
    val menu: View get() = ibMenu

    @JvmField
    var isExpanded = true

    init {
        // inflate itself goes through the addView override below, so the layout's root must be a
        // CollapsingToolbarLayout; any other root is silently dropped.
        inflate(context, R.layout.view_toolbar, this)

        val array = context.obtainStyledAttributes(attrs, R.styleable.AppToolbar)
        val title = array.getString(R.styleable.AppToolbar_tbTitle)
        val isVisibleBack = array.getBoolean(R.styleable.AppToolbar_tbVisibleBack, false)
        // Both sizes default to 0 and are applied only when positive, so the layout's own text
        // sizes stay as the fallback.
        val textSize = array.getDimensionPixelSize(R.styleable.AppToolbar_tbTextSize, DEFAULT_VALUE)
        val textSizeSubtitle =
            array.getDimensionPixelSize(R.styleable.AppToolbar_tbTextSizeSubtitle, DEFAULT_VALUE)
        setTitle(title)
        ibBack.isVisible = isVisibleBack
        if (textSize > DEFAULT_VALUE) {
            // The unit is pixels because getDimensionPixelSize has already converted the value;
            // for example, 20sp at a scale of 2 gives 40 px.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        if (textSizeSubtitle > DEFAULT_VALUE) {
            tvSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeSubtitle.toFloat())
        }
        array.recycle()

        // The listener is called on every change of this app bar's vertical offset.
        addOnOffsetChangedListener(
            ToolbarOffsetListener(
                this,
            )
        )
    }

    // Containers declared in XML go into the toolbar row or the content area; other children are ignored
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // XML children arrive after init has inflated the layout, so llToolbar and llContent
        // already resolve; the index and params are passed through unchanged.
        when (child) {
            is CollapsingToolbarLayout -> super.addView(child, index, params)
            is CollapsingRightContainer -> llToolbar.addView(child, index, params)
            is CollapsingBottomContainer -> llContent.addView(child, index, params)
        }
    }

    fun setupInsets() {
        // Replaces any earlier listener on llToolbar. The insets are returned unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(llToolbar) { _, insets ->
            setToolbarTopMargin(insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }
    }

    fun setToolbarTopMargin(topMargin: Int) {
        // updateLayoutParams casts to MarginLayoutParams and reapplies the params, which requests
        // a new layout.
        llToolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { this.topMargin = topMargin }
    }

    fun setIconStroke(colorStateList: ColorStateList?) {
        ivIcon.strokeColor = colorStateList
    }

    fun setOnBackClickListener(listener: OnClickListener?) {
        ibBack.setOnClickListener(listener)
    }

    fun setOnIconClickListener(listener: OnClickListener?) {
        ivIcon.setOnClickListener(listener)
    }

    fun setSubtitle(subtitle: String?) {
        tvSubtitle.text = subtitle
        // Only null hides the subtitle, as GONE; an empty string keeps it visible.
        tvSubtitle.isGone = subtitle == null
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    fun setTitle(@StringRes title: Int) {
        // This overload only replaces the text and never changes visibility.
        tvTitle.setText(title)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
