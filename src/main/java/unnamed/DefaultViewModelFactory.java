/*
 * Singleton factory that wraps each requested class and initializer in a new ViewModelImpl, and
 * supplies no default initializer for any class.
 */
package unnamed;

public final class DefaultViewModelFactory extends MediaHelper {
    public static final DefaultViewModelFactory INSTANCE = 
        new DefaultViewModelFactory();

    @Override
    public final MediaHelper newViewModel(Class kClass, 
            ViewModelInitializer viewModelInitializer) {
        return new ViewModelImpl(this, kClass, viewModelInitializer);
    }

    @Override
    public final ViewModelInitializer initializerFor(Class kClass) {
        // Callers get null for every class, so any initializer has to come from somewhere else.
        return null;
    }
}
