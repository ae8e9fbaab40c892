/*
 * Configures a shimmer builder in one of two variants. Variant 1 reads base and highlight colors
 * from a TypedArray after the shared attribute handling. Every other variant sets alphaShimmer at
 * construction and leaves applyAttributes to the superclass. getThis returns the same object in
 * both variants.
 */
package unnamed;

import android.content.res.TypedArray;

import com.facebook.shimmer.R$styleable;

public final class ShimmerAttributeReader extends MraidEventListener {
    public final int variant;

    public ShimmerAttributeReader(int variant) {
        super(7);
        this.variant = variant;
        switch (variant) {
            case 1:
                return;
            default:
                ((ShimmerConfig) this.shimmer).alphaShimmer = true;
                return;
        }
    }

    @Override
    public MraidEventListener applyAttributes(TypedArray typedArray) {
        int variant = this.variant;
        MraidEventListener builder = this;
        switch (variant) {
            case 1:
                ShimmerConfig config = (ShimmerConfig) builder.shimmer;
                // The superclass handling runs first, so these two colors are read after it.
                super.applyAttributes(typedArray);
                int baseColorIndex = R$styleable.ShimmerFrameLayout_shimmer_base_color;
                // Applies only when the attribute is present: an attribute of 0x80FF0000 over a
                // base of 0x4C000000 gives 0x4CFF0000.
                if (typedArray.hasValue(baseColorIndex)) {
                    // take the RGB part of the attribute and keep the current alpha
                    config.baseColor = (typedArray.getColor(baseColorIndex, config.baseColor) & 16777215) | (config.baseColor & -16777216);
                }
                int highlightColorIndex = R$styleable.ShimmerFrameLayout_shimmer_highlight_color;
                if (typedArray.hasValue(highlightColorIndex)) {
                    // Unlike the base color, the highlight keeps the attribute's own alpha.
                    config.highlightColor = typedArray.getColor(highlightColorIndex, config.highlightColor);
                }
                return builder;
            default:
                return super.applyAttributes(typedArray);
        }
    }

    @Override
    public final MraidEventListener getThis() {
        int variant = this.variant;
        MraidEventListener builder = this;
        return builder;
    }
}
