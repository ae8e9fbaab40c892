/*
 * Binds the view_settings_download_locate layout. inflate builds a detached tree and adds it to a
 * parent only when asked. bind then checks that two image buttons and two text views exist below
 * the root. The children are verified but not stored, since the binding holds only the
 * ConstraintLayout root, so any child must be found again through getRoot.
 */
package ru.melronia.threads.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.melronia.threads.downloader.R;

public final class ViewSettingsDownloadLocateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewSettingsDownloadLocateBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsDownloadLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsDownloadLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while
    // leaving it detached. When attaching is requested, the addView below keeps those params.
    View root = inflater.inflate(R.layout.view_settings_download_locate, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsDownloadLocateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_settings_download_locate_app_compat_image_button3;
      AppCompatImageButton appCompatImageButton3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageButton3 == null) {
        break missingId;
      }

      id = R.id.view_settings_download_locate_app_compat_image_button2;
      AppCompatImageButton appCompatImageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageButton2 == null) {
        break missingId;
      }

      id = R.id.view_settings_download_locate_path_text_view;
      AppCompatTextView pathTextView = ViewBindings.findChildViewById(rootView, id);
      if (pathTextView == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new ViewSettingsDownloadLocateBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
