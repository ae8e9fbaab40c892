package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Detects image type, EXIF orientation and alpha from either a buffer or a stream. The ArrayPool
 * supplies scratch arrays for reading.
 */
public interface ImageTypeParser
{
    int getOrientation(final ByteBuffer p0, final ArrayPool p1) throws IOException;
    
    int getOrientation(final InputStream p0, final ArrayPool p1) throws IOException;
    
    ImageHeaderParser.ImageType getImageType(final ByteBuffer p0) throws IOException;
    
    ImageHeaderParser.ImageType getImageType(final InputStream p0) throws IOException;
    
    boolean hasAlpha(final ByteBuffer p0, final ArrayPool p1) throws IOException;
    
    boolean hasAlpha(final InputStream p0, final ArrayPool p1) throws IOException;
}
