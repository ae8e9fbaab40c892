/*
 * Kotlin function that stores a received Uri as the local URI of one of two images on the
 * ImageAdapter held by holder.owner. Kind 0 targets primaryImage and any other kind
 * secondaryImage. A missing image is skipped, and every call returns Unit.
 */
package unnamed;

import android.net.Uri;

import io.bidmachine.ImageDataImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageUriSetter extends ViewModelLambdaBase implements Function1 {

    public final ImageDataHolder holder;

    public final int kind;

    public ImageUriSetter(ImageDataHolder imageDataHolder, int kind) {
        super(1);
        this.kind = kind;
        this.holder = imageDataHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                final Uri uri = (Uri) obj;
                // getClass() throws a NullPointerException for a null Uri before any image is
                // touched.
                uri.getClass();
                // The owner is cast to ImageAdapter, so an owner of any other type throws
                // ClassCastException.
                ImageDataImpl imageDataImpl = ((ImageAdapter) holder.owner)
                        .primaryImage;
                if (imageDataImpl != null) {
                    imageDataImpl.setLocalUri(uri);
                }
                return Unit.INSTANCE;
            default:
                final Uri uri2 = (Uri) obj;
                uri2.getClass();
                ImageDataImpl imageDataImpl2 = ((ImageAdapter) holder.owner)
                        .secondaryImage;
                if (imageDataImpl2 != null) {
                    imageDataImpl2.setLocalUri(uri2);
                }
                return Unit.INSTANCE;
        }
    }
}
