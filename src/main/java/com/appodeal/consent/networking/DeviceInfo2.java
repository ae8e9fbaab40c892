/*
 * Immutable record of the device details a consent request sends, stored exactly as passed with no
 * checks or defaults.
 */
package com.appodeal.consent.networking;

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
     * screenWidth and screenHeight are both int, so swapping them at a call site compiles without
     * complaint; density follows them as a float.
     */
    public DeviceInfo2(String appId, boolean limitAdTracking, String advertisingId, String appSetId, int screenWidth, int screenHeight, float density, String locale) {
        this.appId = appId;
        this.limitAdTracking = limitAdTracking;
        this.advertisingId = advertisingId;
        this.appSetId = appSetId;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.density = density;
        this.locale = locale;
    }
}
