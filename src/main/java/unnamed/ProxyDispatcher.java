/*
 * Serves as the invocation handler for a dynamic proxy and dispatches every call by the kind code
 * fixed at construction. Kind 0 forwards to OfferwallAdapterBridge.a, kind 1 acts only on
 * onImageAvailable for an overlay view, and any other kind forwards to PlayerView.b. target is
 * cast to whatever type its kind expects, so a mismatched pair throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import com.unity3d.services.ads.offerwall.OfferwallAdapterBridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ProxyDispatcher implements InvocationHandler {
    public final int kind;
    public final Object target;

    public ProxyDispatcher(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    @Override
    public final Object invoke(
            Object object,
            Method method,
            Object[] args
    ) throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return OfferwallAdapterBridge.a((OfferwallAdapterBridge) obj, object, method, args);
            case 1:
                OverlayView overlayView = (OverlayView) obj;
                // Only the image callback is handled; the bitmap is the second argument.
                if (method.getName().equals("onImageAvailable")) {
                    // Expects at least two arguments, with the bitmap in the second slot.
                    Bitmap bitmap = (Bitmap) args[1];

                    int runnableKind = 21;
                    // Posting makes the bitmap work run later on the overlay's handler instead of
                    // inside the proxy call.
                    overlayView.handler.post(new Runnable2(
                            runnableKind,
                            overlayView,
                            bitmap
                    ));
                }
                // Every kind 1 call returns null, whichever method was invoked.
                return null;
            default:
                return PlayerView.b((PlayerView) obj, object, method, args);
        }
    }
}
