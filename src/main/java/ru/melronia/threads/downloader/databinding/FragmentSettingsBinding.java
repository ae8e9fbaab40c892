/*
 * Holds typed references to the views of the settings layout, so callers reach them through fields
 * instead of repeated id lookups. Callers get an instance by inflating the layout through either
 * inflate overload, both of which end in bind, or by calling bind on a view tree they already
 * inflated. bind resolves every required id in a fixed order and stops at the first one that is
 * absent, so a partly matching layout never yields a binding. All fields are final and set once in
 * the constructor, and getRoot returns the same CoordinatorLayout that was bound.
 */
package ru.melronia.threads.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.melronia.threads.downloader.R;

import ru.melronia.threads.downloader.screens.view.settings.SettingsDownloadLocateView;
import ru.melronia.threads.downloader.screens.view.settings.SettingsSwitch;
import ru.melronia.threads.downloader.screens.view.toolbar.AppToolbar;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it receives to CoordinatorLayout, so the settings
   * layout's root element must be of that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SettingsDownloadLocateView downloadLocateView1;

  @NonNull
  public final SettingsDownloadLocateView downloadLocateView2;

  @NonNull
  public final SettingsSwitch settingsSwitch1;

  @NonNull
  public final SettingsSwitch settingsSwitch2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores the given views as they are, with no checks of its own; going through bind is what
   * guarantees that each argument was found in the layout.
   */
  public FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull MaterialButton tertiaryButton, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull RadioButton radioButton5,
      @NonNull RadioButton radioButton6, @NonNull RadioGroup radioGroup1,
      @NonNull RadioGroup radioGroup2, @NonNull RecyclerView recyclerView,
      @NonNull SettingsDownloadLocateView downloadLocateView1,
      @NonNull SettingsDownloadLocateView downloadLocateView2,
      @NonNull SettingsSwitch settingsSwitch1, @NonNull SettingsSwitch settingsSwitch2,
      @NonNull NestedScrollView scrollView, @NonNull AppToolbar toolbar,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.recyclerView = recyclerView;
    this.downloadLocateView1 = downloadLocateView1;
    this.downloadLocateView2 = downloadLocateView2;
    this.settingsSwitch1 = settingsSwitch1;
    this.settingsSwitch2 = settingsSwitch2;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Returns the root stored at construction, the same instance on every call.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the layout_
   * attributes on the XML root are not applied and the view is left detached.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent, while the
    // attach decision is left to the check below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing a required id fails in the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws; it never returns a binding with null
   * fields.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each break leaves the labeled block with id still holding the lookup that just failed, and
    // the message after the block reports that id. Example: if radio_button3 is absent, the three
    // buttons, ui_container and radio buttons 1 and 2 pass, id is R.id.radio_button3 at the break,
    // and the thrown message names it.
    missingId: {
      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.tertiary_button;
      MaterialButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      // ui_container, label_text and caption_text are checked for presence like the others but are
      // not passed to the constructor, so removing any of them from the layout still makes bind
      // throw.
      id = R.id.ui_container;
      LinearLayout uiContainer = ViewBindings.findChildViewById(rootView, id);
      if (uiContainer == null) {
        break missingId;
      }

      id = R.id.radio_button1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_button3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radio_button4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radio_button5;
      RadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.radio_button6;
      RadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton6 == null) {
        break missingId;
      }

      id = R.id.radio_group1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radio_group2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.download_locate1;
      SettingsDownloadLocateView downloadLocateView1 = ViewBindings.findChildViewById(rootView, id);
      if (downloadLocateView1 == null) {
        break missingId;
      }

      id = R.id.download_locate2;
      SettingsDownloadLocateView downloadLocateView2 = ViewBindings.findChildViewById(rootView, id);
      if (downloadLocateView2 == null) {
        break missingId;
      }

      id = R.id.settings_switch1;
      SettingsSwitch settingsSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitch1 == null) {
        break missingId;
      }

      id = R.id.settings_switch2;
      SettingsSwitch settingsSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitch2 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The app's toolbar id; it must match the id used in the layout.
      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // titleText is filled from settings_title, not from label_text found just before it; both
      // are AppCompatTextView, so swapping the ids would compile and bind without error.
      id = R.id.settings_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout, even after all child checks passed.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, primaryButton,
          secondaryButton, tertiaryButton, radioButton1, radioButton2, radioButton3, radioButton4,
          radioButton5, radioButton6, radioGroup1, radioGroup2, recyclerView, downloadLocateView1,
          downloadLocateView2, settingsSwitch1, settingsSwitch2, scrollView, toolbar, titleText);
    }
    // getResourceName gives the full package:type/entry form, for example
    // ru.melronia.threads.downloader:id/radio_button3, which points to the layout element that has
    // to be added or renamed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
