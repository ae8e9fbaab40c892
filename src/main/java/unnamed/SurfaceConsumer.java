/*
 * A Consumer that passes two stored ints, x and y, together with the accepted value to a
 * surface-related callback chosen by kind. The type expected for target, and for the accepted
 * value, depends on kind.
 */
package unnamed;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;

public final class SurfaceConsumer implements Consumer {

    public final int kind;
    public final Object target;
    public final int x;
    public final int y;

    /**
     * The parameter order is x, y, kind, target, so positional calls must not follow the field
     * order.
     */
    public SurfaceConsumer(int x, int y, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        int y = this.y;
        int x = this.x;
        Object target = this.target;
        switch (kind) {
            // Kind 0 expects a SurfaceHolder as target and a listener as value. If the holder has
            // no surface yet, the call is skipped without notice.
            case 0:
                SurfaceHolder holder = (SurfaceHolder) target;
                VastSurfaceHolder.OnSurfaceChangedListener listener = (VastSurfaceHolder.OnSurfaceChangedListener) value;
                Surface surface = holder.getSurface();
                if (surface != null) {
                    listener.onSurfaceChanged(surface, x, y);
                }
                break;
            // Kind 1 passes the VideoPlayerView itself; any other kind treats target as a Surface.
            case 1:
                VideoPlayerView.l((VideoPlayerView) target, x, y, (com.smaato.sdk.video.vast.vastplayer.d) value);
                break;
            default:
                VideoPlayerView.k((Surface) target, x, y, (com.smaato.sdk.video.vast.vastplayer.d) value);
        }

    }
}
