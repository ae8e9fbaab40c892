/*
 * Creates a SubscriptionViewModel for the lifecycle library, building its dependencies from two
 * lazy fetchers and shared singletons; every other requested class is rejected.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        cls.getClass();
        // isAssignableFrom accepts SubscriptionViewModel itself or any supertype of it; any other
        // class goes to ThrowHelper with "Unknown ViewModel class".
        if (!cls.isAssignableFrom(SubscriptionViewModel.class)) {
            ThrowHelper.throwIllegalArgumentWithMessage("Unknown ViewModel class");
            return null;
        }
        // Both fetchers are created anew on each call; the second supplies the repository provider
        // passed to the view model.
        Fetcher fetcher = new Fetcher(new LazyFactory(16));
        Fetcher fetcher2 = new Fetcher(new LazyFactory(17));
        ((AppModule) fetcher.getValue()).getClass();
        PreferencesHolder preferencesHolder = PreferencesHolder.instance.get();
        ((AppModule) fetcher.getValue()).getClass();
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.fallback.create();
        ((AppModule) fetcher.getValue()).getClass();
        FirebaseEventLogger firebaseEventLogger = FirebaseEventLogger.instance;
        return new SubscriptionViewModel(new ContextAwareTask(preferencesHolder, remoteConfigManager), RepositoryProvider.create((RepositoryProvider) fetcher2.getValue()));
    }
}
