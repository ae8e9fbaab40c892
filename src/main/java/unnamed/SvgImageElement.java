/*
 * An SVG image element that holds an href, four SvgLength fields and a transform Matrix.
 * setTransform stores the Matrix it is given directly, so later changes to that Matrix show
 * through.
 */
package unnamed;

import android.graphics.Matrix;

public final class SvgImageElement extends SvgConditionalElement implements TransformableElement {
   public String href;
   public SvgLength x;
   public SvgLength y;
   public SvgLength width;
   public SvgLength height;
   public Matrix transform;

   @Override
   public final String getTagName() {
      return "image";
   }

   @Override
   public final void setTransform(Matrix transform) {
      this.transform = transform;
   }
}
