/*
 * Builds two static keys at class load: an attribute key named ValidateMark typed as Unit, and a
 * session created from the default response validation name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public abstract class ClientPluginKeys {
    public static final Session responseValidationKey;
    public static final ValidationAttributeKey validateMarkKey;

    static {
        KClass unitClass = KotlinReflection.factory.getOrCreateKotlinClass(Unit.class);
        KType unitType = null;
        // If typeOf fails, unitType stays null and the type info carries only the class.
        try {
            unitType = KotlinReflection.typeOf(Unit.class);
        } catch (Throwable e) {
            // the type stays unknown when it cannot be resolved
        }
        TypedRequest typeInfo = new TypedRequest(unitClass, unitType);
        validateMarkKey = new ValidationAttributeKey("ValidateMark", typeInfo);
        responseValidationKey = SessionFactory.create("io.ktor.client.plugins.DefaultResponseValidation");
    }
}
