/*
 * Binds the fragment_media_selection layout, with a pager of media, a page indicator, a quality
 * checkbox, counter texts and a continue button. inflate builds the tree and passes it to bind.
 * bind checks seven child ids in a fixed order and stores all but one, plus the root, or throws an
 * error naming the first id it could not find. Callers use the fields to page through the media
 * and react to the continue button and the checkbox.
 */
package ru.melronia.threads.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ru.melronia.threads.downloader.R;
import ru.melronia.threads.downloader.screens.view.pager.RtlPageIndicatorView;

public final class FragmentMediaSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final MaterialCheckBox disableQuality;

  /**
   * The custom page indicator found under page_indicator, stored next to the ViewPager2 it goes
   * with.
   */
  @NonNull
  public final RtlPageIndicatorView indicator;

  /**
   * Filled from the text_counter view, not from a view with a title id.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Refers to the same object as rootView, because bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final ViewPager2 viewpager;

  public FragmentMediaSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull MaterialCheckBox disableQuality,
      @NonNull RtlPageIndicatorView indicator, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull ConstraintLayout toolbarContainer,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.disableQuality = disableQuality;
    this.indicator = indicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbarContainer = toolbarContainer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params, then attached only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_media_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaSelectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The first missing id ends the search and is the one reported. For example, a missing
    // disable_quality leaves page_indicator and the later ids unchecked.
    missingId: {
      id = R.id.continue_button;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.disable_quality;
      MaterialCheckBox disableQuality = ViewBindings.findChildViewById(rootView, id);
      if (disableQuality == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      RtlPageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.text_counter;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // layout_top must be present for bind to succeed, but its FrameLayout is not stored.
      id = R.id.layout_top;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // This cast runs before the pager lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when pager is also missing.
      ConstraintLayout toolbarContainer = (ConstraintLayout) rootView;

      // The pager is the last view checked; if it alone is absent, the error names pager after
      // every other view was found.
      id = R.id.pager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments go in constructor order; titleText and subtitleText share a type, so swapping
      // them here would swap the fields.
      return new FragmentMediaSelectionBinding((ConstraintLayout) rootView, continueButton,
          disableQuality, indicator, titleText, subtitleText, toolbarContainer, viewpager);
    }
    // The id of the failed lookup becomes its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
