/*
 * Declares a single factory call that builds an object for a Kotlin class from a list of
 * arguments.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public interface ObjectFactory {
    Object createInstance(KClass<?> kClass, ArrayList<Object> arrayList);
}
