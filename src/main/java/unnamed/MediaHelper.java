/*
 * Gathers static helpers that share no mutable state: Parcel round-tripping of an optional Bundle,
 * builders for event buffers and for buffered or context-shifted Flows, VAST XML parsing from a
 * stream or string, thumbnail creation that saves a compressed bitmap in the app's pictures
 * folder, merging of fresh and cached HTTP headers into a 304 result, text-size span handling, and
 * small numeric conversions. Each helper is called on its own, with no required call order.
 * Subclasses supply newViewModel and initializerFor, and createViewModelFor combines a provider's
 * initializer with newViewModel.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Xml;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import org.xmlpull.v1.XmlPullParser;

public abstract class MediaHelper {

    /*
     * Writes a presence flag followed by the bundle, if there is one.
     */
    public static void writeBundle(Parcel parcel, Bundle bd, int flags) {
        // The int flag must come before the bundle so that readBundle, called at the same parcel
        // position, knows whether a bundle follows; 1 marks present and 0 marks absent.
        if (bd != null) {
            parcel.writeInt(1);
            bd.writeToParcel(parcel, flags);
        }
        else {
            parcel.writeInt(0);
        }
    }

    /*
     * Reads a bundle written by writeBundle, or null if none was written.
     */
    public static Object readBundle(Parcel parcel) {
        // Any nonzero flag counts as present; the parcel must be at the position where writeBundle
        // started, or the flag and bundle bytes are misread.
        return parcel.readInt() != 0 ? (Object) Bundle.CREATOR.createFromParcel(parcel) : null; 
    }

    public static final SizedPool pool = new SizedPool(7);
    public static final SymbolMarker noValue = new SymbolMarker("NO_VALUE", 5);

    /**
     * Writes all array.length bytes into a fresh BufferSink and returns a ByteQueueReader built on
     * that sink.
     */
    public static ByteQueueReader byteReaderOf(byte[] array) {
        BufferSink buffer = new BufferSink();
        buffer.write(array, array.length);
        return new ByteQueueReader(buffer);
    }

    /**
     * Sizes are checked before anything is built: a negative replay or extra capacity is rejected,
     * and a strategy other than SUSPEND needs at least one of them to be positive.
     */
    public static final EventEmitter createReplayBuffer(int replay, int extraBufferCapacity, cv onBufferOverflow) {
        if (replay < 0) {
            MediaHelpers.throwIllegalArgument(MiscUtils.appendIntToString(replay, "replay cannot be negative, but was "));
            return null;
        }
        if (extraBufferCapacity < 0) {
            MediaHelpers.throwIllegalArgument(MiscUtils.appendIntToString(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was "));
            return null;
        }
        if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != cv.SUSPEND) {
            Preconditions2.require(onBufferOverflow, "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ");
            return null;
        }
        // For example, replay 2 and extraBufferCapacity 3 give a total of 5, while replay
        // Integer.MAX_VALUE and extra 1 wrap to a negative int and become Integer.MAX_VALUE.
        int totalCapacity = extraBufferCapacity + replay;
        // An overflowing sum means an unbounded buffer.
        return new EventEmitter(replay, totalCapacity < 0 ? Integer.MAX_VALUE : totalCapacity, onBufferOverflow);
    }

    /*
     * Uses the default for every argument whose bit is set in the mask.
     */
    public static EventEmitter createReplayBufferWithDefaults(int replay, int extraBufferCapacity, cv onBufferOverflow, int mask) {
        // Bits 1, 2 and 4 select replay, extraBufferCapacity and onBufferOverflow, in that order;
        // for example, mask 5 replaces replay with 0 and the strategy with SUSPEND, but keeps the
        // given extra capacity.
        return MediaHelper.createReplayBuffer((mask & 1) != 0 ? 0 : replay, (mask & 2) != 0 ? 0 : extraBufferCapacity, (mask & 4) != 0 ? cv.SUSPEND : onBufferOverflow);
    }

    /**
     * Returns a VastDocument given the parser at the VAST start tag, or null if an end tag or the
     * end of the document comes first; a null stream or an empty document throws a plain
     * Exception.
     */
    public static VastDocument parseVast(InputStream inputStream) throws Exception {
        if (inputStream == null) {
            throw new Exception();
        }
        XmlPullParser xmlPullParser = Xml.newPullParser();
        // With namespace processing off, element names are compared as written in the document,
        // including any prefix.
        xmlPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
        xmlPullParser.setInput(inputStream, null);
        int next = xmlPullParser.next();
        if (next == 1) {
            throw new Exception();
        }
        // Scan until an end tag or the end of the document for the VAST start tag.
        for (; next != 3 && next != 1; next = xmlPullParser.next()) {
            // getEventType is checked on the current event before advancing, so the first event
            // read above is also tested.
            if (xmlPullParser.getEventType() == 2 && TextMatcher.matches(xmlPullParser.getName(), "VAST")) {
                return new VastDocument(xmlPullParser, 0);
            }
        }
        return null;
    }

    public static VastDocument parseVastString(String xml) throws Exception {
        // Null and empty strings are rejected before any stream is made.
        if (TextUtils.isEmpty(xml)) {
            throw new Exception();
        }
        InputStream inputStream = null;
        try {
            // The string is encoded with the platform default charset, and no encoding is passed
            // to setInput, so the parser detects it from the bytes.
            inputStream = new ByteArrayInputStream(xml.getBytes(Charset.defaultCharset().name()));
            return parseVast(inputStream);
        } catch (Exception exception) {
            Logger3.LOGGER.error("VastXmlParser", exception);
            throw new Exception();
        } finally {
            // Closing is attempted in every outcome; a close failure is only logged and does not
            // replace the result or the exception already in flight.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception closeException) {
                    Logger3.LOGGER.error("VastXmlParser", closeException);
                }
            }
        }
    }

    public static float alphaFraction(int color) {
        int alpha = Color.alpha(color);
        return DensityUtils.clamp(alpha, 255.0f, 0.0f);
    }

    public static Flow buffer(Flow flow, int capacity) {
        // Accepts 0 or more, or the sentinels -1 and -2 named in the message; -2 passes through
        // unchanged with SUSPEND, while -1 becomes capacity 0 with DROP_OLDEST.
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            MediaHelpers.throwIllegalArgument(MiscUtils.appendIntToString(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }
        cv bufferOverflow = cv.SUSPEND;
        if (capacity == -1) {
            bufferOverflow = cv.DROP_OLDEST;
            capacity = 0;
        }
        // A flow that is already an a13 is passed to a13.a with these settings; any other flow is
        // wrapped in a new w30.
        if (flow instanceof a13) {
            return a13.a((a13) flow, null, capacity, bufferOverflow, 1);
        }
        return new w30(flow, null, capacity, bufferOverflow, 2);
    }

    public static void checkFileExists(String path) {
        // Returns normally only when the file exists; otherwise the path goes into the message
        // passed to DispatchHelper.throwIoException.
        if (MiscUtils2.fileExists(path)) {
            return;
        }
        DispatchHelper.throwIoException(StringFormatter.concat("File not exist: path ", path));
    }

    /**
     * Builds a square thumbnail whose side is the dimension resource read first, saves it as a new
     * file and returns that file's absolute path, or null when no bitmap was made. Any throwable,
     * checked ones included, escapes unchanged through sneakyThrow.
     */
    public static String createThumbnail(Context context, String path, Uri uri, ThumbnailType thumbnailType) {
        try {
            int size = context.getResources().getDimensionPixelSize(2131166874);
            Bitmap bitmap;
            // When CoroutineUtils.isAndroidQOrLater() is false and path is non-null, the file path
            // is read; otherwise the uri is read, so the uri must then point to existing content.
            if (!CoroutineUtils.isAndroidQOrLater() && path != null) {
                MediaHelper.checkFileExists(path);
                // Ordinal 1 decodes through BitmapDecoder.decodeFile; ordinal 0 decodes the full
                // image, then extractThumbnail crops it from the center and scales it to size by
                // size; any other ordinal reaches throwNoWhenMatched.
                switch (thumbnailType.ordinal()) {
                    case 1: {
                        bitmap = BitmapDecoder.decodeFile(size, size, path);
                    }
                    break;
                    case 0: {
                        bitmap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(path), size, size);
                    }
                    break;
                    default: {
                        DispatchHelper.throwNoWhenMatched();
                        return null;
                    }
                }
                // A null bitmap triggers the existence check again; if the file still exists,
                // control goes on and the method returns null.
                if (bitmap == null) {
                    MediaHelper.checkFileExists(path);
                }
            }
            else {
                if (!ResultUtils.uriExists(context, uri)) {
                    DispatchHelper.throwIoException(StringFormatter.concatWithUri(uri, "File not exist: uri "));
                    return null;
                }
                switch (thumbnailType.ordinal()) {
                    case 1: {
                        // In the uri branch, ordinal 1 takes one frame near the 1000 microsecond
                        // mark, and the retriever is released in the finally block even if
                        // setDataSource or getFrameAtTime fails.
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        Bitmap frame;
                        try {
                            retriever.setDataSource(context, uri);
                            frame = retriever.getFrameAtTime(1000L, 2);
                        }
                        finally {
                            retriever.release();
                        }
                        bitmap = ThumbnailUtils.extractThumbnail(frame, size, size);
                    }
                    break;
                    case 0: {
                        bitmap = BitmapDecoder.decodeUri(context, uri, size, size);
                    }
                    break;
                    default: {
                        DispatchHelper.throwNoWhenMatched();
                        return null;
                    }
                }
                // As in the path branch, a null bitmap leads to an error only when the uri no
                // longer exists; an existing uri gives a null result.
                if (bitmap == null && !ResultUtils.uriExists(context, uri)) {
                    DispatchHelper.throwIoException(StringFormatter.concatWithUri(uri, "File not exist: uri "));
                    return null;
                }
            }
            File file;
            if (bitmap != null) {
                // getExternalFilesDir can return null when external storage is unavailable, which
                // leaves dirPath null before it is joined with the file name.
                File picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                String dirPath;
                if (picturesDir != null) {
                    dirPath = picturesDir.getAbsolutePath();
                } else {
                    dirPath = null;
                }
                // Each call writes a file with a fresh random UUID name, and the bitmap is
                // compressed at quality 35.
                file = new File(MiscUtils.concatThree(dirPath, "/", UUID.randomUUID() + ".png"));
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 35, outputStream);
                    outputStream.flush();
                }
                catch (Throwable throwable) {
                    CloseableUtils.closeSuppressed(outputStream, throwable);
                    throw throwable;
                }
                outputStream.close();
            } else {
                file = null;
            }
            // The bitmap is recycled only after it has been written, which frees its pixels; it
            // must not be used afterwards.
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (file != null) {
                return file.getAbsolutePath();
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final Flow flowOn(Flow flow, CoroutineContext coroutineContext) {
        // A context holding an element under PluginStrategy.variant12 is refused with the message
        // shown. A context equal to aj2.b leaves the flow unchanged. Otherwise a13 flows go to
        // a13.a and all other flows are wrapped in w30.
        if (coroutineContext.get(PluginStrategy.variant12) == null) {
            if (coroutineContext.equals(aj2.b)) return flow;
            if (!(flow instanceof a13)) return new w30(flow, coroutineContext, 0, null, 12);
            return a13.a((a13) flow, coroutineContext, 0, null, 6);
        }
        Preconditions2.require(coroutineContext, "Flow context cannot contain job in it. Had ");
        return null;
    }

    public static final Flow flowWithBuffer(SharedFlow sharedFlow, CoroutineContext coroutineContext, int capacity, cv bufferOverflow) {
        // Capacity 0 or -3 with SUSPEND returns the shared flow itself, so coroutineContext is not
        // applied in that case; every other combination is wrapped in w30 with all four arguments.
        if (capacity == 0 || capacity == -3) {
            if (bufferOverflow != cv.SUSPEND) return new w30(capacity, bufferOverflow, coroutineContext, sharedFlow);
            return sharedFlow;
        }
        return new w30(capacity, bufferOverflow, coroutineContext, sharedFlow);
    }

    /**
     * This is an identity comparison, so only the exact CoroutineUtils.SYMBOL_CLOSED object
     * matches, not an equal one.
     */
    public static final boolean isNoValue(Object value) {
        return value == CoroutineUtils.SYMBOL_CLOSED;
    }

    public static final LiveDataObserver observeLiveData(LiveData liveData, LifecycleOwner lifecycleOwner, Function1 function1) {
        // LiveData.observe ties the observer to the owner's lifecycle; the observer is returned so
        // the caller can later pass it to removeObserver.
        LiveDataObserver liveDataObserver = new LiveDataObserver(function1);
        liveData.observe(lifecycleOwner, liveDataObserver);
        return liveDataObserver;
    }

    /**
     * Turns an external-storage document uri into a label that starts with Phone or SD card; any
     * other authority, or a uri without a path, returns the input string unchanged.
     */
    public static String resolveStoragePath(String uriString) {
        String result;
        Uri uri = Uri.parse(uriString);
        String path = uri.getPath();
        String volumePath;
        if (path != null) {
            volumePath = NullChecks.replaceOrDefault(path, ":", path);
        } else {
            volumePath = null;
        }
        // A leading slash is added when missing, so the label and the path stay separated; an
        // empty path stays empty.
        if (volumePath != null && volumePath.length() != 0 && volumePath.charAt(0) != '/') {
            volumePath = "/" + volumePath;
        }
        if (volumePath == null || CoroutineDelayer.isEqual(uri.getAuthority(), "com.android.externalstorage.documents") ^ true) return uriString;
        boolean isPrimary = NullChecks.contains(uriString, "primary", false);
        if (isPrimary) {
            result = "Phone" + volumePath;
        } else {
            result = "SD card" + volumePath;
        }
        return result;
    }

    /**
     * Builds a 304 result from the cache entry's data, with the given headers first and then the
     * cached headers whose names are not already present; without a cache entry, data is null and
     * only the given headers are used.
     */
    public static gw4 buildCachedResponse(NetworkRequest networkRequest, long networkTimeMs, List list) {
        CacheEntry2 cacheEntry = networkRequest.getCacheEntry();
        if (cacheEntry == null) {
            return new gw4(304, null, true, networkTimeMs, list);
        }
        // Headers from the response take precedence over cached ones with the same name.
        TreeSet<String> headerNames = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                headerNames.add(((HttpHeader)iterator.next()).name);
            }
        }
        ArrayList<HttpHeader> headers = new ArrayList<HttpHeader>(list);
        // The cached header list is preferred; the header map is consulted only when that list is
        // null, so the two are never both used.
        if (cacheEntry.headers != null) {
            if (!cacheEntry.headers.isEmpty()) {
                for (HttpHeader httpHeader : (List<HttpHeader>) cacheEntry.headers) {
                    if (headerNames.contains(httpHeader.name)) continue;
                    headers.add(httpHeader);
                }
            }
        } else if (!cacheEntry.headerMap.isEmpty()) {
            for (Map.Entry entry : (Set<Map.Entry>) cacheEntry.headerMap.entrySet()) {
                if (headerNames.contains((String)entry.getKey())) continue;
                headers.add(new HttpHeader((String)entry.getKey(), (String)entry.getValue()));
            }
        }
        return new gw4(304, cacheEntry.data, true, networkTimeMs, headers);
    }

    public static final oz5 asSegment(Object value) {
        // Uses the same identity test as isNoValue; any other value is cast, so a value that is
        // not an oz5 throws ClassCastException here.
        if (value == CoroutineUtils.SYMBOL_CLOSED) {
            Assertions.fail("Does not contain segment");
            return null;
        }
        return (oz5)value;
    }

    public static PostType detectPostType(String url) {
        PostType fallback = PostType.UNKNOWN;
        if (url == null) {
            return fallback;
        }
        // Patterns are tried in list order and the first one that finds a match wins. Each needs
        // at least one character before threads, one before /post/ or /share/, and one after it;
        // for example, a.threads.b/post/1 gives THREAD.
        Iterator iterator = CollectionUtils2.toList(new Pair[] { new Pair<String, PostType>("^.+threads.+?/post/.+?", PostType.THREAD), new Pair<String, PostType>("^.+threads.+?/share/.+?", PostType.SHARE) }).iterator();
        Pair match = null;
        while (iterator.hasNext()) {
            Pair pair = (Pair)iterator.next();
            Pattern pattern = Pattern.compile((String)pair.getFirst(), 0);
            if (pattern.matcher(url).find()) {
                match = pair;
                break;
            }
        }
        if (match != null) {
            PostType postType = (PostType)match.getSecond();
            if (postType != null) {
                return postType;
            }
        }
        return fallback;
    }

    /**
     * Reads the stream to its end and returns every byte; size only sets the starting capacity of
     * the PooledByteStream, after which the variable holds each read count.
     */
    public static byte[] readAllBytes(InputStream inputStream, int size, tw byteArrayPool) throws IOException {
        PooledByteStream pooledByteStream = new PooledByteStream(byteArrayPool, size);
        size = 1024;
        byte[] buffer = null;
        try {
            buffer = byteArrayPool.d(size);
            // Each read fills at most 1024 bytes, and only the count actually read is copied; for
            // example, a 2500-byte stream may arrive as 1024, 1024 and 452 bytes before read
            // returns -1.
            do {
                size = inputStream.read(buffer);
                if (size == -1) {
                    return pooledByteStream.toByteArray();
                }
                pooledByteStream.write(buffer, 0, size);
            } while (true);
        }
        finally {
            // This runs after toByteArray has produced the result and also on failure: close
            // errors are only logged, the buffer is passed to byteArrayPool.g, and the
            // PooledByteStream is closed.
            try {
                inputStream.close();
            }
            catch (IOException iOException) {
                ErrorLog.log("Error occurred when closing InputStream");
            }
            byteArrayPool.g(buffer);
            pooledByteStream.close();
        }
    }

    public static void clearSizeSpans(TextSpec textSpec) {
        // Both limits are reset to their lowest values, -Float.MAX_VALUE and Integer.MIN_VALUE,
        // and every absolute or relative size span is then removed, while other spans stay in
        // place.
        textSpec.maxSize = -3.4028235E38f;
        textSpec.maxCount = Integer.MIN_VALUE;
        CharSequence charSequence = textSpec.text;
        if (charSequence instanceof Spanned) {
            // Read-only Spanned text is copied into a SpannableString and stored back, so the
            // removals below change the text that textSpec holds; text that is not Spanned is left
            // as it is.
            if (!(charSequence instanceof Spannable)) {
                charSequence = SpannableString.valueOf(charSequence);
                textSpec.text = charSequence;
            }
            Spannable spannable = (Spannable)charSequence;
            for (Object t : spannable.getSpans(0, spannable.length(), Object.class)) {
                if (t instanceof AbsoluteSizeSpan || t instanceof RelativeSizeSpan) {
                    spannable.removeSpan(t);
                }
            }
        }
    }

    /**
     * The -Float.MAX_VALUE input passes through, and it is also returned for unknown units. Unit 2
     * keeps the value, unit 1 multiplies it by unitOneScale and unit 0 by unitZeroScale; for
     * example, unit 1, value 1.5 and scale 3 give 4.5.
     */
    public static float scaleByUnit(int unit, float value, int unitOneScale, int unitZeroScale) {
        if (value == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        switch (unit) {
            case 2: {
                return value;
            }
            case 1: {
                value *= (float)unitOneScale;
                return value;
            }
            case 0: {
                value *= (float)unitZeroScale;
                return value;
            }
            default: {
                return -3.4028235E38f;
            }
        }
    }

    /*
     * Stores into an array whose length is a power of two, wrapping the index.
     */
    public static final void putIndexed(Object[] array, long index, Object value) {
        // Masking with length minus one keeps the slot in range for any long index, including
        // negative ones; for example, length 8 and index 10 give slot 10 & 7 = 2.
        array[(int)index & array.length - 1] = value;
    }

    public static final int toByteAlpha(float fraction) {
        // The int cast truncates, so adding 0.5 rounds non-negative fractions to the nearest step:
        // 0.5 gives 128 and 1.0 gives 255.
        return (int)(fraction * 255.0f + 0.5f);
    }

    public MultiHolder createViewModelFor(ModelClass cls, ViewModelFactory ctxProvider, CreationExtras2 creationExtras) {
        // The provider's initializer for cls is created once, then passed to newViewModel and also
        // stored, with the constant 17 and the new instance, in the returned MultiHolder.
        ew3[] ctor = {ctxProvider.createInitializer(cls, creationExtras)};
        return new MultiHolder(17, ctor[0], newViewModel(cls.javaClass, ctor[0]));
    }
    
    /**
     * Implemented by subclasses; createViewModelFor calls it with cls.javaClass and the
     * initializer it has just created.
     */
    public abstract MediaHelper newViewModel(Class cls, ew3 ctor);

    public abstract ew3 initializerFor(Class cls);

    /*
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables pass the
        // compiler; the cast is erased and checks nothing at runtime, and the return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
