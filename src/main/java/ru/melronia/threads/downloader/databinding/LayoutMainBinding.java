/*
 * Binds the main screen layout, layout_main, to typed fields. inflate builds the view tree, and
 * bind then looks up each required child by id in a fixed order. It passes every view it found,
 * plus the root, into the constructor. The root is used twice: as rootView and as
 * coordinatorLayout. Any id that finds no view stops binding with a NullPointerException naming
 * that id, and no partial binding is returned.
 */
package ru.melronia.threads.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import ru.melronia.threads.downloader.R;

import eightbitlab.com.blurview.BlurView;

import ru.melronia.threads.downloader.screens.view.error.DownloadCounterView;
import ru.melronia.threads.downloader.screens.view.error.ErrorCounterView;
import ru.melronia.threads.downloader.screens.view.timer.TimerTextView;
import ru.melronia.threads.downloader.screens.view.toolbar.AppToolbar;

public final class LayoutMainBinding implements ViewBinding {
  /**
   * Root of the screen. It is the same instance as coordinatorLayout, because bind casts the
   * received view into both.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The view with R.id.button_download.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final BlurView blurView;

  /**
   * Not looked up by id. bind fills it with the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The view with R.id.content.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The view with R.id.view_downloads.
   */
  @NonNull
  public final DownloadCounterView downloadCounter;

  /**
   * The view with R.id.view_errors.
   */
  @NonNull
  public final ErrorCounterView errorCounter;

  /**
   * The six image buttons come, in numbered order, from button_menu, button_paste, button_help,
   * button_notifications, button_premium and button_blur.
   */
  @NonNull
  public final AppCompatImageButton imageButton1;

  @NonNull
  public final AppCompatImageButton imageButton2;

  @NonNull
  public final AppCompatImageButton imageButton3;

  @NonNull
  public final AppCompatImageButton imageButton4;

  @NonNull
  public final AppCompatImageButton imageButton5;

  @NonNull
  public final AppCompatImageButton imageButton6;

  /**
   * The view with R.id.image_logo.
   */
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The view with R.id.lottie_progress. lottieView2 holds R.id.lottie_arrow.
   */
  @NonNull
  public final LottieAnimationView lottieView1;

  @NonNull
  public final LottieAnimationView lottieView2;

  /**
   * The view with R.id.bottom_panel.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppToolbar toolbar;

  /**
   * The view with R.id.title_text. textView2 holds R.id.version_text.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final TimerTextView timerText;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * The view with R.id.divider, typed as a plain View so any widget carrying that id binds.
   */
  @NonNull
  public final View dividerView;

  /**
   * The parameters follow a different order from the fields. linearLayout comes fourth, right
   * after blurView, and the two counter views come last. Positional callers must match this list,
   * not the field order.
   */
  public LayoutMainBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button,
      @NonNull BlurView blurView, @NonNull LinearLayout linearLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageButton imageButton1, @NonNull AppCompatImageButton imageButton2,
      @NonNull AppCompatImageButton imageButton3, @NonNull AppCompatImageButton imageButton4,
      @NonNull AppCompatImageButton imageButton5, @NonNull AppCompatImageButton imageButton6,
      @NonNull AppCompatImageView imageView, @NonNull LottieAnimationView lottieView1,
      @NonNull LottieAnimationView lottieView2, @NonNull RecyclerView recyclerView,
      @NonNull AppToolbar toolbar, @NonNull AppCompatTextView textView1,
      @NonNull TimerTextView timerText, @NonNull AppCompatTextView textView2,
      @NonNull View dividerView, @NonNull DownloadCounterView downloadCounter,
      @NonNull ErrorCounterView errorCounter) {
    this.rootView = rootView;
    this.button = button;
    this.blurView = blurView;
    this.coordinatorLayout = coordinatorLayout;
    this.constraintLayout = constraintLayout;
    this.downloadCounter = downloadCounter;
    this.errorCounter = errorCounter;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.imageButton5 = imageButton5;
    this.imageButton6 = imageButton6;
    this.imageView = imageView;
    this.lottieView1 = lottieView1;
    this.lottieView2 = lottieView2;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.timerText = timerText;
    this.textView2 = textView2;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params. Attaching is done by hand below, and with
    // attachToParent true it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error can name a missing view.
    int id;
    // Each lookup breaks out of this block on a miss, skipping the constructor. The id of the
    // first absent view is then left for the message.
    missingId: {
      id = R.id.button_download;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // This is a cast, not a lookup. Because it runs before the later lookups, a root that is not
      // a CoordinatorLayout fails with a ClassCastException, even if a view further down the list
      // is missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.button_menu;
      AppCompatImageButton imageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton1 == null) {
        break missingId;
      }

      id = R.id.button_paste;
      AppCompatImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.button_help;
      AppCompatImageButton imageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton3 == null) {
        break missingId;
      }

      id = R.id.button_notifications;
      AppCompatImageButton imageButton4 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton4 == null) {
        break missingId;
      }

      id = R.id.button_premium;
      AppCompatImageButton imageButton5 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton5 == null) {
        break missingId;
      }

      id = R.id.button_blur;
      AppCompatImageButton imageButton6 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton6 == null) {
        break missingId;
      }

      id = R.id.image_logo;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lottie_progress;
      LottieAnimationView lottieView1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieView1 == null) {
        break missingId;
      }

      id = R.id.lottie_arrow;
      LottieAnimationView lottieView2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieView2 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The toolbar's id is the app's symbolic R.id.toolbar, not a fixed number.
      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TimerTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.version_text;
      AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.divider;
      // A plain View lookup accepts whatever widget carries the divider id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_downloads;
      DownloadCounterView viewDownloads = ViewBindings.findChildViewById(rootView, id);
      if (viewDownloads == null) {
        break missingId;
      }

      id = R.id.view_errors;
      ErrorCounterView viewErrors = ViewBindings.findChildViewById(rootView, id);
      if (viewErrors == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. For example, bottomPanel lands in
      // linearLayout and versionText in textView2.
      return new LayoutMainBinding((CoordinatorLayout) rootView, button, blurView, bottomPanel,
          coordinatorLayout, content, imageButton1, imageButton2, imageButton3, imageButton4,
          imageButton5, imageButton6, imageView, lottieView1, lottieView2, recycler, toolbar,
          titleText, timerText, versionText, view, viewDownloads, viewErrors);
    }
    // The message holds the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
