package unnamed;

/**
 * A stream of media samples. Use {@link #readData(DispatchHolder, DecoderInputBuffer, int)}
 * to read the stream of samples.
 */
public interface SampleStream {

  /**
   * Returns whether data is available to be read.
   */
  boolean isReady();

  /**
   * Throws an error that's preventing data from being read. Does nothing if no such error exists.
   */
  void maybeThrowError();

  /**
   * Attempts to read the next format or buffer of data.
   *
   * @param formatHolder A {@link DispatchHolder} to populate in the case of reading a format.
   * @param buffer A {@link DecoderInputBuffer} to populate in the case of reading sample data or
   *     the end of the stream.
   * @param readFlags Flags modifying the behavior of this read.
   * @return The result of the read.
   */
  int readData(DispatchHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

  /**
   * Attempts to skip to the keyframe before the specified position, or to the end of the stream if
   * {@code positionUs} is beyond it.
   *
   * @param positionUs The position in microseconds.
   * @return The number of samples that were skipped.
   */
  int skipData(long positionUs);
}
