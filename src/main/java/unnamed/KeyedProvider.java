/*
 * Contract pairing a ValidationAttributeKey with resolve and bind operations.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyedProvider {
    ValidationAttributeKey getKey();
    
    Object resolve(Function1 function1);
    
    void bind(Object value, AdRequestSource context);
}
