/*
 * Shows a full-screen sheet dialog whose content view comes from a provider built in the
 * constructor and is filled from a SheetModel. The constructor asks for a window without a title
 * bar. onCreate then installs the view, stretches the window over the whole screen beneath the
 * system bars, and sets the title, subtitle, item list and info block.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;

public final class DetailBottomSheetDialog extends Dialog {

    /**
     * Static and empty at first; being a weak reference, it does not keep a dialog alive.
     */
    public static WeakReference activeDialog = new WeakReference<>(null);

    public final SheetModel model;
    public final JsonTemplateProvider viewModelHolder;

    public DetailBottomSheetDialog(Context context, SheetModel model) {
        super(context, io.bidmachine.rendering.R.style.Bm_BottomSheetDialog);
        this.model = model;
        viewModelHolder = new JsonTemplateProvider(new ContextViewFactory(context, 3));

        Window window = getWindow();
        if (window != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before
            // setContentView, so this has to run here rather than in onCreate.
            window.requestFeature(1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PrivacySheetLayout privacySheetView = (PrivacySheetLayout) viewModelHolder.getValue();
        privacySheetView.setOnCloseClickListener(new DialogCloseListener(this, 5));
        setContentView(privacySheetView);

        Window window = getWindow();
        if (window != null) {
            // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, and -1 passed to setLayout
            // is MATCH_PARENT for both width and height.
            window.addFlags(Integer.MIN_VALUE);
            window.setLayout(-1, -1);

            // API 30 and later use setDecorFitsSystemWindows. Older versions reach the same
            // edge-to-edge layout through the system UI visibility flags.
            if (Build.VERSION.SDK_INT >= 30) {
                window.setDecorFitsSystemWindows(false);
            } else {
                View decorView = window.getDecorView();
                int systemUiVisibility = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(systemUiVisibility | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        PrivacySheetLayout privacySheetView2 = (PrivacySheetLayout) viewModelHolder.getValue();
        SheetModel sheetModel = model;
        privacySheetView2.setTitle(sheetModel.title);
        privacySheetView2.setSubtitle(sheetModel.subtitle);
        privacySheetView2.setItems(sheetModel.items, new DialogItemClickListener(this, 6));
        privacySheetView2.showInfo(sheetModel.infoTitle, sheetModel.infoText);
    }
}
