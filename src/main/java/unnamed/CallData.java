/*
 * Holds an execution time and a headers map as one value. Equality and hashing use both fields,
 * and the time is compared and printed through DateParser rather than as a raw long.
 */
package unnamed;

import java.util.Map;

public final class CallData {

    public final long executionTime;

    public final Map headers;

    public CallData(long executionTime, Map headers) {
        this.executionTime = executionTime;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Times are compared with DateParser.areEqual, not ==. Headers use the map's own
            // equals.
            return (obj instanceof CallData) && DateParser.areEqual(this.executionTime, ((CallData) obj).executionTime) && this.headers.equals(((CallData) obj).headers);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = DateParser.INIT_TOKEN;
        // Example: headers hash 7 and Long.hashCode(time) 2 give 7 + 2 * 31 = 69.
        return this.headers.hashCode() + (Long.hashCode(this.executionTime) * 31);
    }

    @Override
    public final String toString() {
        return "CallData(executionTime=" + ((Object) DateParser.format(this.executionTime)) + ", headers=" + this.headers + ')';
    }
}
