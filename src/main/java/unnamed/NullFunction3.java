/*
 * Three-argument Kotlin function that ignores its arguments and returns null, shared through
 * INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class NullFunction3 implements Function3 {
  public static final NullFunction3 INSTANCE = new NullFunction3();

  @Override
  public final Object invoke(final Object a, final Object b, final Object c) {
    return null;
  }
}
