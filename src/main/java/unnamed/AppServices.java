/*
 * Exposes one shared JsonTypeSupport and an AppConfig that SdkFactory creates for each instance.
 */
package unnamed;

public final class AppServices {

    public static final JsonTypeSupport DEFAULT_SERIALIZER = new JsonTypeSupport();

    public final AppConfig appConfig = SdkFactory.createAppConfig();

}
