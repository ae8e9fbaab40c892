package unnamed;

import com.google.common.base.Preconditions;

import java.util.Random;

/** Applies a multiplicative, jittering backoff to a specified delay. */
public final class JitteredBackoff {
    public Random random;

    /** Upper bound for the stored delay. */
    public long maxDelay;

    /** Factor by which the stored delay grows on each call. */
    public double multiplier;

    /** Fraction of the current delay used as random jitter in both directions. */
    public double jitter;

    // Mutated on every call to nextDelay().
    /** The most recent backoff suggestion. */
    public long currentDelay;

    /** Returns the next delay. */
    public final long nextDelay() {
        // Returns the previous delay with jitter and stores the grown one. Example: 1000,
        // multiplier 2, jitter 0.2, maxDelay 1500 stores 1500 and returns a value in [800, 1200).
        long backoff = currentDelay;

        long nextDelay = (long) (this.multiplier * backoff);
        this.currentDelay = Math.min(nextDelay, this.maxDelay);

        double maxJitter = backoff * this.jitter;
        double minJitter = -maxJitter;
        // uniform value in [minJitter, maxJitter)
        Preconditions.checkArgument(maxJitter >= minJitter);
        return backoff + (long) (this.random.nextDouble() * (maxJitter - minJitter) + minJitter);
    }
}
