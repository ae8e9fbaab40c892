/*
 * Binds item_help_download_share, whose ScrollView root is stored twice, as rootView and
 * scrollView, alongside one AppCompatTextView found by id. The inflate overloads create the tree,
 * attach it to the parent only on request, and pass it to bind. bind fails with the missing id's
 * resource name when the text view is absent.
 */
package ru.melronia.threads.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.melronia.threads.downloader.R;

public final class ItemHelpDownloadShareBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView shareText;

  public ItemHelpDownloadShareBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView shareText) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpDownloadShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpDownloadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so bind gets the inflated ScrollView and not
    // the parent; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_help_download_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpDownloadShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ScrollView fails with
      // ClassCastException rather than a missing-view message.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.share_text;
      AppCompatTextView shareText = ViewBindings.findChildViewById(rootView, id);
      // With share_text the only required child, a break here always reports that id.
      if (shareText == null) {
        break missingId;
      }

      return new ItemHelpDownloadShareBinding(scrollView, scrollView, shareText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
