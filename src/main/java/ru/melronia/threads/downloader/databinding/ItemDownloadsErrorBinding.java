/*
 * Binds the item layout for a failed download, exposing the root, the action button, the preview
 * image, an error container and two text views. bind resolves six ids in order; the first one
 * absent ends the labeled block and is reported by resource name in a NullPointerException. Fields
 * are final and assigned once in the constructor, which takes thumbnailImage as its third argument
 * but assigns it last; the order of assignment does not change the result.
 */
package ru.melronia.threads.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import ru.melronia.threads.downloader.R;

public final class ItemDownloadsErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton actionButton;

  /**
   * bind assigns the error_container view to this type, so that element must be a LinearLayout or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Filled from the view with id text_first.
   */
  @NonNull
  public final AppCompatTextView textView4;

  /**
   * Filled from the view with id text_fourth; check the ids in bind before relying on what the
   * field name suggests.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ShapeableImageView thumbnailImage;

  public ItemDownloadsErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton actionButton, @NonNull ShapeableImageView thumbnailImage,
      @NonNull LinearLayout errorContainer, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView textView4, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.errorContainer = errorContainer;
    this.subtitleText = subtitleText;
    this.textView4 = textView4;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; when attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_downloads_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadsErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // If text_subtitle is missing, the three lookups before it succeed, id still holds
    // R.id.text_subtitle at the break, and the exception names that view.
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

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_first;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which puts imageView before
      // errorContainer; textView4 and titleText share a type, so a swap would compile unnoticed.
      return new ItemDownloadsErrorBinding((ConstraintLayout) rootView, actionButton, imageView,
          errorContainer, subtitleText, textView4, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
