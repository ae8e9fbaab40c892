/*
 * Composes two string transformers into one: the input goes through the second transformer and its
 * output then goes through the first, so the result is first(second(s)). toString shows both parts
 * in field order.
 */
package unnamed;

import java.io.Serializable;

public final class ChainedTransformer extends StringTransformer implements Serializable {
   public final StringTransformer first;
   public final StringTransformer second;

   public ChainedTransformer(StringTransformer first, StringTransformer second) {
      super(0);
      this.first = first;
      this.second = second;
   }

   @Override
   public final String transform(String source) {
      // Order matters: second runs before first. For example, if second appends "a" and first
      // upper-cases, then "x" becomes "xa" and then "XA".
      source = this.second.transform(source);
      return this.first.transform(source);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("[ChainedTransformer(");
      sb.append(this.first);
      sb.append(", ");
      sb.append(this.second);
      sb.append(")]");
      return sb.toString();
   }
}
