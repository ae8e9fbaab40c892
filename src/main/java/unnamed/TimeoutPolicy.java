/*
 * Bundles several unrelated small behaviours in one class, with the integer type from the
 * constructor picking the branch a method takes. Loader building, toString, response parsing and
 * media source setup switch on type. Codec creation, flow sharing, bid expiry and the one-time
 * load act the same for every type. For example, type 9 is the only type that parses a page, and
 * type 13 is the only type that reads media from a ByteBuffer.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Surface;

import io.bidmachine.BidToken;
import io.bidmachine.ExpirationListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class TimeoutPolicy implements Loadable, SharingStrategy, Converter, CodecAdapterFactory, ResponseParser, MediaSourceInitializer, BackgroundPaint, ExpirationListener {
    public final int type;

    public TimeoutPolicy(int id) {
        super();
        this.type = id;
    }

    /**
     * Creates the codec by its exact name inside a trace section labelled "createCodec:" followed
     * by that name, so the time spent shows up in system traces.
     */
    public static MediaCodec createCodec(CodecConfiguration infoAndFormat) throws IOException {
        String codecName = ((CodecInfo) infoAndFormat.codecInfo).name;
        String sectionName = "createCodec:" + codecName;
        Trace.beginSection(sectionName);
        MediaCodec codec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return codec;
    }

    @Override  // unnamed.Converter
    public DataLoader build(ConverterRegistry context) {
        // Types 5 and 6 build Uri loaders for asset file descriptors and for input streams, with
        // wrapper mode 0; every other type builds a WebUrl-to-InputStream loader with mode 1.
        switch (this.type) {
            case 5:
                return new UriOrUrlLoaderWrapper(context.buildLoader(Uri.class, AssetFileDescriptor.class), 0);
            case 6:
                return new UriOrUrlLoaderWrapper(context.buildLoader(Uri.class, InputStream.class), 0);
            default:
                return new UriOrUrlLoaderWrapper(context.buildLoader(WebUrl.class, InputStream.class), 1);
        }
    }

    @Override
    public String toString() {
        // Only type 4 has a readable name.
        switch (this.type) {
            case 4:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    @Override  // unnamed.ResponseParser
    public Object parseAdResponse(String response) {
        // Type 9 takes the title from the og:title meta tag, between "(&#064;" and ")", and stops
        // at the tag's "/>". For content="Name (&#064;handle)" the title is "handle". Description
        // lookups fall back to the text searched so far when a marker is missing. Every other type
        // returns Unit.
        switch (this.type) {
            case 9:
                String title = StringExtensions.substringBefore(StringExtensions.substringAfter(StringExtensions.substringBefore(StringExtensions.substringAfter(response, "<meta property=\"og:title\"", ""), "/>", ""), "(&#064;", ""), ")", "");
                // For a page with <meta name="description" content="Hello" />, the text after
                // content= begins "Hello" and is cut before "/>", the first quote is dropped, and
                // the text before the next quote gives Hello.
                String description = StringExtensions.substringAfter(response, "<meta name=\"description\" content=", response);
                String description2 = StringExtensions.substringBefore(description, "/>", "");
                String description3 = StringExtensions.substringAfter(description2, "\"", description2);
                return new PageInfo(title, StringExtensions.substringBefore(description3, "\"", description3));
            default:
                return Unit.INSTANCE;
        }
    }

    @Override  // unnamed.MediaSourceInitializer
    public void initRetriever(MediaMetadataRetriever retriever, Object source) {
        // Type 13 expects source to be a ByteBuffer and every other type expects a
        // ParcelFileDescriptor; a source of the wrong kind throws ClassCastException.
        switch (this.type) {
            case 13:
                ByteBuffer buffer = (ByteBuffer) source;
                retriever.setDataSource(new ByteBufferDataSource(buffer));
                return;
            default:
                retriever.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                return;
        }
    }

    @Override  // unnamed.CodecAdapterFactory
    public CodecAdapter createAdapter(CodecConfiguration info) throws IOException {
        MediaCodec codec = null;
        try {
            codec = TimeoutPolicy.createCodec(info);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) info.surface;
            // flag 8 is only used without a surface on API 35 and newer
            int index = 8;
            // For example, with no surface, detached surfaces supported and SDK 34, the flag drops
            // to 0; with a surface it is 0 on any SDK.
            if (surface == null && ((CodecInfo) info.codecInfo).detachedSurfaceSupported) {
                int sdkInt = BuildInfo.sdkInt;
                if (sdkInt < 35) {
                    index = 0;
                }
            } else {
                index = 0;
            }
            codec.configure((MediaFormat) info.mediaFormat, surface, (MediaCrypto) info.crypto, index);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new SyncCodecAdapter(codec, (SyncCodecAdapter) info.linkedAdapter);
        }
        catch (IOException error) {
            if (codec != null) {
                codec.release();
            }
            throw error;
        }
        catch (RuntimeException error) {
            if (codec != null) {
                codec.release();
            }
            throw error;
        }
    }

    @Override  // unnamed.MediaSourceInitializer
    public void initExtractor(MediaExtractor extractor, Object source) throws IOException {
        switch (this.type) {
            case 13:
                ByteBuffer buffer = (ByteBuffer) source;
                extractor.setDataSource(new ByteBufferDataSource(buffer));
                return;
            default:
                extractor.setDataSource(((ParcelFileDescriptor) source).getFileDescriptor());
                return;
        }
    }

    @Override  // unnamed.SharingStrategy
    public Flow command(StateFlow upstream) {
        // Every type returns the same flow wrapper, with mode 5, around the upstream state.
        return new SourceFlow(upstream, 5);
    }

    @Override  // io.bidmachine.ExpirationListener
    public void onExpired(Object object) {
        BidToken token = (BidToken) object;
        SdkLogger.log("BidTokenManager", new BidTokenMessage(token, 1));
        io.bidmachine.p.c(token.getId());
        token.destroyAdRequest();
    }

    @Override  // unnamed.Loadable
    public void load() {
        // The outer lock lets only one thread compute the timestamp, while stateLock guards the
        // flag and the timestamp themselves. Once a call succeeds, later calls return at the first
        // check, so computeTimestamp runs again only if an earlier call threw before the flag was
        // set.
        synchronized (SdkFactory.lock) {
            synchronized (SdkFactory.stateLock) {
                if (SdkFactory.initialized) {
                    return;
                }
            }
            long timestamp = SdkFactory.computeTimestamp();
            synchronized (SdkFactory.stateLock) {
                SystemClock.elapsedRealtime();
                // The timestamp is stored before initialized is set, and both are written under
                // stateLock, so a reader holding that lock never sees the flag without the value.
                SdkFactory.timestamp = timestamp;
                SdkFactory.initialized = true;
            }
        }
    }

    /**
     * Cancelling does nothing because load finishes its work synchronously.
     */
    @Override  // unnamed.Loadable
    public void cancelLoad() {
    }
}
