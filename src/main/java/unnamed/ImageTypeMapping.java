/*
 * Maps Glide image-type enum ordinals to small case numbers, so a switch over ImageType can index
 * a plain int array.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

// Switch lookup table for Glide image types
public abstract class ImageTypeMapping {
   /**
    * The array is sized to the enum's length; any type not set below keeps 0, which matches no
    * case.
    */
   public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageHeaderParser.ImageType.values().length];

   static {
      // Each entry is guarded by NoSuchFieldError so that a library lacking that constant still
      // loads this class.
      try {
         $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.WEBP_A.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser.ImageType.ANIMATED_WEBP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
