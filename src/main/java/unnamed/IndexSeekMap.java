/*
 * Seek index over two parallel arrays of sample times and byte offsets; lookups in either
 * direction run AudioUtil.binarySearchFloor on one array and read the matching entry of the other.
 */
package unnamed;

public final class IndexSeekMap implements SeekIndex {
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;
    public final long dataEndPosition;
    public final int averageBitrate;
    /**
     * The arrays are stored without copying; positions must be at least as long as timesUs, both
     * sorted for the binary search, and nonempty, since lookups index them directly.
     */
    public IndexSeekMap(long[] times, long[] offsets, long duration, long endPosition, int bitrate) { 
        timesUs = times;
        positions = offsets;
        durationUs = duration;
        dataEndPosition = endPosition;
        averageBitrate = bitrate;
    }
    @Override
    public boolean isSeekable() {
    	return true; 
    }

    @Override
    public int getAverageBitrate() { return averageBitrate; }

    @Override
    public long getDataEndPosition() { return dataEndPosition; }

    @Override
    public long getDurationUs() { return durationUs; }

    @Override
    public SeekPointPair getSeekPoints(long paramLong) {
        long[] times = timesUs;
        int i = AudioUtil.binarySearchFloor(times, paramLong, true);
        SeekPosition first = new SeekPosition(times[i], positions[i]);
        if (times[i] >= paramLong || i == times.length - 1) {
          SeekPointPair points = new SeekPointPair(first, first);
		return points;
        } 
        SeekPosition next = new SeekPosition(times[i + 1], positions[i + 1]);
        SeekPointPair points = new SeekPointPair(first, next);
        return points;
    }

    @Override
    public long getTimeUs(long paramLong) {
        int i = AudioUtil.binarySearchFloor(positions, paramLong, true);
        return timesUs[i];
    }
  }
