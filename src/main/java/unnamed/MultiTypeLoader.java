/*
 * Decoder whose behaviour depends on kind, with the untyped loader and payload fields cast to
 * match. Kind 0 wraps another decoder's result together with Resources in a BitmapResourceWrapper.
 * Kind 1 decodes an android.resource Uri to a drawable and converts it through a BitmapStore at
 * the requested size. Any other kind treats the input as an InputStream, buffers it with a byte
 * pool and runs a BitmapDownsampler over it, recycling helper streams. handles() follows the same
 * three-way split.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;

public final class MultiTypeLoader implements DataDecoder {
    public final int kind;
    public final Object loader;
    public final Object payload;

    /**
     * Fixes kind 0: payload is the Resources and loader is the wrapped decoder.
     */
    public MultiTypeLoader(Resources resources, DataDecoder decoder) {
        this.kind = 0;
        this.payload = resources;
        this.loader = decoder;
    }

    @Override
    public final DecodedResource load(Object obj, int i, int i2, DecodeOptions options) throws IOException {
        BitmapResourceWrapper wrapped = null;
        switch (this.kind) {
            case 0:
                DecodedResource load = ((DataDecoder) this.loader).load(obj, i, i2, options);
                Resources resources = (Resources) this.payload;
                // A null inner result is passed on as null, not wrapped.
                if (load == null) {
                    return wrapped;
                }
                return new BitmapResourceWrapper(resources, load);
            case 1:
                Uri uri = (Uri) obj;
                DecodedResource drawableResource = ((UriDrawableDecoder) this.loader).decodeUri(uri, options);
                // If the Uri decoder yields nothing, null is returned without conversion.
                if (drawableResource != null) {
                    Drawable drawable = (Drawable) ((DrawableHolder) drawableResource).get();
                    wrapped = DurationMath.convert((BitmapStore) this.payload, drawable, i, i2);
                }
                return wrapped;
            default:
                InputStream inputStream = (InputStream) obj;
                boolean ownsStream;
                BufferedPoolStream bufferedStream;
                // A stream that is already a BufferedPoolStream is reused and left for its creator
                // to release. Otherwise a new one is made here, and ownsStream records that this
                // method must release it.
                if (inputStream instanceof BufferedPoolStream) {
                    bufferedStream = (BufferedPoolStream) inputStream;
                    ownsStream = false;
                } else {
                    bufferedStream = new BufferedPoolStream(inputStream, (BytePool) this.payload);
                    ownsStream = true;
                }
                // ExceptionCatchingStream objects are recycled through a shared deque, and every
                // poll and offer locks that deque.
                ArrayDeque arrayDeque = ExceptionCatchingStream.POOL;
                ExceptionCatchingStream pooled;
                synchronized (arrayDeque) {
                    pooled = (ExceptionCatchingStream) arrayDeque.poll();
                }
                ExceptionCatchingStream exceptionStream = pooled == null ? new ExceptionCatchingStream() : pooled;
                exceptionStream.wrapped = bufferedStream;
                MarkLimitedStream markStream = new MarkLimitedStream(exceptionStream);
                MultiHolder multiHolder = new MultiHolder(21, bufferedStream, exceptionStream);
                BitmapResourceWrapper result;
                try {
                    BitmapDownsampler downsampler = (BitmapDownsampler) this.loader;
                    ArrayList arrayList = downsampler.parsers;
                    BytePool bytePool = downsampler.pool;
                    // The host gathers the byte pool, the downsampler's parsers and a mark-limited
                    // reader over the stream chain.
                    BridgeHost host = new BridgeHost();
                    Utils.checkNotNull(bytePool, "Argument must not be null");
                    host.pool = bytePool;
                    host.parsers = arrayList;
                    host.reader = new MultiAdapter(markStream, bytePool);
                    result = downsampler.decode(host, i, i2, options, multiHolder);
                } catch (Throwable th) {
                    // On failure the recycled stream is emptied of its stream and exception before
                    // it returns to the pool, an owned buffer is released, and the error is
                    // rethrown.
                    exceptionStream.exception = null;
                    exceptionStream.wrapped = null;
                    synchronized (arrayDeque) {
                        arrayDeque.offer(exceptionStream);
                    }
                    if (ownsStream) {
                        bufferedStream.release();
                    }
                    throw th;
                }
                // The success path repeats the same cleanup before returning the result.
                exceptionStream.exception = null;
                exceptionStream.wrapped = null;
                synchronized (arrayDeque) {
                    arrayDeque.offer(exceptionStream);
                }
                if (ownsStream) {
                    bufferedStream.release();
                }
                return result;
        }
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        switch (this.kind) {
            case 0:
                return ((DataDecoder) this.loader).handles(obj, options);
            // Kind 1 accepts only Uris with the android.resource scheme; the stream kind accepts
            // every input.
            case 1:
                return "android.resource".equals(((Uri) obj).getScheme());
            default:
                InputStream inputStream = (InputStream) obj;
                return true;
        }
    }

    /**
     * General constructor; callers must give loader and payload the types that the chosen kind
     * casts them to.
     */
    public MultiTypeLoader(int i, Object obj, Object obj2) {
        this.kind = i;
        this.loader = obj;
        this.payload = obj2;
    }
}
