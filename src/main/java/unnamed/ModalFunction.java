/*
 * Stores the arguments of one of three calls in a Function1 so the call can run later on the
 * object passed to invoke. The five-argument constructor sets kind 0, which calls
 * AutoClosingSupportSQLiteDatabase.K with the table, conflict algorithm, values, where clause and
 * where arguments on the given SupportSQLiteDatabase. With the six-argument constructor, kind 1
 * calls BannerStandard.d and any other kind calls StartAppAd.a. Each of these gets the stored ad
 * objects, config, number and metadata plus the invoke argument.
 */
package unnamed;

import android.content.ContentValues;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.startapp.sdk.ads.external.config.AdUnitConfig;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.remoteconfig.MetaData;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

public final class ModalFunction implements Function1 {
    // Selects which of the wrapped calls invoke() makes
    public final int kind;
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Declared as Serializable so it can hold either the Object[] where arguments or the MetaData.
     */
    public final Serializable fourth;
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                // Every kind other than 0 and 1 lands here, so first must then be a StartAppAd and
                // second an AdEventListener.
                return StartAppAd.a((StartAppAd)this.first, (AdEventListener)this.second, (AdUnitConfig)this.third, this.number, (MetaData)this.fourth, (com.startapp.sdk.internal.h7)o);
            }
            case 1: {
                return BannerStandard.d((BannerStandard)this.first, (com.startapp.sdk.internal.i7)this.second, (AdUnitConfig)this.third, this.number, (MetaData)this.fourth, (com.startapp.sdk.internal.ea)o);
            }
            case 0: {
                // The arguments are passed out of field order: second, the where clause, comes
                // after third, the values.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.K((String)this.first, this.number, (ContentValues)this.third, (String)this.second, (Object[])this.fourth, (SupportSQLiteDatabase)o);
            }
        }
    }
    
    public ModalFunction(final String table, final int conflictAlgorithm, final ContentValues values, final String whereClause, final Object[] whereArgs) {
        this.kind = 0;
        this.first = table;
        this.number = conflictAlgorithm;
        this.third = values;
        this.second = whereClause;
        this.fourth = whereArgs;
    }
    
    /**
     * kind must not be 0 here, since invoke would then cast these fields to the database call's
     * types.
     */
    public ModalFunction(final Object first, final Object second, final AdUnitConfig config, final int number, final MetaData data, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = config;
        this.number = number;
        this.fourth = data;
    }
}
