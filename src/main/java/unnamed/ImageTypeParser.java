/*
 * Declares three queries on an image header: orientation, ImageHeaderParser image type, and
 * whether the image has alpha. Each query comes in two overloads, one reading a ByteBuffer and one
 * reading an InputStream. The orientation and alpha queries also take Glide's ArrayPool, and every
 * method may throw IOException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser
{
    int getOrientation(final ByteBuffer buffer, final ArrayPool byteArrayPool) throws IOException;
    
    int getOrientation(final InputStream stream, final ArrayPool byteArrayPool) throws IOException;
    
    ImageHeaderParser.ImageType getImageType(final ByteBuffer buffer) throws IOException;
    
    ImageHeaderParser.ImageType getImageType(final InputStream stream) throws IOException;
    
    boolean hasAlpha(final ByteBuffer buffer, final ArrayPool byteArrayPool) throws IOException;
    
    boolean hasAlpha(final InputStream stream, final ArrayPool byteArrayPool) throws IOException;
}
