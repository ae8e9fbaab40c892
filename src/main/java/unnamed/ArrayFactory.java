/*
 * Creates primitive arrays of the requested length. The type code fixed at construction picks the
 * element type, and the constructor always passes a constant 2 to JsonLexer.
 */
package unnamed;

public final class ArrayFactory extends JsonLexer {
   public final int type;

   public ArrayFactory(int type) {
      super(2);
      this.type = type;
   }

   @Override
   public final Object newArray(int length) {
      switch(this.type) {
         case 0: {
            return new boolean[length];
         }
         case 1: {
            return new byte[length];
         }
         case 2: {
            return new double[length];
         }
         case 3: {
            return new float[length];
         }
         case 4: {
            return new int[length];
         }
         case 5: {
            return new long[length];
         }
         // Any code outside 0 to 5, including a negative one, produces a short array.
         default: {
            return new short[length];
         }
      }
   }
}
