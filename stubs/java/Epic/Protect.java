package Epic;

/**
 * Stand-in for the code protector's Epic.Protect, which is not to be had. App's class
 * initialisation calls loader after libEPIC is loaded; here it only records the package name.
 */
public final class Protect {
    public static String loadedPackage;

    private Protect() {
    }

    public static void loader(String packageName) {
        loadedPackage = packageName;
    }
}
