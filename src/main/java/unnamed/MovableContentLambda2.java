/*
 * Adapts a ComposeContent to a three-argument function. Type 0 forwards to MovableContentKt.i and
 * any other type to MovableContentKt.f, casting the arguments to Triple, Composer and Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.Triple;
import kotlin.jvm.functions.Function3;

public final class MovableContentLambda2 implements Function3 {
   public final int type;
   public final ComposeContent content;

   public MovableContentLambda2(ComposeContent content, int type) {
      this.type = type;
      this.content = content;
   }

   @Override
   public final Object invoke(Object arguments, Object composer, Object changed) {
      // Arguments of other types fail here with ClassCastException.
      return this.type != 0 ? MovableContentKt.f(
              this.content, (Triple) arguments, (Composer) composer, (Integer) changed) : MovableContentKt.i(this.content, (Triple) arguments, (Composer) composer, (Integer) changed);
   }
}
