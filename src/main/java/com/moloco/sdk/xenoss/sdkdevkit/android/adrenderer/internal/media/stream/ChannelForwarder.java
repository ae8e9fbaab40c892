/*
 * Acts as a one-argument callback that pushes whatever it receives into a ProducerChannel with
 * trySend, discards the send result and returns Unit from both branches. The kind field only picks
 * the cast: 0 expects a StreamEvent, any other number a StreamResult. StreamStateHolder keeps
 * these callbacks as its listener and finish callback.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ChannelSender;
import unnamed.ProducerChannel;

public final class ChannelForwarder implements Function1 {
    public final ProducerChannel channel;
    public final int kind;

    public ChannelForwarder(ProducerChannel channel, int kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ProducerChannel channel = this.channel;
        switch (kind) {
            case 0: {
                StreamEvent event = (StreamEvent) value;
                ((ChannelSender) channel).trySend_JP2dKIU(event);
                return unit;
            }
            default: {
                StreamResult result = (StreamResult) value;
                ((ChannelSender) channel).trySend_JP2dKIU(result);
                return unit;
            }
        }
    }
}
