/*
 * AsyncUtils subclass that only keeps the PreferencesHolder and RemoteConfigManager given to its
 * constructor; it adds no behavior of its own.
 */
package unnamed;

public final class ContextAwareTask extends AsyncUtils {

    public final PreferencesHolder preferencesHolder;

    public final RemoteConfigManager remoteConfigManager;

    public ContextAwareTask(PreferencesHolder preparationActivity, RemoteConfigManager forcedVastLoader) {
        super();
        DefaultObject defaultObject = DefaultObject.INSTANCE;
        this.preferencesHolder = preparationActivity;
        this.remoteConfigManager = forcedVastLoader;
    }
}
