/*
 * Holds track-selection limits and preferences copied from a SelectionParametersBuilder, with
 * value equality and a matching hash. Every field is assigned in the single constructor. The map
 * and set are copied into Guava immutable collections, while the other fields are taken from the
 * builder as they are. The static block builds one default instance on class initialization and
 * calls the key helpers.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

public class SelectionParameters {

  public final ImmutableList preferredAudioLanguages;
  public final ImmutableList preferredTextLanguages;
  public final ImmutableList preferredTextRoleFlags;
  public final int viewportWidth;
  public final int maxVideoFrameRate;
  public final int maxVideoBitrate;
  public final int minVideoWidth;
  public final int minVideoHeight;
  public final ImmutableList preferredVideoMimeTypes;
  public final int maxVideoWidth;
  public final int maxVideoHeight;
  public final int maxAudioChannelCount;
  public final int maxAudioBitrate;
  public final ImmutableList preferredAudioMimeTypes;
  public final boolean forceHighestSupportedBitrate;
  public final boolean allowVideoMixedMimeTypeAdaptiveness;
  public final SelectionOverride selectionOverride;
  public final ImmutableMap trackTypeOverrides;
  public final ImmutableSet disabledTrackTypes;

  // The results are discarded; only the calls themselves remain
  static {
    // Runs once when the class is initialized; an exception here surfaces as
    // ExceptionInInitializerError on first use of the class.
    SelectionParametersBuilder builder = new SelectionParametersBuilder();
    new SelectionParameters(builder);
    KeyUtil.toKey(1);
    KeyUtil.toKey(2);
    KeyUtil.toKey(3);
    KeyUtil.toKey(4);
    ArrayHelper.keysOf(5, 6, 7, 8, 9);
    ArrayHelper.keysOf(10, 11, 12, 13, 14);
    ArrayHelper.keysOf(15, 16, 17, 18, 19);
    ArrayHelper.keysOf(20, 21, 22, 23, 24);
    ArrayHelper.keysOf(25, 26, 27, 28, 29);
    ArrayHelper.keysOf(30, 31, 32, 33, 34);
  }

  public final boolean allowAudioMixedChannelCounts;

  /**
   * The map and set go through copyOf, so later changes to the builder's collections do not reach
   * this instance; the ImmutableList fields are the builder's own references.
   */
  public SelectionParameters(SelectionParametersBuilder builder) {
    maxVideoWidth = builder.maxVideoWidth;
    maxVideoHeight = builder.maxVideoHeight;
    maxVideoFrameRate = builder.maxVideoFrameRate;
    maxVideoBitrate = builder.maxVideoBitrate;
    minVideoWidth = builder.minVideoWidth;
    minVideoHeight = builder.minVideoHeight;
    allowVideoMixedMimeTypeAdaptiveness = builder.allowVideoMixedMimeTypeAdaptiveness;
    allowAudioMixedChannelCounts = builder.allowAudioMixedChannelCounts;
    preferredVideoMimeTypes = builder.preferredVideoMimeTypes;
    preferredAudioLanguages = builder.preferredAudioLanguages;
    preferredTextLanguages = builder.preferredTextLanguages;
    maxAudioChannelCount = builder.maxAudioChannelCount;
    maxAudioBitrate = builder.maxAudioBitrate;
    preferredAudioMimeTypes = builder.preferredAudioMimeTypes;
    selectionOverride = builder.selectionOverride;
    preferredTextRoleFlags = builder.preferredTextRoleFlags;
    forceHighestSupportedBitrate = builder.forceHighestSupportedBitrate;
    viewportWidth = builder.viewportWidth;
    trackTypeOverrides = ImmutableMap.copyOf(builder.trackTypeOverrides);
    disabledTrackTypes = ImmutableSet.copyOf(builder.disabledTrackTypes);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only objects of exactly the same class can be equal, so a subclass instance never equals a
    // base instance, even with matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SelectionParameters other = (SelectionParameters) o;
    // Compares all twenty fields. The list, map, set and override fields are compared with equals,
    // so they are expected to be non-null.
    return maxVideoWidth == other.maxVideoWidth
        && maxVideoHeight == other.maxVideoHeight
        && maxVideoFrameRate == other.maxVideoFrameRate
        && maxVideoBitrate == other.maxVideoBitrate
        && allowAudioMixedChannelCounts == other.allowAudioMixedChannelCounts
        && minVideoWidth == other.minVideoWidth
        && minVideoHeight == other.minVideoHeight
        && allowVideoMixedMimeTypeAdaptiveness == other.allowVideoMixedMimeTypeAdaptiveness
        && preferredVideoMimeTypes.equals(other.preferredVideoMimeTypes)
        && preferredAudioLanguages.equals(other.preferredAudioLanguages)
        && preferredTextLanguages.equals(other.preferredTextLanguages)
        && maxAudioChannelCount == other.maxAudioChannelCount
        && maxAudioBitrate == other.maxAudioBitrate
        && preferredAudioMimeTypes.equals(other.preferredAudioMimeTypes)
        && selectionOverride.equals(other.selectionOverride)
        && preferredTextRoleFlags.equals(other.preferredTextRoleFlags)
        && forceHighestSupportedBitrate == other.forceHighestSupportedBitrate
        && viewportWidth == other.viewportWidth
        && trackTypeOverrides.equals(other.trackTypeOverrides)
        && disabledTrackTypes.equals(other.disabledTrackTypes);
  }

  /**
   * Begins as 1 * 31 + maxVideoWidth and folds in each field with powers of 31; int overflow just
   * wraps.
   */
  @Override
  public int hashCode() {
    // 961, 29791 and 28629151 are consecutive 31-steps folded into one multiplier
    int result = ((((((((maxVideoWidth + 31) * 31 + maxVideoHeight) * 31 + maxVideoFrameRate) * 31 + maxVideoBitrate)
        * 28629151 + (allowAudioMixedChannelCounts ? 1 : 0)) * 31 + minVideoWidth) * 31 + minVideoHeight) * 31
        + (allowVideoMixedMimeTypeAdaptiveness ? 1 : 0)) * 31;
    result = HashHelper.combine(preferredVideoMimeTypes, result, 31);
    result = HashHelper.combine(preferredAudioLanguages, result, 961);
    result = ((HashHelper.combine(preferredTextLanguages, result, 961) + maxAudioChannelCount) * 31 + maxAudioBitrate) * 31;
    result = HashHelper.combine(preferredAudioMimeTypes, result, 31);
    // selectionOverride is compared in equals but not hashed, which still gives equal objects
    // equal hashes; any field newly hashed must also be compared in equals.
    result = ((HashHelper.combine(preferredTextRoleFlags, (result + 29791) * 31, 961) + (forceHighestSupportedBitrate ? 1 : 0))
        * 31 + viewportWidth) * 28629151;
    result = (trackTypeOverrides.hashCode() + result) * 31;
    return disabledTrackTypes.hashCode() + result;
  }
}
