/*
 * Abstract base type that adds no members of its own to GestureDetectorListener.
 */
package unnamed;

public abstract class AbstractBaseEntry extends GestureDetectorListener {}
