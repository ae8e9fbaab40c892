/*
 * Declares a single call that maps one Class object to another Class.
 */
package unnamed;

public interface TypeMapper {
    Class<?> mapClass(Class<?> clazz);
}
