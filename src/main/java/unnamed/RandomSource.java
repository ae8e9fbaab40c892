package unnamed;

import java.util.Random;

public abstract class RandomSource extends RandomSource2 {

  // Takes the top l bits of a random int; yields 0 when l is 0.
  @Override
  public final int nextBits(final int l) {
    // For l in 1..32 the shift keeps the top l bits; for l = 0 the mask -0 >> 31 is 0, giving 0,
    // e.g. l = 4 keeps bits 31..28.
    return getRandom().nextInt() >>> 32 - l & -l >> 31;
  }

  @Override
  public final int nextRaw() {
    return getRandom().nextInt();
  }

  @Override
  public final int nextInt2(final int p) {
    // Delegates bounds checks to Random.nextInt, which throws if p is not positive.
    return getRandom().nextInt(p);
  }

  @Override
  public final long nextLong2() {
    return getRandom().nextLong();
  }

  public abstract Random getRandom();

  public RandomSource() {
    super(0);
  }
}
