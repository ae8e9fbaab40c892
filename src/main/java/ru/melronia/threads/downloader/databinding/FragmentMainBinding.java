/*
 * Binds the fragment_main layout, whose root view is itself the RtlViewPager. inflate builds the
 * tree and bind wraps it. No child lookup is made, so rootView and pages are the same object.
 */
package ru.melronia.threads.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.duolingo.open.rtlviewpager.RtlViewPager;
import ru.melronia.threads.downloader.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final RtlViewPager rootView;

  @NonNull
  public final RtlViewPager pages;

  public FragmentMainBinding(@NonNull RtlViewPager rootView, @NonNull RtlViewPager pages) {
    this.rootView = rootView;
    this.pages = pages;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; the view is attached only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // This is the only failure check before the cast; a null root throws with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the pager, so a root of any other type throws ClassCastException here.
    RtlViewPager pages = (RtlViewPager) rootView;

    return new FragmentMainBinding((RtlViewPager) rootView, pages);
  }
}
