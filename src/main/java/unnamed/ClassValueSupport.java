/*
 * Records once, when the class loads, whether java.lang.ClassValue can be loaded; any Throwable
 * leaves the flag false.
 */
package unnamed;

public abstract class ClassValueSupport {
  public static final boolean classValueAvailable;
  
  static {
    boolean available = false;
    try {
      Class.forName("java.lang.ClassValue");
      available = true;
    } catch (Throwable throwable) {}
    classValueAvailable = available;
  }
}
