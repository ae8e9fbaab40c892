/*
 * Holds three untyped slots, first, second and third, whose meaning depends on the integer type
 * chosen by the constructor, and implements several unrelated interfaces by casting those slots to
 * whatever role each method expects. Constructors set the type and fill the slots. Only the image
 * probes and toString branch on type. In the image probes, 14 reads a ByteBuffer in first with a
 * pool in third, and any other type reads a rewindable file descriptor in third with a pool in
 * first. In toString, 3 prints a class chain linked through first. Every other method assumes its
 * matching constructor filled the slots. Ad callbacks forward to the object in second, and the
 * media methods treat first as a format and third as a track output.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.android.installreferrer.api.InstallReferrerClient;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.google.android.material.button.MaterialButton;
import com.google.common.base.Preconditions;

import io.bidmachine.InstallInfoProvider;
import io.bidmachine.TrackEventType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import kotlinx.coroutines.CoroutineScope;

public final class ResourceHolder2 implements KeyedProvider, Transformer2, ResultCallback, AdSessionListener, AdEventListener2, ImageSourceReader {
	public static final Object LOCK = new Object();
	// Selects which role this holder plays; the three slots below are interpreted accordingly.
	public final int type;
	public Object second;
	public Object third;
	public Object first;

	/**
	 * Builds a custom snackbar with duration value 30000 from an inflated layout and stores the
	 * action and dismiss callbacks in first and second, so the click listeners created with this
	 * holder can reach them. third keeps the snackbar handle. If the button, message or title view
	 * is absent, it reports the resource name of the first missing one.
	 */
	public ResourceHolder2(CoordinatorLayout layout, String title, String message, String actionText, Function0 onAction, Function0 onDismiss) {
		type = 10;
		// Forces a NullPointerException here if layout is null, before any inflation happens.
		layout.getClass();
		this.first = onAction;
		this.second = onDismiss;
		View view = LayoutInflater.from(layout.getContext()).inflate(2131559001, null, false);
		// missingId is updated just before each lookup, so the error at the end names exactly the
		// view whose lookup failed.
		int missingId = 2131362093;
		MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, 2131362093);
		if (button != null) {
			missingId = 2131363625;
			TextView messageView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363625);
			if (messageView != null) {
				missingId = 2131363638;
				AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363638);
				if (titleView != null) {
					ConstraintLayout root = (ConstraintLayout) view;
					root.getClass();
					SnackbarHandle snackbar = SnackbarFactory.make(root, layout, 30000);
					titleView.setText(title);
					// A null title hides the title view entirely (GONE) instead of showing an
					// empty line.
					titleView.setVisibility(title != null ? 0 : 8);
					messageView.setText(message);
					button.setText(actionText);
					// Variant 0 serves the action button and variant 1 serves a tap anywhere on
					// the root, so the two clicks can be told apart.
					button.setOnClickListener(new SnackbarClickListener(snackbar, this, 0));
					root.setOnClickListener(new SnackbarClickListener(snackbar, this, 1));
					third = snackbar;
					return;
				}
			}
		}
		// Reached only when a required child view is absent; the throw after it is never meant to
		// complete normally.
		ErrorUtils.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
		throw null;
	}

	private final void noOp() {}

	private final void noOpAlternate() {}

	/**
	 * For each closed-caption format in the first list, it asks the output for a track of type 3
	 * with a fresh id and emits a rebuilt format on it. It then stores the track output at the
	 * same index of the second array. The type-23 constructor sized that array from the same list,
	 * so the indexes always line up.
	 */
	public void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator) {
		TrackOutput[] outputs = (TrackOutput[]) this.second;
		for (int i = 0; i < outputs.length; i++) {
			idGenerator.generateNewId();
			idGenerator.checkInitialized();
			TrackOutput trackOutput = output.track(idGenerator.trackId, 3);
			io.bidmachine.media3.common.Format channelFormat = (io.bidmachine.media3.common.Format) ((List) first).get(i);
			String mimeType = channelFormat.sampleMimeType;
			// Only CEA-608 and CEA-708 caption types are accepted; any other MIME type is rejected
			// with its value in the message.
			CommonUtil.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
					"Invalid closed caption MIME type provided: " + mimeType);
			String formatId = channelFormat.id;
			// A channel without its own id falls back to the id the generator just produced for
			// this track.
			if (formatId == null) {
				idGenerator.checkInitialized();
				formatId = (String) idGenerator.formatId;
			}
			FormatBuilder builder = new FormatBuilder();
			builder.id = formatId;
			// The container is fixed to MPEG-TS, and only selection flags, language, accessibility
			// channel and initialization data are copied from the channel.
			builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
			builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
			builder.selectionFlags = channelFormat.selectionFlags;
			builder.language = channelFormat.language;
			builder.accessibilityChannel = channelFormat.accessibilityChannel;
			builder.initializationData = channelFormat.initializationData;
			FormatOutputs.emit(builder, trackOutput);
			outputs[i] = trackOutput;
		}
	}

	/**
	 * Keeps a one-line lookahead in third, so repeated calls without nextLine return true for the
	 * same line. Lines queued in the deque in second are served first and are not trimmed.
	 * Otherwise it reads from the reader in first, trims each line and skips blank ones. It
	 * returns false only at end of stream, with third left null. Example: reader lines "  a ", ""
	 * and "b" produce "a" and then "b".
	 */
	public boolean hasNextLine() throws IOException {
		ArrayDeque pending = (ArrayDeque) this.second;
		if ((String) third == null) {
			if (!pending.isEmpty()) {
				String line = (String) pending.poll();
				line.getClass();
				third = line;
				return true;
			}
			String trimmed;
			do {
				String line = ((BufferedReader) this.first).readLine();
				third = line;
				if (line == null) {
					return false;
				}
				trimmed = line.trim();
				third = trimmed;
			} while (trimmed.isEmpty());
		}
		return true;
	}

	/**
	 * Clearing the lookahead makes the next hasNextLine fetch a new line. When nothing is left, it
	 * hands off to IteratorErrors.noSuchElement.
	 */
	public String nextLine() throws IOException {
		if (hasNextLine()) {
			String line = (String) this.third;
			this.third = null;
			return line;
		}
		IteratorErrors.noSuchElement();
		return null;
	}

	/**
	 * Creates an HttpLoader from the string in first and the two maps in second and third. It then
	 * submits a fresh LoadTask on the default executor.
	 */
	public void startLoad() {
		HttpLoader loader = new HttpLoader((String) first, (HashMap) second, (HashMap) this.third, null, null);
		TaskExecutor defaultExecutor = HttpLoader.DEFAULT_EXECUTOR;
		TaskExecutor previousExecutor = loader.executor;
		LoadTask previousTask = loader.task;
		// If the new loader already carries a task and executor, that task is cancelled with
		// interruption before it is replaced.
		if (previousExecutor != null && previousTask != null) {
			((CancellableExecutor) previousExecutor).cancel(previousTask, true);
		}
		loader.task = null;
		loader.executor = defaultExecutor;
		LoadTask task = loader.task = new LoadTask(loader);
		try {
			defaultExecutor.execute(task);
			return;
		} catch (Throwable e) {
			String message;
			LoadError error = new LoadError((message = e.getMessage()) == null ? "Unknown error" : message, 0);
			LoadListener listener = loader.listener;
			if (listener != null) {
				Coroutines.launch((CoroutineScope) listener.scope, ((DispatcherProvider) listener.dispatchers).main(), null, new DispatchErrorBlock(listener, error, null, 16), 2);
			}
			return;
		}
	}

	/**
	 * Rejects an empty list and stores an unmodifiable copy, so later changes to the caller's list
	 * do not reach this holder.
	 */
	public void setAddresses(List addresses) {
		Preconditions.checkArgument(!addresses.isEmpty(), "addrs is empty");
		first = Collections.unmodifiableList(new ArrayList<>(addresses));
	}

	/**
	 * Writes the whole remaining payload as one sample on the track in third. The sample is
	 * stamped with the adjuster's last timestamp plus its offset, or with the first sample
	 * timestamp if nothing has been adjusted yet. Example: last unadjusted 1000 and offset 500
	 * give 1500. init must have stored the adjuster first.
	 */
	@Override
	public void consume(PayloadBuffer data) {
		CommonUtil.checkStateNotNull((TimestampAdjuster) this.second);
		int sdkInt = MediaUtil.SDK_INT;
		TimestampAdjuster adjuster = (TimestampAdjuster) this.second;
		long timestampUs;
		// Both adjuster reads are taken under the adjuster's own monitor so they see consistent
		// values.
		synchronized (adjuster) {
			long lastTimestampUs = adjuster.lastUnadjustedTimestampUs;
			timestampUs = lastTimestampUs != -9223372036854775807L ? lastTimestampUs + adjuster.timestampOffsetUs : adjuster.getFirstSampleTimestampUs();
		}
		TimestampAdjuster sameAdjuster = (TimestampAdjuster) this.second;
		long offsetUs;
		synchronized (sameAdjuster) {
			offsetUs = sameAdjuster.timestampOffsetUs;
		}
		// When either the timestamp or the offset is still the unset sentinel, the payload is
		// dropped and no sample is written.
		if (timestampUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
			io.bidmachine.media3.common.Format format = (io.bidmachine.media3.common.Format) this.first;
			// If the offset has changed since the format in first was emitted, an updated format
			// carrying the new subsample offset is stored and re-emitted before the sample.
			if (offsetUs != format.subsampleOffsetUs) {
				FormatBuilder builder = format.buildUpon();
				builder.subsampleOffsetUs = offsetUs;
				io.bidmachine.media3.common.Format updated = new io.bidmachine.media3.common.Format(builder);
				this.first = updated;
				((TrackOutput) third).format(updated);
			}
			int size = data.bytesLeft();
			((TrackOutput) third).sampleData(data, size, 0);
			((TrackOutput) third).sampleMetadata(timestampUs, 1, size, 0, null);
		}
	}

	@Override
	public void onAdExpired(AdSession session, AdError error) {
		((AdCallbackBridge) (AdStateCallback) second).onExpired();
	}

	@Override
	public void init(TimestampAdjuster adjuster, ExtractorOutput output, TrackIdGenerator idGenerator) {
		this.second = adjuster;
		idGenerator.generateNewId();
		idGenerator.checkInitialized();
		TrackOutput trackOutput = output.track(idGenerator.trackId, 5);
		third = trackOutput;
		trackOutput.format((io.bidmachine.media3.common.Format) first);
	}

	@Override
	public boolean hasMarker() throws IOException {
		int currentType = type;
		boolean found = false;
		switch (currentType) {
			case 14:
				{
					ArrayList parsers = (ArrayList) this.second;
					ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.first);
					BufferPool pool = (BufferPool) this.third;
					if (buffer != null) {
						int size = parsers.size();
						for (int i = 0; i < size; i++) {
							ImageTypeParser parser = (ImageTypeParser) parsers.get(i);
							boolean matched;
							try {
								matched = parser.hasMarkerInBuffer(buffer, pool);
							} finally {
								((Buffer) buffer).position(0);
							}
							if (matched) {
								return true;
							}
						}
						return found;
					}
					return found;
				}
			default:
				{
					ArrayList parsers = (ArrayList) this.second;
					com.bumptech.glide.load.data.ParcelFileDescriptorRewinder rewinder = (com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.third;
					BufferPool pool = (BufferPool) this.first;
					int size = parsers.size();
					int i = 0;
					while (true) {
						if (i < size) {
							ImageTypeParser parser = (ImageTypeParser) parsers.get(i);
							PooledInputStream stream = null;
							boolean matched;
							try {
								stream = new PooledInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
								matched = parser.hasMarkerInStream(stream, pool);
							} catch (Throwable t) {
								if (stream != null) {
									stream.release();
								}
								rewinder.rewindAndGet();
								throw t;
							}
							stream.release();
							rewinder.rewindAndGet();
							if (!matched) {
								i++;
								continue;
							}
							found = true;
						}
						return found;
					}
				}
		}
	}

	@Override
	public void onFailure(Object result) {
		SdkError error = (SdkError) result;
		SdkError reported = error == null ? SdkError.withMessage("Failed to track URL") : error;
		io.bidmachine.n.e((List) first, (TrackingContext) second, ((TrackEventType) third).getActionValue(), reported);
	}

	@Override
	public void onAdClosed(AdSession session) {
		AdStateCallback callback = (AdStateCallback) this.second;
		session.getClass();
		if (session.shown.get()) {
			ScheduledJob job = (ScheduledJob) this.third;
			if (job != null) {
				AndroidUtil.runOnUi(new JobCanceller(job, 1));
			}
			if (session.rewarded.get()) {
				((RewardedCallbackBridge) callback).onFinished();
			}
		}
		((RewardedCallbackBridge) callback).onClosed();
	}

	@Override
	public void stopGrowingBuffers() {
		int currentType = type;
	}

	@Override
	public ValidationAttributeKey getKey() {
		return (ValidationAttributeKey) third;
	}

	@Override
	public int getImageOrientation() throws IOException {
		int currentType = type;
		int i = 0;
		int orientation = -1;
		switch (currentType) {
			case 14:
				{
					ArrayList parsers = (ArrayList) this.second;
					ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.first);
					BufferPool pool = (BufferPool) this.third;
					if (buffer != null) {
						int size = parsers.size();
						for (int index = 0; index < size; index++) {
							ImageTypeParser parser = (ImageTypeParser) parsers.get(index);
							int result;
							try {
								result = parser.orientationFromBuffer(buffer, pool);
							} finally {
								((Buffer) buffer).position(0);
							}
							if (result != -1) {
								return result;
							}
						}
						return orientation;
					}
					return orientation;
				}
			default:
				{
					ArrayList parsers = (ArrayList) this.second;
					com.bumptech.glide.load.data.ParcelFileDescriptorRewinder rewinder = (com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.third;
					BufferPool pool = (BufferPool) this.first;
					int size = parsers.size();
					while (true) {
						if (i < size) {
							ImageTypeParser parser = (ImageTypeParser) parsers.get(i);
							PooledInputStream stream = null;
							int result;
							try {
								stream = new PooledInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
								result = parser.orientationFromStream(stream, pool);
							} catch (Throwable t) {
								if (stream != null) {
									stream.release();
								}
								rewinder.rewindAndGet();
								throw t;
							}
							stream.release();
							rewinder.rewindAndGet();
							if (result == -1) {
								i++;
								continue;
							}
							orientation = result;
						}
						return orientation;
					}
				}
		}
	}

	@Override
	public void onLinkClicked(AdSession session, String url, ClickResultCallback resultCallback) {
		url.getClass();
		((AdStateCallback) second).onAdClicked();
		Context context = (Context) this.first;
		ClickOutcomeHandler handler = new ClickOutcomeHandler(resultCallback, 1);
		LinkOpener opener = LinkOpeners.browserOpener;
		opener.getClass();
		opener.open(context, UriUtil.toUri(url), handler);
	}

	@Override
	public void onAdLoadFailed(AdSession session, AdError error) {
		AdStateCallback callback = (AdStateCallback) this.second;
		SdkError sdkError = ErrorMapper.toSdkError(error);
		((AdCallbackBridge) callback).adCallback.processLoadFail(sdkError);
	}

	@Override
	public void onAdShowFailed(AdSession session, AdError error) {
		AdStateCallback callback = (AdStateCallback) this.second;
		SdkError sdkError = ErrorMapper.toSdkError(error);
		((AdCallbackBridge) callback).adCallback.processShowFail(sdkError);
	}

	@Override
	public void onEvent(AdSession session, String event) {
		event.getClass();
	}

	@Override
	public void onPresentScreen(AdSession session, ScreenRequest request) {
		WeakReference activityRef = ScreenPresenter.activityRef;
		AdHost host = session.host;
		Context context;
		if (host == null) {
			context = null;
		} else {
			context = host.getActivityContext();
			if (context == null) {
				context = host.getContext();
			}
		}
		Context resolved = AndroidUtil.resolveContext(context == null ? (Context) this.first : context, null);
		resolved.getClass();
		Screens.show(resolved, request);
	}

	@Override
	public Bitmap decodeBitmap(BitmapFactory.Options options) {
		switch (type) {
			case 14:
				{
					ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) first);
					return BitmapDecoders.decodeStream(new BufferInputStream(buffer), options, this);
				}
			default:
				return BitmapDecoders.decodeFileDescriptor(((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) third).rewindAndGet().getFileDescriptor(), options, this);
		}
	}

	@Override
	public void onLinkRequested(AdSession session, String url, ClickResultCallback resultCallback) {
		url.getClass();
		LinkOpeners.openDeepLink((Context) this.first, url, new ClickCallbackAdapter((AdStateCallback) second, resultCallback));
	}

	@Override
	public void onSuccess(Object o) {
		String s = (String) o;
	}

	@Override
	public void onExternalLinkClicked(AdSession session, String url, ClickResultCallback resultCallback) {
		url.getClass();
		((AdStateCallback) second).onAdClicked();
		Context context = (Context) this.first;
		ClickOutcomeListener listener = new ClickOutcomeListener(resultCallback, 1);
		LinkOpener opener = LinkOpeners.storeOpener;
		opener.getClass();
		opener.open(context, UriUtil.toUri(url), listener);
	}

	@Override
	public void onAdShown(AdSession session) {
		((AdCallbackBridge) (AdStateCallback) second).onShown();
	}

	@Override
	public Object prepare(Function1 block) {
		Object config = ((Function0) first).invoke();
		block.invoke(config);
		return new ClientPlugin((ValidationAttributeKey) third, config, (Function1) second);
	}

	@Override
	public ResourceRef transcode(ResourceRef resource, TranscodeOptions options) {
		Drawable drawable = (Drawable) resource.get();
		if (drawable instanceof BitmapDrawable) {
			BitmapTranscoder bitmapTranscoder = (BitmapTranscoder) this.second;
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			return bitmapTranscoder.transcode(BitmapResources.obtain((BitmapPool) first, bitmap), options);
		}
		if (drawable instanceof AnimatedDrawable) {
			return ((AnimatedTranscoder) third).transcode(resource, options);
		}
		return null;
	}

	@Override
	public void onAdImpression(AdSession session) {
		((RewardedCallbackBridge) (AdStateCallback) second).onImpression();
	}

	@Override
	public String toString() {
		ResourceHolder2 frame = this;
		switch (type) {
			case 3:
				{
					StringBuilder builder = new StringBuilder("[ClassStack (self-refs: ");
					ArrayList selfRefs = (ArrayList) this.third;
					builder.append(selfRefs == null ? "0" : String.valueOf(selfRefs.size()));
					builder.append(')');
					for (; frame != null; frame = (ResourceHolder2) frame.first) {
						builder.append(' ');
						builder.append(((Class) frame.second).getName());
					}
					return builder.append(']').toString();
				}
			default:
				return super.toString();
		}
	}

	@Override
	public ImageHeaderParser$ImageType getImageType() throws IOException {
		switch (type) {
			case 14:
				return CommonUtil.imageTypeOf((ArrayList) this.second, ByteBufferUtil.rewind((ByteBuffer) this.first));
			default:
				{
					ArrayList parsers = (ArrayList) this.second;
					com.bumptech.glide.load.data.ParcelFileDescriptorRewinder rewinder = (com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.third;
					BufferPool pool = (BufferPool) this.first;
					int size = parsers.size();
					int i = 0;
					while (true) {
						ImageHeaderParser$ImageType imageType;
						if (i >= size) {
							imageType = ImageHeaderParser$ImageType.UNKNOWN;
							return imageType;
						}
						ImageTypeParser parser = (ImageTypeParser) parsers.get(i);
						PooledInputStream stream = null;
						try {
							stream = new PooledInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
							imageType = parser.typeFromStream(stream);
						} catch (Throwable t) {
							if (stream != null) {
								stream.release();
							}
							rewinder.rewindAndGet();
							throw t;
						}
						stream.release();
						rewinder.rewindAndGet();
						if (imageType != ImageHeaderParser$ImageType.UNKNOWN) {
							return imageType;
						}
						i++;
					}
				}
		}
	}

	/**
	 * Treats the map in third as a multimap whose values are either single entries or lists. The
	 * first value for a key is stored bare, a second one turns the entry into a LinkedList, and
	 * later values are appended. Example: adding 1, 2 and 3 under "k" stores 1, then [1, 2], then
	 * [1, 2, 3].
	 */
	public void addValue(Integer value, String key) {
		HashMap values = (HashMap) this.third;
		Object existing = values.get(key);
		if (existing == null) {
			values.put(key, value);
			return;
		}
		if (existing instanceof List) {
			((List) existing).add(value);
			return;
		}
		LinkedList list = new LinkedList<>();
		list.add(existing);
		list.add(value);
		values.put(key, list);
	}

	/**
	 * With no open group in third, the item goes to the top-level collection in second. Otherwise
	 * it is added to the items of the group that ListUtil.fromEnd(1, groups) selects.
	 */
	public void addToCurrentGroup(Object item) {
		ArrayList groups = (ArrayList) this.third;
		if (groups.isEmpty()) {
			((Collection) second).add(item);
			return;
		}
		((Group) ListUtil.fromEnd(1, groups)).items.add(item);
	}

	@Override
	public void install(Object plugin, ClientScope scope) {
		ClientPlugin clientPlugin = (ClientPlugin) plugin;
		clientPlugin.getClass();
		PluginBuilder builder = new PluginBuilder(clientPlugin.key, scope, clientPlugin.config);
		clientPlugin.body.invoke(builder);
		clientPlugin.onClose = builder.onClose;
		for (HookHandler hookHandler : (ArrayList<HookHandler>) builder.hooks) {
			hookHandler.getClass();
			hookHandler.hook.install(scope, hookHandler.handler);
		}
	}

	/**
	 * Keeps the options in third as rows of key and value. An equal existing key has its row
	 * replaced in place. A new key grows the array by one row and goes last. Example: two rows
	 * plus a new key give length 3 with the new pair at index 2.
	 */
	public void putOption(OptionKey key, OptionValue value) {
		Preconditions.checkNotNull(key, "key");
		Preconditions.checkNotNull(value, "value");
		int index = 0;
		while (true) {
			Object[][] options = (Object[][]) this.third;
			if (index >= options.length) {
				index = -1;
				break;
			}
			if (key.equals(options[index][0])) {
				break;
			}
			index++;
		}
		if (index == -1) {
			Class<Object> componentType = Object.class;
			int newLength = ((Object[][]) this.third).length + 1;
			// Builds an array of (n+1) rows by 2 columns. The copy moves the existing row
			// references, and the new last row is then overwritten with the new pair.
			int[] dimensions = new int[2];
			dimensions[1] = 2;
			dimensions[0] = newLength;
			Object[][] grown = (Object[][]) Array.newInstance(componentType, dimensions);
			Object[][] options = (Object[][]) this.third;
			System.arraycopy(options, 0, grown, 0, options.length);
			this.third = grown;
			index = grown.length - 1;
		}
		((Object[][]) this.third)[index] = new Object[]{key, value};
	}

	/**
	 * Interleaves the literal pieces in first with substitutions chosen by the identifier codes in
	 * second. There is one more piece than codes. Code 1 inserts the representation id as is.
	 * Codes 2, 3 and 4 format the segment number, bandwidth or time with the format string in
	 * third at the same index, using Locale.US. Other codes insert nothing. Example: pieces "seg-"
	 * and ".m4s", code 2 and format "%05d" with segment 7 give "seg-00007.m4s".
	 */
	public String buildUrl(String representationId, long segmentNumber, int bandwidth, long time) {
		ArrayList formats = (ArrayList) this.third;
		ArrayList identifiers = (ArrayList) this.second;
		StringBuilder builder = new StringBuilder();
		int index = 0;
		while (true) {
			int size = identifiers.size();
			ArrayList urlPieces = (ArrayList) this.first;
			if (index >= size) {
				return builder.append((String) urlPieces.get(identifiers.size())).toString();
			}
			builder.append((String) urlPieces.get(index));
			if (((Integer) identifiers.get(index)).intValue() == 1) {
				builder.append(representationId);
			} else if (((Integer) identifiers.get(index)).intValue() == 2) {
				builder.append(String.format(Locale.US, (String) formats.get(index), Long.valueOf(segmentNumber)));
			} else if (((Integer) identifiers.get(index)).intValue() == 3) {
				builder.append(String.format(Locale.US, (String) formats.get(index), Integer.valueOf(bandwidth)));
			} else if (((Integer) identifiers.get(index)).intValue() == 4) {
				builder.append(String.format(Locale.US, (String) formats.get(index), Long.valueOf(time)));
			}
			index++;
		}
	}

	/**
	 * General constructor: the caller picks the type and must fill the slots in the layout the
	 * matching methods expect.
	 */
	public ResourceHolder2(Object firstValue, Object secondValue, Object thirdValue, int type) {
		this.type = type;
		first = firstValue;
		second = secondValue;
		third = thirdValue;
	}

	/**
	 * Keeps the application context rather than the given one, so the holder does not hold a
	 * shorter-lived context. The install-referrer client is built from that context.
	 */
	public ResourceHolder2(InstallInfoProvider installInfoProvider, Context context) {
		type = 16;
		this.third = installInfoProvider;
		Context applicationContext = context.getApplicationContext();
		applicationContext.getClass();
		this.first = applicationContext;
		InstallReferrerClient client = InstallReferrerClient.newBuilder(applicationContext).build();
		client.getClass();
		second = client;
	}

	/**
	 * Type 21 only builds an MPEG-TS format with the given sample type, for init and consume. Any
	 * other type stores the string with two empty maps, which is the layout startLoad reads.
	 */
	public ResourceHolder2(String value, int type) {
		this.type = type;
		switch (type) {
			case 21:
				{
					FormatBuilder builder = new FormatBuilder();
					builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
					builder.sampleMimeType = MimeTypeUtil.normalize(value);
					this.first = new io.bidmachine.media3.common.Format(builder);
					return;
				}
			default:
				this.first = value;
				second = new HashMap<>();
				third = new HashMap<>();
				return;
		}
	}

	public ResourceHolder2(int type) {
		this.type = type;
	}

	/**
	 * Type 24 stores the factory in first, the state holder in second and the empty coroutine
	 * context in third.
	 */
	public ResourceHolder2(StateHolder holder, Function0 factory) {
		type = 24;
		AppDispatcher defaultDispatcher = AppDispatchers.DEFAULT;
		EmptyContext context = EmptyContext.INSTANCE;
		context.getClass();
		this.second = holder;
		this.first = factory;
		third = context;
	}

	/**
	 * Type 23 prepares caption tracks: an output array sized to the list, plus a lazily
	 * initialized value in third. Other types keep the rule list in third and build parallel
	 * lists. first holds a matcher over each rule's patterns and second holds an action created
	 * from each rule's factory, so index i in both refers to rule i.
	 */
	public ResourceHolder2(List list, int type) {
		this.type = type;
		switch (type) {
			case 23:
				this.first = list;
				second = new TrackOutput[list.size()];
				third = new LazyValue(new LazyTracksInitializer(this, 10));
				return;
			default:
				third = list;
				this.first = new ArrayList<>(list.size());
				second = new ArrayList<>(list.size());
				for (int index = 0; index < list.size(); index++) {
					ArrayList matchers = (ArrayList) this.first;
					PatternSource source = ((RuleEntry) list.get(index)).source;
					matchers.add(new PatternMatcher((List) source.patterns));
					ActionFactory factory = ((RuleEntry) list.get(index)).factory;
					((ArrayList) second).add(factory.create());
				}
				return;
		}
	}

	/**
	 * One frame of a class chain; toString walks these frames through first.
	 */
	public ResourceHolder2(ResourceHolder2 parent, Class clazz) {
		type = 3;
		this.first = parent;
		this.second = clazz;
	}

	/**
	 * A non-empty folder without a trailing slash gets one, so file names can be appended
	 * directly; for example, "images" becomes "images/". A null or empty folder is kept unchanged.
	 * A context is kept only when the callback is a View.
	 */
	public ResourceHolder2(Drawable.Callback callback, String imagesFolder, Map assets) {
		type = 1;
		if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
			this.second = imagesFolder.concat("/");
		} else {
			this.second = imagesFolder;
		}
		this.third = assets;
		if (!(callback instanceof View)) {
			first = null;
		} else {
			first = ((View) callback).getContext().getApplicationContext();
		}
	}

	/**
	 * Builds the plugin key from the name and the ClientPlugin type. If building the parameterized
	 * type fails, the key is made with only the class.
	 */
	public ResourceHolder2(String name, Function0 createConfig, Function1 body) {
		type = 0;
		createConfig.getClass();
		this.first = createConfig;
		this.second = body;
		ReflectionFactorySupport factory = ReflectionSupport.FACTORY;
		KClass pluginClass = factory.getOrCreateKotlinClass(ClientPlugin.class);
		KType pluginType = null;
		try {
			KTypeProjection.Companion companion = KTypeProjection.Companion;
			KTypeParameter parameter = factory.typeParameter(factory.getOrCreateKotlinClass(ResourceHolder2.class), "PluginConfigT",
					KVariance.INVARIANT, false);
			factory.setUpperBounds(parameter, Collections.singletonList(ReflectionSupport.typeOf(Object.class)));
			pluginType = ReflectionSupport.typeOfWithArgument(ClientPlugin.class, companion.invariant(factory.typeOf(parameter, Collections.EMPTY_LIST, false)));
		} catch (Throwable e) {
			// The reified type is optional; the key works without it.
		}
		TypedRequest typeInfo = new TypedRequest(pluginClass, pluginType);
		this.third = new ValidationAttributeKey(name, typeInfo);
	}

	/**
	 * The chain is the given stages followed by a silence-skipping stage and a speed and pitch
	 * stage at unity. Example: two stages give a chain of four, with silence at index 2 and speed
	 * at index 3. second and third keep direct references to the two added stages.
	 */
	public ResourceHolder2(AudioStage[] stages) {
		type = 6;
		SilenceSkippingStage silenceStage = new SilenceSkippingStage();
		silenceStage.state = 0;
		silenceStage.maybeSilenceBufferSize = 0;
		silenceStage.paddingSize = 0;
		silenceStage.paddingBuffer = silenceStage.maybeSilenceBuffer = MediaUtil.EMPTY_BYTE_ARRAY;
		SpeedPitchStage speedStage = new SpeedPitchStage();
		speedStage.speed = 1.0F;
		speedStage.pitch = 1.0F;
		AudioStageFormat notSet = AudioStageFormat.NOT_SET;
		speedStage.pendingInputFormat = notSet;
		speedStage.pendingOutputFormat = notSet;
		speedStage.inputFormat = notSet;
		speedStage.outputFormat = notSet;
		ByteBuffer emptyBuffer = AudioStage.EMPTY_BUFFER;
		speedStage.buffer = emptyBuffer;
		speedStage.shortBuffer = emptyBuffer.asShortBuffer();
		speedStage.outputBuffer = emptyBuffer;
		AudioStage[] chain = new AudioStage[stages.length + 2];
		first = chain;
		System.arraycopy(stages, 0, chain, 0, stages.length);
		second = silenceStage;
		this.third = speedStage;
		chain[stages.length] = silenceStage;
		chain[stages.length + 1] = speedStage;
	}

	/**
	 * The cached value's provider holds a reference back to this holder.
	 */
	public ResourceHolder2() {
		type = 12;
		SelfReferenceProvider provider = new SelfReferenceProvider(this, 0);
		second = new CachedValue(provider);
	}

	/**
	 * The rewinder wraps the descriptor so each image probe can restart at offset 0. The pool must
	 * not be null.
	 */
	public ResourceHolder2(ParcelFileDescriptor descriptor, ArrayList parsers, BufferPool pool) {
		type = 15;
		Guards.checkNotNull(pool, "Argument must not be null");
		this.first = pool;
		this.second = parsers;
		third = new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder(descriptor);
	}

	/**
	 * Type 11 pairs the registry in first with an empty list in second and an empty map in third.
	 */
	public ResourceHolder2(ComponentRegistry registry) {
		type = 11;
		second = new ArrayList<>();
		third = new HashMap<>();
		this.first = registry;
	}

	/**
	 * Type 4 keeps the element class in first, the items in second and a new empty list in third.
	 */
	public ResourceHolder2(Collection items, Class elementType) {
		type = 4;
		third = new ArrayList<>();
		this.first = elementType;
		this.second = items;
	}

	/**
	 * Type 7 keeps the name in first, the files in second and the cache directory in third.
	 */
	public ResourceHolder2(CacheDirectory cache, String name, File[] files) {
		type = 7;
		this.third = cache;
		this.first = name;
		this.second = files;
	}

	/**
	 * Type 13 is the line-reader layout used by hasNextLine and nextLine. third starts null,
	 * meaning no lookahead yet.
	 */
	public ResourceHolder2(ArrayDeque pendingLines, BufferedReader reader) {
		type = 13;
		this.second = pendingLines;
		this.first = reader;
	}
}
