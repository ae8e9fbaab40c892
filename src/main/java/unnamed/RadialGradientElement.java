/*
 * A gradient element whose tag name is radialGradient; it adds five SvgLength fields to the
 * inherited gradient data.
 */
package unnamed;

public final class RadialGradientElement extends SvgGradientElement {
   public SvgLength cx;
   public SvgLength cy;
   public SvgLength r;
   public SvgLength fx;
   public SvgLength fy;

   @Override
   public final String getTagName() {
      return "radialGradient";
   }
}
