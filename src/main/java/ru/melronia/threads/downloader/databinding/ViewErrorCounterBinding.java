/*
 * Binds the view_error_counter_binding layout by inflating it into a supplied parent and using the
 * parent as root. bind requires an image view and a text view under that root and reports the
 * first missing ID in a NullPointerException. Only the root is kept.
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

public final class ViewErrorCounterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewErrorCounterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here makes parent the container of the layout's views, which is why the following
    // bind searches from parent.
    inflater.inflate(R.layout.view_error_counter_binding, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewErrorCounterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_error_counter_image_view3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.view_download_counter_text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewErrorCounterBinding(rootView);
    }
    // getResourceName maps the stored ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
