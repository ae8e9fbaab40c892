/*
 * Player backend contract; prepare and release default to doing nothing, and defaultInstance is a
 * shared implementation.
 */
package unnamed;

import android.os.Looper;

public interface PlayerBackend {
    DefaultPlayerBackend defaultInstance = new DefaultPlayerBackend();

    default void prepare() {
    }

    default void release() {
    }

    SdkStartupHolder createRenderer(RendererEventDispatcher dispatcher, io.bidmachine.media3.common.b format);

    void attachLooper(Looper looper, PlayerContext playerContext);

    int getTrackType(io.bidmachine.media3.common.b format);
}
