/*
 * Binds the item_welcome_benefits layout. inflate builds the tree and hands its root to bind,
 * which checks six views by id in a fixed order. Only a button and two table rows are kept in the
 * binding, together with the root. The scroll view, table layout and title text must exist, but
 * they are dropped after their lookups. A lookup that finds nothing stops binding with a
 * NullPointerException naming the missing id.
 */
package ru.melronia.threads.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melronia.threads.downloader.R;
import com.google.android.material.button.MaterialButton;

public final class ItemWelcomeBenefitsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * The first and second rows of the table. The table layout holding them is required during bind
   * but is not stored.
   */
  @NonNull
  public final TableRow firstRow;

  @NonNull
  public final TableRow secondRow;

  public ItemWelcomeBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull TableRow firstRow, @NonNull TableRow secondRow) {
    this.rootView = rootView;
    this.button = button;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelcomeBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWelcomeBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_welcome_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelcomeBenefitsBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error can name a missing view.
    int id;
    // The lookup order decides which id the error reports. For example, if both the button and the
    // second row are missing, only the button's id is named, because the first break skips all
    // later checks.
    missingId: {
      id = R.id.subscribe_button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The app's id; it must resolve to the same value as the layout's scrollView id.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.item_welcome_benefits_table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.item_welcome_benefits_first_row;
      TableRow firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.item_welcome_benefits_second_row;
      TableRow secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Views found above but not passed here
      // stay reachable only by searching the root again.
      return new ItemWelcomeBenefitsBinding((ConstraintLayout) rootView, button, firstRow,
          secondRow);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
