/*
 * Exposes whether the implementer is active and the StateHandle it holds.
 */
package unnamed;

public interface Activatable {

    boolean isActive();


    StateHandle getHandle();

}
