/*
 * Reads the Android SDK level once, by reflection, so this code can also load where the Android
 * classes are absent. sdkInt is null off Android, on any error, or when the field is not a
 * positive Integer.
 */
package unnamed;

public abstract class AndroidVersion {
    public static final Integer sdkInt;

    static {
        Integer version;
        Object value = null;
        try {
            Object raw = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if(raw instanceof Integer) {
                value = raw;
            }
            version = (Integer)value;
        }
        catch(Throwable ignored) {
            version = null;
        }
        sdkInt = version == null || version.intValue() <= 0 ? null : version;
    }
}
