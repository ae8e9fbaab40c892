/*
 * Adapts one of two static handlers to the s2.a callback. The constructor used fixes kind, and a()
 * forwards the stored owner, sdk and payload together with the incoming entry and result.
 */
package unnamed;

import java.util.List;

public final class DispatchingCallback implements com.applovin.impl.s2.a {
    /**
     * Set to 0 by the constructor taking a p owner and request, and to 1 by the one taking a q
     * owner and list.
     */
    public final int kind;
    public final com.applovin.impl.n3 first;
    public final com.applovin.impl.sdk.k sdk;
    public final Object payload;

    public DispatchingCallback(com.applovin.impl.p owner, com.applovin.impl.sdk.k sdk, com.applovin.impl.n request) {
        this.kind = 0;
        this.first = owner;
        this.sdk = sdk;
        this.payload = request;
    }

    public DispatchingCallback(com.applovin.impl.q owner, List list, com.applovin.impl.sdk.k sdk) {
        this.kind = 1;
        this.first = owner;
        this.payload = list;
        this.sdk = sdk;
    }

    @Override // com.applovin.impl.s2.a
    public final void a(com.applovin.impl.j2 entry, com.applovin.impl.r2 result) {
        int i = this.kind;
        com.applovin.impl.sdk.k sdk = this.sdk;
        Object payload = this.payload;
        com.applovin.impl.n3 first = this.first;
        // Kind 1, and any value other than 0, takes the default branch, which casts owner and
        // payload back to q and List.
        switch (i) {
            case 0:
                com.applovin.impl.p.d((com.applovin.impl.p) first, sdk, (com.applovin.impl.n) payload, entry, result);
                break;
            default:
                com.applovin.impl.q.c((com.applovin.impl.q) first, (List) payload, sdk, entry, result);
                break;
        }
    }
}
