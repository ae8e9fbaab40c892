/*
 * Three layer modes; their ordinals run 0 to 2 in declared order.
 */
package unnamed;

public enum LayerType {
   AUTOMATIC,
   HARDWARE,
   SOFTWARE;

   LayerType() {
   }
}
