/*
 * A Completable whose subscribe behaviour depends on kind. Kind 0 runs a WriteFailureHandler, kind
 * 1 calls a CallableAction, and any other value subscribes the source as a CompletableProvider
 * through an ObjectPool2 wrapper. For kinds 0 and 1, the observer receives a disposable before the
 * action runs, and the outcome reaches onComplete or onError only if that disposable has not been
 * disposed by then.
 */
package unnamed;

public final class CompletableRunner extends BaseCompletable {
    public final int kind;
    public final Object source;

    public CompletableRunner(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletableSink observer) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0: {
                PurgeTask task = RetrofitUtils.emptyTask;
                TaskDisposable disposable = new TaskDisposable(task);
                // onSubscribe comes before the action so the observer holds the disposable, and
                // can dispose it, before any work starts.
                observer.onSubscribe(disposable);
                try {
                    ((WriteFailureHandler) source).run();
                } catch (Throwable error) {
                    RegexUtils.throwIfFatal(error);
                    if (!disposable.isDisposed()) {
                        observer.onError(error);
                        return;
                    }
                    // Once disposed, the observer no longer receives the error, so it goes to
                    // CoroutineDelayer.reportError instead.
                    CoroutineDelayer.reportError(error);
                    return;
                }
                // A disposed observer gets no completion signal, even though the action finished.
                if (!disposable.isDisposed()) {
                    observer.onComplete();
                }
                return;
            }
            case 1: {
                PurgeTask task = RetrofitUtils.emptyTask;
                TaskDisposable disposable = new TaskDisposable(task);
                observer.onSubscribe(disposable);
                try {
                    ((CallableAction) source).call();
                } catch (Throwable error) {
                    RegexUtils.throwIfFatal(error);
                    if (!disposable.isDisposed()) {
                        observer.onError(error);
                        return;
                    }
                    CoroutineDelayer.reportError(error);
                    return;
                }
                if (!disposable.isDisposed()) {
                    observer.onComplete();
                }
                return;
            }
            // Any kind other than 0 or 1 lands here, so source must then be a CompletableProvider
            // or the cast fails.
            default:
                ((CompletableProvider) source).subscribe(new ObjectPool2(this, observer));
                return;
        }
    }
}
