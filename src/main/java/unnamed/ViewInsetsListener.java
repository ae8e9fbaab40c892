/*
 * Computes window insets for a view from given bounds, with a separate call used during animation.
 */
package unnamed;

import android.view.View;

public interface ViewInsetsListener {
    WindowInsetsCompat2 computeInsets(View view, ViewState2 bounds);

    WindowInsetsCompat2 computeInsetsDuringAnimation(View view, ViewState2 bounds);
}
