/*
 * Packs many unrelated deferred calls into one Function0 so a single class can serve as each of
 * them. The constructor stores a case index and two objects, `target` and `argument`. Each
 * invoke() switches on the index, casts both objects to the types that case expects and then acts.
 * Most cases forward the pair to a static helper in Compose, WorkManager, Paging, DataStore or an
 * ad SDK. The rest run small inline routines: loading download info, launching view-model
 * coroutines, building enum and JSON-name tables, and extracting a URL path.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.NextFrameEndCallbackQueue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import androidx.datastore.DataStoreSingletonDelegate;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.DataSource;
import androidx.paging.LoadStates;
import androidx.paging.PagingData;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.utils.CancelWorkRunnable;
import androidx.work.impl.utils.StatusRunnable;

import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.Ao;
import com.mobilefuse.sdk.MobileFuseBannerAd;
import com.mobilefuse.sdk.MobileFuseInterstitialAd;
import com.mobilefuse.sdk.MobileFuseOmniAd;
import com.mobilefuse.sdk.MobileFuseRewardedAd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonException;

import ru.melronia.threads.downloader.core.domain.entity.download.DownloadInfo;
import ru.melronia.threads.downloader.screens.view.timer.TimerTextView;

/**
 * Each instance is fixed to one case at construction, and invoke() can be called repeatedly with
 * the same stored pair.
 */
public final class ActionDispatcher3 implements Function0 {
    /**
     * Selects the branch in invoke(). Numbers 0 to 28 each have their own case, and every other
     * value, including negatives, falls to the default case.
     */
    public final int index;
    /**
     * Cast inside invoke() to whatever the chosen case needs. A mismatched type throws
     * ClassCastException only when invoke() runs, not at construction.
     */
    public final Object target;
    public final Object argument;

    public ActionDispatcher3(int index, Object obj, Object obj2) {
        this.index = index;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Cases that only cause side effects return Unit.INSTANCE. The others return the helper's
     * result or the value they build.
     */
    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return Ao.a((View) obj2, (com.inmobi.media.zo) obj);
            case 1:
                return CancelWorkRunnable.c((WorkManagerImpl) obj2, (UUID) obj);
            case 2:
                return CompositionErrorContextImpl.a((CompositionErrorContextImpl) obj2, obj);
            case 3:
                return DataSource.Factory.c((CoroutineDispatcher) obj2, (DataSource.Factory) obj);
            case 4:
                return DataStoreSingletonDelegate.a((DataStoreSingletonDelegate) obj2, (Context) obj);
            case 5:
                // Prefers the DownloadInfo already held as target. Only when it is null does the
                // delegate's persisted copy get read.
                DownloadInfo downloadInfo = (DownloadInfo) obj2;
                DownloadMediaWorkerDelegate downloadMediaWorkerDelegate = (DownloadMediaWorkerDelegate) obj;
                if (downloadInfo == null) {
                    // Reads the JSON stored under the delegate's storage key with the
                    // "KEY_DOWNLOAD_INFO" field. The getClass() calls throw NullPointerException
                    // if the store, the key or the stored text is null.
                    DownloadStore downloadStore = (DownloadStore) downloadMediaWorkerDelegate.getComponent().downloadStore.getValue();
                    String storageKey = downloadMediaWorkerDelegate.getStorageKey();
                    downloadStore.getClass();
                    storageKey.getClass();
                    String json = downloadStore.read(storageKey, "KEY_DOWNLOAD_INFO");
                    json.getClass();
                    JsonMapper jsonMapper = new JsonMapper();
                    // A new mapper is built on every fallback read, and FAIL_ON_UNKNOWN_PROPERTIES
                    // is passed to applyFeature before the read.
                    jsonMapper.applyFeature(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
                    return (DownloadInfo) jsonMapper.readValue(DownloadInfo.class, json);
                }
                return downloadInfo;
            case 6:
                ((ItemCallback) obj2).invoke(((ViewHolder) obj).getItem());
                return unit;
            case 7:
                DownloadsFragment downloadsFragment = (DownloadsFragment) obj2;
                PostSource postSource = (PostSource) obj;
                ColumnMapper kProperty0 = DownloadsFragment.bindingFactory;
                MediaRepository mediaRepository = downloadsFragment.getViewModel2();
                mediaRepository.getClass();
                // Starts the work in the view-model scope, so it is cancelled with the view model.
                // The tag 8 picks the CoroutineTaskRunner behaviour for this post source.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mediaRepository), null, null, new CoroutineTaskRunner(mediaRepository, postSource, null, 8), 3);
                return unit;
            case 8:
                EnumSerializerData enumData = (EnumSerializerData) obj2;
                String serialName = (String) obj;
                // Reuses a descriptor already cached on enumData. Otherwise it builds one named by
                // the serial name, with one element per enum constant in declaration order.
                EnumDescriptor enumDescriptor = (EnumDescriptor) enumData.descriptor;
                if (enumDescriptor == null) {
                    Enum[] enumValues = (Enum[]) enumData.values;
                    EnumDescriptor createdDescriptor = new EnumDescriptor(serialName, enumValues.length);
                    for (Enum enumValue : enumValues) {
                        // Each element is named by the constant's name() and added with a false
                        // flag. For example, an enum {A, B} gives elements "A" and "B". The built
                        // descriptor is returned but not stored back into enumData.
                        createdDescriptor.addElement(enumValue.name(), false);
                    }
                    return createdDescriptor;
                }
                return enumDescriptor;
            case 9:
                View view = (FrameLayout) obj2;
                View view_close = (ImageButton) obj;
                view.setBackgroundColor(-65536);
                // A visibility of 0 is View.VISIBLE, which shows the close button after the
                // container's background changes.
                view_close.setVisibility(0);
                return unit;
            case 10:
                return GapComposer.c((GapComposer) obj2, (MovableContentStateReference) obj);
            case 11:
                return InMobiBanner.a((InMobiBanner) obj2, (byte[]) obj);
            case 12:
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj2;
                JsonCodec jsonCodec = (JsonCodec) obj;
                // Builds a map from each alternative JSON name to the index of the element that
                // declares it. LinkedHashMap keeps the names in declaration order.
                Map nameIndexes = new LinkedHashMap();
                JsonConfiguration configuration = jsonCodec.configuration;
                JsonNamesSupport.checkDescriptor(jsonCodec, serialDescriptor);
                int elementsCount = serialDescriptor.getElementsCount();
                for (int i2 = 0; i2 < elementsCount; i2++) {
                    Iterable annotations = (Iterable) serialDescriptor.getElementAnnotations(i2);
                    ArrayList matching = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof AlternativeNames) {
                            matching.add(annotation);
                        }
                    }
                    // At most one AlternativeNames annotation is taken per element, and elements
                    // without one add no names.
                    AlternativeNames alternativeNames = (AlternativeNames) ListUtils.singleOrNull(matching);
                    if (alternativeNames != null) {
                        String[] nameArray = alternativeNames.names();
                        if (nameArray != null) {
                            for (String strF : nameArray) {
                                // The wording in the error message depends on the descriptor kind:
                                // "enum value" for enum descriptors and "property" otherwise.
                                String strK = Intrinsics.areEqual(serialDescriptor.getKind(), SerialKinds.ENUM) ? "enum value" : "property";
                                // A name may map to only one element. For example, if element 0
                                // lists "a" and "b" and element 1 also lists "b", the second "b"
                                // throws, naming both element names and the descriptor.
                                if (nameIndexes.containsKey(strF)) {
                                    throw new JsonException("The suggested name '" + strF + "' for " + strK + ' ' + serialDescriptor.getElementName(i2) + " is already one of the names for " + strK + ' ' + serialDescriptor.getElementName(((Number) PermissionRequest.getValue(strF, nameIndexes)).intValue()) + " in " + serialDescriptor);
                                }
                                nameIndexes.put(strF, Integer.valueOf(i2));
                            }
                        }
                    }
                }
                // When no element declares alternative names, the shared EmptyMap.INSTANCE is
                // returned instead of the empty LinkedHashMap.
                return nameIndexes.isEmpty() ? EmptyMap.INSTANCE : nameIndexes;
            case 13:
                return LinkComposer.d((LinkComposer) obj2, (MovableContentStateReference) obj);
            case 14:
                MainFragment mainFragment = (MainFragment) obj2;
                PostItem postItem = (PostItem) obj;
                LogKey logKey = MainFragment.pool;
                DownloaderMainViewModel downloaderMainViewModel = mainFragment.getViewModel3();
                downloaderMainViewModel.getClass();
                PostMedia postMedia = postItem.sharedItem.post.media;
                // Posts without media launch nothing, but the case still returns Unit.
                if (postMedia != null) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(downloaderMainViewModel), null, null, new CoroutineTaskRunner(downloaderMainViewModel, postMedia, null, 16), 3);
                }
                return unit;
            case 15:
                return MobileFuseBannerAd.d((MobileFuseBannerAd) obj2, (String) obj);
            case 16:
                return MobileFuseInterstitialAd.a((MobileFuseInterstitialAd) obj2, (String) obj);
            case 17:
                return MobileFuseOmniAd.a((MobileFuseOmniAd) obj2, (String) obj);
            case 18:
                return MobileFuseRewardedAd.e((MobileFuseRewardedAd) obj2, (String) obj);
            case 19:
                return NextFrameEndCallbackQueue.a((NextFrameEndCallbackQueue) obj2, (Function0) obj);
            case 20:
                return ((PagingData.Companion) null).a((LoadStates) obj2, (LoadStates) obj);
            case 21:
                return PreferenceDataStoreSingletonDelegate.a((Context) obj2, (PreferenceDataStoreSingletonDelegate) obj);
            case 22:
                SettingsFragment settingsFragment = (SettingsFragment) obj2;
                String text = (String) obj;
                BindingDelegate bindingDelegate = SettingsFragment.bindingDelegate;
                SubscriptionViewModel subscriptionViewModel = settingsFragment.getSettingsViewModel();
                subscriptionViewModel.getClass();
                // Pushes the entered text into the view model's input state, and nothing else
                // happens here.
                subscriptionViewModel.inputState.update(text);
                return unit;
            case 23:
                return Recomposer.d((MutableScatterSet) obj2, (ControlledComposition) obj);
            case 24:
                SourceHolder sourceHolder = (SourceHolder) obj2;
                Delegate delegate = (Delegate) obj;
                // Maps the holder's value through IndexedMapper(24) and pairs the result with the
                // given delegate in a new MappedDelegate.
                return new MappedDelegate(Mappings.map(sourceHolder.value, new IndexedMapper(24)), delegate);
            case 25:
                return StatusRunnable.e((Function1) obj2, (WorkDatabase) obj);
            case 26:
                TimerTextView timerTextView = (TimerTextView) obj2;
                Context context = (Context) obj;
                int i3 = TimerTextView.DEFAULT_VALUE;
                // The timer's callback is a CaseDispatchLambda with case 16 that captures both the
                // view and the context.
                return new LifecycleTimer(timerTextView, new CaseDispatchLambda(16, timerTextView, context));
            case 27:
                ArrayList arrayList = (ArrayList) obj2;
                ParsedUrl parsedUrl = (ParsedUrl) obj;
                String url = parsedUrl.url;
                // An empty list short-circuits to "" without examining the URL.
                if (arrayList.isEmpty()) {
                    return "";
                }
                int pathStart = NullChecks.indexOf(url, '/', parsedUrl.scheme.name.length() + 3, 4);
                // A URL with no slash after the host has no path, so the result is "".
                if (pathStart == -1) {
                    return "";
                }
                int pathEnd = NullChecks.indexOfAny(url, new char[]{'?', '#'}, pathStart, false);
                // The path ends at the first '?' or '#', or runs to the end of the URL. In the
                // example above, '?' sits at index 16, which gives "/a/b".
                return pathEnd == -1 ? url.substring(pathStart) : url.substring(pathStart, pathEnd);
            case 28:
                return WorkerUpdater.c((WorkManagerImpl) obj2, (WorkRequest) obj);
            default:
                return com.inmobi.media.c.a((com.inmobi.media.c) obj2, (com.inmobi.media.u5) obj);
        }
    }
}
