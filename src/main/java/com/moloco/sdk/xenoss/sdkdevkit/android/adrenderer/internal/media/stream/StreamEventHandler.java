/*
 * Acts as a two-argument callback whose kind field picks one of three unrelated actions on target.
 * Kind 0 wraps a File and a ByteProgress into an InProgressState and sends it to a
 * ProducerChannel. Kind 1 stores an offset, converted to density-independent units, as a
 * CompanionController's click position. Any other kind registers a ServiceListener with a
 * LinearRenderer's playback state and removes a ServiceCallback from its listeners. Every branch
 * returns Unit, and target and both arguments must have the types their kind expects, or the casts
 * throw ClassCastException.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import android.content.res.Resources;

import androidx.compose.ui.geometry.Offset;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ChannelSender;
import unnamed.ProducerChannel;

public final class StreamEventHandler implements Function2 {
    public final int kind;
    public final Object target;

    public StreamEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ProducerChannel channel = (ProducerChannel) target;
                File file = (File) first;
                ByteProgress progress = (ByteProgress) second;
                InProgressState state = new InProgressState(file, progress);
                ((ChannelSender) channel).trySend_JP2dKIU(state);
                return unit;
            }
            case 1: {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionController controller = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionController) target;
                Offset offset = (Offset) first;
                Offset secondOffset = (Offset) second;
                long packedOffset = offset.unbox_impl();
                // Pixel coordinates are converted to density-independent units.
                float x = (int) Offset.getX_impl(packedOffset) / Resources.getSystem().getDisplayMetrics().density;
                // Each coordinate is cut to whole pixels before dividing: at density 2.0 an x of
                // 301.9 becomes 301 and then 150.5.
                float y = (int) Offset.getY_impl(packedOffset) / Resources.getSystem().getDisplayMetrics().density;
                controller.clickPosition = new com.moloco.sdk.xenoss.sdkdevkit.android.core.services.DpPoint(x, y);
                return unit;
            }
            default: {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearRenderer renderer = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearRenderer) target;
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceListener listener = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceListener) first;
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceCallback callback = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceCallback) second;
                // getClass throws NullPointerException on a null listener or callback before the
                // playback state is touched.
                listener.getClass();
                callback.getClass();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearPlaybackState playbackState = renderer.playbackState;
                playbackState.getClass();
                // Registering goes through eventRegistry.register, while the removal two lines
                // below works on its listeners collection directly.
                playbackState.eventRegistry.register(listener);
                playbackState.getClass();
                playbackState.eventRegistry.listeners.remove(callback);
                return unit;
            }
        }
    }
}
