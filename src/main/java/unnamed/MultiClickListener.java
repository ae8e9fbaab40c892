/*
 * Shared click listener whose clickType, fixed at construction, picks one of thirty handlers;
 * target and argument are cast to whatever that case needs, so a mismatched pair fails with a
 * ClassCastException on the click. Most cases forward the target, argument and clicked view to a
 * helper, or invoke a stored callback with the bound item. The longer cases resolve a list item's
 * adapter before delivering the click, hand a video to a separate player activity with its resume
 * position, and launch view-model coroutines.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.SparseArray;
import android.view.TextureView;
import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.VideoData;
import com.appodeal.ads.utils.Log;
import com.ironsource.G8;
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout;
import com.mikepenz.fastadapter.R$id;
import com.my.target.common.menu.MenuAction;
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;
import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;
import com.zmaticoo.sdk.base.network.AdResponse;

import io.bidmachine.nativead.view.VideoPlayerActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.reflect.KProperty;

import ru.melronia.threads.downloader.screens.view.error.ErrorView;
import ru.melronia.threads.downloader.screens.view.video.VideoPlayer;

public final class MultiClickListener implements View.OnClickListener {
    public final int clickType;
    public final Object target;
    public final Object argument;

    /**
     * Argument order is type, target, argument; the types target and argument must have depend
     * entirely on the type.
     */
    public MultiClickListener(int i, Object obj, Object obj2) {
        this.clickType = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // seekPosition stays 0 unless a video case finds its player playing, so a video that isn't
        // playing is handed over with a seek position of 0.
        int seekPosition = 0;
        AdTracker tracker = null;
        Object found = null;
        Object argument = this.argument;
        Object obj = this.target;
        switch (this.clickType) {
            case 0: {
                ViewModelFragment fragment = (BaseViewPagerFragment) obj;
                ToggleBinding binding = (ToggleBinding) argument;
                KProperty[] kPropertyArr = BaseViewPagerFragment.bindingProperties;
                // The toggle's checked state is read at click time and passed to a
                // ToggleSettingJob launched in the view model's scope, so the work runs as a
                // coroutine rather than inside onClick.
                SettingsController settingsController = (SettingsController) fragment.getViewModel();
                boolean checked = binding.toggle.isChecked();
                settingsController.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settingsController), null, null, new ToggleSettingJob(settingsController, checked, null), 3);
                return;
            }
            case 1:
                DivActionBinder.a((Expression) obj, (BindingContext) argument, v);
                return;
            case 2: {
                SwitchCallback callback = (SwitchCallback) obj;
                ErrorAction errorAction = (ErrorAction) argument;
                KProperty[] kPropertyArr = ErrorView.bindingProperties;
                // The error action chosen when the listener was built is passed to the callback
                // unchanged.
                callback.invoke(errorAction);
                return;
            }
            case 3: {
                RecyclerView.ViewHolder holder = (BindingViewHolder) obj;
                EventHook eventHook = (EventHook) argument;
                eventHook.getClass();
                // The adapter delegate and the item are both read from tags on the item view; if
                // either tag is missing or of another type, the click is ignored.
                Object tag = holder.itemView.getTag(R$id.fastadapter_item_adapter);
                ItemAdapterDelegate itemAdapterDelegate;
                if (tag instanceof ItemAdapterDelegate) {
                    itemAdapterDelegate = (ItemAdapterDelegate) tag;
                } else {
                    itemAdapterDelegate = null;
                }
                if (itemAdapterDelegate != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    // -1 means the holder currently has no adapter position, and the click is
                    // dropped.
                    if (adapterPosition != -1) {
                        View itemView = holder.itemView;
                        Object itemTag;
                        if (itemView != null) {
                            itemTag = itemView.getTag(R$id.fastadapter_item);
                        } else {
                            itemTag = null;
                        }
                        AdapterItem item;
                        if (itemTag instanceof AdapterItem) {
                            item = (AdapterItem) itemTag;
                        } else {
                            item = null;
                        }
                        if (item != null) {
                            ClickEventHook clickEventHook = (ClickEventHook) eventHook;
                            v.getClass();
                            // The position must lie in [0, totalItemCount); outside it found stays
                            // null and the hook is not called.
                            if (adapterPosition >= 0 && adapterPosition < itemAdapterDelegate.totalItemCount) {
                                itemAdapterDelegate.positionResolver.getClass();
                                SparseArray adapterOffsets = itemAdapterDelegate.adapterOffsets;
                                // adapterOffsets maps each adapter's first position to the
                                // adapter. With keys {0, 5, 12} and position 7, indexOfKey returns
                                // ~2 = -3, and ~(-3) - 1 = 1 selects the adapter starting at 5;
                                // position 5 itself is found directly at index 1.
                                int indexOfKey = adapterOffsets.indexOfKey(adapterPosition);
                                // A missing key resolves to the adapter that starts before the position.
                                found = (ItemAdapter) adapterOffsets.valueAt(indexOfKey < 0 ? ~indexOfKey - 1 : indexOfKey);
                            }
                            if (found != null) {
                                boolean nested = item instanceof NestedItem;
                                if (nested) {
                                    NestedItem nestedItem = (NestedItem) item;
                                }
                                // Delivery requires the extensions map to be empty; with any
                                // registered extension, the result of
                                // CollectionErrors.unexpectedElement is thrown instead of running
                                // the hook.
                                Iterator iterator = itemAdapterDelegate.extensions.values().iterator();
                                if (iterator.hasNext()) {
                                    throw CollectionErrors.unexpectedElement(iterator);
                                }
                                // The hook gets the clicked view, the resolved position, the
                                // delegate and the item taken from the view tag.
                                clickEventHook.onClick(v, adapterPosition, itemAdapterDelegate, item);
                                if (nested) {
                                    NestedItem nestedItem = (NestedItem) item;
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 4:
                // Cases like this one only forward the target, argument and clicked view to a
                // helper on the target's class, which decides what the click does.
                FeedBackLinerLayout.b((FeedBackLinerLayout) obj, (RadioButton) argument, v);
                return;
            case 5:
                G8.b((G8) obj, (G8.b) argument, v);
                return;
            case 6:
                ((ViewModelCallback) obj).invoke(((BindingViewHolder) argument).getItem());
                return;
            case 7:
                ImageAdContentView.b((ImageAdContentView) obj, (View.OnClickListener) argument, v);
                return;
            case 8: {
                ItemPagingAdapter itemPagingAdapter = (ItemPagingAdapter) obj;
                PostItem postItem = (PostItem) argument;
                // The post bound when the listener was created is handed to the adapter's
                // listener.
                itemPagingAdapter.listener.invoke(postItem);
                return;
            }
            case 9: {
                NativeVideoPlayer videoPlayer = (NativeVideoPlayer) obj;
                View textureView = (TextureView) argument;
                VideoMedia media = videoPlayer.media;
                // The click does nothing unless media exists, its cached file URI has a path and a
                // media player is attached; media must be a CachedVideoMedia or the cast fails.
                if (media != null) {
                    Uri fileUri = ((CachedVideoMedia) media).fileUri;
                    if (fileUri != null) {
                        String uriToVideoCompletionPath = fileUri.getPath();
                        if (uriToVideoCompletionPath != null) {
                            MediaPlayer mediaPlayer = videoPlayer.mediaPlayer;
                            if (mediaPlayer != null) {
                                SdkLog.debug("Video has been clicked");
                                // clicked is set and the resume position read before pausing, and
                                // the position is taken only when playback is ready and the player
                                // reports playing.
                                videoPlayer.clicked = true;
                                if (videoPlayer.isPlaybackReady() && mediaPlayer.isPlaying()) {
                                    seekPosition = mediaPlayer.getCurrentPosition();
                                }
                                videoPlayer.pause();
                                Context context = textureView.getContext();
                                NativeVideoPlayer previousPlayer = VideoPlayerActivity.f;
                                Context context2 = textureView.getContext();
                                context2.getClass();
                                NativeAdSource adSource = videoPlayer.adSource;
                                if (adSource != null) {
                                    tracker = adSource.getTracker();
                                    found = tracker;
                                }
                                // The player and the tracker, which is null when there is no ad
                                // source, are stored in VideoPlayerActivity's static fields before
                                // the activity starts; the intent itself carries only the file
                                // path and seek position.
                                VideoPlayerActivity.f = videoPlayer;
                                VideoPlayerActivity.g = tracker;
                                Intent intent = new Intent(context2, VideoPlayerActivity.class);
                                intent.putExtra("io.bidmachine.fileUri", uriToVideoCompletionPath);
                                intent.putExtra("io.bidmachine.seekTo", seekPosition);
                                Handler handler = MainHandler.handler;
                                try {
                                    // The extra flag is added only when the view's context is not
                                    // an Activity, and any failure to start is logged through
                                    // SdkLog.error instead of propagating.
                                    if (!(context instanceof Activity)) {
                                        intent.addFlags(268435456);
                                    }
                                    context.startActivity(intent);
                                } catch (Throwable th) {
                                    SdkLog.error(th);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 10: {
                MediaViewerMenuDialog hj = (MediaViewerMenuDialog) obj;
                ThreadAction action = (ThreadAction) argument;
                ErrorReporter errorReporter = MediaViewerMenuDialog.sharedPool;
                // Every page in the dialog's lazily built list gets its own SuspendAction with the
                // same action, launched in that page's view model scope; the dialog is then
                // dismissed even if its state was already saved.
                Iterator iterator = ((ArrayList) hj.menuLayoutLazy.getValue()).iterator();
                while (iterator.hasNext()) {
                    MediaFragment fj = (MediaFragment) (MediaPage) iterator.next();
                    fj.getClass();
                    MediaViewerViewModel viewModel = fj.requireViewModel();
                    viewModel.getClass();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendAction(action, viewModel, null, 24), 3);
                }
                hj.dismissAllowingStateLoss();
                return;
            }
            case 11: {
                TextCallback textCallback = (TextCallback) obj;
                String text = ((TextItem) ((BindingViewHolder) argument).getItem()).text;
                // getClass makes a null text fail with a NullPointerException, so the callback
                // never receives null.
                text.getClass();
                textCallback.invoke(text);
                return;
            }
            case 12: {
                SelectableEntry sj = (SelectableEntry) obj;
                EntryAdapter oj = (EntryAdapter) argument;
                // Locked entries ignore the click; unlocked ones are passed to the adapter's
                // onEntryClick.
                if (!sj.locked) {
                    oj.onEntryClick.invoke(sj);
                }
                return;
            }
            case 13:
                // Control clicks are delegated to a static handler with the controls and the
                // player.
                VideoPlayer.handleControlClick((PlaybackControls) obj, (VideoPlayer) argument);
                return;
            case 14:
                ((ItemCallback) obj).invoke(((BindingViewHolder) argument).getItem());
                return;
            case 15:
                ((com.zmaticoo.sdk.base.common.pop.a) obj).a((Context) argument, v);
                return;
            case 16:
                com.my.target.a9.a((com.my.target.a9) obj, (com.my.target.e) argument, v);
                return;
            case 17:
                com.my.target.a9.e((com.my.target.c0) obj, (com.my.target.v5) argument, v);
                return;
            case 18:
                com.my.target.aj.i((com.my.target.aj) obj, (com.my.target.h4.a) argument, v);
                return;
            case 19:
                ((com.zmaticoo.sdk.flow.components.endcard.b) obj).a((AdResponse) argument, v);
                return;
            case 20:
                com.my.target.c.a((com.my.target.c) obj, (MenuAction) argument, v);
                return;
            case 21:
                ((com.zmaticoo.sdk.flow.components.endcard.c) obj).a((AdResponse) argument, v);
                return;
            case 22: {
                com.appodeal.ads.adapters.iab.unified.e eVar = (com.appodeal.ads.adapters.iab.unified.e) obj;
                // Unlike case 9, this path sets static u and field g and calls f before checking
                // for a local file, always adds the extra intent flag and does not catch a failing
                // startActivity.
                View textureView2 = (TextureView) argument;
                Log.log("MediaView", "Video", "clicked");
                com.appodeal.ads.adapters.iab.unified.e.u = eVar;
                eVar.g = true;
                // The seek position is read only when d() returns true and the player is non-null
                // and playing; otherwise 0 is passed.
                if (eVar.d()) {
                    MediaPlayer player = eVar.l;
                    if (player != null && player.isPlaying()) {
                        MediaPlayer currentPlayer = eVar.l;
                        if (currentPlayer != null) {
                            seekPosition = currentPlayer.getCurrentPosition();
                        }
                    }
                }
                eVar.f();
                VideoData.LocalUri localUri = eVar.b_3;
                // Without a local URI or a path no activity is started, but the earlier field
                // changes and the call to f remain.
                if (localUri != null) {
                    Uri uri = localUri.getLocalUri();
                    if (uri != null) {
                        String uriToVideoCompletionPath2 = uri.getPath();
                        if (uriToVideoCompletionPath2 != null) {
                            int i10 = com.appodeal.ads.adapters.iab.unified.VideoPlayerActivity.e_3;
                            Context context5 = textureView2.getContext();
                            context5.getClass();
                            Intent intent2 = new Intent(context5,
                                    com.appodeal.ads.adapters.iab.unified.VideoPlayerActivity.class);
                            intent2.putExtra("com.appodeal.ads.fileUri", uriToVideoCompletionPath2);
                            intent2.putExtra("com.appodeal.ads.seekTo", seekPosition);
                            intent2.addFlags(268435456);
                            context5.startActivity(intent2);
                        }
                    }
                }
                return;
            }
            case 23: {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.f fVar = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.f) obj;
                String str = (String) argument;
                // The string given at construction is handed to fVar.b.a unchanged.
                fVar.b.a(str);
                return;
            }
            case 24:
                ((com.zmaticoo.sdk.flow.components.helper.d) obj).a((AdResponse) argument, v);
                return;
            case 25:
                com.my.target.dh.a((com.my.target.dh) obj, (com.my.target.ng) argument, v);
                return;
            case 26:
                com.my.target.k.a((com.my.target.k) obj, (MenuAction) argument, v);
                return;
            case 27:
                ((com.zmaticoo.sdk.flow.components.endcard.n) obj).a((AdResponse) argument, v);
                return;
            case 28:
                yads.n0.a((yads.n0) obj, (yads.h90) argument, v);
                return;
            // Type 28 and any value not listed above, including negatives, reach these last
            // forwarding helpers.
            default:
                yads.nb.a((yads.nb) obj, (yads.e90) argument, v);
                return;
        }
    }
}
