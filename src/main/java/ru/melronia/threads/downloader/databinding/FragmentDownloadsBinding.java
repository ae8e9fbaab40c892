/*
 * Binds the fragment_downloads layout, whose root is a CoordinatorLayout. inflate builds the tree
 * and passes it to bind. bind checks five child ids in order and keeps the root, the auth button
 * container, the list and the AppToolbar, or throws an error naming the first id it could not
 * find.
 */
package ru.melronia.threads.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melronia.threads.downloader.R;

import ru.melronia.threads.downloader.screens.view.toolbar.AppToolbar;

public final class FragmentDownloadsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Typed as ConstraintLayout, so the auth_button entry in the layout must be a ConstraintLayout
   * for bind's lookup to be assigned here.
   */
  @NonNull
  public final ConstraintLayout authButton;

  /**
   * The RecyclerView that shows the downloads; bind requires it to exist.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppToolbar toolbar;

  public FragmentDownloadsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout authButton, @NonNull RecyclerView list, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.authButton = authButton;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached; a true attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in order, and the first null breaks out with id naming it; for example, a
    // missing image_arrow stops the search before list, toolbar and top_title are checked.
    missingId: {
      id = R.id.auth_button;
      ConstraintLayout authButton = ViewBindings.findChildViewById(rootView, id);
      if (authButton == null) {
        break missingId;
      }

      // image_arrow and top_title must be present for bind to succeed, but they are not stored in
      // the binding.
      id = R.id.image_arrow;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_title;
      AppCompatTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentDownloadsBinding((CoordinatorLayout) rootView, authButton, list, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
