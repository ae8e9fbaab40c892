/*
 * Wraps the chosen AdvertisingProfile as the initialized AdvertisingState, with value semantics so
 * states holding equal profiles compare equal.
 */
package com.appodeal.advertising;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CoroutineDelayer;

public final class InitializedState implements AdvertisingState {
    public final AdvertisingInfo.AdvertisingProfile profile;

    public InitializedState(AdvertisingInfo.AdvertisingProfile advertisingProfile) {
        this.profile = advertisingProfile;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitializedState)) {
            return false;
        }
        // Intrinsics.areEqual compares the profiles with a null check, and since hashCode below
        // comes from the profile, equal states also hash alike.
        return Intrinsics.areEqual(this.profile, ((InitializedState) obj).profile);
    }

    @Override
    public final int hashCode() {
        return this.profile.hashCode();
    }

    @Override
    public final String toString() {
        return "Initialized(advertisingProfile=" + this.profile + ')';
    }
}
