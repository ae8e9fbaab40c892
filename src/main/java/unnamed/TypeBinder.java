/*
 * Binds a parent object to a BoundInstance and reports the class it targets.
 */
package unnamed;

public interface TypeBinder {

    BoundInstance bind(Object parent);

    Class getTargetClass();

}
