/*
 * Holds seven user attributes in final fields set once by the constructor: id, locale, IAB consent
 * JSON, token JSON, agent, timezone and local time. equals, hashCode and toString each read the
 * same seven fields in the same order, so a new field has to be added to all three. userId,
 * userToken and userAgent are handled as nullable. userLocale, userIabConsentData and userTimezone
 * are dereferenced directly, so equals and hashCode need them non-null on the instance being
 * compared or hashed.
 */
package com.appodeal.ads.networking.binders;

import org.json.JSONObject;

import unnamed.BuilderAppender;
import unnamed.BuilderFinisher;
import unnamed.BuilderStarter;
import unnamed.EqualityHelper;
import unnamed.HashHelper;

public final class UserInfo implements RequestBinder {
    public final String userId;
    public final String userLocale;
    public final JSONObject userIabConsentData;
    public final JSONObject userToken;
    public final String userAgent;
    public final String userTimezone;
    public final long userLocalTime;

    public UserInfo(final String userId,
                    final String userLocale,
                    final JSONObject userIabConsentData,
                    final JSONObject userToken,
                    final String userAgent,
                    final String userTimezone,
                    final long userLocalTime) {
        this.userId = userId;
        this.userLocale = userLocale;
        this.userIabConsentData = userIabConsentData;
        this.userToken = userToken;
        this.userAgent = userAgent;
        this.userTimezone = userTimezone;
        this.userLocalTime = userLocalTime;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once; any other argument that is not a UserInfo, null
        // included, ends at false.
        if (this != o) {
            if (o instanceof UserInfo) {
                UserInfo other = (UserInfo) o;
                // The nullable fields go through EqualityHelper.areEqual, the others call equals
                // on this instance's value, and userLocalTime is compared as a primitive.
                if (EqualityHelper.areEqual(userId, other.userId) && userLocale.equals(other.userLocale)
                        && userIabConsentData.equals(other.userIabConsentData)
                        && EqualityHelper.areEqual(userToken, other.userToken)
                        && EqualityHelper.areEqual(userAgent, other.userAgent)
                        && userTimezone.equals(other.userTimezone) && userLocalTime == other.userLocalTime) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String userId = this.userId;
        // Fields are folded in declaration order with multiplier 31, and a null userId, userToken
        // or userAgent contributes 0; for example, a null userId starts the chain from 0 before
        // userLocale is combined in.
        int hash = HashHelper.combine((userId == null ? 0 : userId.hashCode()) * 31, 31, userLocale);
        int i = (userIabConsentData.hashCode() + hash) * 31;
        JSONObject userToken = this.userToken;
        int i1 = (i + (userToken == null ? 0 : userToken.hashCode())) * 31;
        String userAgent = this.userAgent;
        int hash1 = HashHelper.combine((i1 + (userAgent != null ? userAgent.hashCode() : 0)) * 31, 31, this.userTimezone);
        // Long.hashCode mixes both 32-bit halves of the local time, and the result is added last
        // without another multiply.
        return Long.hashCode(userLocalTime) + hash1;
    }

    @Override
    public final String toString() {
        // The output starts with "User(" rather than the class name, lists the fields in
        // declaration order and ends with ")" after userLocalTime.
        StringBuilder builder = BuilderStarter.start("User(userId=", userId, ", userLocale=", userLocale, ", userIabConsentData=");
        builder.append(userIabConsentData);
        builder.append(", userToken=");
        builder.append(userToken);
        builder.append(", userAgent=");
        BuilderAppender.appendPair(builder, userAgent, ", userTimezone=", userTimezone, ", userLocalTime=");
        return BuilderFinisher.finish(builder, userLocalTime, ")");
    }
}
