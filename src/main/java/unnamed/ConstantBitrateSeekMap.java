/*
 * Seek index that gives fixed answers: bitrate -2147483647, data end -1, and time 0 for every
 * position, with the rest from UnseekableIndex.
 */
package unnamed;

public final class ConstantBitrateSeekMap extends UnseekableIndex implements SeekIndex {
    @Override
    public final int getAverageBitrate() { return -2147483647; }

    @Override
    public final long getDataEndPosition() { return -1L; }
    @Override
    public final long getTimeUs(long paramLong) { return 0L; }
  
    public ConstantBitrateSeekMap(long paramLong) { super(paramLong); }
  }
