/*
 * Binds the main menu layout, whose root is a ScrollView. bind looks up seven menu buttons, a
 * content container and an avatar image by id, in that order. It stores all of these except the
 * container. The root is stored twice, as rootView and as scrollView. A missing id ends binding
 * with a NullPointerException carrying that id's resource name.
 */
package ru.melronia.threads.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import ru.melronia.threads.downloader.R;

public final class LayoutMainMenuBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * The seven menu buttons come, in numbered order, from menu_login, menu_history, menu_settings,
   * menu_location, menu_help, menu_site and menu_notifications.
   */
  @NonNull
  public final MaterialButton menuButton1;

  @NonNull
  public final MaterialButton menuButton2;

  @NonNull
  public final MaterialButton menuButton3;

  @NonNull
  public final MaterialButton menuButton4;

  @NonNull
  public final MaterialButton menuButton5;

  @NonNull
  public final MaterialButton menuButton6;

  @NonNull
  public final MaterialButton menuButton7;

  /**
   * The view with R.id.avatar_image.
   */
  @NonNull
  public final ShapeableImageView imageView;

  /**
   * The same instance as rootView. It is not looked up by id.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The root is passed first and again last as scrollView, so callers building this by hand should
   * pass the same ScrollView in both places.
   */
  public LayoutMainMenuBinding(@NonNull ScrollView rootView, @NonNull MaterialButton menuButton1,
      @NonNull MaterialButton menuButton2, @NonNull MaterialButton menuButton3,
      @NonNull MaterialButton menuButton4, @NonNull MaterialButton menuButton5,
      @NonNull MaterialButton menuButton6, @NonNull MaterialButton menuButton7,
      @NonNull ShapeableImageView imageView, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.menuButton1 = menuButton1;
    this.menuButton2 = menuButton2;
    this.menuButton3 = menuButton3;
    this.menuButton4 = menuButton4;
    this.menuButton5 = menuButton5;
    this.menuButton6 = menuButton6;
    this.menuButton7 = menuButton7;
    this.imageView = imageView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. A true attachToParent attaches the root below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainMenuBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error can name a missing view.
    int id;
    // On any miss, control leaves this block before the casts and the constructor, and reports the
    // id still held in id.
    missingId: {
      id = R.id.menu_login;
      MaterialButton menuButton1 = ViewBindings.findChildViewById(rootView, id);
      if (menuButton1 == null) {
        break missingId;
      }

      id = R.id.menu_history;
      MaterialButton menuButton2 = ViewBindings.findChildViewById(rootView, id);
      if (menuButton2 == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      MaterialButton menuButton3 = ViewBindings.findChildViewById(rootView, id);
      if (menuButton3 == null) {
        break missingId;
      }

      id = R.id.menu_location;
      MaterialButton menuButton4 = ViewBindings.findChildViewById(rootView, id);
      if (menuButton4 == null) {
        break missingId;
      }

      id = R.id.menu_help;
      MaterialButton menuButton5 = ViewBindings.findChildViewById(rootView, id);
      if (menuButton5 == null) {
        break missingId;
      }

      id = R.id.menu_site;
      MaterialButton menuButton6 = ViewBindings.findChildViewById(rootView, id);
      if (menuButton6 == null) {
        break missingId;
      }

      id = R.id.menu_notifications;
      MaterialButton menuButton7 = ViewBindings.findChildViewById(rootView, id);
      if (menuButton7 == null) {
        break missingId;
      }

      // The container must exist, but it is not passed to the constructor.
      id = R.id.menu_content;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This cast happens only after every lookup succeeded. A missing id is therefore reported
      // before a wrong root type could raise a ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      return new LayoutMainMenuBinding((ScrollView) rootView, menuButton1, menuButton2, menuButton3,
          menuButton4, menuButton5, menuButton6, menuButton7, imageView, scrollView);
    }
    // The message holds the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
