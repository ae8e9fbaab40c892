/*
 * Function and predicate steps for rate limiting over a stored rate limit record, with kind
 * choosing the step. In apply, kind 0 looks up the counter for this limit's key, or client.b()
 * when the key is absent. It chains that counter with a kind-3 check, a second source holding
 * client.b() and a paired action, then wraps the chain in an operator source with a client action.
 * Other apply kinds return the looked-up counter directly. In test, kind 2 passes counters that
 * have expired or are still under the limit, and other kinds pass counters that have not expired.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;

public final class RateLimitCheck implements ObjectFunction, ObjectPredicate {

    public final int kind;

    public final RateLimiterClient client;

    public final RateLimit rateLimit;

    public RateLimitCheck(RateLimiterClient client, RateLimit rateLimit, int i) {
        this.kind = i;
        this.client = client;
        this.rateLimit = rateLimit;
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        RateLimit rateLimit = this.rateLimit;
        RateLimiterClient client = this.client;
        RateLimitProto.RateLimit limit = (RateLimitProto.RateLimit) obj;
        switch (i) {
            case 0: {
                RateLimitProto.RateLimit defaultLimit = RateLimiterClient.d;
                // getLimitsOrDefault returns the map entry for limiterKey, or the second argument
                // when the key is absent.
                RateLimitProto.Counter limitsOrDefault = limit.getLimitsOrDefault(rateLimit.limiterKey(), client.b());
                // The just-source needs a non-null item, so a null counter fails here with "item
                // is null".
                Preconditions.checkNotNull(limitsOrDefault, "item is null");
                JustSource source = new JustSource(limitsOrDefault);
                // Kind 3 selects the default test branch, which passes only counters still within
                // their time-to-live.
                RateLimitCheck check = new RateLimitCheck(client, rateLimit, 3);
                ChainedSource filtered = new ChainedSource(source, check, 0);
                RateLimitProto.Counter counter = client.b();
                Preconditions.checkNotNull(counter, "item is null");
                JustSource fallback = new JustSource(counter);
                ChainedSource withFallback = new ChainedSource(filtered, fallback, 2);
                PairedAction action = new PairedAction(5, limit, rateLimit);
                ChainedSource mapped = new ChainedSource(withFallback, action, 1);
                ClientAction clientAction = new ClientAction(client, 2);
                return new OperatorSource(3, mapped, clientAction);
            }
            default: {
                RateLimitProto.RateLimit defaultLimit = RateLimiterClient.d;
                return limit.getLimitsOrDefault(rateLimit.limiterKey(), client.b());
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        int i = this.kind;
        boolean z = false;
        RateLimit rateLimit = this.rateLimit;
        RateLimiterClient client = this.client;
        RateLimitProto.Counter counter = (RateLimitProto.Counter) obj;
        switch (i) {
            case 2: {
                RateLimitProto.RateLimit defaultLimit = RateLimiterClient.d;
                // Counter age is now minus the start epoch. For example, with ttl 1000, age 500,
                // value 3 and limit 3 the test fails; with age 1500 it passes on expiry alone.
                return client.b.now() - counter.getStartTimeEpoch() > rateLimit.timeToLiveMillis()
                        || counter.getValue() < rateLimit.limit() ? true : z;
            }
            default: {
                RateLimitProto.RateLimit defaultLimit = RateLimiterClient.d;
                // The comparison is strict, so age 1000 with ttl 1000 still counts as unexpired
                // and passes.
                return !(client.b.now() - counter.getStartTimeEpoch() > rateLimit.timeToLiveMillis() ? true : z);
            }
        }
    }
}
