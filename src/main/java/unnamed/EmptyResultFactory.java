/*
 * Maps any request to the shared EMPTY outcome; toString shows only the class name.
 */
package unnamed;

import com.google.common.base.MoreObjects;

public final class EmptyResultFactory extends ProtocolResult {
    @Override
    public final ProtocolOutcome map(ProtocolRequest request) {
        return ProtocolOutcome.EMPTY;
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(EmptyResultFactory.class).toString();
    }
}
