/*
 * Binds item_help_menu, a layout made of a single MaterialButton, so the button itself is the root
 * and the only field. The inflate overloads inflate the layout, attach it when asked and delegate
 * to bind, which performs no child lookups.
 */
package ru.melronia.threads.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import ru.melronia.threads.downloader.R;

public final class ItemHelpMenuBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  public ItemHelpMenuBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpMenuBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and be stored, so this check rejects it with an
    // exception named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than MaterialButton throws ClassCastException here.
    return new ItemHelpMenuBinding((MaterialButton) rootView);
  }
}
