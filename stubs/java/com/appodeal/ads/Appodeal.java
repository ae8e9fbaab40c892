package com.appodeal.ads;

import android.app.Activity;
import android.util.Log;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.Collections;

/**
 * Stand-in for the Appodeal ad SDK (not served): initialisation ends at once with no errors, and no
 * ad network is behind it, so no ad ever loads and show() shows nothing and answers false. Each
 * call goes to logcat under "Appodeal".
 */
public final class Appodeal {
    public static final int INTERSTITIAL = 3;

    private Appodeal() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes, ApdInitializationCallback callback) {
        Log.i("Appodeal", "initialize " + appKey + " for ad types " + adTypes);
        callback.onInitializationFinished(Collections.emptyList());
    }

    public static boolean show(Activity activity, int adTypes) {
        Log.i("Appodeal", "show ad types " + adTypes + ": no ad loaded");
        return false;
    }
}
