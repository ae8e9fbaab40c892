/*
 * Binds the item layout for a finished download and exposes the ConstraintLayout root, the action
 * button, the preview image and two text views. Both inflate overloads finish in bind, which
 * resolves five ids in order and throws a NullPointerException naming the first absent one, so no
 * partly filled binding is produced.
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

import com.google.android.material.imageview.ShapeableImageView;
import ru.melronia.threads.downloader.R;

public final class ItemDownloadsDownloadedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton actionButton;

  /**
   * Set from the view with id image_preview, which bind holds in the local imageView before
   * passing it here.
   */
  @NonNull
  public final ShapeableImageView thumbnailImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemDownloadsDownloadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton actionButton, @NonNull ShapeableImageView thumbnailImage,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.thumbnailImage = thumbnailImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadsDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadsDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; a true attachToParent needs a non-null parent,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.item_downloads_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadsDownloadedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // With text_first absent, the three lookups before it succeed, id holds R.id.text_first at the
    // break, and that resource name appears in the message.
    missingId: {
      id = R.id.button_remove;
      AppCompatImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_first;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // text_fourth has to be present for bind to return, but the constructor has no parameter for
      // it, so it is reachable only by looking it up from getRoot().
      id = R.id.text_fourth;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The argument order must match the constructor's: actionButton, imageView, subtitleText,
      // titleText. The two text views share a type, so a swap would still compile and would bind
      // the wrong ids silently.
      return new ItemDownloadsDownloadedBinding((ConstraintLayout) rootView, actionButton,
          imageView, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
