/*
 * Binds the premium screen layout to typed fields: a subscribe button, a container, three product
 * views, two radio buttons in a plan group, a price scroller, a progress bar and six text views.
 * Both inflate methods end in bind, and bind also accepts a tree that was inflated elsewhere. bind
 * looks up the ids one by one in a fixed order, breaking out at the first absent view so the error
 * names it. It then passes the views to the constructor in that same order. The root must be a
 * ConstraintLayout.
 */
package ru.melronia.threads.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import ru.melronia.threads.downloader.R;

import ru.melronia.threads.downloader.screens.view.product.PremiumProductView;

public final class FragmentPremiumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton subscribeButton;

  /**
   * A descendant ConstraintLayout found by R.id.container_layout, so it is a different object from
   * rootView, which is the layout root itself.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * monthlyProduct, yearlyProduct and lifetimeProduct come from R.id.premium_product1,
   * premium_product2 and premium_product3, in that order.
   */
  @NonNull
  public final PremiumProductView monthlyProduct;

  @NonNull
  public final PremiumProductView yearlyProduct;

  @NonNull
  public final PremiumProductView lifetimeProduct;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton monthlyRadio;

  @NonNull
  public final RadioButton yearlyRadio;

  @NonNull
  public final RadioGroup planGroup;

  @NonNull
  public final HorizontalScrollView priceScrollView;

  /**
   * firstText comes from R.id.text_caption, and secondText through fifthText come from
   * premium_second_text through premium_fifth_text.
   */
  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView fifthText;

  /**
   * Read from R.id.text_fourth.
   */
  @NonNull
  public final AppCompatTextView sixthText;

  /**
   * Copies each reference into its final field with no checks. The arguments arrive in the same
   * order that bind finds the views.
   */
  public FragmentPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton subscribeButton, @NonNull ConstraintLayout containerLayout,
      @NonNull AppCompatImageButton closeButton, @NonNull PremiumProductView monthlyProduct,
      @NonNull PremiumProductView yearlyProduct, @NonNull PremiumProductView lifetimeProduct,
      @NonNull ProgressBar progressBar, @NonNull RadioButton monthlyRadio,
      @NonNull RadioButton yearlyRadio, @NonNull RadioGroup planGroup,
      @NonNull HorizontalScrollView priceScrollView, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText,
      @NonNull AppCompatTextView fourthText, @NonNull AppCompatTextView fifthText,
      @NonNull AppCompatTextView sixthText) {
    this.rootView = rootView;
    this.subscribeButton = subscribeButton;
    this.containerLayout = containerLayout;
    this.closeButton = closeButton;
    this.monthlyProduct = monthlyProduct;
    this.yearlyProduct = yearlyProduct;
    this.lifetimeProduct = lifetimeProduct;
    this.progressBar = progressBar;
    this.monthlyRadio = monthlyRadio;
    this.yearlyRadio = yearlyRadio;
    this.planGroup = planGroup;
    this.priceScrollView = priceScrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. The manual addView then
    // attaches it only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // subscribe_button is checked first, so a layout that lacks every required id reports
      // subscribe_button.
      id = R.id.subscribe_button;
      MaterialButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The cast sits between two lookups. It cannot break out, and a root of another class throws
      // ClassCastException before close_button is even looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // premium_list must be present for bind to succeed, and a missing list stops the lookups
      // before any product view is checked.
      id = R.id.premium_list;
      LinearLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.premium_product1;
      PremiumProductView monthlyProduct = ViewBindings.findChildViewById(rootView, id);
      if (monthlyProduct == null) {
        break missingId;
      }

      id = R.id.premium_product2;
      PremiumProductView yearlyProduct = ViewBindings.findChildViewById(rootView, id);
      if (yearlyProduct == null) {
        break missingId;
      }

      id = R.id.premium_product3;
      PremiumProductView lifetimeProduct = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeProduct == null) {
        break missingId;
      }

      // The app's id; it must match the id the layout uses.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The two radio buttons are looked up before plan_group, so a layout that has the radios but
      // no group reports plan_group.
      id = R.id.monthly_radio;
      RadioButton monthlyRadio = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRadio == null) {
        break missingId;
      }

      id = R.id.yearly_radio;
      RadioButton yearlyRadio = ViewBindings.findChildViewById(rootView, id);
      if (yearlyRadio == null) {
        break missingId;
      }

      id = R.id.plan_group;
      RadioGroup planGroup = ViewBindings.findChildViewById(rootView, id);
      if (planGroup == null) {
        break missingId;
      }

      id = R.id.price_scroll;
      HorizontalScrollView priceScrollView = ViewBindings.findChildViewById(rootView, id);
      if (priceScrollView == null) {
        break missingId;
      }

      id = R.id.text_caption;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.premium_second_text;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.premium_third_text;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.premium_fourth_text;
      AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.premium_fifth_text;
      AppCompatTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      AppCompatTextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      // rootLayout fills rootView, and containerLayout is the separate child found above.
      return new FragmentPremiumBinding(rootLayout, subscribeButton, containerLayout,
          closeButton, monthlyProduct, yearlyProduct, lifetimeProduct, progressBar, monthlyRadio,
          yearlyRadio, planGroup, priceScrollView, firstText, secondText, thirdText, fourthText,
          fifthText, sixthText);
    }
    // If premium_product2 is absent, id still equals R.id.premium_product2 here, and the message
    // ends with its resource name, id/premium_product2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
