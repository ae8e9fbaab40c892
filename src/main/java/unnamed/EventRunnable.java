/*
 * Deferred callback that forwards a target, a payload and two long values to one of ten event
 * handlers, chosen by kind, so the call can be queued as a Runnable and run later. Each branch
 * casts the target and payload to the types it expects and then passes the two longs through
 * unchanged.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class EventRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 8 are explicit cases, and every other value, including
     * negatives, falls to the last branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Cast in run to the type its branch expects: a String for most kinds, a Boolean for 4 and a
     * b3 for 5. A kind that does not match its payload throws ClassCastException.
     */
    public final Object payload;
    /**
     * Passed unchanged, together with duration, as the two long arguments of every branch.
     */
    public final long position;
    public final long duration;

    public EventRunnable(Object target, Object payload, int kind, long position, long duration) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void run() {
        int kind1 = this.kind;
        Object payload1 = this.payload;
        Object target1 = this.target;
        // Cases 0 and 1 go to the exoplayer2 and media3 audio dispatchers, and 2 and 3 to the
        // media3 and exoplayer2 video dispatchers. The remaining kinds call methods on other
        // library types.
        switch(kind1) {
            case 0:
                AudioRendererEventListener.EventDispatcher.j((AudioRendererEventListener.EventDispatcher)target1, 
                        (String)payload1, this.position, this.duration);
                return;
            case 1:
                androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.k((androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher)target1, 
                        (String)payload1, this.position, this.duration);
                return;
            case 2:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher)target1, 
                        (String)payload1, this.position, this.duration);
                return;
            case 3:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.h((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher)target1, 
                        (String)payload1, this.position, this.duration);
                return;
            case 4:
                com.my.tracker.obfuscated.i2.f((com.my.tracker.obfuscated.i2)target1, 
                        (Boolean)payload1, this.position, this.duration);
                return;
            case 5:
                com.my.tracker.obfuscated.i2.j((com.my.tracker.obfuscated.i2)target1, 
                        (com.my.tracker.obfuscated.b3)payload1, this.position, this.duration);
                return;
            case 6:
                ((yads.kg3)target1).b((String)payload1, this.position, this.duration);
                return;
            case 7:
                ((yads.uk)target1).b((String)payload1, this.position, this.duration);
                return;
            case 8:
                ((com.zmaticoo.sdk.video.exo.audio.v)target1).b((String)payload1, this.position, this.duration);
                return;
            default:
                ((com.zmaticoo.sdk.video.exo.video.w)target1).b((String)payload1, this.position, this.duration);
                return;
        }
    }
}
