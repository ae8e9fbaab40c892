/*
 * Immutable settings holding two URLs and two switches, with value equality, hashing and a
 * readable toString over all four fields.
 */
package com.moloco.sdk.internal.services.events;

import unnamed.StringFormatter;

public final class UserEventConfig {
    public final String appForegroundUrl;
    public final String appBackgroundUrl;
    public final boolean eventReportingEnabled;
    public final boolean userTrackingEnabled;

    /**
     * Nothing is null-checked here, yet equals and hashCode call methods on both URLs. A null URL
     * makes them throw NullPointerException.
     */
    public UserEventConfig(String appForegroundUrl, String appBackgroundUrl, boolean eventReportingEnabled, boolean userTrackingEnabled) {
        this.eventReportingEnabled = eventReportingEnabled;
        this.userTrackingEnabled = userTrackingEnabled;
        this.appForegroundUrl = appForegroundUrl;
        this.appBackgroundUrl = appBackgroundUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this != obj) {
            // The cheap boolean comparisons run before the two string equals calls, so a mismatch
            // in either switch returns false without touching the strings.
            return obj instanceof UserEventConfig && this.eventReportingEnabled == ((UserEventConfig)obj).eventReportingEnabled && this.userTrackingEnabled == ((UserEventConfig)obj).userTrackingEnabled && this.appForegroundUrl.equals(((UserEventConfig)obj).appForegroundUrl) && this.appBackgroundUrl.equals(((UserEventConfig)obj).appBackgroundUrl);
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(eventReportingEnabled) times 31, which is 1231 * 31 = 38161
        // when true. It then folds in userTrackingEnabled and appForegroundUrl through the
        // StringFormatter helpers with multiplier 31, and finally adds appBackgroundUrl's hash.
        return this.appBackgroundUrl.hashCode() + StringFormatter.hashString(StringFormatter.hashBoolean(Boolean.hashCode(this.eventReportingEnabled) * 0x1F, 0x1F, this.userTrackingEnabled), 0x1F, this.appForegroundUrl);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserEventConfig(eventReportingEnabled=");
        sb.append(this.eventReportingEnabled);
        sb.append(", userTrackingEnabled=");
        sb.append(this.userTrackingEnabled);
        sb.append(", appForegroundUrl=");
        sb.append(this.appForegroundUrl);
        sb.append(", appBackgroundUrl=");
        return StringFormatter.appendClosing(sb, this.appBackgroundUrl, ')');
    }
}
