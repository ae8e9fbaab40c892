/*
 * One class serves many callback and strategy interfaces, and kind picks the behaviour where the
 * methods differ. The only methods that branch on kind are close and toString. open and
 * getDataClass, and create and close, are matched pairs: open returns a FileInputStream and the
 * default branch of close shuts down the executor that create builds. Most listener methods do
 * nothing, and the disk cache stores nothing and never returns a file. The remaining methods
 * handle GIF encoding, list diffing, plugin setup and response header reading.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

public final class DownloadOptions implements ResourceOpener, SharedResourceFactory, ValueMapper, Action, ValuePredicate,
        ResourceEncoder, DiskCacheStore, ItemDiffCallback, ClientPlugin, LogSink, LoadListener, BitmapCallback,
        LifecycleListener, ActivityHook, HeaderReader, CompletionListener {
    // Selects which of the behaviours below this instance stands for.
    public final int kind;

    public DownloadOptions(int kind) {
        this.kind = kind;
    }

    /**
     * The timing values are in nanoseconds: 1000000000 is one second for the initial backoff and
     * 120000000000 is 120 seconds for the cap. Each policy gets its own Random.
     */
    public static BackoffPolicy newBackoffPolicy() {
        BackoffPolicy policy = new BackoffPolicy();
        policy.random = new Random();
        policy.maxBackoffNanos = 120000000000L;
        policy.multiplier = 1.6;
        policy.jitter = 0.2;
        policy.initialBackoffNanos = 1000000000L;
        return policy;
    }

    @Override
    public void onBitmapLoaded(ImageTarget target, Bitmap bitmap) {}

    @Override
    public Class getDataClass() {
        // Matches open, which returns a FileInputStream for the file.
        return InputStream.class;
    }

    @Override
    public Object apply(Object o) {
        return o;
    }

    @Override
    public void close(Object resource) {
        try {
            // Kind 17 treats the resource as an InputStream. Every other kind casts it to
            // ExecutorService, which pairs with create. A resource of the wrong type fails the
            // cast, and that failure is rethrown below.
            switch (kind) {
                case 17:
                    ((InputStream) resource).close();
                    return;
                default:
                    ((ExecutorService) (Executor) resource).shutdown();
                    return;
            }
        } catch (Throwable e) {
            // Exceptions, including the checked IOException from close, leave the method
            // undeclared through sneakyThrow. sneakyThrow throws on its own, so its return value
            // is never used; the throw keyword only lets the branch end without a return.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void onAttached(RequestHandle handle) {}

    @Override
    public void clear() {}

    @Override
    public Object create() {
        // Builds a new cached pool whose threads are named from a %d pattern. The default branch
        // of close is what shuts it down.
        return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
    }

    @Override
    public void onMessage(Object source, String message) {}

    @Override
    public Object readResponse(HttpURLConnection connection) {
        // Returns the connection's header map unchanged, keyed by header name with a list of
        // values for each.
        Map<String, List<String>> headerFields = connection.getHeaderFields();
        return headerFields;
    }

    @Override
    public void onError(Throwable e) {}

    @Override
    public int getEncodeStrategy(EncodeOptions options) {
        return 1;
    }

    @Override
    public PluginKey getKey() {
        return RequestPlugin.KEY;
    }

    @Override
    public boolean encode(Object resource, File file, EncodeOptions options) {
        // Unwraps the holder and writes a read-only view of the decoder's data buffer to the file,
        // so the buffer's own position is not moved. It returns true on success. On IOException it
        // logs at level 5 (Log.WARN) if the GifEncoder tag allows it, and returns false instead of
        // throwing.
        AnimatedImage image = (AnimatedImage) ((ResourceHolder) resource).get();
        try {
            ByteBufferFiles.writeToFile(image.state.frameLoader.decoder.data.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public void onDetached(RequestHandle handle) {}

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        DiffItem oldEntry = (ListEntry) oldItem;
        DiffItem newEntry = (ListEntry) newItem;
        // Items count as the same when their payload ids compare equal with ==. Both payloads must
        // be IdentifiedItem, or the cast throws.
        return ((IdentifiedItem) oldEntry.payload).getId() == ((IdentifiedItem) newEntry.payload).getId();
    }

    @Override
    public void onStateChanged(StateSnapshot snapshot) {}

    @Override
    public void onLoadFailed(Object source, Throwable e) {}

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        DiffItem oldEntry = (ListEntry) oldItem;
        DiffItem newEntry = (ListEntry) newItem;
        Object oldPayload = oldEntry.payload;
        IdentifiedItem oldIdentified = (IdentifiedItem) oldPayload;
        Object newPayload = newEntry.payload;
        IdentifiedItem newIdentified = (IdentifiedItem) newPayload;
        // Only the payload classes are compared, so two entries whose payloads share a class count
        // as having the same contents whatever their fields hold. The casts above still reject
        // payloads that are not IdentifiedItem.
        return oldPayload.getClass().equals(newPayload.getClass());
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void put(CacheKey key, CacheWriter writer) {}

    @Override
    public void onComplete() {}

    @Override
    public void onItemAttached(Object item, RequestHandle handle) {}

    @Override
    public Object prepare(Function1 block) {
        // Runs the configuration block on a new PluginConfig and then returns a new RequestPlugin.
        block.invoke(new PluginConfig(28));
        return new RequestPlugin();
    }

    @Override
    public void run() {}

    @Override
    public Object getChangePayload(Object oldItem, Object newItem) {
        DiffItem oldEntry = (ListEntry) oldItem;
        DiffItem newEntry = (ListEntry) newItem;
        // Each call returns a new empty list. The casts still require ListEntry items whose
        // payloads are IdentifiedItem.
        ArrayList list = new ArrayList<>();
        IdentifiedItem oldPayload = (IdentifiedItem) oldEntry.payload;
        IdentifiedItem newPayload = (IdentifiedItem) newEntry.payload;
        return list;
    }

    @Override
    public void onActivityReady(FragmentActivity activity) {}

    @Override
    public boolean test(Object o) {
        // Accepts every input, null included.
        return true;
    }

    @Override
    public String toString() {
        // Only kinds 19, 20 and 24 have their own labels; every other kind uses Object's default
        // string.
        switch (kind) {
            case 19:
                return "EmptyAction";
            case 20:
                return "IdentityFunction";
            case 24:
                return "grpc-default-executor";
            default:
                return super.toString();
        }
    }

    @Override
    public File get(CacheKey key) {
        // Every lookup misses and put stores nothing, so nothing is ever served from this disk
        // cache.
        return null;
    }

    @Override
    public void onFailure(Throwable e) {}

    @Override
    public void onDismissed() {}

    @Override
    public void install(Object plugin, ClientScope scope) {
        RequestPlugin requestPlugin = (RequestPlugin) plugin;
        // Hooks the plugin into the SEND phase of the scope's request pipeline, so it runs on
        // every request that passes through that phase.
        scope.requestPipeline.intercept(PipelinePhases.SEND, new PluginInterceptor(requestPlugin, scope, null, 3));
    }

    @Override
    public void onItemBound(Object item, RequestHandle handle) {}

    @Override
    public void onItemRecycled(Object item, RequestHandle handle) {}

    @Override
    public void debug(String message) {}

    @Override
    public void warn(String message) {}

    @Override
    public void accept(Object o) {}

    @Override
    public void error(String message) {}

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time. T is inferred as an
        // unchecked type at the call site, so a checked exception passes through without being
        // declared.
        throw (T) thrown;
    }
}
