/*
 * One object serves many callback interfaces from several libraries. Each interface method casts
 * first and second to the types its branch needs, then forwards to a static helper or does the
 * work inline, and kind picks the branch wherever a method has more than one. Several methods
 * ignore kind entirely, so whoever creates an instance must pair kind with objects of matching
 * types, or a cast fails when the callback fires. The in-app messaging branches link up: apply
 * with kind 27 builds a fetch pipeline that itself creates a handler of kind 29, which falls into
 * apply's default branch to call the service.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.developers.mobile.targeting.proto.ClientSignalsProto;
import com.google.firebase.FirebaseApp;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.ApiClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.GrpcClient;
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.ClientAppInfo;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsRequest;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.yandex.div.core.expression.local.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;

import io.bidmachine.NetworkAdUnit;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.api.SDKConfigAPiClient;

public final class DispatchingHandler implements ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event, ValueCallback2, DefaultTrackSelector.TrackInfo.Factory, androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory, WriteFailureHandler, TabTitlesLayoutView.OnScrollChangedListener, PopupMenu.OnMenuItemClickListener, StoredValueProvider, NonNullConsumer, FirebaseInAppMessagingDisplay, PositionProvider, SDKConfigAPiClient.AtomConfigListener, Marker {
    /**
     * Picks the branch inside the methods that switch on it; a value that no case names falls to
     * that method's default branch, as 29 does in apply.
     */
    public final int kind;
    /**
     * The two captured objects; their types depend both on kind and on which interface method is
     * invoked.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the arguments unchanged; nothing checks kind against the argument types, so a
     * mismatch only shows up as a ClassCastException when the callback runs.
     */
    public DispatchingHandler(int data0, Object data1, Object data2) {
        this.kind = data0;
        this.first = data1;
        this.second = data2;
    }

    /**
     * Ignores kind and passes the variable name with both captured objects to the expressions
     * runtime provider's static helper.
     */
    public Object a(String str) {
        return ExpressionsRuntimeProvider.a((ExpressionsRuntimeProvider) this.first, (ErrorCollector) this.second, str);
    }

    @Override
    public final void accept(Object obj) {
        // Kind 19 parses into an extension builder; every other kind is treated as an icon
        // builder, so first and second must suit that helper.
        switch (this.kind) {
            case 19:
                ExtensionParser.c((Extension.Builder) this.first, (List) this.second, (ParseResult) obj);
                break;
            default:
                IconParser.f((Icon.Builder) this.first, (List) this.second, (ParseResult) obj);
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        AsyncSource fetchSource;
        int i = this.kind;
        Object arg = second;
        Object target = first;
        // Kinds 25 and 26 rewrite the stored impression list, 27 builds the campaign fetch source,
        // and every other kind performs the service fetch itself.
        switch (i) {
            case 25:
                ImpressionStorageClient impressionStorageClient = (ImpressionStorageClient) target;
                CampaignImpression campaignImpression = (CampaignImpression) arg;
                CampaignImpressionList campaignImpressionList = (CampaignImpressionList) obj;
                CampaignImpressionList defaultImpressions = ImpressionStorageClient.c;
                // Copies the existing list and appends the new impression at its end; no duplicate
                // check is made here, so an impression already present is added again.
                CampaignImpressionList updatedImpressions = CampaignImpressionList.newBuilder(campaignImpressionList).addAlreadySeenCampaigns(campaignImpression).build();
                // Returns the storage write of the updated list, chained with an ImpressionWriter
                // in mode 1 that holds that same list.
                return impressionStorageClient.a.write(updatedImpressions).onComplete(new ImpressionWriter(impressionStorageClient, updatedImpressions, 1));
            case 26:
                ImpressionStorageClient storageClient = (ImpressionStorageClient) target;
                HashSet hashSet = (HashSet) arg;
                CampaignImpressionList existingImpressions = (CampaignImpressionList) obj;
                CampaignImpressionList defaultImpressionList = ImpressionStorageClient.c;
                Logging.logd("Existing impressions: " + existingImpressions.toString());
                CampaignImpressionList.Builder newBuilder = CampaignImpressionList.newBuilder();
                // Keeps, in their original order, only impressions whose campaign ID is not in the
                // set; for example A, B, C with the set {B} becomes A, C, and an empty set keeps
                // every entry.
                for (CampaignImpression seenImpression : existingImpressions.getAlreadySeenCampaignsList()) {
                    if (!hashSet.contains(seenImpression.getCampaignId())) {
                        newBuilder.addAlreadySeenCampaigns(seenImpression);
                    }
                }
                CampaignImpressionList build = newBuilder.build();
                Logging.logd("New cleared impression list: " + build.toString());
                // Writes the filtered list, chained with an ImpressionWriter in mode 0 instead of
                // the mode 1 used when appending.
                return storageClient.a.write(build).onComplete(new ImpressionWriter(storageClient, build, 0));
            case 27:
                InAppMessageStreamManager inAppMessageStreamManager = (InAppMessageStreamManager) target;
                AsyncSource cacheSource = (AsyncSource) arg;
                CampaignImpressionList impressionList = (CampaignImpressionList) obj;
                // With automatic data collection off no request is made: the source yields a
                // response whose expiration is epoch millisecond 1, a time long past.
                if (!inAppMessageStreamManager.n.isAutomaticDataCollectionEnabled()) {
                    Logging.logi("Automatic data collection is disabled, not attempting campaign fetch from service.");
                    fetchSource = AsyncSource.of(FetchEligibleCampaignsResponse.newBuilder().setExpirationEpochTimestampMillis(1L).build());
                } else {
                    // Items from the incoming source pass through FlexibleHandler(1) before they
                    // reach the fetch step built next.
                    FilteredSource filtered = new FilteredSource(cacheSource, new FlexibleHandler(1), 0);
                    // The nested handler has kind 29, which reaches apply's default branch, so
                    // each item reaching it must be an InstallationIdResult and impressionList
                    // becomes that branch's already-seen list; orElse names the same expiration-1
                    // response as the alternative.
                    AsyncSource withFallback = new OperatorSource(filtered, new DispatchingHandler(29, inAppMessageStreamManager, impressionList), 1).orElse(AsyncSource.of(FetchEligibleCampaignsResponse.newBuilder().setExpirationEpochTimestampMillis(1L).build()));
                    SourceCallback defaultCallback = Callbacks.DEFAULT;
                    // Each CallbackSource wraps the one before with one step plus
                    // Callbacks.DEFAULT, in this order: FlexibleHandler(2), the manager step, then
                    // event binders on the manager's j and k.
                    CallbackSource checked = new CallbackSource(withFallback, new FlexibleHandler(2), defaultCallback);
                    CallbackSource managed = new CallbackSource(checked, new ManagerStep(inAppMessageStreamManager, 0), defaultCallback);
                    CallbackSource tracked = new CallbackSource(managed, new EventBinder(inAppMessageStreamManager.j, 25), defaultCallback);
                    CallbackSource tested = new CallbackSource(tracked, new EventBinder(inAppMessageStreamManager.k, 26), defaultCallback);
                    // Here Callbacks.DEFAULT takes the step position and FlexibleHandler(3) the
                    // third argument, the reverse of the stages above.
                    CallbackSource guarded = new CallbackSource(tested, defaultCallback, new FlexibleHandler(3));
                    // The whole chain is wrapped last with a Tagger for Threads.io in mode 2.
                    fetchSource = new OperatorSource(guarded, new Tagger(Threads.io, 1), 2);
                }
                return fetchSource;
            default:
                InAppMessageStreamManager streamManager = (InAppMessageStreamManager) target;
                CampaignImpressionList seenImpressions = (CampaignImpressionList) arg;
                InstallationIdResult installationIdResult = (InstallationIdResult) obj;
                ApiClient apiClient = streamManager.e;
                // getClass only forces a NullPointerException at this point if the manager holds
                // no client.
                apiClient.getClass();
                Logging.logi("Fetching campaigns from service.");
                apiClient.e.install();
                GrpcClient grpcClient = (GrpcClient) apiClient.a.get();
                FetchEligibleCampaignsRequest.Builder baseRequestBuilder = FetchEligibleCampaignsRequest.newBuilder();
                FirebaseApp firebaseApp = apiClient.b;
                // The request carries the project number taken from the sender ID in the app
                // options, and every campaign in the already-seen list.
                FetchEligibleCampaignsRequest.Builder requestBuilder = baseRequestBuilder.setProjectNumber(firebaseApp.getOptions().getGcmSenderId()).addAllAlreadySeenCampaigns(seenImpressions.getAlreadySeenCampaignsList());
                ClientSignalsProto.ClientSignals.Builder signalsBuilder = ClientSignalsProto.ClientSignals.newBuilder().setPlatformVersion(String.valueOf(Build.VERSION.SDK_INT)).setLanguageCode(Locale.getDefault().toString()).setTimeZone(TimeZone.getDefault().getID());
                Context context = apiClient.c;
                String str = null;
                // A missing package leaves the version name null; the error is logged and the
                // fetch still goes ahead.
                try {
                    str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    Logging.loge("Error finding versionName : " + e.getMessage());
                }
                // The app version is set only when a non-empty version name was found; otherwise
                // the signals omit it.
                if (!TextUtils.isEmpty(str)) {
                    signalsBuilder.setAppVersion(str);
                }
                // The response is returned directly to this method, and nothing here catches
                // exceptions from the call.
                FetchEligibleCampaignsResponse fetchEligibleCampaigns = grpcClient.fetchEligibleCampaigns(requestBuilder.setClientSignals(signalsBuilder.build()).setRequestingClientApp(ClientAppInfo.newBuilder().setGmpAppId(firebaseApp.getOptions().getApplicationId()).setAppInstanceId(installationIdResult.a()).setAppInstanceIdToken(installationIdResult.b().getToken()).build()).build());
                long expirationEpochTimestampMillis = fetchEligibleCampaigns.getExpirationEpochTimestampMillis();
                Clock clock = apiClient.d;
                // An expiration under 60000 ms (one minute) from now, or over 259200000 ms (three
                // days) from now, is replaced by now plus 86400000 ms (one day). With now at
                // 1,000,000, an expiration of 1,030,000 is below 1,060,000, so the response is
                // rebuilt with 87,400,000; 50,000,000 lies inside the window and is returned
                // unchanged.
                return (expirationEpochTimestampMillis < clock.now() + 60000 || fetchEligibleCampaigns.getExpirationEpochTimestampMillis() > clock.now() + 259200000) ? (FetchEligibleCampaignsResponse) fetchEligibleCampaigns.toBuilder().setExpirationEpochTimestampMillis(clock.now() + 86400000).build() : fetchEligibleCampaigns;
        }
    }

    @Override
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        // Kind 9 passes an int array as the second selector argument and every other kind passes a
        // string.
        switch (this.kind) {
            case 9:
                return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.first, (int[]) this.second, rendererIndex, trackGroup, formatSupport);
            default:
                return DefaultTrackSelector.e((DefaultTrackSelector.Parameters) this.first, (String) this.second, rendererIndex, trackGroup, formatSupport);
        }
    }

    @Override
    public final void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks firebaseInAppMessagingDisplayCallbacks) {
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay = (com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay) this.first;
        Activity activity = (Activity) this.second;
        // While a message is held in l, or b reports suppression, the new message is dropped and
        // only a debug line is logged.
        if (firebaseInAppMessagingDisplay.l != null || firebaseInAppMessagingDisplay.b.areMessagesSuppressed()) {
            com.google.firebase.inappmessaging.display.internal.Logging.logd("Active FIAM exists. Skipping trigger");
        } else {
            // The message and its callbacks are stored before c(activity) runs; the now non-null l
            // also makes any later call take the skip path.
            firebaseInAppMessagingDisplay.l = inAppMessage;
            firebaseInAppMessagingDisplay.m = firebaseInAppMessagingDisplayCallbacks;
            firebaseInAppMessagingDisplay.c(activity);
        }
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object arg = second;
        Object target = first;
        // Both branches return formatted log text built from the two captured objects.
        switch (i) {
            case 21:
                Object[] removeArgs = new Object[2];
                AdInstanceRegistry adInstanceRegistry = (AdInstanceRegistry) target;
                AdPriceInfo adPriceInfo = (AdPriceInfo) arg;
                adInstanceRegistry.getClass();
                removeArgs[0] = adPriceInfo;
                // The size shown counts pooled ads for the same format as the price info being
                // removed.
                removeArgs[1] = adInstanceRegistry.countPooled(adPriceInfo.format);
                return String.format("Remove ad from caches (%s, size - %s)", removeArgs);
            default:
                Object[] reserveArgs = new Object[2];
                // Every kind other than 21 expects first to be a NetworkAdUnit and second a
                // ReservationInfo.
                reserveArgs[0] = ((NetworkAdUnit) target).getId();
                reserveArgs[1] = (ReservationInfo) arg;
                return String.format("reserveGAMAd (networkAdUnitId - %s, %s)", reserveArgs);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 0, 1, 5, 6 and 7 use the older player's collector, 2 and 3 the media3 one, and 4
        // is handled inline; every other kind forwards track selection parameters to the media3
        // collector.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime) this.first, (List) this.second, (AnalyticsListener) obj);
                break;
            case 1:
                DefaultAnalyticsCollector.R((AnalyticsListener.EventTime) this.first, (Tracks) this.second, (AnalyticsListener) obj);
                break;
            case 2:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.f((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (VideoSize) this.second, (androidx.media3.exoplayer.analytics.AnalyticsListener) obj);
                break;
            case 3:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.B((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (CueGroup) this.second, (androidx.media3.exoplayer.analytics.AnalyticsListener) obj);
                break;
            case 4:
                RequestContext requestContext = (RequestContext) this.first;
                SessionState sessionState = (SessionState) this.second;
                SessionState2 sessionState2 = (SessionState2) ((EventSource) obj);
                // Nothing happens without a payload; otherwise a pool built from the sink, the
                // code and the resolved payload goes into one slot of the event source.
                if (requestContext.payload != null) {
                    io.bidmachine.media3.common.b sink = sessionState.sink;
                    // Throws a NullPointerException early if the session state has no sink.
                    sink.getClass();
                    int code = sessionState.code;
                    ByteArrayPool byteArrayPool = new ByteArrayPool(sink, code, sessionState2.resolver.resolve(requestContext.key, requestContext.payload), 5);
                    // Slot choice by session kind: 1 fills the secondary slot, 3 the tertiary, 0
                    // and 2 the default; any other kind builds the pool but stores it nowhere.
                    int slotKind = sessionState.kind;
                    if (slotKind == 1) {
                        sessionState2.secondarySlot = byteArrayPool;
                    } else if (slotKind == 3) {
                        sessionState2.tertiarySlot = byteArrayPool;
                    } else if (slotKind == 0 || slotKind == 2) {
                        sessionState2.defaultSlot = byteArrayPool;
                    }
                }
                break;
            case 5:
                DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) this.first, (DeviceInfo) this.second, (AnalyticsListener) obj);
                break;
            case 6:
                DefaultAnalyticsCollector.W((AnalyticsListener.EventTime) this.first, (Metadata) this.second, (AnalyticsListener) obj);
                break;
            case 7:
                DefaultAnalyticsCollector.E((AnalyticsListener.EventTime) this.first, (com.google.android.exoplayer2.video.VideoSize) this.second, (AnalyticsListener) obj);
                break;
            default:
                androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.r((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.first, (TrackSelectionParameters) this.second, (androidx.media3.exoplayer.analytics.AnalyticsListener) obj);
                break;
        }
    }

    @Override
    public final void onAtomValueFetched(Boolean bool) {
        // Ignores kind and passes the application, the init listener and the fetched value to
        // HyBid's static helper.
        HyBid.a((Application) this.first, (HyBid.InitialisationListener) this.second, bool);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ClickAction clickAction = (ClickAction) this.first;
        DismissAction dismissAction = (DismissAction) this.second;
        // Settings runs the click action and share runs the dismiss action; every item, matched or
        // not, is reported as handled by returning true.
        switch (menuItem.getItemId()) {
            case R.id.action_settings:
                clickAction.invoke();
                return true;
            case R.id.action_share:
                dismissAction.invoke();
                return true;
            default:
                return true;
        }
    }

    @Override
    public final void run() {
        // Every kind casts first to DisplayCallbacksImpl; second is an error reason for 13, a
        // dismiss type for 14 and an Action otherwise.
        DisplayCallbacksImpl displayCallbacksImpl = (DisplayCallbacksImpl) this.first;
        switch (this.kind) {
            case 13:
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason inAppMessagingErrorReason = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) this.second;
                MetricsLoggerClient metricsLoggerClient = displayCallbacksImpl.f;
                metricsLoggerClient.getClass();
                InAppMessage inAppMessage = displayCallbacksImpl.h;
                // Test messages skip metrics logging, but the listener in f is still told of the
                // display error.
                if (!inAppMessage.getCampaignMetadata().getIsTestMessage()) {
                    // The log task is attached to the ID lookup and runs on executor g only once
                    // that lookup succeeds.
                    metricsLoggerClient.c.getId().addOnSuccessListener(metricsLoggerClient.g, new MetricsLogTask(metricsLoggerClient, inAppMessage, inAppMessagingErrorReason, 12));
                }
                metricsLoggerClient.f.displayErrorEncountered(inAppMessage, inAppMessagingErrorReason);
                break;
            case 14:
                FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType inAppMessagingDismissType = (FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType) this.second;
                MetricsLoggerClient dismissLogger = displayCallbacksImpl.f;
                InAppMessage dismissedMessage = displayCallbacksImpl.h;
                // For non-test messages the dismissal is logged both through the ID-based task and
                // as the fiam_dismiss event with false; the listener hears of it either way.
                if (!dismissedMessage.getCampaignMetadata().getIsTestMessage()) {
                    dismissLogger.c.getId().addOnSuccessListener(dismissLogger.g, new MetricsLogTask(dismissLogger, dismissedMessage, inAppMessagingDismissType, 13));
                    dismissLogger.c(dismissedMessage, "fiam_dismiss", false);
                }
                dismissLogger.f.messageDismissed(dismissedMessage);
                break;
            default:
                Action action = (Action) this.second;
                MetricsLoggerClient clickLogger = displayCallbacksImpl.f;
                InAppMessage clickedMessage = displayCallbacksImpl.h;
                // Clicks follow the same pattern but log fiam_action with true instead of false.
                if (!clickedMessage.getCampaignMetadata().getIsTestMessage()) {
                    clickLogger.c.getId().addOnSuccessListener(clickLogger.g, new ClickLogTask(clickLogger, clickedMessage, 1));
                    clickLogger.c(clickedMessage, "fiam_action", true);
                }
                clickLogger.f.messageClicked(clickedMessage, action);
                break;
        }
    }

    @Override
    public final List create(int rendererIndex, androidx.media3.common.TrackGroup trackGroup, int[] formatSupport) {
        int selectorKind = this.kind;
        Object arg = second;
        androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters parameters = (androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) first;
        // Kind 10 passes an int array and every other kind a string, both alongside the media3
        // selector parameters held in first.
        switch (selectorKind) {
            case 10:
                return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.d(parameters, (int[]) arg, rendererIndex, trackGroup, formatSupport);
            default:
                return androidx.media3.exoplayer.trackselection.DefaultTrackSelector.b(parameters, (String) arg, rendererIndex, trackGroup, formatSupport);
        }
    }
}
