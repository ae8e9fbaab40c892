/*
 * Parcelable creator shared by six types, chosen by kind: kinds 0 to 4 each pick one type and any
 * other kind picks the last. createFromParcel and newArray switch on the same kinds, so for a
 * given instance the array element type matches the created object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import coil.memory.MemoryCache$Key;

import com.rd.draw.data.PositionSavedState;

import io.bidmachine.iab.vast.processor.VastAd;
import io.bidmachine.media3.common.DrmInitData;
import io.bidmachine.media3.common.StreamKey;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParcelableFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel stream) {
        switch (this.kind) {
            case 0:
                return new DrmInitData(stream);
            case 1:
                // Kind 1 reads a key string, then an entry count, then that many key/value string
                // pairs in order, so the writer must use the same layout. A null string fails its
                // getClass() check with NullPointerException.
                String key = stream.readString();
                key.getClass();
                int size = stream.readInt();
                // LinkedHashMap keeps the order entries were read in, and a duplicate key keeps
                // the last value: (a,1) then (a,2) gives {a=2}. A negative count makes this
                // constructor throw IllegalArgumentException.
                Map extras = new LinkedHashMap(size);
                for (int i = 0; i < size; i++) {
                    String mKey = stream.readString();
                    mKey.getClass();
                    String mValue = stream.readString();
                    mValue.getClass();
                    extras.put(mKey, mValue);
                }
                return new MemoryCache$Key(key, extras);
            case 2:
                PositionSavedState ss = new PositionSavedState(stream);
                // After the constructor has read its own part, three more ints are read into b, c
                // and d, in that order.
                ss.b = stream.readInt();
                ss.c = stream.readInt();
                ss.d = stream.readInt();
                return ss;
            case 3:
                return new StreamKey(stream);
            case 4:
                return new VastAd(stream);
            default:
                return new com.explorestack.iab.vast.processor.VastAd(stream);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new DrmInitData[size];
            case 1:
                return new MemoryCache$Key[size];
            case 2:
                return new PositionSavedState[size];
            case 3:
                return new StreamKey[size];
            case 4:
                return new VastAd[size];
            default:
                return new com.explorestack.iab.vast.processor.VastAd[size];
        }
    }
}
