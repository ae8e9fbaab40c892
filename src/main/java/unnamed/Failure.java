/*
 * Wraps a Throwable as a serializable result value; two Failures are equal when their causes are
 * equal, compared null-safely through Intrinsics.areEqual.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Failure implements Serializable {
   public final Throwable cause;

   public Failure(Throwable cause) {
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj instanceof Failure) {
         Failure that = (Failure)obj;
         return Intrinsics.areEqual(this.cause, that.cause);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash comes from the cause alone, matching equals, so equal Failures hash alike.
      return this.cause.hashCode();
   }

   @Override
   public final String toString() {
      return "Failure(" + this.cause + ")";
   }
}
