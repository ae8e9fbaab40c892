/*
 * Holds a map that load listeners fill with ads keyed by ad unit id, and builds Handlers.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;
import android.os.Looper;

import unnamed.MediaHelpers;
import unnamed.ObjectMap;

public final class UnityCallbackHub {
    public final ObjectMap callbacks = new ObjectMap();

    public static Handler createMainHandler() {
        // myLooper is the calling thread's Looper, not necessarily the main one. Without one,
        // MediaHelpers.fail runs and null is returned.
        Looper mainLooper = Looper.myLooper();
        if(mainLooper != null) {
            return new Handler(mainLooper);
        }
        MediaHelpers.fail("Can\'t create handler inside thread ", Thread.currentThread(), " that has not called Looper.prepare()");
        return null;
    }
}
