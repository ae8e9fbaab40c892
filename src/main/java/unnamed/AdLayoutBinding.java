/*
 * Holds the views of one inflated ad layout for Android view binding: a root ConstraintLayout, a
 * divider, an image view, a close button and an overlay, plus an integer variant, and getRoot
 * hands back the root.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AdLayoutBinding implements ViewBinding {

    /**
     * The variant is recorded, but getRoot returns rootLayout whatever its value.
     */
    public final int variant;

    public final ConstraintLayout rootLayout;

    public final View divider;


    public final AppCompatImageView imageView;

    public final View closeButton;

    public final View overlay;

    public AdLayoutBinding(
            ConstraintLayout rootLayout,
            View divider,
            AppCompatImageView imageView,
            View closeButton,
            View overlay,
            int variant) {

        this.variant = variant;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.imageView = imageView;
        this.closeButton = closeButton;
        this.overlay = overlay;
    }

    @Override
    public final View getRoot() {
        // Every branch, including unknown variants, returns rootLayout, so changing the variant
        // never changes the root view.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
