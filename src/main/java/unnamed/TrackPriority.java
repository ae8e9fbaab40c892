/*
 * Orders tracks by two flags read at construction. First is whether the support flags count as
 * supported; second is whether the lowest bit of the format's e field is set.
 */
package unnamed;

import com.google.common.collect.ComparisonChain;

public final class TrackPriority implements Comparable {
  public final boolean isDefault;
  public final boolean isSupported;

  public TrackPriority(io.bidmachine.media3.common.b format, int supportFlags) {
    this.isDefault = (format.e & 1) != 0;
    this.isSupported = BaseRenderer2.isFormatSupported(supportFlags, false);
  }

  @Override
  public final int compareTo(Object other) {
    // compareFalseFirst ranks false before true, so a track with a flag sorts after one without
    // it. Support is compared first: a supported non-default track is greater than an unsupported
    // default one.
    return ComparisonChain.start()
        .compareFalseFirst(this.isSupported, ((TrackPriority) other).isSupported)
        .compareFalseFirst(this.isDefault, ((TrackPriority) other).isDefault)
        .result();
  }
}
