/*
 * Checked IOException subtype carrying only a message.
 */
package unnamed;

import java.io.IOException;

public final class PacketIOException extends IOException {
    public PacketIOException(final String message) {
        super(message);
    }
}
