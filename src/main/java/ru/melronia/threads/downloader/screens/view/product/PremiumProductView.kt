/*
 * Shows one premium product as a pressable card. The constructor inflates view_product into the
 * card, styles it, and fills the title and icon from the PremiumProductView XML attributes. The
 * help icon appears only when helpText is set, and only then does the card get a click listener,
 * built from the same title, icon and help text. Child views are looked up lazily, so each one
 * resolves on first use.
 */
package ru.melronia.threads.downloader.screens.view.product

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import ru.melronia.threads.downloader.R
import unnamed.PremiumProductClickListener

class PremiumProductView(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs, 0) {

    /**
     * Lazy lookups run on first access, and init touches them only after inflate has added the
     * layout, so findViewById finds the children.
     */
    private val tvTitle: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.tvTitle) }
    private val ivIcon: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.ivIcon) }
    private val ivHelp: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.ivHelp) }

    init {
        inflate(context, R.layout.view_product, this)
        useCompatPadding = true
        radius = resources.getDimension(R.dimen.low_radius)
        // DEFAULT_VALUE is 0, so the card starts with zero elevation.
        cardElevation = DEFAULT_VALUE.toFloat()
        isClickable = true
        isFocusable = true
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.drawable.press)

        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.PremiumProductView)
        // The title is required: when the attribute is absent, getString returns null and the !!
        // throws while the view is being inflated.
        val title = attributes.getString(R.styleable.PremiumProductView_title)!!
        // 0 means no icon was given, and setIcon then leaves the image as the layout defines it.
        val icon = attributes.getResourceId(R.styleable.PremiumProductView_icon, DEFAULT_VALUE)
        val helpText = attributes.getString(R.styleable.PremiumProductView_helpText)

        setTitle(title)
        setIcon(icon)
        ivHelp.isVisible = helpText != null

        // Without help text the card is still clickable and focusable, but it has no click
        // listener.
        helpText?.let { setOnClickListener(PremiumProductClickListener(this, title, icon, it)) }
        attributes.recycle()
    }

    private fun setIcon(@DrawableRes drawable: Int) {
        // Only positive resource IDs are applied, so the 0 default is skipped.
        if (drawable > DEFAULT_VALUE) {
            ivIcon.setImageResource(drawable)
        }
    }

    private fun setTitle(title: String) {
        tvTitle.text = title
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
