/*
 * Binds the views of the media viewer layout to typed final fields, so callers reach each view
 * without repeated lookups. Both inflate methods build the view tree and end in bind, and callers
 * that already hold an inflated tree can call bind directly. bind looks up each required id under
 * the root in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Otherwise it builds one holder whose fields all point into the same tree. The
 * root must be a ConstraintLayout, because bind casts it.
 */
package ru.melronia.threads.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.melronia.threads.downloader.R;

import eightbitlab.com.blurview.BlurView;

import ru.melronia.threads.downloader.screens.view.error.ErrorView;
import ru.melronia.threads.downloader.screens.view.pager.RtlPageIndicatorView;

public final class FragmentMediaViewerBinding implements ViewBinding {
  /**
   * Holds the same object as contentLayout, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final AppCompatImageButton firstButton;

  @NonNull
  public final AppCompatImageButton secondButton;

  @NonNull
  public final AppCompatImageButton thirdButton;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Filled from R.id.text_counter.
   */
  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Filled from R.id.text_caption.
   */
  @NonNull
  public final AppCompatTextView subtitleView;

  /**
   * Filled from R.id.divider and typed only as View, so any widget class under that id satisfies
   * bind.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final RtlPageIndicatorView pageIndicator;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores each reference as given and checks nothing; bind is the path that ensures every
   * argument is non-null. The parameter order differs from the field order, with pageIndicator and
   * progressBar coming straight after the three buttons, so arguments must follow this signature.
   */
  public FragmentMediaViewerBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull AppCompatImageButton firstButton, @NonNull AppCompatImageButton secondButton,
      @NonNull AppCompatImageButton thirdButton, @NonNull RtlPageIndicatorView pageIndicator,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView,
      @NonNull View overlayView, @NonNull ConstraintLayout contentLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.pageIndicator = pageIndicator;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.overlayView = overlayView;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and attaching is
    // never requested.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while attachToRoot stays
    // false so the call returns the layout's own root rather than the parent. Attaching is then
    // done by hand, and only when asked.
    View root = inflater.inflate(R.layout.fragment_media_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the fresh tree, so a layout that lacks any required id fails here rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static FragmentMediaViewerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent. blur is
      // checked first, so a layout that lacks both blur and pager names blur.
      id = R.id.blur;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.button_back;
      AppCompatImageButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.button_remove;
      AppCompatImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.button_more;
      AppCompatImageButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      RtlPageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_counter;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.text_caption;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.text_author;
      AppCompatTextView subtitleView2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView2 == null) {
        break missingId;
      }

      id = R.id.divider;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.view_error;
      ErrorView progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // This cast needs no lookup and cannot break out. A root of any other class throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so none of the arguments is null.
      return new FragmentMediaViewerBinding(contentLayout, blurView, firstButton,
          secondButton, thirdButton, pageIndicator, progressBar, scrollView, titleView, subtitleView,
          overlayView, contentLayout, viewPager);
    }
    // Reached only through a break, so id still holds the id whose lookup failed. getResourceName
    // turns it into a package-qualified name; for example, if button_remove is absent, the name
    // ends in id/button_remove.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
