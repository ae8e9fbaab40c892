/*
 * Groups many small checks into one class selected by kind: list size checks, numeric range checks
 * for parsed values, and track selection invalidation callbacks for two media player libraries.
 * Each kind is used through whichever interface method matches it, and the casts assume the value
 * type that kind expects. A static helper sets the preferred colour space on bitmap decode
 * options.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.List;

public final class RangeValidator implements ValueValidator, ListValidator, TrackSelector.InvalidationListener,
        androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener {
    /**
     * Selects the branch in every method; a kind not listed in a method falls to that method's
     * default branch.
     */
    public final int kind;

    public RangeValidator(int i) {
        this.kind = i;
    }

    /**
     * Sets the option on the passed-in object in place; nothing is returned.
     */
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    @Override
    public boolean isValid(List list) {
        switch (this.kind) {
            case 2:
                // Every list kind requires at least one element, so an empty list is invalid.
                return list.size() >= 1;
            case 14:
                return list.size() >= 1;
            case 18:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

    @Override
    public boolean isValid(Object obj) {
        switch (this.kind) {
            case 0:
                // Long kinds check either non-negative (at least 0) or positive (above 0); for
                // example 0 passes kind 0 but fails kind 4.
                return ((Long) obj).longValue() >= 0;
            case 1:
                return ((Long) obj).longValue() >= 0;
            case 3:
                return ((Long) obj).longValue() >= 0;
            case 4:
                return ((Long) obj).longValue() > 0;
            case 5:
                return ((Long) obj).longValue() >= 0;
            case 6:
                return ((Long) obj).longValue() > 0;
            case 7:
                return ((Long) obj).longValue() >= 0;
            case 8:
                return ((Long) obj).longValue() >= 0;
            case 9:
                return ((Long) obj).longValue() >= 0;
            case 10:
                // Kind 10 accepts the range above 0 up to 1, so 0.0 fails and 1.0 passes; kind 15
                // also admits 0.0.
                double doubleValue = ((Double) obj).doubleValue();
                return doubleValue > 0.0d && doubleValue <= 1.0d;
            case 11:
                return ((Long) obj).longValue() >= 0;
            case 12:
                return ((Long) obj).longValue() > 0;
            case 13:
                return ((Long) obj).longValue() >= 0;
            case 15:
                double doubleValue2 = ((Double) obj).doubleValue();
                return doubleValue2 >= 0.0d && doubleValue2 <= 1.0d;
            case 16:
                return ((Long) obj).longValue() >= 0;
            case 17:
                return ((Long) obj).longValue() >= 0;
            case 20:
                return ((Long) obj).longValue() > 0;
            case 21:
                return ((Long) obj).longValue() > 0;
            case 22:
                return ((Long) obj).longValue() >= 0;
            case 23:
                return ((Long) obj).longValue() >= 0;
            default:
                // The default accepts 1 to 100 inclusive: 100 passes while 0 and 101 fail.
                long longValue = ((Long) obj).longValue();
                return longValue > 0 && longValue <= 100;
        }
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        switch (this.kind) {
            case 25:
                // Kind 25 calls the older player library's helper; any other kind calls the media3
                // helper.
                DownloadHelper.d();
                return;
            default:
                androidx.media3.exoplayer.offline.DownloadHelper.b();
                return;
        }
    }
}
