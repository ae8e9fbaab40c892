/*
 * Immutable holder of a media range with start and end times in microseconds; getTrack returns
 * that range whatever representation is passed.
 */
package unnamed;

public abstract class AbstractRangedSource {
  public final MediaRange track;
  
  public final long startUs;
  
  public final long endUs;
  
  public AbstractRangedSource(MediaRange track, long startUs, long endUs) {
    this.track = track;
    this.startUs = startUs;
    this.endUs = endUs;
  }
  
  public MediaRange getTrack(MediaRepresentation representation) {
    return this.track;
  }
}
