/*
 * Pairs an SdkInitResult with a fetch type string, compared and hashed by both fields.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.internal.SdkInitResult;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CoroutineDelayer;
import unnamed.StringFormatter;

public final class FetchState {
    public final SdkInitResult sdkInitResult;
    public final String fetchType;

    public FetchState(SdkInitResult sdkInitResult, String type) {
        // Only sdkInitResult is null-checked. fetchType is not, yet equals and hashCode
        // dereference it, so a null type makes them throw NullPointerException.
        sdkInitResult.getClass();
        this.sdkInitResult = sdkInitResult;
        this.fetchType = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this != obj) {
            return obj instanceof FetchState && Intrinsics.areEqual(this.sdkInitResult, ((FetchState)obj).sdkInitResult) && this.fetchType.equals(((FetchState)obj).fetchType);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: if sdkInitResult hashes to 2 and fetchType to 5, the result is 5 + 2 * 31 = 67.
        return this.fetchType.hashCode() + (this.sdkInitResult.hashCode() * 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FetchState(sdkInitResult=");
        sb.append(this.sdkInitResult);
        sb.append(", fetchType=");
        return StringFormatter.appendClosing(sb, this.fetchType, ')');
    }
}
