/*
 * Binds the fragment_allow_notification layout to typed fields. inflate builds the view tree and
 * hands it to bind. bind looks up each required child by id, then either returns a binding with
 * the root, the allow and close buttons and the container, or throws an error naming the first id
 * it could not find. Callers place getRoot() on screen and use the fields to attach listeners.
 */
package ru.melronia.threads.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.melronia.threads.downloader.R;

public final class FragmentAllowNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allowButton;

  /**
   * Holds the same object as rootView, because bind passes the root view, cast to
   * ConstraintLayout, for both arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageButton closeButton;

  public FragmentAllowNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allowButton, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageButton closeButton) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.container = container;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply the right layout params;
    // the view is added separately, and only when asked. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_allow_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllowNotificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds that lookup's id, and the code
    // after the block turns it into the error. For example, if close_button is absent the search
    // stops there, the message names close_button, and the ids after it are never checked.
    missingId: {
      id = R.id.allow_button;
      MaterialButton allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // remaining lookups run.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // This id and the three text-view ids after it must be present for bind to succeed, but
      // their views are not stored in the binding.
      id = R.id.community_icon;
      FrameLayout communityIcon = ViewBindings.findChildViewById(rootView, id);
      if (communityIcon == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.top_container;
      TableLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.top_container_description;
      AppCompatTextView topContainerDescription = ViewBindings.findChildViewById(rootView, id);
      if (topContainerDescription == null) {
        break missingId;
      }

      id = R.id.top_container_title;
      AppCompatTextView topContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (topContainerTitle == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      return new FragmentAllowNotificationBinding((ConstraintLayout) rootView, allowButton,
          constraintLayout, closeButton);
    }
    // getResourceName gives the package:type/entry form, so the message reads "Missing required
    // view with ID: <package>:id/close_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
