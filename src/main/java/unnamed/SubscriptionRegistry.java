/*
 * Registers callbacks per key: each subscription chains the new callback after any earlier one for
 * the same key, and the first subscription for a key also creates that key's dispatcher.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SubscriptionRegistry {

    public final LinkedHashMap subscriptions = new LinkedHashMap();
    public final LinkedHashMap callbacksByKey = new LinkedHashMap();
    public final LinkedHashMap values = new LinkedHashMap();
    public final LambdaDispatcher2 cache;

    public final void subscribe(final KeyedProvider field, final Function1 callback) {
        ValidationAttributeKey key = field.getKey();
        LinkedHashMap callbacks = this.callbacksByKey;
        Function1 existingCallback = (Function1) callbacks.get(key);
        // ChainedCallback wraps the previous callback, null on the first subscribe, so repeated
        // subscriptions build a chain instead of replacing.
        callbacks.put(field.getKey(), new ChainedCallback(0, existingCallback, callback));
        Map subscriptionsByKey = this.subscriptions;
        // The dispatcher is made once per key and later subscriptions keep it.
        if (!subscriptionsByKey.containsKey(field.getKey())) {
            subscriptionsByKey.put(field.getKey(), new LambdaDispatcher3(field, 23));
        }

    }

    public SubscriptionRegistry() {
        this.cache = new LambdaDispatcher2(12);
        int defaultValue = Defaults.VALUE;
    }

}
