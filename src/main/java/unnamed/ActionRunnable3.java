/*
 * Packs a target object and an integer kind into one Runnable, so a single class can stand for
 * many small deferred actions. The kind and target are fixed at construction. run() casts the
 * target to the type that kind expects and performs one action. Most kinds forward to a static
 * helper on the target's class. A few are written out here: opening the app's store page, tearing
 * down a surface texture, requesting focus or layout, and quitting a thread. Each kind must be
 * paired with a target of the matching type, because a mismatch throws ClassCastException only
 * when run() executes, not at construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.HandlerThread;
import android.view.Surface;
import android.widget.EditText;
import android.widget.Toast;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.material.textfield.TextInputLayout;
import com.inmobi.media.Sn;
import com.ironsource.adapters.smaato.banner.SmaatoBannerAdapter;
import com.ironsource.adapters.smaato.interstitial.SmaatoInterstitialAdapter;
import com.ironsource.adapters.smaato.rewardedvideo.SmaatoRewardedVideoAdapter;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.my.target.common.views.StarsRatingView;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.reflect.KProperty;

import ru.melronia.threads.downloader.main.App;

public final class ActionRunnable3 implements Runnable {
    /**
     * Selects the branch in run(). The values 0 to 28 each have their own case, and any other
     * value, negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action. Its runtime type must match the type the case for kind casts it to,
     * or run() fails.
     */
    public final Object target;

    public ActionRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final RateAppDialogFragment fragment = (RateAppDialogFragment)this.target;
                final KProperty[] delegatedProperties = RateAppDialogFragment.delegatedProperties;
                final Context context = fragment.getContext();
                // A fragment that is no longer attached has no context to launch from, so in that
                // case the action does nothing.
                if (context != null) {
                    try {
                        final Intent intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("market://details?id=" + context.getPackageName())));
                        intent.setPackage("com.android.vending");
                        context.startActivity(intent);
                        return;
                    }
                    catch (Exception ex) {
                        // If the store app is missing, startActivity throws and lands here. The
                        // same details page is then opened as an https URL by any app that can
                        // view it.
                        try {
                            context.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()))));
                        }
                        catch (final Throwable t) {
                            final App app = App.instance;
                            final String message = ContextProvider.getContext().getApplicationContext().getString(2131951897);
                            Toast.makeText(ContextProvider.getContext().getApplicationContext(), message, 1).show();
                        }
                    }
                    return;
                }
                return;
            case 1:
                // Does not do the work on this thread: it queues an ActionRunnable of kind 4 on
                // the controller's scheduler, which runs it whenever that executor picks it up.
                final Controller controller = ((ControllerHolder)this.target).controller;
                controller.scheduler.execute(new ActionRunnable(controller, 4));
                return;
            case 2:
                RewardedAdDelegate.n((RewardedAdDelegate)this.target);
                return;
            case 3:
                ((RewardedShowAction)this.target).ad.rewardedAdDelegate.showAd();
                return;
            case 4:
                ((RewardedCsmAdLoader)this.target).loadAd();
                return;
            case 5:
                RichMediaAdContentView.h((RichMediaAdContentView)this.target);
                return;
            case 6:
                ((RichMediaWebView)this.target).destroy();
                return;
            case 7:
                RippleHostView.a((RippleHostView)this.target);
                return;
            case 8:
                RoomTrackingLiveData$observer$1.a((RoomTrackingLiveData)this.target);
                return;
            case 9:
                ((HandlerThread)this.target).quit();
                return;
            case 10:
                ScarBannerContainer.a((ScarBannerContainer)this.target);
                return;
            case 11:
                SdkProperties.e((InitializationListener)this.target);
                return;
            case 12:
                ((EditText)this.target).requestFocus();
                return;
            case 13:
                ShowOperationState.a((ShowOperationState)this.target);
                return;
            case 14:
                SmaatoBannerAdapter.b((SmaatoBannerAdapter)this.target);
                return;
            case 15:
                SmaatoInterstitialAdapter.b((SmaatoInterstitialAdapter)this.target);
                return;
            case 16:
                SmaatoRewardedVideoAdapter.a((SmaatoRewardedVideoAdapter)this.target);
                return;
            case 17:
                Sn.c((Sn)this.target);
                return;
            case 18:
                // Teardown goes in a fixed order. First listeners are detached, so none keeps
                // drawing into a Surface about to be released. Then the texture and the surface
                // are released. Finally both fields are cleared, so a later setup does not reuse
                // released handles.
                final SurfaceTextureHolder holder = (SurfaceTextureHolder)this.target;
                final int flags = SurfaceTextureHolder.flags;
                final Surface surface = holder.surface;
                if (surface != null) {
                    // Listeners are detached only when a surface exists. The copy-on-write list
                    // lets listeners be added or removed during this loop without a
                    // ConcurrentModificationException.
                    for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>)holder.listeners) {
                        listener.target.setSurface(null);
                    }
                }
                final SurfaceTexture surfaceTexture = holder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled even if they were already null. A second run therefore
                // skips both release calls through the null checks.
                holder.surfaceTexture = null;
                holder.surface = null;
                return;
            case 19:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView)this.target);
                return;
            case 20:
                com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView.a((com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView)this.target);
                return;
            case 21:
                SsMediaSource.a((SsMediaSource)this.target);
                return;
            case 22:
                StarsRatingView.a((StarsRatingView)this.target);
                return;
            case 23:
                StyleCpt.g((StyleCpt)this.target);
                return;
            case 24:
                StyledPlayerControlView.a((StyledPlayerControlView)this.target);
                return;
            case 25:
                SwipeRefreshLayout.a((SwipeRefreshLayout)this.target);
                return;
            case 26:
                final TextInputLayout textInputLayout = (TextInputLayout)this.target;
                final int constant = TextInputLayout.E0;
                // requestLayout only marks the layout as needing a pass. Measuring happens on the
                // next layout pass, not inside this call.
                textInputLayout.f.requestLayout();
                return;
            case 27:
                TextInputServiceAndroid.a((TextInputServiceAndroid)this.target);
                return;
            case 28:
                UnclosedAdDetector.c((UnclosedAdDetector)this.target);
                return;
            default:
                UnityAdsImplementation.b((InternalLoadListener)this.target);
        }
    }
}
