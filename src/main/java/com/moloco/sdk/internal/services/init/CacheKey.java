/*
 * Wraps a non-null app key, with equality, hashing and toString based on it alone, and can derive
 * a suffixed key string.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CoroutineDelayer;
import unnamed.MiscUtils;
import unnamed.StringFormatter;

public final class CacheKey {
    public final String appKey;

    public CacheKey(String appId) {
        // getClass() on a null appId throws NullPointerException, so a CacheKey never holds null.
        appId.getClass();
        this.appKey = appId;
    }

    public final String versionedKey() {
        StringBuilder sb = new StringBuilder();
        // Hands the key, the fixed suffix "___v1" and an empty builder to MiscUtils.joinInto, and
        // returns its result.
        return MiscUtils.joinInto(this.appKey, "___v1", sb);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof CacheKey)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.appKey, ((CacheKey)obj).appKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.appKey.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.appendClosing(new StringBuilder("CacheKey(appKey="), this.appKey, ')');
    }
}
