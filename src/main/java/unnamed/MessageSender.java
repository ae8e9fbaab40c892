/*
 * Callback that, once an OutputTarget arrives, attaches a WriteListener pairing the held message
 * with the channel marshaller's codec, then flushes the target's stream.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class MessageSender implements ResultCallback2 {
    public final ChannelHolder hub;
    public final Object message;

    public MessageSender(ChannelHolder hub, Object message) {
        this.hub = hub;
        this.message = message;
    }

    @Override
    public final void onResult(OutputTarget target) {
        MessageStream stream = target.stream;
        MessageMarshaller marshaller = this.hub.channel.marshaller;
        // Calling getClass() here only forces a NullPointerException if the marshaller is null.
        marshaller.getClass();
        // The held message must be a protobuf MessageLite, or this cast throws ClassCastException.
        MessageLite messageLite = (MessageLite) this.message;
        stream.setListener(new WriteListener(messageLite, marshaller.codec));
        target.stream.flush();
    }
}
