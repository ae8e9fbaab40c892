/*
 * Builds its reflective access for the given class in ReflectiveBase, and passes on the
 * NoSuchMethodException that constructor may throw.
 */
package unnamed;

public final class ReflectiveAccessor extends ReflectiveBase {
	public ReflectiveAccessor(Class cls) throws NoSuchMethodException {
		super(cls);
	}
}
