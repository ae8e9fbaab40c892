/*
 * Acts as one Guava Function whose apply performs one of many unrelated conversions, chosen by the
 * type code set at construction and applied to the input after a cast. Most codes move media
 * objects to and from Android Bundles: cues, track groups, labels, stream keys and subtitle
 * configurations. Other codes build analytics collectors from clocks, read fields, format text or
 * copy lists. Codes 4 and 5 are a matched pair: 5 packs a SubtitleCue and its custom spans into a
 * Bundle, and 4 rebuilds the cue from such a Bundle. An input of the wrong type for the chosen
 * code fails with ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.text.Cue;
import androidx.media3.exoplayer.MediaExtractorCompat;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Range;
import com.google.common.util.concurrent.ClosingFuture;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Objects;

public final class ObjectConverter2 implements Function {
    /**
     * Selects the branch in apply. Codes 0 to 28 each have their own case, and every other value
     * reaches the default branch.
     */
    public final int type;

    /**
     * The source argument is not stored; an instance built this way always runs case 23.
     */
    public ObjectConverter2(ItemSource source) {
        this.type = 23;
    }

    public ObjectConverter2(int i) {
        this.type = i;
    }

    public final Object apply(Object object) {
        switch(this.type) {
            case 0:
                return ((Bundleable) object).toBundle();
            case 1:
                Extractor2 extractor = (Extractor2) object;
                // The first getClass result is discarded, so the call only forces a
                // NullPointerException for a null extractor before the name is read.
                extractor.getClass();
                return extractor.getClass().getSimpleName();
            case 2:
                return BundledExtractorsAdapter.a((Extractor) object);
            case 3:
                return ((ClosingFuture) object).c;
            case 4:
                Bundle bundle = (Bundle) object;
                // A missing text key leaves the cue without text. Text that is present keeps its
                // original form unless a custom-span list is also stored.
                CharSequence charSequence = bundle.getCharSequence(SubtitleCue.KEY_TEXT);
                if (charSequence != null) {
                    ArrayList<Bundle> spans = bundle.getParcelableArrayList(SubtitleCue.KEY_CUSTOM_SPANS);
                    if (spans != null) {
                        // Spans are reapplied to a SpannableString copy, each at its stored start,
                        // end and flags.
                        SpannableString text = SpannableString.valueOf(charSequence);
                        for (Bundle span : spans) {
                            final int start = span.getInt(CustomSpanBundler.KEY_START);
                            final int end = span.getInt(CustomSpanBundler.KEY_END);
                            final int flags = span.getInt(CustomSpanBundler.KEY_FLAGS);
                            // Type codes 1 to 4 match those written by case 5. A missing type
                            // reads as -1 and, like any other unknown code, adds no span.
                            final int spanType = span.getInt(CustomSpanBundler.KEY_TYPE, -1);
                            final Bundle params = span.getBundle(CustomSpanBundler.KEY_PARAMS);
                            switch (spanType) {
                                case 1:
                                    // getClass on params throws NullPointerException when the span
                                    // has no params Bundle; only the vertical-run type (3) needs
                                    // none.
                                    params.getClass();
                                    // requireNonNull makes a span bundle without its text throw,
                                    // rather than create a span with null text.
                                    final String rubyText = Objects.requireNonNull(params.getString(RubyTextSpan.KEY_TEXT));
                                    final int rubyPosition = params.getInt(RubyTextSpan.KEY_POSITION);
                                    text.setSpan(new RubyTextSpan(rubyText, rubyPosition), start, end, flags);
                                    break;
                                case 2:
                                    params.getClass();
                                    final int markShape = params.getInt(EmphasisMarkSpan.KEY_MARK_SHAPE);
                                    final int markFill = params.getInt(EmphasisMarkSpan.KEY_MARK_FILL);
                                    final int markPosition = params.getInt(EmphasisMarkSpan.KEY_POSITION);
                                    text.setSpan(new EmphasisMarkSpan(markShape, markFill, markPosition), start, end, flags);
                                    break;
                                case 3:
                                    text.setSpan(new VerticalRunSpan(), start, end, flags);
                                    break;
                                case 4:
                                    params.getClass();
                                    final String voiceName = Objects.requireNonNull(params.getString(VoiceNameSpan.KEY_NAME));
                                    text.setSpan(new VoiceNameSpan(voiceName), start, end, flags);
                                    break;
                            }
                        }
                        charSequence = text;
                    }
                }
                else {
                    charSequence = null;
                }
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_TEXT_ALIGNMENT);
                if (alignment == null) {
                    alignment = null;
                }
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_MULTI_ROW_ALIGNMENT);
                if (alignment2 == null) {
                    alignment2 = null;
                }
                // A parceled Bitmap takes precedence. Otherwise stored bytes, as written by case
                // 5, are decoded, and a bundle with neither gives no bitmap.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(SubtitleCue.KEY_BITMAP_PARCELABLE);
                // -3.4028235E38f is the value given here to every float field whose key is absent,
                // except shearDegrees.
                float bitmapHeight = -3.4028235E38f;
                if (bitmap == null) {
                    final byte[] byteArray = bundle.getByteArray(SubtitleCue.KEY_BITMAP_BYTES);
                    bitmap = null;
                    if (byteArray != null) {
                        bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                    }
                }
                final String lineKey = SubtitleCue.KEY_LINE;
                int lineType;
                float line;
                // line and lineType are read only as a pair: if either key is missing, both fall
                // back. For example, a line stored without a line type yields -3.4028235E38f and
                // Integer.MIN_VALUE.
                if (bundle.containsKey(lineKey)) {
                    final String lineTypeKey = SubtitleCue.KEY_LINE_TYPE;
                    if (bundle.containsKey(lineTypeKey)) {
                        lineType = bundle.getInt(lineTypeKey);
                        line = bundle.getFloat(lineKey);
                    }
                    else {
                        line = -3.4028235E38f;
                        lineType = Integer.MIN_VALUE;
                    }
                }
                else {
                    line = -3.4028235E38f;
                    lineType = Integer.MIN_VALUE;
                }
                final String lineAnchorKey = SubtitleCue.KEY_LINE_ANCHOR;
                int lineAnchor;
                // Single-valued fields such as lineAnchor, position, positionAnchor, size,
                // bitmapHeight and verticalType each fall back on their own when their key is
                // absent.
                if (bundle.containsKey(lineAnchorKey)) {
                    lineAnchor = bundle.getInt(lineAnchorKey);
                }
                else {
                    lineAnchor = Integer.MIN_VALUE;
                }
                final String positionKey = SubtitleCue.KEY_POSITION;
                float position;
                if (bundle.containsKey(positionKey)) {
                    position = bundle.getFloat(positionKey);
                }
                else {
                    position = -3.4028235E38f;
                }
                final String positionAnchorKey = SubtitleCue.KEY_POSITION_ANCHOR;
                int positionAnchor;
                if (bundle.containsKey(positionAnchorKey)) {
                    positionAnchor = bundle.getInt(positionAnchorKey);
                }
                else {
                    positionAnchor = Integer.MIN_VALUE;
                }
                final String textSizeKey = SubtitleCue.KEY_TEXT_SIZE;
                int textSizeType;
                float textSize;
                // textSize and textSizeType follow the same both-or-neither rule as line and
                // lineType.
                if (bundle.containsKey(textSizeKey)) {
                    final String textSizeTypeKey = SubtitleCue.KEY_TEXT_SIZE_TYPE;
                    if (bundle.containsKey(textSizeTypeKey)) {
                        textSizeType = bundle.getInt(textSizeTypeKey);
                        textSize = bundle.getFloat(textSizeKey);
                    }
                    else {
                        textSize = -3.4028235E38f;
                        textSizeType = Integer.MIN_VALUE;
                    }
                }
                else {
                    textSize = -3.4028235E38f;
                    textSizeType = Integer.MIN_VALUE;
                }
                final String sizeKey = SubtitleCue.KEY_SIZE;
                float size;
                if (bundle.containsKey(sizeKey)) {
                    size = bundle.getFloat(sizeKey);
                }
                else {
                    size = -3.4028235E38f;
                }
                final String bitmapHeightKey = SubtitleCue.KEY_BITMAP_HEIGHT;
                if (bundle.containsKey(bitmapHeightKey)) {
                    bitmapHeight = bundle.getFloat(bitmapHeightKey);
                }
                final String windowColorKey = SubtitleCue.KEY_WINDOW_COLOR;
                int windowColor;
                boolean windowColorSet;
                // windowColorSet ends true only when the color key is present and
                // KEY_WINDOW_COLOR_SET also holds true. A color stored with the flag false keeps
                // its value but stays unset.
                if (bundle.containsKey(windowColorKey)) {
                    windowColor = bundle.getInt(windowColorKey);
                    windowColorSet = true;
                }
                else {
                    windowColor = -16777216;
                    windowColorSet = false;
                }
                if (!bundle.getBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, false)) {
                    windowColorSet = false;
                }
                final String verticalTypeKey = SubtitleCue.KEY_VERTICAL_TYPE;
                int verticalType;
                if (bundle.containsKey(verticalTypeKey)) {
                    verticalType = bundle.getInt(verticalTypeKey);
                }
                else {
                    verticalType = Integer.MIN_VALUE;
                }
                final String shearDegreesKey = SubtitleCue.KEY_SHEAR_DEGREES;
                float shearDegrees;
                // shearDegrees defaults to 0 instead of the float fallback used for the other
                // fields.
                if (bundle.containsKey(shearDegreesKey)) {
                    shearDegrees = bundle.getFloat(shearDegreesKey);
                }
                else {
                    shearDegrees = 0.0f;
                }
                return new SubtitleCue(charSequence, alignment, alignment2, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees);
            case 5:
                final SubtitleCue cue = (SubtitleCue) object;
                final Bitmap cueBitmap = cue.bitmap;
                final Bundle cueBundle = new Bundle();
                final CharSequence cueText = cue.text;
                // A null text writes no text key, which case 4 reads back as a cue without text.
                if (cueText != null) {
                    cueBundle.putCharSequence(SubtitleCue.KEY_TEXT, cueText);
                    if (cueText instanceof Spanned) {
                        final Spanned spanned = (Spanned)cueText;
                        final String startKey = CustomSpanBundler.KEY_START;
                        // Collects one bundle per custom span, tagged 1 to 4 by kind with the same
                        // codes that case 4 switches on. Span kinds other than these four are not
                        // carried over.
                        final ArrayList spanBundles = new ArrayList();
                        final RubyTextSpan[] rubySpans = spanned.getSpans(0, spanned.length(), RubyTextSpan.class);
                        for (int count = rubySpans.length, index = 0; index < count; ++index) {
                            final RubyTextSpan rubySpan = rubySpans[index];
                            rubySpan.getClass();
                            final Bundle rubyBundle = new Bundle();
                            rubyBundle.putString(RubyTextSpan.KEY_TEXT, rubySpan.text);
                            rubyBundle.putInt(RubyTextSpan.KEY_POSITION, rubySpan.position);
                            spanBundles.add(CustomSpanBundler.bundleSpan(spanned, rubySpan, 1, rubyBundle));
                        }
                        final EmphasisMarkSpan[] emphasisSpans = spanned.getSpans(0, spanned.length(), EmphasisMarkSpan.class);
                        for (int count = emphasisSpans.length, index = 0; index < count; ++index) {
                            final EmphasisMarkSpan emphasisSpan = emphasisSpans[index];
                            emphasisSpan.getClass();
                            final Bundle emphasisBundle = new Bundle();
                            emphasisBundle.putInt(EmphasisMarkSpan.KEY_MARK_SHAPE, emphasisSpan.markShape);
                            emphasisBundle.putInt(EmphasisMarkSpan.KEY_MARK_FILL, emphasisSpan.markFill);
                            emphasisBundle.putInt(EmphasisMarkSpan.KEY_POSITION, emphasisSpan.position);
                            spanBundles.add(CustomSpanBundler.bundleSpan(spanned, emphasisSpan, 2, emphasisBundle));
                        }
                        final VerticalRunSpan[] verticalSpans = spanned.getSpans(0, spanned.length(), VerticalRunSpan.class);
                        for (int count = verticalSpans.length, index = 0; index < count; ++index) {
                            // Vertical-run spans carry no parameters, so null is passed as their
                            // bundle.
                            spanBundles.add(CustomSpanBundler.bundleSpan(spanned, verticalSpans[index], 3, null));
                        }
                        for (final VoiceNameSpan voiceSpan : spanned.getSpans(0, spanned.length(), VoiceNameSpan.class)) {
                            voiceSpan.getClass();
                            final Bundle voiceBundle = new Bundle();
                            voiceBundle.putString(VoiceNameSpan.KEY_NAME, voiceSpan.name);
                            spanBundles.add(CustomSpanBundler.bundleSpan(spanned, voiceSpan, 4, voiceBundle));
                        }
                        // The list key is written only when at least one span was found, so plain
                        // text round-trips without it.
                        if (!spanBundles.isEmpty()) {
                            cueBundle.putParcelableArrayList(SubtitleCue.KEY_CUSTOM_SPANS, spanBundles);
                        }
                    }
                }
                cueBundle.putSerializable(SubtitleCue.KEY_TEXT_ALIGNMENT, cue.textAlignment);
                cueBundle.putSerializable(SubtitleCue.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
                // Every numeric field is written even when it holds a fallback value. Case 4
                // therefore finds all keys present and restores each value as stored, including
                // the line and text-size pairs.
                cueBundle.putFloat(SubtitleCue.KEY_LINE, cue.line);
                cueBundle.putInt(SubtitleCue.KEY_LINE_TYPE, cue.lineType);
                cueBundle.putInt(SubtitleCue.KEY_LINE_ANCHOR, cue.lineAnchor);
                cueBundle.putFloat(SubtitleCue.KEY_POSITION, cue.position);
                cueBundle.putInt(SubtitleCue.KEY_POSITION_ANCHOR, cue.positionAnchor);
                cueBundle.putInt(SubtitleCue.KEY_TEXT_SIZE_TYPE, cue.textSizeType);
                cueBundle.putFloat(SubtitleCue.KEY_TEXT_SIZE, cue.textSize);
                cueBundle.putFloat(SubtitleCue.KEY_SIZE, cue.size);
                cueBundle.putFloat(SubtitleCue.KEY_BITMAP_HEIGHT, cue.bitmapHeight);
                // Both the flag and the color are written, so case 4 restores windowColorSet from
                // the flag rather than from the color key alone.
                cueBundle.putBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, cue.windowColorSet);
                cueBundle.putInt(SubtitleCue.KEY_WINDOW_COLOR, cue.windowColor);
                cueBundle.putInt(SubtitleCue.KEY_VERTICAL_TYPE, cue.verticalType);
                cueBundle.putFloat(SubtitleCue.KEY_SHEAR_DEGREES, cue.shearDegrees);
                // The bitmap is stored as PNG bytes, never as a Parcelable. PNG is lossless, so
                // the quality argument 0 does not degrade it.
                if (cueBitmap != null) {
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    SdkFactory.checkState(cueBitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    cueBundle.putByteArray(SubtitleCue.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray());
                }
                return cueBundle;
            case 6:
                // Cases 6 to 8 delegate to Cue's own bundle methods, in both directions.
                return ((Cue)object).toSerializableBundle();
            case 7:
                return Cue.fromBundle((Bundle)object);
            case 8:
                return ((Cue)object).toBinderBasedBundle();
            case 9:
                // A duration equal to -9223372036854775807L is returned as 0. Any other value is
                // returned unchanged, boxed as a Long.
                final long duration = ((TimedCueGroup)object).durationUs;
                if (duration == -9223372036854775807L) {
                    return 0L;
                }
                return duration;
            case 10:
                return CuesWithTimingSubtitle.a((CuesWithTiming)object);
            case 11:
                // Wraps the single value in an immutable list of one element.
                return ImmutableList.of(((IntEntry)object).value);
            case 12:
                // Cases 12 to 15 convert track group arrays and selection overrides to and from
                // Bundles.
                return ((TrackGroupArray)object).toBundle();
            case 13:
                return ((DefaultTrackSelector.SelectionOverride)object).toBundle();
            case 14:
                return TrackGroupArray.fromBundle((Bundle)object);
            case 15:
                return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle)object);
            case 16:
                // Cases 16 and 18 build the analytics collectors of two different libraries, each
                // from its own Clock type; case 17 wraps a ClockSource instead.
                return new DefaultAnalyticsCollector((Clock)object);
            case 17:
                return new ClockedCollector((ClockSource)object);
            case 18:
                return new androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector((androidx.media3.common.util.Clock)object);
            case 19:
                return ((Iterable)object).iterator();
            case 20:
                final NamedValue namedValue = (NamedValue)object;
                // For example, key "a" and value 1 yield "a: 1".
                return namedValue.key + ": " + namedValue.value;
            case 21:
                return Label.fromBundle((Bundle)object);
            case 22:
                return ((Label)object).toBundle();
            case 23:
                // Only casts, so an input of the wrong type fails here with ClassCastException.
                return (SourceItem)object;
            case 24:
                final PlaybackController controller = (PlaybackController)object;
                // verifyThread is called before state.items is read.
                controller.verifyThread();
                // Lists.transform returns a lazy view that reapplies ItemConverter on each access,
                // so copyOf fixes the converted items in one immutable list.
                return ImmutableList.copyOf(Lists.transform(controller.state.items, new ItemConverter(15)));
            case 25:
                return ((Range)object).c;
            case 26:
                return ((Range)object).b;
            case 27:
                return MediaExtractorCompat.a((Extractor)object);
            case 28:
                return ((StreamKey)object).toBundle();
            // Any code outside 0 to 28 lands here.
            default:
                return ((MediaItem.SubtitleConfiguration)object).toBundle();
        }
    }
}
