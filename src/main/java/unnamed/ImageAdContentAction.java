/*
 * Builds an image ad's content view once a Context is supplied, then runs the supplied dispose
 * callback. accept expects a Context as its first argument and a Runnable as its second. The
 * bitmap, view items and impression counting type captured at construction are passed unchanged to
 * the interstitial view's factory.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.util.fi.BiConsumer;

import java.util.List;

public final class ImageAdContentAction implements BiConsumer {

    public final com.smaato.sdk.interstitial.view.b interstitialView;

    public final Bitmap bitmap;

    public final List viewItems;

    public final ImpressionCountingType countingType;

    public ImageAdContentAction(
            com.smaato.sdk.interstitial.view.b interstitialView,
            Bitmap bitmap,
            List viewItems,
            ImpressionCountingType countingType
    ) {
        this.interstitialView = interstitialView;
        this.bitmap = bitmap;
        this.viewItems = viewItems;
        this.countingType = countingType;
    }

    @Override
    public void accept(Object context, Object dispose) {
        Context context1 = (Context) context;
        Runnable dispose1 = (Runnable) dispose;
        // The width and height arguments are passed as -1.
        interstitialView.a
                .createImageAdContentView(
                        context1,
                        this.bitmap,
                        -1,
                        -1,
                        this.viewItems,
                        this.countingType);
        // dispose runs only after the content view has been created, and if creation throws it is
        // not run.
        dispose1.run();
    }

}
