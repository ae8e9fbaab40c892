/*
 * Lets a wrapped image transformation run on a Drawable resource. b converts the drawable to a
 * bitmap resource using the shared Glide bitmap pool, runs the wrapped transformation on it, and
 * wraps the result back with the context's resources. When conversion fails, isRequired decides
 * between returning null and passing the resource through untouched. Equality, hashing and the
 * digest all come only from the wrapped transformation, so isRequired plays no part in them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableBitmapTransformation implements fo6 {

    public final fo6 transformation;
    public final boolean isRequired;

    public DrawableBitmapTransformation(fo6 transformation, boolean isRequired) {
        this.transformation = transformation;
        this.isRequired = isRequired;
    }


    @Override
    public final void a(MessageDigest messageDigest) {
        transformation.a(messageDigest);
    }

    @Override
    public final xo5 b(Context context, xo5 resource, int outWidth, int outHeight) {
        // Obtain the default Glide BitmapPool
        zr bitmapPool = com.bumptech.glide.a.a(context).c;

        // Obtain the images
        Drawable drawable = (Drawable) resource.get();
        as drawableBitmapResource = vt.h(bitmapPool, drawable, outWidth, outHeight);
        if (drawableBitmapResource == null) {
            // With isRequired set, a failed conversion yields null, so callers must handle a null
            // result.
            if (isRequired) {
                com.appodeal.ads.s1.i(
                        "Unable to convert ",
                        drawable,
                        " to a Bitmap"
                );
                return null;
            } else {
                // If this drawable can't be converted to a Bitmap, return it unchanged.
                return resource;
            }
        }

        // Let the underlying Transformation do its thing to the Bitmap
        xo5 transformedBitmapResource =
                transformation.b(
                        context,
                        drawableBitmapResource,
                        outWidth,
                        outHeight
                );
        // When the wrapped transformation hands back the same bitmap resource, that temporary
        // resource is recycled and the original drawable resource is returned instead of a new
        // wrapper.
        if (transformedBitmapResource.equals(drawableBitmapResource)) {
            transformedBitmapResource.recycle();
            return resource;
        }

        // Turn our transformed resource into a Drawable again.
        Resources parentResources = context.getResources();
        return new as(parentResources, transformedBitmapResource);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DrawableBitmapTransformation) {
            DrawableBitmapTransformation other = (DrawableBitmapTransformation) o;
            return transformation.equals(other.transformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return transformation.hashCode();
    }
}
