/*
 * Holds a switch lookup table sized to AdContentType's constants, in which entry 0 maps to case 1
 * and every other entry stays 0.
 */
package unnamed;

public abstract class TypeSwitchMapping {

	public static final int[] $EnumSwitchMapping$0;

	static
	{
		int[] mapping = new int[AdContentType.values().length];
		try {
			mapping[0] = 1;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = mapping;
	}
}
