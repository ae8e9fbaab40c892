/*
 * A TextMatcher that carries text plus lists of spans and images, all assigned after construction.
 */
package unnamed;

import java.util.ArrayList;

public final class StringListHolder extends TextMatcher {
   public String text;
   public ArrayList spans;
   public ArrayList images;

   public StringListHolder(int i) {
      super(i);
   }
}
