package com.appodeal.consent.networking;

import android.os.Build;

// Collected device identity/display metadata sent in consent request
public final class DeviceInfo2 {
    public final String appId;
    public final boolean limitAdTracking;
    public final String advertisingId;
    public final String appSetId;
    public final int screenWidth;
    public final int screenHeight;
    public final float density;
    public final String locale;

    /**
     * Build.MODEL, MANUFACTURER and VERSION.RELEASE are read but not stored; only the passed
     * arguments are kept.
     */
    public DeviceInfo2(String str, boolean z, String str2, String str3, int i, int i2, float f, String str4) {
        String str5 = Build.MODEL;
        String str6 = Build.MANUFACTURER;
        String str7 = Build.VERSION.RELEASE;
        this.appId = str;
        this.limitAdTracking = z;
        this.advertisingId = str2;
        this.appSetId = str3;
        this.screenWidth = i;
        this.screenHeight = i2;
        this.density = f;
        this.locale = str4;
    }
}
