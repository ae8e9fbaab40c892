/*
 * Reads a whole file from the app's asset folder into a String, using the Context given at
 * construction. The stream is decoded with CharsetConstants.DEFAULT, buffered, read in full and
 * closed whether the read succeeds or fails.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import unnamed.CharsetConstants;
import unnamed.CloseableUtils;
import unnamed.PermissionRequest;

public final class AssetReader {
    public final Context context;

    public AssetReader(Context context) {
        this.context = context;
    }

    public String readAsset(String fileName) throws IOException {
        // AssetManager.open throws IOException for a missing asset, which reaches the caller
        // before any reader exists to close.
        InputStream inputStream = this.context.getAssets().open(fileName);
        inputStream.getClass();
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, CharsetConstants.DEFAULT);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
        String text;
        try {
            text = PermissionRequest.readText(bufferedReader);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableUtils.closeFinally(bufferedReader, error);
            }
        }
        // On success the reader is closed here, which also closes the wrapped asset stream.
        bufferedReader.close();
        return text;
    }
}
