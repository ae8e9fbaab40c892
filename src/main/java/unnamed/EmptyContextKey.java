/*
 * Stateless context key shared as a single instance.
 */
package unnamed;

public final class EmptyContextKey implements ContextKey {

    public static final EmptyContextKey INSTANCE = new EmptyContextKey();
}
