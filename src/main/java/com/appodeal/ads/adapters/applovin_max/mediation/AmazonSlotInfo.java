/*
 * Value object for an Amazon slot, made of a slot UUID, a timeout in milliseconds and an optional
 * interstitial type. Equality, hashing and the text form are all built from these three fields.
 */
package com.appodeal.ads.adapters.applovin_max.mediation;

import unnamed.JsonUtils;
import unnamed.StringUtils;
import unnamed.HashHelper;

public final class AmazonSlotInfo {
    public final String interstitialType;
    public final String slotUuid;
    public final long timeoutMs;

    /**
     * The constructor takes the timeout first, which differs from the field order.
     */
    public AmazonSlotInfo(long timeoutMs, String slotUuid, String interstitialType) {
        this.slotUuid = slotUuid;
        this.timeoutMs = timeoutMs;
        this.interstitialType = interstitialType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AmazonSlotInfo)) {
            return false;
        }
        AmazonSlotInfo obj = (AmazonSlotInfo) o;
        // slotUuid is compared with equals, so a null slotUuid on this object throws a
        // NullPointerException. interstitialType is compared through StringUtils.areEqual instead.
        if (slotUuid.equals(obj.slotUuid) && timeoutMs == obj.timeoutMs && StringUtils.areEqual(interstitialType, obj.interstitialType)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = HashHelper.combineHash(slotUuid.hashCode() * 31, 31, timeoutMs);
        String type = this.interstitialType;
        // A null interstitialType adds 0 to the hash, which matches the null handling that equals
        // allows for that field.
        return hash + (type == null ? 0 : type.hashCode());
    }

    @Override
    public final String toString() {
        return JsonUtils.concat(com.applovin.mediation.adapters.a.p(timeoutMs, "Amazon(slotUuid=", slotUuid, ", timeoutMs="), ", interstitialType=", interstitialType, ")");
    }
}
