/*
 * Media source factory that delegates to a cached inner factory chosen by the request's inferred
 * content type. Shared state lives in an AudioSessionHolder: the DRM manager, a synchronized
 * loader-state object, a source cache and the per-content-type factory map. createMediaSource may
 * rebuild the request with a normalized live configuration. It then may concatenate subtitle
 * sources and wrap the result in a clipping source. cancel and setDrmSessionManager fan out to
 * every cached inner factory.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ProxyMediaSourceFactory implements MediaSourceFactory {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Kept in step with the holder's copy by setDrmSessionManager and also consulted directly for
     * subtitle format support.
     */
    public DrmSessionManager drmSessionManager;
    public final AudioSessionHolder holder;

    /**
     * Wires the caller's loader state and the initial DRM manager into a new holder, with two
     * empty HashMaps as source cache and factory cache.
     */
    public ProxyMediaSourceFactory(Context context, SourceLoaderState sourceLoaderState) {
        PostInfoDao postInfoDao = new PostInfoDao(context, 7);
        drmSessionManager = new DrmSessionManager(28);

        AudioSessionHolder holder = new AudioSessionHolder();
        holder.drmSessionManager = drmSessionManager;
        holder.sourceLoaderState = sourceLoaderState;
        holder.sourceCache = new HashMap();
        holder.factories = new HashMap();
        this.holder = holder;

        // The freshly built dao is compared by reference with the holder's. When they differ, it
        // is installed and both caches are emptied, so no cached entry from an earlier dao
        // remains.
        if (postInfoDao != holder.postInfoDao) {
            holder.postInfoDao = postInfoDao;
            ((HashMap) holder.sourceCache).clear();
            ((HashMap) holder.factories).clear();
        }
    }

    /**
     * Reflectively calls the public constructor that takes FactoryDependencies. Any failure, such
     * as a missing constructor or an exception inside it, goes to
     * ThrowHelper.throwIllegalStateWithCause. The null return is reached only if that helper
     * returns.
     */
    public static MediaSourceFactory createFactory(Class clazz, FactoryDependencies dependencies) {
        try {
            return (MediaSourceFactory) clazz.getConstructor(FactoryDependencies.class).newInstance(dependencies);
        } catch (Exception e) {
            ThrowHelper.throwIllegalStateWithCause(e);
            return null;
        }
    }

    @Override
    public final void cancel() {
        AudioSessionHolder holder = this.holder;
        SourceLoaderState sourceLoaderState = (SourceLoaderState) holder.sourceLoaderState;
        // The released flag is written under the loader state's monitor, the same lock taken by
        // createMediaSource, setDrmSessionManager and awaitIdle.
        synchronized (sourceLoaderState) {
            sourceLoaderState.released = true;
        }
        // Cancellation then reaches every inner factory cached so far; factories created later are
        // not affected by this call.
        Iterator iterator = ((HashMap) holder.factories).values().iterator();
        while (iterator.hasNext()) {
            ((MediaSourceFactory) iterator.next()).cancel();
        }
    }

    @Override
    public final MediaSource2 createMediaSource(MediaRequest mediaRequest) {
        MediaRequest mediaRequest3;
        // getClass serves as a null check, so a request without a local configuration fails here
        // with NullPointerException.
        mediaRequest.localConfiguration.getClass();

        String scheme = mediaRequest.localConfiguration.uri.getScheme();
        if (scheme != null && scheme.equals("ssai")) {
            throw null;
        }

        boolean equals = Objects.equals(mediaRequest.localConfiguration.mimeType, "application/x-image-uri");
        LocalConfiguration localConfiguration = mediaRequest.localConfiguration;
        if (equals) {
            long durationUs = localConfiguration.durationUs;
            int type = AudioUtil.TYPE;
            throw null;
        }
        // The content type inferred from URI and mime type is the key for the factory cache below.
        int contentType = AudioUtil.inferContentType(localConfiguration.uri, localConfiguration.mimeType);
        // The value is Long.MIN_VALUE + 1. Only a duration different from it switches the shared
        // loader state to 1, under the state lock.
        if (mediaRequest.localConfiguration.durationUs != -9223372036854775807L) {
            SourceLoaderState sourceLoaderState = (SourceLoaderState) holder.sourceLoaderState;
            synchronized (sourceLoaderState) {
                sourceLoaderState.state = 1;
            }
        }

        MediaSourceFactory mediaSourceFactory;
        try {
            // lets the ClassNotFoundException handler below compile
            if (false) {
                throw new ClassNotFoundException();
            }
            AudioSessionHolder holder = this.holder;
            HashMap factories = (HashMap) holder.factories;
            // The int key is boxed to Integer both here and in put, so lookups and inserts use the
            // same key.
            mediaSourceFactory = (MediaSourceFactory) factories.get(contentType);
            if (mediaSourceFactory == null) {
                // A missing factory is created from the holder's supplier for this content type.
                // It receives the current DRM manager, is cancelled and awaited, then cached, so
                // each content type gets one instance reused by later requests.
                mediaSourceFactory = (MediaSourceFactory) holder.getFactorySupplier(contentType).get();
                mediaSourceFactory.setDrmSessionManager((DrmSessionManager) holder.drmSessionManager);
                mediaSourceFactory.cancel();
                mediaSourceFactory.awaitIdle();
                factories.put(contentType, mediaSourceFactory);
            }
        } catch (ClassNotFoundException e) {
            ThrowHelper.throwIllegalStateWithCause(e);
            return null;
        }
        LiveConfigBuilder liveBuilder = mediaRequest.liveConfiguration.toBuilder();
        LiveConfiguration originalLiveConfiguration = mediaRequest.liveConfiguration;
        if (originalLiveConfiguration.targetOffsetUs == -9223372036854775807L) {
            liveBuilder.targetOffsetUs = -9223372036854775807L;
        }
        if (originalLiveConfiguration.minPlaybackSpeed == -3.4028235E38f) {
            liveBuilder.minPlaybackSpeed = -3.4028235E38f;
        }
        if (originalLiveConfiguration.maxPlaybackSpeed == -3.4028235E38f) {
            liveBuilder.maxPlaybackSpeed = -3.4028235E38f;
        }
        if (originalLiveConfiguration.minOffsetUs == -9223372036854775807L) {
            liveBuilder.minOffsetUs = -9223372036854775807L;
        }
        if (originalLiveConfiguration.maxOffsetUs == -9223372036854775807L) {
            liveBuilder.maxOffsetUs = -9223372036854775807L;
        }
        // The rebuilt configuration is compared by equals with the original; only a difference
        // triggers building a new request.
        LiveConfiguration newConfig = new LiveConfiguration(liveBuilder);
        // The copy keeps mediaId (null becomes ""), the clip start position, metadata (null
        // becomes TextStyleConfig.DEFAULT), the key and the local fields, combined with the new
        // live configuration.
        if (!newConfig.equals(mediaRequest.liveConfiguration)) {
            new ErrorReporter(14);
            List streamKeys = Collections.EMPTY_LIST;
            ImmutableList subtitleConfigurations = ImmutableList.of();
            NoOpKey subscriptionNoOpKey = NoOpKey.INSTANCE;
            ClipConfiguration clipConfiguration = mediaRequest.clipConfiguration;
            ConfigBuilder configBuilder = new ConfigBuilder(0);
            configBuilder.startPositionUs = clipConfiguration.startPositionUs;
            String mediaId = mediaRequest.mediaId;
            TextStyleConfig metadata = mediaRequest.metadata;
            mediaRequest.liveConfiguration.toBuilder();
            NoOpKey key = mediaRequest.key;
            LocalConfiguration localConfig = mediaRequest.localConfiguration;
            Uri uri = null;
            String mimeType = null;
            // The sentinel duration is kept when there is no local configuration.
            long durationUs2 = -9223372036854775807L;
            if (localConfig != null) {
                mimeType = localConfig.mimeType;
                uri = localConfig.uri;
                streamKeys = localConfig.streamKeys;
                subtitleConfigurations = localConfig.subtitleConfigurations;
                new ErrorReporter(14);
                durationUs2 = localConfig.durationUs;
            }
            LiveConfigBuilder liveBuilder2 = newConfig.toBuilder();
            // A new local configuration is made only when a URI exists; its third argument is
            // always null.
            LocalConfiguration newLocalConfiguration = uri != null
                    ? new LocalConfiguration(uri, mimeType, null, streamKeys, subtitleConfigurations, durationUs2)
                    : null;
            mediaRequest3 =
                    new MediaRequest(
                            mediaId == null ? "" : mediaId,
                            new Launcher(configBuilder),
                            newLocalConfiguration,
                            new LiveConfiguration(liveBuilder2),
                            metadata == null ? TextStyleConfig.DEFAULT : metadata,
                            key);
        } else {
            mediaRequest3 = mediaRequest;
        }
        // The cached inner factory builds the actual source from the possibly rebuilt request.
        MediaSource2 mediaSource = mediaSourceFactory.createMediaSource(mediaRequest3);
        List subtitleConfigurations2 = mediaRequest3.localConfiguration.subtitleConfigurations;
        if (!subtitleConfigurations2.isEmpty()) {
            // The array has one slot per subtitle plus one, and slot 0 holds the main source; for
            // example, two subtitles give three slots.
            MediaSource2[] hls = new MediaSource2[subtitleConfigurations2.size() + 1];
            hls[0] = mediaSource;
            if (subtitleConfigurations2.size() > 0) {
                FormatBuilder formatBuilder = new FormatBuilder();
                ((SubtitleConfiguration) subtitleConfigurations2.get(0)).getClass();
                ArrayList emptyList = ListUtil.EMPTY_LIST;
                formatBuilder.sampleMimeType = null;
                ((SubtitleConfiguration) subtitleConfigurations2.get(0)).getClass();
                formatBuilder.selectionFlags = null;
                ((SubtitleConfiguration) subtitleConfigurations2.get(0)).getClass();
                formatBuilder.roleFlags = 0;
                ((SubtitleConfiguration) subtitleConfigurations2.get(0)).getClass();
                formatBuilder.auxiliaryFlags = 0;
                ((SubtitleConfiguration) subtitleConfigurations2.get(0)).getClass();
                formatBuilder.label = null;
                ((SubtitleConfiguration) subtitleConfigurations2.get(0)).getClass();
                formatBuilder.id = null;
                io.bidmachine.media3.common.b format = new io.bidmachine.media3.common.b(formatBuilder);
                // When the DRM manager supports the derived format, a copy is built with the cue
                // mime type, the original codecs and the manager's crypto type.
                if (drmSessionManager.supportsFormat(format)) {
                    FormatBuilder formatBuilder12 = format.a();
                    formatBuilder12.sampleMimeType = ListUtil.createSingleton("application/x-media3-cues");
                    formatBuilder12.codecs = format.n;
                    formatBuilder12.cryptoType = drmSessionManager.getCryptoType(format);
                    new io.bidmachine.media3.common.b(formatBuilder12);
                }
                ((SubtitleConfiguration) subtitleConfigurations2.get(0)).getClass();
                throw null;
            }
            mediaSource = new ConcatenatingMediaSource(hls);
        }
        ClipConfiguration clipConfiguration = mediaRequest3.clipConfiguration;
        long j = clipConfiguration.startPositionUs;
        // A start position of Long.MIN_VALUE leaves the source unclipped. Otherwise it is wrapped
        // in a ClippingMediaSource that starts there and allows dynamic clipping.
        if (j != Long.MIN_VALUE) {
            ClippingBuilder clippingBuilder = new ClippingBuilder(mediaSource);
            // Each check requires the builder to be unbuilt before a field is set. The built flag
            // is set last, so any later mutation would fail the check.
            SdkFactory.check(!clippingBuilder.built);
            long j2 = clipConfiguration.startPositionUs;
            SdkFactory.check(!clippingBuilder.built);
            clippingBuilder.startPositionUs = j2;
            SdkFactory.check(!clippingBuilder.built);
            clippingBuilder.allowDynamicClipping = true;
            SdkFactory.check(!clippingBuilder.built);
            SdkFactory.check(!clippingBuilder.built);
            clippingBuilder.built = true;
            mediaSource = new ClippingMediaSource(clippingBuilder);
        }
        mediaRequest3.localConfiguration.getClass();
        mediaRequest3.localConfiguration.getClass();
        return mediaSource;
    }

    /**
     * The manager is stored in this field, the holder, and the loader state under its lock, and
     * pushed to every cached factory. Factories created afterwards pick it up from the holder when
     * first cached.
     */
    @Override
    public final void setDrmSessionManager(DrmSessionManager drmSessionManager) {
        this.drmSessionManager = drmSessionManager;
        AudioSessionHolder holder = this.holder;
        holder.drmSessionManager = drmSessionManager;
        SourceLoaderState sourceLoaderState = (SourceLoaderState) holder.sourceLoaderState;
        synchronized (sourceLoaderState) {
            sourceLoaderState.drmSessionManager = drmSessionManager;
        }
        Iterator iterator = ((HashMap) holder.factories).values().iterator();
        while (iterator.hasNext()) {
            ((MediaSourceFactory) iterator.next()).setDrmSessionManager(drmSessionManager);
        }
    }

    @Override
    public final void awaitIdle() {
        // Returns once it can enter the monitor that cancel, createMediaSource and
        // setDrmSessionManager use for their state writes.
        SourceLoaderState sourceLoaderState = (SourceLoaderState) this.holder.sourceLoaderState;
        // only waits until the state lock is free
        synchronized (sourceLoaderState) {
        }
    }
}
