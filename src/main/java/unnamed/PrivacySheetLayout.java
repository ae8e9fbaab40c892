/*
 * A FrameLayout hosting a privacy sheet view anchored at the bottom, reached through
 * privacySheetLazy on every access. The constructor wires the click handlers, adds the sheet at
 * full width and wrapped height, and installs a window-insets listener. Title, subtitle, info and
 * items are all forwarded to the sheet. measureChildWithMargins limits the sheet's width on wide
 * screens.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class PrivacySheetLayout extends FrameLayout {

    @NotNull
    public final LazyValue privacySheetLazy;

    @NotNull
    public Function0 onCloseClickListener;

    public PrivacySheetLayout(@NotNull Context context) {
        super(context);
        this.privacySheetLazy = new LazyValue(new ViewInitializer(context, 4));
        this.onCloseClickListener = PrivacySheetDefaults.onCloseClick;
        setOnClickListener(new ViewClickHandler(this, 26));
        PrivacySheetView sheetView = getPrivacySheetView();
        sheetView.setOnCloseButtonClickListener(new CloseButtonHandler(this, 16));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        // 81 is Gravity.BOTTOM | CENTER_HORIZONTAL, and -1 and -2 above are MATCH_PARENT and
        // WRAP_CONTENT, so the sheet spans the width at the bottom.
        layoutParams.gravity = 81;
        addView(sheetView, layoutParams);
        // The sheet's own bottom padding is captured once, before any insets, and handed to
        // InsetsListener as the base value.
        int nearBy = getPrivacySheetView().getPaddingBottom();
        setOnApplyWindowInsetsListener(new InsetsListener(this, nearBy));
    }

    // Keeps the sheet above the system bars: its bottom padding grows by the bottom inset, the layout is pushed below the top inset.
    public static final void applyWindowInsets(PrivacySheetLayout layout, int basePaddingBottom, View view, WindowInsets insets) {
        Rect rect;
        // API 30 and later read the systemBars inset type; older versions read the system window
        // insets. Left and right insets are not applied.
        if (Build.VERSION.SDK_INT >= 30) {
            Insets systemBars = insets.getInsets(WindowInsets.Type.systemBars());
            rect = new Rect(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        } else {
            rect = new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        // The bottom padding comes from basePaddingBottom, not the current padding, so repeat
        // calls do not stack. A 16 px base with a 48 px bottom inset gives 64 px each time.
        layout.getPrivacySheetView()
                .setPadding(layout.getPrivacySheetView().getPaddingLeft(), layout.getPrivacySheetView().getPaddingTop(),
                layout.getPrivacySheetView().getPaddingRight(), basePaddingBottom + rect.bottom);
        // Replaces all of the layout's padding: the top gets the inset and the other sides get 0.
        layout.setPadding(0, rect.top, 0, 0);
    }

    private final PrivacySheetView getPrivacySheetView() {
        return (PrivacySheetView) privacySheetLazy.getValue();
    }

    public final void showInfo(String title, String linkTitle) {
        PrivacySheetView sheetView = getPrivacySheetView();
        sheetView.showInfo(title, linkTitle);
    }

    /**
     * Rebuilds the list from scratch. items must contain PrivacyItem elements, or the cast in the
     * loop fails.
     */
    public final void setItems(ArrayList items, PrivacyItemCallback actionTypeCallback) {
        PrivacySheetView sheetView = getPrivacySheetView();
        sheetView.clearItems();
        for (PrivacyItem item : (ArrayList<PrivacyItem>) items) {
            String title = item.title;
            Bitmap bitmap = item.icon;
            BitmapDrawable drawable;
            // Icons are wrapped with this view's Resources so the drawable matches the screen
            // density. A missing bitmap passes a null drawable.
            if (bitmap != null) {
                Resources resources = getResources();
                resources.getClass();
                drawable = new BitmapDrawable(resources, bitmap);
            } else {
                drawable = null;
            }
            ItemClickAction clickCallback = new ItemClickAction(8, actionTypeCallback, item);
            getPrivacySheetView().addItem(title, drawable, clickCallback);
        }
    }

    @NotNull
    public final Function0 getOnCloseClickListener() {
        return this.onCloseClickListener;
    }

    @Override
    public final void measureChildWithMargins(@NotNull View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {

        // Caps children at 600 dp only when the parent also has 32 dp to spare. At density 2 the
        // cap is 1200 px. A 1300 px parent (at least 1264) measures the child at exactly 1200,
        // while a 1250 px parent passes its own spec through.
        int parentWidth = View.MeasureSpec.getSize(parentWidthMeasureSpec);
        Context context = getContext();
        context.getClass();
        int maxWidth = DensityUtils.dpToPx(context, 600.0F);
        Context context2 = getContext();
        context2.getClass();
        int parentWidth2;
        if (parentWidth >= maxWidth + DensityUtils.dpToPx(context2, 32.0F)) {
            parentWidth2 = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY);
        } else {
            parentWidth2 = parentWidthMeasureSpec;
        }

        super.measureChildWithMargins(child, parentWidth2, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    public final void setOnCloseClickListener(@NotNull Function0 listener) {
        this.onCloseClickListener = listener;
    }

    public final void setSubtitle(@NotNull String value) {
        PrivacySheetView privacySheetView = getPrivacySheetView();
        privacySheetView.setSubtitle(value);
    }

    public final void setTitle(@NotNull String value) {
        PrivacySheetView privacySheetView = getPrivacySheetView();
        privacySheetView.setTitle(value);
    }
}
