/*
 * Binds item_media_viewer_video, a ConstraintLayout holding a cover image and a VideoPlayer view,
 * exposed as final fields. The inflate overloads create the tree, attach it to the parent only
 * when asked and pass it to bind. bind finds both children by id and throws with the missing id's
 * resource name if either is absent.
 */
package ru.melronia.threads.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melronia.threads.downloader.R;
import ru.melronia.threads.downloader.screens.view.video.VideoPlayer;

public final class ItemMediaViewerVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final VideoPlayer videoPlayer;

  public ItemMediaViewerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView coverImage, @NonNull VideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaViewerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaViewerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so that bind receives the inflated root itself rather than the
    // parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_media_viewer_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaViewerVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run image_cover then video_player, so when both are missing the exception names
    // image_cover.
    missingId: {
      id = R.id.image_cover;
      AppCompatImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than a missing-view error.
      return new ItemMediaViewerVideoBinding((ConstraintLayout) rootView, coverImage, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
