/*
 * Writes an update request into shared session state. It picks a display name by the request's
 * name source, then stores that name, the request's metadata and route name, plus its session name
 * when that is non-empty. The session name is set while holding the shared SessionState lock.
 */
package yads;

import android.content.Context;

import unnamed.DispatchHelper;

public final class AppStateUpdater {
    public final SessionState store;
    public final NameResolver fallbackProvider;

    public AppStateUpdater(SessionState store, NameResolver fallbackProvider) {
        this.store = store;
        this.fallbackProvider = fallbackProvider;
    }

    public final void applyUpdate(Context context, UpdateRequest request) {
        AppInfo info = request.appInfo;
        String routeName = request.routeName;
        NameSource fallbackStrategy = request.nameSource;
        NameResolver fallbackProvider = this.fallbackProvider;
        int ordinal = fallbackStrategy.ordinal();
        String displayName;
        // The first source always resolves the name; the second prefers the one carried by the request.
        if (ordinal != 0) {
            // Any ordinal past the first two reaches the no-match helper and returns before the
            // store is touched, so nothing is updated.
            if (ordinal != 1) {
                DispatchHelper.noWhenBranchMatched();
                return;
            }
            displayName = info.displayName;
            if (displayName == null) {
                displayName = fallbackProvider.resolve(context);
            }
        } else {
            displayName = fallbackProvider.resolve(context);
        }
        SessionState store = this.store;
        store.displayName = displayName;
        store.metadata = info.metadata;
        String sessionName = info.sessionName;
        synchronized (SessionState.lock) {
            // A null or empty session name keeps the stored value rather than clearing it.
            if (sessionName != null && sessionName.length() != 0) {
                store.sessionName = sessionName;
            }
        }
        this.store.routeName = routeName;
    }
}
