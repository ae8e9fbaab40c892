/*
 * Binds the view_app_toolbar layout, which is inflated straight into a supplied parent, so the
 * parent itself becomes the binding's root. bind walks eight child IDs in turn and throws at the
 * first one not found under the root. The located views serve only as that check; the object keeps
 * just the root view.
 */
package ru.melronia.threads.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.melronia.threads.downloader.R;
import ru.melronia.threads.downloader.screens.view.toolbar.InsetsCollapsingToolbarLayout;

public final class ViewAppToolbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewAppToolbarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the non-null contract at runtime with an exception naming the argument, before the
    // inflater touches parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns it. That is why
    // bind is handed parent rather than the inflate result, and why getRoot returns the caller's
    // own ViewGroup.
    inflater.inflate(R.layout.view_app_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAppToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_app_toolbar_appbar_layout;
      // findChildViewById searches the views beneath rootView, not rootView itself, so each ID
      // must belong to a descendant.
      InsetsCollapsingToolbarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.browser_back;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_remove;
      AppCompatImageButton cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ShapeableImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ui_container;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.view_app_toolbar_right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.text_third;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only the root is stored, so callers that need a child must look it up again from getRoot.
      return new ViewAppToolbarBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
