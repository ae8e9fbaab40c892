/*
 * A single class implements many unrelated listener and callback interfaces, and each method
 * forwards to the object held in target. Where several behaviours share one interface method, the
 * integer kind picks the branch; elsewhere kind is ignored and target is cast to the one type that
 * method expects. A callback is valid only when built with a target of the matching type and,
 * where branching applies, the matching kind. A mismatch shows up as ClassCastException when the
 * callback fires. Both fields are final and are set only by the constructors.
 */
package unnamed;

import android.app.usage.UsageStatsManager;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.core.app.SharedElementCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.inmobi.media.B1;
import com.ironsource.adapters.applovin.AppLovinAdapter;
import com.mobilefuse.sdk.AdController;
import com.mobilefuse.sdk.AdLifecycleEvent;
import com.mobilefuse.sdk.AdLifecycleEventListener;
import com.mobilefuse.sdk.ExtendedAdType;
import com.my.target.ads.BaseInterstitialAd;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.zmaticoo.sdk.flow.components.AdActivity;
import com.zmaticoo.sdk.flow.components.RootBottomInsetsApplier;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.C2;
import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.protobuf.rendering.Rendering;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KProperty;

import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity;
import net.pubnative.lite.sdk.contentinfo.AdFeedbackView;
import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.utils.browser.BrowserActivity;

import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity;

public final class SwitchingCallback implements SharedElementCallback.OnSharedElementsReadyListener,
        RootBottomInsetsApplier.EnabledGetter, AdLifecycleEventListener, MRAIDView.OnExpandCreativeFailListener, ValueSupplier,
        OnSuccessListener, OnApplyWindowInsetsListener, AppLovinSdk.SdkInitializationListener, Function,
        com.my.target.p.b, PurchasesUpdatedListener, AccessibilityViewCommand, BrowserActivity.WebViewCloseListener,
        SwipeRefreshLayout.OnRefreshListener, FunctionWithThrowable, SuccessContinuation, Deferred.DeferredHandler,
        Continuation, EventSink {
    // selects which of the callback behaviours below is run
    public final int kind;
    /**
     * Holds the receiver or payload with no fixed type. Each method casts it to the type it needs.
     */
    public final Object target;

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return AndroidWebViewContainer.b((AndroidWebViewContainer) this.target, view, windowInsetsCompat);
    }

    @Override // EventSink
    public final void invoke(Object obj) {
        // Kind 26 stores target as the state's playback error, and kind 27 copies the float
        // state's value into lastValue. Any other kind adds a size delta to running totals.
        switch (this.kind) {
            case 26:
                ((MutableState) ((StateHolder) obj)).playbackError = (PlaybackException) this.target;
                return;
            case 27:
                ((MutableState) ((StateHolder) obj)).lastValue = ((FloatState) this.target).value;
                return;
            default:
                SizeDelta viewSizeDelta = (SizeDelta) this.target;
                MutableState state = (MutableState) ((StateHolder) obj);
                // The totals grow with each call rather than being replaced: two invocations with
                // a topDelta of 5 raise totalTop by 10.
                state.totalTop += viewSizeDelta.topDelta;
                state.totalRight += viewSizeDelta.rightDelta;
                return;
        }
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult result, List purchases) {
        AdInfoDialog dialog = (AdInfoDialog) this.target;
        MainActivity activity = dialog.activity;
        // A successful result with a non-null purchase list starts the purchase task on the
        // activity's lifecycle scope. That task is cancelled when the activity's lifecycle ends.
        if (BillingResults.isOk(result) && purchases != null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new PurchasesTask(purchases, dialog, null, 0), 3);
            return;
        }
        // response code 1: the user canceled the purchase
        if (result.getResponseCode() == 1) {
            // A cancelled purchase ends quietly and launches no error task.
            return;
        }
        // Any other outcome reaches this line, including an accepted result with a null purchase
        // list, unless its response code is 1.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new BillingErrorTask(dialog, result, null), 3);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        RefreshFragment fragment = (RefreshFragment) this.target;
        KProperty[] properties = RefreshFragment.properties;
        // Emits a refresh event to the view model and hides the spinner right away, so the
        // indicator does not wait for the refresh to finish.
        EventEmitter.emit(fragment.getViewModel().refreshEvents);
        fragment.getBinding().swipeRefreshLayout.setRefreshing(false);
    }

    @Override // com.my.target.p.b
    public final void a(com.my.target.x ad, com.my.target.s request) {
        ((BaseInterstitialAd) this.target).a((com.my.target.i9) ad, request);
    }

    @Override // ValueSupplier
    public final Object get() {
        // Kinds 5, 6 and 7 expect a task-name, view-component-type or event-name enum. Any other
        // kind treats target as an image scale type, so a constant named X yields "Unsupported
        // ScaleType - X".
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 5:
                return "Unsupported TaskName - " + ((Rendering.Phase.Event.Task.TaskName) obj).name();
            case 6:
                return "Unsupported ViewComponentType - " + ((Rendering.Phase.ViewComponent.ViewComponentType) obj).name();
            case 7:
                return "Unsupported EventName - " + ((Rendering.Phase.Event.EventName) obj).name();
            default:
                return "Unsupported ScaleType - " + ((Rendering.Image.ScaleType) obj).name();
        }
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        // Runs once the deferred dependency becomes available. The provider's value is cast to
        // CrashlyticsNativeComponent before it is stored on the proxy.
        CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
        Logger.getLogger().d("Crashlytics native component now available.");
        proxy.b.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Kinds 13 and 14 both pass the result unchanged to a Callback. Kind 9 passes it on as an
        // AppSetIdInfo, and any other kind expects a SuccessTarget target.
        switch (this.kind) {
            case 9:
                AndroidPlatform.a((AndroidPlatform) this.target, (AppSetIdInfo) obj);
                return;
            case 13:
                ((Callback) this.target).invoke(obj);
                return;
            case 14:
                ((Callback) this.target).invoke(obj);
                return;
            default:
                B1.a((SuccessTarget) this.target, obj);
                return;
        }
    }

    @Override // net.pubnative.lite.sdk.mraid.MRAIDView.OnExpandCreativeFailListener
    public final void onExpandFailed() {
        // Kind 3 expects an AdFeedbackActivity target, and any other kind expects an
        // AdFeedbackView.
        switch (this.kind) {
            case 3:
                AdFeedbackActivity.a((AdFeedbackActivity) this.target);
                return;
            default:
                AdFeedbackView.a((AdFeedbackView) this.target);
                return;
        }
    }

    @Override // net.pubnative.lite.sdk.utils.browser.BrowserActivity.WebViewCloseListener
    public final void onWebViewCloseRequested() {
        BrowserActivity.b((BrowserActivity) this.target);
    }

    @Override // androidx.core.app.SharedElementCallback.OnSharedElementsReadyListener
    public final void onSharedElementsReady() {
        ((android.app.SharedElementCallback.OnSharedElementsReadyListener) this.target).onSharedElementsReady();
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        AppLovinAdapter.g((AppLovinAdapter) this.target, appLovinSdkConfiguration);
    }

    @Override // com.mobilefuse.sdk.AdLifecycleEventListener
    public final void onAdLifecycleEvent(AdLifecycleEvent adLifecycleEvent, ExtendedAdType extendedAdType, Map payload) throws Throwable {
        ((AdController) this.target).onAdLifecycleEvent(adLifecycleEvent, extendedAdType, payload);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Kind 12 expects a NativeAdSource target and a native ad argument. Any other kind treats
        // the argument as a UsageStatsManager.
        switch (this.kind) {
            case 12:
                return AppLovinNativeAdImpl.h((NativeAdSource) this.target, (com.applovin.impl.h5) obj);
            default:
                return C2.c((io.appmetrica.analytics.impl.l2) this.target, (UsageStatsManager) obj);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        // Adapts a SuccessContinuation into a Continuation, and the continuation runs only for a
        // successful task. Checking success first matters because getResult on a failed task would
        // throw.
        SuccessContinuation continuation = (SuccessContinuation) this.target;
        if (task.isSuccessful()) {
            return continuation.then(task.getResult());
        }
        // A failed task carries its exception on into a new failed task. A task with neither a
        // success nor an exception becomes a cancelled task.
        if (task.getException() != null) {
            return Tasks.forException(task.getException());
        }
        return Tasks.forCanceled();
    }

    @Override // com.zmaticoo.sdk.flow.components.RootBottomInsetsApplier.EnabledGetter
    public final boolean a() {
        return ((AdActivity) this.target).a();
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
        int i = BottomSheetDragHandleView.l;
        return bottomSheetDragHandleView.a();
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // Ignores the incoming value and completes at once with the stored fetch response.
        return Tasks.forResult((ConfigFetchHandler.FetchResponse) this.target);
    }

    /**
     * Fixes kind at 27, so invoke copies the float state's value. Only the state is stored.
     */
    public SwitchingCallback(EventContext eventContext, LoadInfo loadInfo, FloatState state, IOException error, boolean flag) {
        this.kind = 27;
        this.target = state;
    }

    /**
     * The event context is not stored; kind and target are kept as given.
     */
    public SwitchingCallback(EventContext eventContext, Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The kind passed in must fit the interface method that will be called on this instance and
     * the target type that branch casts to.
     */
    public SwitchingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
