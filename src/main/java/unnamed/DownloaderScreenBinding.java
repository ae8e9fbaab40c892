/*
 * Holds typed references to the views of one screen layout so that callers don't repeat lookups.
 * bind takes an already inflated root, finds each child by resource ID in a fixed order, and
 * either returns a filled binding or reports the first ID it could not find. The constructor only
 * stores what it is given, and getRoot returns the root so it can be attached to a parent or
 * window.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.ironsource.adqualitysdk.sdk.R;

import eightbitlab.com.blurview.BlurView;

import ru.melronia.threads.downloader.screens.view.error.DownloadCounterView;
import ru.melronia.threads.downloader.screens.view.error.ErrorCounterView;
import ru.melronia.threads.downloader.screens.view.timer.TimerTextView;
import ru.melronia.threads.downloader.screens.view.toolbar.AppToolbar;

public final class DownloaderScreenBinding implements ViewBinding {

    /**
     * Every field is set once at construction; a binding made by bind has all of them non-null,
     * because bind fails on any missing view.
     */
    public final MaterialButton actionButton;

    public final BlurView blurView;

    public final LinearLayout infoLayout;

    /**
     * When built by bind, this is the root view itself, cast rather than looked up, so it is the
     * same object as rootView.
     */
    public final CoordinatorLayout coordinatorContainer;

    /**
     * Returned by getRoot; bind requires the root to be a CoordinatorLayout.
     */
    public final CoordinatorLayout rootView;

    public final ConstraintLayout contentLayout;

    /**
     * Six toolbar image buttons follow, each found under the root by its own ID.
     */
    public final AppCompatImageButton toolbarBackButton;

    public final AppCompatImageButton toolbarForwardButton;

    public final AppCompatImageButton toolbarRefreshButton;

    public final AppCompatImageButton toolbarCloseButton;

    public final AppCompatImageButton toolbarMenuButton;

    public final AppCompatImageButton toolbarShareButton;

    public final AppCompatImageView iconImage;

    /**
     * Two separate Lottie animation views, found under different IDs.
     */
    public final LottieAnimationView loaderAnimation;

    public final LottieAnimationView placeholderAnimation;

    public final RecyclerView recyclerList;

    /**
     * Bound to the view whose ID is toolbar.
     */
    public final AppToolbar appToolbar;

    public final AppCompatTextView titleText;

    public final TimerTextView timerText;

    public final AppCompatTextView subtitleText;

    /**
     * Typed as a plain View, so a view of any class under that ID will bind.
     */
    public final View divider;

    public final DownloadCounterView downloadCounter;

    public final ErrorCounterView errorCounter;

    public DownloaderScreenBinding(CoordinatorLayout rootView, MaterialButton actionButton,
                                   BlurView blurView, LinearLayout infoLayout,
                                   CoordinatorLayout coordinatorContainer, ConstraintLayout contentLayout,
                                   AppCompatImageButton toolbarBackButton,
                                   AppCompatImageButton toolbarForwardButton,
                                   AppCompatImageButton toolbarRefreshButton,
                                   AppCompatImageButton toolbarCloseButton,
                                   AppCompatImageButton toolbarMenuButton,
                                   AppCompatImageButton toolbarShareButton,
                                   AppCompatImageView iconImage,
                                   LottieAnimationView loaderAnimation,
                                   LottieAnimationView placeholderAnimation,
                                   RecyclerView recyclerList, AppToolbar appToolbar,
                                   AppCompatTextView titleText, TimerTextView timerText,
                                   AppCompatTextView subtitleText, View divider,
                                   DownloadCounterView downloadCounter,
                                   ErrorCounterView errorCounter) {
        // Stores references as given and checks nothing; a caller other than bind must pass
        // non-null views to keep the non-null rule.
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.blurView = blurView;
        this.infoLayout = infoLayout;
        this.coordinatorContainer = coordinatorContainer;
        this.contentLayout = contentLayout;
        this.toolbarBackButton = toolbarBackButton;
        this.toolbarForwardButton = toolbarForwardButton;
        this.toolbarRefreshButton = toolbarRefreshButton;
        this.toolbarCloseButton = toolbarCloseButton;
        this.toolbarMenuButton = toolbarMenuButton;
        this.toolbarShareButton = toolbarShareButton;
        this.iconImage = iconImage;
        this.loaderAnimation = loaderAnimation;
        this.placeholderAnimation = placeholderAnimation;
        this.recyclerList = recyclerList;
        this.appToolbar = appToolbar;
        this.titleText = titleText;
        this.timerText = timerText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.downloadCounter = downloadCounter;
        this.errorCounter = errorCounter;
    }

    @Override
    public final View getRoot() {
        // The same root object that bind received, typed as CoordinatorLayout.
        return rootView;
    }

    public static DownloaderScreenBinding bind(View rootView) {
        // id always holds the ID of the lookup just tried, so after a failed lookup the error can
        // name the resource that was missing.
        int id;
        // A failed lookup breaks out of this labelled block, which skips the later lookups and the
        // construction and goes straight to the error.
        missingId:
        {
            // Lookups run in a fixed order, so when several views are missing, only the first in
            // this order is reported. A view found under the right ID but of another class fails
            // with ClassCastException at the assignment, not with the missing-view error.
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.blur_view;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.infoLayout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            // The root is cast, not searched; a root of another class throws ClassCastException
            // here instead of reporting a missing ID.
            CoordinatorLayout coordinatorContainer = (CoordinatorLayout) rootView;

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_back_button;
            AppCompatImageButton toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackButton == null) {
                break missingId;
            }

            id = R.id.toolbar_forward_button;
            AppCompatImageButton toolbarForwardButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarForwardButton == null) {
                break missingId;
            }

            id = R.id.toolbar_refresh_button;
            AppCompatImageButton toolbarRefreshButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRefreshButton == null) {
                break missingId;
            }

            id = R.id.toolbar_close_button;
            AppCompatImageButton toolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCloseButton == null) {
                break missingId;
            }

            id = R.id.toolbar_menu_button;
            AppCompatImageButton toolbarMenuButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarMenuButton == null) {
                break missingId;
            }

            id = R.id.toolbar_share_button;
            AppCompatImageButton toolbarShareButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarShareButton == null) {
                break missingId;
            }

            id = R.id.iconImage;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.loaderAnimation;
            LottieAnimationView loaderAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loaderAnimation == null) {
                break missingId;
            }

            id = R.id.placeholderAnimation;
            LottieAnimationView placeholderAnimation = ViewBindings.findChildViewById(rootView, id);
            if (placeholderAnimation == null) {
                break missingId;
            }

            id = R.id.recyclerList;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.timerText;
            TimerTextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.download_counter;
            DownloadCounterView downloadCounter = ViewBindings.findChildViewById(rootView, id);
            if (downloadCounter == null) {
                break missingId;
            }

            id = R.id.error_counter;
            ErrorCounterView errorCounter = ViewBindings.findChildViewById(rootView, id);
            if (errorCounter == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView parameter, so rootView and
            // coordinatorContainer refer to the same view.
            return new DownloaderScreenBinding((CoordinatorLayout) rootView, actionButton, blurView,
                    infoLayout, coordinatorContainer, contentLayout, toolbarBackButton,
                    toolbarForwardButton, toolbarRefreshButton, toolbarCloseButton, toolbarMenuButton,
                    toolbarShareButton, iconImage, loaderAnimation, placeholderAnimation, recyclerList,
                    appToolbar, titleText, timerText, subtitleText, divider, downloadCounter,
                    errorCounter);
        }
        // getResourceName turns the numeric ID into its full resource name, so the message shows a
        // readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view through NpeThrower with the resource name added to the message.
        NpeThrower.throwNpe("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
