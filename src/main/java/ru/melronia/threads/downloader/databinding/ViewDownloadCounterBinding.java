/*
 * Binds the view_download_counter layout by inflating it directly into a given parent and treating
 * that parent as the root. bind confirms that an image view and a text view exist under the root
 * and throws, naming the first absent one. Neither child is kept, only the root.
 */
package ru.melronia.threads.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.melronia.threads.downloader.R;

public final class ViewDownloadCounterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewDownloadCounterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownloadCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the inflated views to it. The views therefore sit
    // under parent, and bind must search from parent.
    inflater.inflate(R.layout.view_download_counter, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDownloadCounterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just searched, which is what the error message reports.
    missingId: {
      id = R.id.view_download_counter_image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view_download_counter_text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewDownloadCounterBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
