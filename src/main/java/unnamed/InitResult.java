/*
 * Immutable pair of a protobuf InitResponse and the token string returned with it.
 */
package unnamed;

import io.bidmachine.protobuf.InitResponse;

public final class InitResult {
    public final InitResponse response;
    public final String token;

    public InitResult(InitResponse response, String token) {
        this.response = response;
        this.token = token;
    }
}
