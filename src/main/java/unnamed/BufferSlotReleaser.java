/*
 * Removes one buffered entry from an EventEmitter's slot array when disposed, working under the
 * emitter's lock. The entry is identified by its sequence number and by the identity of this
 * object in the slot. The slot is cleared only if the head has not passed that sequence and the
 * slot still refers to this releaser.
 */
package unnamed;

public final class BufferSlotReleaser implements Disposable {
    public final EventEmitter buffer;
    public final long sequence;
    public final Object value;
    public final EmitContinuation releaser;

    public BufferSlotReleaser(EventEmitter buffer, long sequence, Object value, EmitContinuation releaser) {
        this.buffer = buffer;
        this.sequence = sequence;
        this.value = value;
        this.releaser = releaser;
    }

    @Override
    public final void dispose() {
        EventEmitter eventEmitter = this.buffer;
        synchronized (eventEmitter) {
            // A sequence below the head is no longer in the buffer, so nothing is cleared.
            if (this.sequence >= eventEmitter.getHead()) {
                Object[] slots = eventEmitter.slots;
                // The index masks the sequence with length minus one, so the array length must be
                // a power of two; with length 8, sequence 11 maps to slot 3.
                long sequence = this.sequence;
                // Only clear the slot if it still holds this entry
                if (slots[(int) sequence & slots.length - 1] == this) {
                    MediaHelper.putIndexed(slots, sequence, MediaHelper.noValue);
                    // Compaction runs only after the slot has been marked with noValue.
                    eventEmitter.compact();
                }
            }
        }
    }
}
