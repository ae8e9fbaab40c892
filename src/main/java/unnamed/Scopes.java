/*
 * Holds one static SessionScope that combines a fresh job with the default dispatcher.
 */
package unnamed;

public abstract class Scopes {
    public static final SessionScope scope =
            CoroutineUtils.createScopeWithJob(RetrofitUtils.combine(FlowKt.createJob(), Dispatchers.defaultDispatcher));
}
