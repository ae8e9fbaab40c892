/*
 * Multi-purpose Runnable whose kind selects the job and how state, first, second and third are
 * cast. Kinds 0, 1 and 3 forward first, second and third as target, payload and extras to a
 * dispatcher reached through state. Kind 2 decodes a downsampled bitmap from a content Uri on the
 * calling thread, stores it in state and posts a follow-up to the UI thread. Any other kind runs a
 * registry listener once while holding the registry's lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Size;
import android.widget.ImageView;

import java.io.InputStream;
import java.lang.ref.WeakReference;

public final class ImageLoadTask implements Runnable {

    // Selects which task run() performs; the other fields are read according to it.
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    // Receiver of the task; for image loading it holds the decoded drawable.
    public Object state;

    public ImageLoadTask(Object state, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Power-of-two divisor for the decode; it stays 1 when the image already fits the limits.
        int sampleSize = 1;
        switch (this.kind) {
            case 0:
                ((EventDispatcher) this.state).dispatch((EventTarget) this.first, (EventPayload) this.second, (EventExtras) this.third);
                break;
            case 1:
                ((DispatcherHolder) this.state).dispatcher.deliver((EventTarget) this.first, (EventPayload) this.second, (EventExtras) this.third);
                break;
            case 2:
                Uri uri = (Uri) this.first;
                Context context = (Context) this.second;
                try {
                    // First pass with inJustDecodeBounds reads only the width and height, so no
                    // pixel memory is allocated while the limits are worked out.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    InputStream stream = context.getContentResolver().openInputStream(uri);
                    try {
                        BitmapFactory.decodeStream(stream, null, options);
                    } finally {
                        AndroidUtils.closeQuietly(stream);
                    }
                    // Zero bounds mean the header could not be read, so no second decode is
                    // attempted and only an error is logged.
                    if (options.outWidth != 0 && options.outHeight != 0) {
                        Size screenSize = AndroidUtils.screenSize(context);
                        // Width limit is the screen's shorter side capped at 1200, and height is
                        // further capped at 700. On a 1080x2340 screen, maxWidth is 1080 and
                        // maxHeight is 700.
                        int maxWidth = Math.min(1200, Math.min(screenSize.getWidth(), screenSize.getHeight()));
                        int maxHeight = maxWidth;
                        if (maxWidth > 700) {
                            maxHeight = 700;
                        }
                        int outWidth = options.outWidth;
                        int outHeight = options.outHeight;
                        // Doubles until both scaled sides fit. A 4000x3000 image under 1080x700
                        // goes 1, 2, 4 (1000 by 750 still exceeds 700) and ends at 8, giving 500
                        // by 375.
                        while (outWidth / sampleSize > maxWidth || outHeight / sampleSize > maxHeight) {
                            sampleSize *= 2;
                        }
                        options.inSampleSize = sampleSize;
                        options.inJustDecodeBounds = false;
                        // The stream is opened a second time because the bounds pass has already
                        // consumed and closed the first one.
                        InputStream stream2 = context.getContentResolver().openInputStream(uri);
                        try {
                            this.state = new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(stream2, null, options));
                        } finally {
                            AndroidUtils.closeQuietly(stream2);
                        }
                        // Hands this task, with state now holding the drawable, to a
                        // PostedRunnable that is run on the UI thread.
                        AndroidUtils.runOnUiThread(new PostedRunnable(this, 10));
                        break;
                    } else {
                        AppLog.error("Image size is (0;0)");
                        break;
                    }
                } catch (Throwable th) {
                    String message = th.getMessage();
                    AppLog.error(message == null ? "ImagePreparation error" : message);
                }
                break;
            case 3:
                PendingDispatch pending = (PendingDispatch) this.state;
                // The flag is set before deliver runs, so it is already true during delivery and
                // stays true even if deliver throws.
                pending.started = true;
                pending.dispatcher.deliver((EventTarget) this.first, (EventPayload) this.second, (EventExtras) this.third);
                break;
            default:
                // Holding the registry lock makes the token check, the callback and the listener
                // removal one step relative to other code synchronized on the same registry.
                synchronized (((ListenerRegistry) this.state)) {
                    // The callback runs only while the token's state is 0; otherwise nothing
                    // happens and the listener stays registered.
                    if (((RegistryToken) this.first).state == 0) {
                        try {
                            ((RegistryListener) this.second).onValue(this.third);
                        } finally {
                            ((ListenerRegistry) this.state).listeners.remove((RegistryListener) this.second);
                            // Removal happens in finally, so the listener is dropped even if
                            // onValue throws. Once the last one is gone, the executor is shut down
                            // and cleared.
                            if (((ListenerRegistry) this.state).listeners.isEmpty()) {
                                ((ListenerRegistry) this.state).executor.shutdown();
                                ((ListenerRegistry) this.state).executor = null;
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Image-loading constructor: state stays null until decoding succeeds, and the ImageView is
     * held through a WeakReference so this task does not by itself keep the view reachable.
     */
    public ImageLoadTask(Context context, Uri uri, ImageView imageView, LogKey logKey) {
        this.kind = 2;
        this.second = context;
        this.first = uri;
        this.third = new WeakReference(imageView);
    }
}
