/*
 * Static graphics helpers. trimPath cuts a Path down to a fraction of its length, wrapping around
 * the end, and reuses scratch PathMeasure and Path objects that each thread keeps so that calls
 * allocate nothing new. The other helpers close a Closeable and swallow checked exceptions, read
 * the system display density, and rescale a bitmap while recycling the source.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class PathUtils {
   /**
    * trimPath reads these per-thread objects as a PathMeasure and two Paths. Each thread gets its
    * own copies, so concurrent calls on different threads do not share scratch state.
    */
   public static final ScratchThreadLocal pathMeasureLocal = new ScratchThreadLocal(2);
   public static final ScratchThreadLocal tmpPathLocal = new ScratchThreadLocal(3);
   public static final ScratchThreadLocal tmpPathLocal2 = new ScratchThreadLocal(4);
   public static final ScratchThreadLocal scratchPathLocal = new ScratchThreadLocal(5);
   public static final Matrix identityMatrix = new Matrix();
   public static final float HALF_SQRT2;

   /**
    * Trims path in place to the range start..end, given as fractions of its length and shifted by
    * offset, which is also a fraction.
    */
   public static void trimPath(Path path, float start, float end, float offset) {
      PathMeasure pathMeasure = (PathMeasure)pathMeasureLocal.get();
      Path path2 = (Path)tmpPathLocal.get();
      Path path3 = (Path)tmpPathLocal2.get();
      pathMeasure.setPath(path, false);
      float length = pathMeasure.getLength();
      // The path is left untouched when the range is the reversed full span (1 to 0), when the
      // path is shorter than 1, or when end − start is within 0.01 of 1, so the whole path is
      // kept.
      if (start == 1.0F && end == 0.0F || length < 1.0F || Math.abs(end - start - 1.0F) < 0.01) {
         return;
      }

      // Fractions become distances and are sorted so that start ≤ end before the offset is added.
      // Example: length 100, start 0.8, end 0.2, offset 0.5 gives f = 80 and end = 20. Sorting
      // gives 20 and 80, and adding the offset gives 70 and 130.
      float f = start * length;
      end *= length;
      start = Math.min(f, end);
      end = Math.max(f, end);
      offset *= length;
      start += offset;
      end += offset;
      // When both ends are past the path's end, both wrap; for example 120 and 150 on length 100
      // become 20 and 50. If only end is past it, it stays there for the wrap branch below.
      if (start >= length && end >= length) {
         start = MathHelpers.floorMod(start, length);
         end = MathHelpers.floorMod(end, length);
      }

      // A negative end wraps forward into the range [0, length).
      if (start < 0.0F) {
         start = MathHelpers.floorMod(start, length);
      }

      if (end < 0.0F) {
         end = MathHelpers.floorMod(end, length);
      }

      // If the endpoints meet after wrapping, the result is an empty path.
      if (start == end) {
         path.reset();
      } else {
         // When the range wraps past the start, for example start 90 and end 10, start becomes
         // −10. The first segment then covers 0..10, and the start < 0 branch adds 90..100.
         if (start >= end) {
            start -= length;
         }

         path2.reset();
         pathMeasure.getSegment(start, end, path2, true);
         // In the earlier example, with start 70 and end 130, the first segment covers 70 up to
         // the end of the path and this branch adds 0..30.
         if (end > length) {
            path3.reset();
            pathMeasure.getSegment(0.0F, end % length, path3, true);
            path2.addPath(path3);
         } else if (start < 0.0F) {
            path3.reset();
            pathMeasure.getSegment(start + length, length, path3, true);
            path2.addPath(path3);
         }

         // Copies the result into the caller's path. The scratch paths stay with the thread for
         // the next call.
         path.set(path2);
      }
   }

   /**
    * Runtime exceptions from close are rethrown; checked exceptions are silently dropped.
    */
   public static void closeQuietly(Closeable closeable) {
      try {
         closeable.close();
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
      }

   }

   public static float getDisplayDensity() {
      // Resources.getSystem() gives the system's display metrics, not metrics reflecting the app's
      // configuration overrides.
      return Resources.getSystem().getDisplayMetrics().density;
   }

   /**
    * Returns the same bitmap when it already has the requested size. Otherwise the input is
    * recycled, so the caller must use only the returned bitmap after the call.
    */
   public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
      if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
         return bitmap;
      } else {
         Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
         bitmap.recycle();
         return scaled;
      }
   }

   static {
      // √2 / 2 ≈ 0.70710677 as a float.
      HALF_SQRT2 = (float)(Math.sqrt(2.0) / 2.0);
   }
}
