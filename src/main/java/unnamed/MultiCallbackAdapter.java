/*
 * Adapter that implements four callback interfaces over three captured values: a primary object, a
 * secondary object and a flag. Each callback casts these values to the types it needs, so an
 * instance only works for the interface matching what it was built with. The Firebase
 * then-callback returns a completed task holding the container. When the flag is true, it first
 * also stores such a task in the cache client's field c.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.HashMap;
import java.util.List;

public final class MultiCallbackAdapter implements SuccessContinuation, DefaultTrackSelector.TrackInfo.Factory, Function, yads.oe0 {
    public final Object primary;
    public final boolean flag;
    public final Object secondary;

    public MultiCallbackAdapter(ConfigCacheClient cacheClient, boolean z, ConfigContainer container) {
        primary = cacheClient;
        flag = z;
        secondary = container;
    }

    @Override
    public final List a(int i, yads.u43 trackGroup, int[] iArr) {
        return ((yads.re0) primary).a((yads.je0) secondary, flag, i, trackGroup, iArr);
    }

    @Override
    public Object apply(Object obj) {
        // The argument supplies the h5 value, while the motion event comes from secondary and the
        // flag is passed through.
        return com.applovin.impl.sdk.ad.b.I((com.applovin.impl.sdk.ad.b) primary, (MotionEvent) secondary, flag, (com.applovin.impl.h5) obj);
    }

    @Override
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        return DefaultTrackSelector.f((DefaultTrackSelector) primary, (DefaultTrackSelector.Parameters) secondary, flag, i, trackGroup, iArr);
    }

    @Override
    public Task then(Object obj) {
        ConfigCacheClient cacheClient = ((ConfigCacheClient) primary);
        boolean z = flag;

        ConfigContainer container = (ConfigContainer) secondary;
        Void ignored = (Void) obj;
        HashMap clientInstances = ConfigCacheClient.d;

        // With the flag false, c is left unchanged; a completed task for the container is returned
        // either way.
        if (z) {
            // The write to c happens while holding the client's monitor.
            synchronized (cacheClient) {
                cacheClient.c = Tasks.forResult(container);
            }
        }
        return Tasks.forResult(container);
    }

    /**
     * General constructor; unlike the ConfigCacheClient one, it takes the flag as the last
     * argument.
     */
    public MultiCallbackAdapter(Object obj, Object obj2, boolean z) {
        this.primary = obj;
        this.secondary = obj2;
        this.flag = z;
    }
}
