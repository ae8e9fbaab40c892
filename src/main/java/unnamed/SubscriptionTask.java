/*
 * Publisher that, for each new subscriber, creates a handle linking it to the stored callback,
 * hands the handle to the subscriber, and then registers it.
 */
package unnamed;

public final class SubscriptionTask extends Publisher {
    public final SubscriptionRegistry dispatcher;
    public final TaskCallback subscriber;

    public SubscriptionTask(SubscriptionRegistry dispatcher, TaskCallback subscriber) {
        super(0);
        this.dispatcher = dispatcher;
        this.subscriber = subscriber;
    }

    @Override
    public final void subscribe(TaskObserver subscriber) {
        SubscriptionHandle subscription = new SubscriptionHandle(2, subscriber, this.subscriber);
        // onSubscribe runs before register, so the subscriber gets the handle before the registry
        // does.
        subscriber.onSubscribe(subscription);
        this.dispatcher.register(subscription);
    }
}
