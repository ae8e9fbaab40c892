/*
 * View binding for a layout whose root is a ScrollView. bind looks up each required child by id
 * and, when all are present, builds the binding from them. The root view is cast to ScrollView and
 * stored twice, as rootView and as scrollView. The navSide ConstraintLayout must exist, but it is
 * only checked, not kept.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ScrollViewBinding implements ViewBinding {

    /**
     * Same object as scrollView; getRoot returns this one.
     */
    public final ScrollView rootView;

    /**
     * The seven nav buttons cover navDiv1 to navDiv3 and navDiv5 to navDiv8.
     */
    public final MaterialButton navDiv1;

    public final MaterialButton navDiv2;

    public final MaterialButton navDiv3;

    public final MaterialButton navDiv5;

    public final MaterialButton navDiv6;

    public final MaterialButton navDiv7;

    public final MaterialButton navDiv8;

    public final ShapeableImageView sixthImage;

    public final ScrollView scrollView;

    public ScrollViewBinding(ScrollView rootView, MaterialButton navDiv1, MaterialButton navDiv2, MaterialButton navDiv3, MaterialButton navDiv5, MaterialButton navDiv6, MaterialButton navDiv7, MaterialButton navDiv8, ShapeableImageView sixthImage, ScrollView scrollView) {
        this.rootView = rootView;
        this.navDiv1 = navDiv1;
        this.navDiv2 = navDiv2;
        this.navDiv3 = navDiv3;
        this.navDiv5 = navDiv5;
        this.navDiv6 = navDiv6;
        this.navDiv7 = navDiv7;
        this.navDiv8 = navDiv8;
        this.sixthImage = sixthImage;
        this.scrollView = scrollView;
    }

    /**
     * Lookups run in a fixed order and stop at the first missing child. The root cast happens only
     * after every child is found, so a non-ScrollView root fails with a ClassCastException, not a
     * missing-view message.
     */
    public static ScrollViewBinding bind(View view) {
        // missingId is updated before each lookup, so on failure it names the first child not
        // found. If navDiv3 is absent, the message uses the resource name of R.id.navDiv3.
        int missingId = R.id.navDiv1;
        MaterialButton navDiv1 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.navDiv1);
        if (navDiv1 != null) {
            missingId = R.id.navDiv2;
            MaterialButton navDiv2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.navDiv2);
            if (navDiv2 != null) {
                missingId = R.id.navDiv3;
                MaterialButton navDiv3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.navDiv3);
                if (navDiv3 != null) {
                    missingId = R.id.navDiv5;
                    MaterialButton navDiv5 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.navDiv5);
                    if (navDiv5 != null) {
                        missingId = R.id.navDiv6;
                        MaterialButton navDiv6 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.navDiv6);
                        if (navDiv6 != null) {
                            missingId = R.id.navDiv7;
                            MaterialButton navDiv7 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.navDiv7);
                            if (navDiv7 != null) {
                                missingId = R.id.navDiv8;
                                MaterialButton navDiv8 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.navDiv8);
                                if (navDiv8 != null) {
                                    missingId = R.id.navSide;
                                    // navSide is required for the layout to bind, yet no field
                                    // keeps it.
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.navSide)) != null) {
                                        missingId = R.id.sixthImage;
                                        ShapeableImageView sixthImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.sixthImage);
                                        if (sixthImage != null) {
                                            ScrollView scrollView = (ScrollView) view;
                                            return new ScrollViewBinding(scrollView, navDiv1, navDiv2, navDiv3, navDiv5, navDiv6, navDiv7, navDiv8, sixthImage, scrollView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message; the return
        // after it is reached only if that call returns.
        NullCastError.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
