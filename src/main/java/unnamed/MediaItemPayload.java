/*
 * Holds the timing, source and track data of one media item in final fields, with value equality
 * over every field. The URI check runs before any field is assigned, and the three list arguments
 * are turned into immutable lists while formats is kept as given.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Objects;

public final class MediaItemPayload {

  public final String mediaId;

  public final Uri primaryUri;

  public final Uri secondaryUri;

  public final long startPositionUs;

  public final long endPositionUs;

  public final long durationUs;

  public final long timeOffsetUs;

  public final ArrayList formats;

  public final boolean live;

  public final long startTimeMs;

  public final long endTimeMs;

  public final ImmutableList cues;

   public final ImmutableList chapters;

  public final  ImmutableList subtitles;

  public MediaItemPayload(
          String mediaId,
          Uri primaryUri,
          Uri secondaryUri,
          long startPositionUs,
          long endPositionUs,
          long durationUs,
          long timeOffsetUs,
          ArrayList formats,
          boolean live,
          long startTimeMs,
          long endTimeMs,
          ArrayList cues,
          ArrayList chapters,
          ImmutableList subtitles) {
    // Exactly one of the two URIs must be set.
    SdkFactory.checkArgument((primaryUri == null || secondaryUri == null) && (primaryUri != null || secondaryUri != null));
    this.mediaId = mediaId;
    this.primaryUri = primaryUri;
    this.secondaryUri = secondaryUri;
    this.startPositionUs = startPositionUs;
    this.endPositionUs = endPositionUs;
    this.durationUs = durationUs;
    this.timeOffsetUs = timeOffsetUs;
    // Stored by reference, not copied, so a caller that later changes this list also changes what
    // equals and hashCode see here.
    this.formats = formats;
    this.live = live;
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;

    // ImmutableList.copyOf rejects a null list or a null element, so cues, chapters and subtitles
    // must be non-null with no null entries.
    this.cues = ImmutableList.copyOf(cues);
    this.chapters = ImmutableList.copyOf(chapters);
    this.subtitles = ImmutableList.copyOf(subtitles);

  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MediaItemPayload)) {
      return false;
    }
    MediaItemPayload other = (MediaItemPayload) obj;
    // Primitive fields are compared first. mediaId and formats use their own equals, while the
    // URIs and the three lists go through Objects.equals, which also accepts null on both sides.
    return startPositionUs == other.startPositionUs
        && endPositionUs == other.endPositionUs
        && durationUs == other.durationUs
        && timeOffsetUs == other.timeOffsetUs
        && live == other.live
        && startTimeMs == other.startTimeMs
        && endTimeMs == other.endTimeMs
        && this.mediaId.equals(other.mediaId)
        && Objects.equals(this.primaryUri, other.primaryUri)
        && Objects.equals(this.secondaryUri, other.secondaryUri)
        && formats.equals(other.formats)
        && Objects.equals(cues, other.cues)
        && Objects.equals(chapters, other.chapters)
        && Objects.equals(subtitles, other.subtitles);
  }

  @Override
  public final int hashCode() {
    // Primitives are boxed so they can be passed to Objects.hash, which covers the same fields as
    // equals, so equal payloads get equal hash codes.
    Long startPositionUsLong = startPositionUs;
    Long endPositionUsLong = endPositionUs;
    Long durationUsLong = durationUs;
    Long timeOffsetUsLong = timeOffsetUs;
    Boolean liveBoolean = live;
    Long startTimeMsLong = startTimeMs;
    Long endTimeMsLong = endTimeMs;

    return Objects.hash(
            mediaId,
            primaryUri,
            secondaryUri,
            startPositionUsLong,
            endPositionUsLong,
            durationUsLong,
            timeOffsetUsLong,
            formats,
            liveBoolean,
            startTimeMsLong,
            endTimeMsLong,
            cues,
            chapters,
            subtitles);
  }

}
