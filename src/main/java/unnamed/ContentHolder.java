/*
 * Pairs a format object with a TrackInfo; both references are set once by the constructor and
 * never reassigned.
 */
package unnamed;

public final class ContentHolder {
   public final io.bidmachine.media3.common.b format;
   public final TrackInfo trackInfo;

   public ContentHolder(io.bidmachine.media3.common.b format, TrackInfo trackInfo) {
      this.format = format;
      this.trackInfo = trackInfo;
   }
}
