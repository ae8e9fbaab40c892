/*
 * Counts permits in thousandths. The capacity is scaled by 1000, and each acquisition removes 1000
 * units from an atomic counter that starts full. Equality and hashing use the scaled capacity and
 * the scaled interval.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.concurrent.atomic.AtomicInteger;

public final class RateLimiter {
    public final int refillIntervalMs;

    public final int capacity;
    public final AtomicInteger tokens = new AtomicInteger();
    public final int halfCapacity;

    public RateLimiter(float capacity, float refillPerSecond) {
        this.refillIntervalMs = (int) (1000 * refillPerSecond);
        this.capacity = (int) (capacity * 1000);
        this.halfCapacity = this.capacity / 2;
        tokens.set(this.capacity);
    }

    public final boolean tryAcquire() {
        // Takes 1000 units; true while more than half of the capacity is left afterwards.
        while (true) {
            int s = this.tokens.get();
            if (s == 0) return false;

            // Example: capacity 3 gives 3000 units and a half of 1500. Calls then leave 2000
            // (true), 1000 (false) and 0 (false), and the next call returns false at zero.
            int value = s - 1000;
            // The compare-and-set retries if another thread changed the count in between. A result
            // below zero is stored as 0.
            if (this.tokens.compareAndSet(s, Math.max(value, 0))) {
                return value > halfCapacity;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RateLimiter)) return false;
        RateLimiter that = (RateLimiter) o;
        return capacity == that.capacity &&
                refillIntervalMs == that.refillIntervalMs;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(capacity, refillIntervalMs);
    }
}
