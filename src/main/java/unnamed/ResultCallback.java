/*
 * Observes an open result for one tag in a ViewRegistry. Errors go to CrashReporter; on success,
 * an opened result launches a CoroutineBlock on the registry's scope.
 */
package unnamed;

public final class ResultCallback implements ResultObserver {

    public final ViewRegistry owner;

    public final String tag;

    @Override
    public final void onError(Throwable error) {
        CrashReporter.report(error);
    }

    @Override
    public final void onSuccess(Object result) {
        OpenResult openResult = (OpenResult) result;
        ViewRegistry registry = owner;
        // The coroutine starts only for an opened result, but the handle is refreshed after every
        // success whenever one is set.
        if (openResult.opened) {
            ScopeProvider scopeProvider = registry.scopeProvider;
            CoroutineLauncher.launch(scopeProvider.getScope(), scopeProvider.dispatchers.dispatcher(), null, new CoroutineBlock(registry, tag, null, openResult, 21), 2);
        }

        ViewHandle handle = registry.handle;
        if (handle != null) {
            handle.refresh();
        }
    }

    public ResultCallback(ViewRegistry owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }
}
