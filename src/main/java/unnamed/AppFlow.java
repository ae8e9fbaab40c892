/*
 * Gives a Kotlin coroutine Flow its own type name and adds no members.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface AppFlow extends Flow {
}
