/*
 * Handles a Lottie load result for a weakly held animation view, with type choosing the path. Type
 * 0 treats the result as an error, shows the view's fallback image if one is set and forwards the
 * error to a failure listener. Any other type passes the result to setComposition.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class LottieResultListener implements LottieListener {
    /**
     * Weak, so the listener does not keep the view alive; once the view is collected, onResult
     * does nothing.
     */
    public final WeakReference viewRef;

    public final int type;

    public LottieResultListener(LottieAnimationView lottieAnimationView, int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.viewRef = new WeakReference(lottieAnimationView);
                return;
            default:
                this.viewRef = new WeakReference(lottieAnimationView);
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        int type = this.type;
        Reference reference = this.viewRef;
        switch (type) {
            case 0:
                Throwable error = (Throwable) obj;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) reference.get();
                if (lottieAnimationView != null) {
                    // A fallbackResource of 0 means none is set, so the current image stays.
                    int fallbackResource = lottieAnimationView.fallbackResource;
                    if (fallbackResource != 0) {
                        lottieAnimationView.setImageResource(fallbackResource);
                    }
                    (lottieAnimationView.failureListener == null ? LottieAnimationView.DEFAULT_FAILURE_LISTENER : lottieAnimationView.failureListener).onResult(error);
                    return;
                }
                return;
            default:
                LottieThrowable lottieThrowable = (LottieThrowable) obj;
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) reference.get();
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.setComposition(lottieThrowable);
                    return;
                }
                return;
        }
    }
}
