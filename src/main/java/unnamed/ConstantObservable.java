/*
 * Emits one fixed value: each subscriber gets a new SingleValueEmitter through onAttach, which
 * then runs to deliver the value, and call() returns the same value directly.
 */
package unnamed;

public final class ConstantObservable extends CrashReporter implements ValueSource {

    public final Object value;

    public ConstantObservable(final Object value) {
        super(0);
        this.value = value;
    }

    @Override
    public void subscribe(final ValueObserver observer) {
        SingleValueEmitter scalarDisposable = new SingleValueEmitter(observer, value);

        observer.onAttach(scalarDisposable);
        scalarDisposable.run();
    }

    @Override
    public Object call() {
        return value;
    }
}
