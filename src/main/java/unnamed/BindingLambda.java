/*
 * Routes observed values into one fragment's view binding. The type chosen at construction picks
 * which view a value updates, so one class serves as several distinct callbacks. Each call casts
 * its argument to the type its branch expects, writes it into the binding or triggers a fragment
 * action, and returns Unit.
 */
package unnamed;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import ru.melronia.threads.downloader.core.mvvm.base.presentation.activity.BaseActivity;

public final class BindingLambda implements Function1 {
   /**
    * Selects the branch in invoke: 0 to 7 each have their own case, and any other value, including
    * a negative one, navigates back.
    */
   public final int type;
   public final BaseViewPagerFragment fragment;

   public BindingLambda(BaseViewPagerFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      int type = this.type;
      // This is Android's View.GONE, which hides a view without keeping its space; the 0 used with
      // it below is View.VISIBLE.
      int gone = 8;
      Unit unit = Unit.INSTANCE;
      BaseViewPagerFragment fragment = this.fragment;
      switch (type) {
         case 0:
            {
               String text = (String) o;
               KProperty[] properties = BaseViewPagerFragment.delegatedProperties;
               fragment.getBinding().title.setText(text);
               return unit;
            }
         case 1:
            {
               // A null Boolean here would throw NullPointerException on unboxing, as in the other
               // Boolean branches.
               boolean checked = (Boolean) o;
               KProperty[] properties = BaseViewPagerFragment.delegatedProperties;
               fragment.getBinding().checkBox.setChecked(checked);
               return unit;
            }
         case 2:
            {
               PageInfo page = (PageInfo) o;
               KProperty[] properties = BaseViewPagerFragment.delegatedProperties;
               PageIndicatorView indicator = fragment.getBinding().indicator;
               indicator.setCount(page.count);
               indicator.setSelection(page.position);
               return unit;
            }
         case 3:
            {
               boolean visible = (Boolean) o;
               KProperty[] properties = BaseViewPagerFragment.delegatedProperties;
               fragment.getBinding().indicator.setVisibility(visible ? 0 : gone);
               return unit;
            }
         case 4:
            {
               Object[] args = new Object[2];
               PageInfo page = (PageInfo) o;
               KProperty[] properties = BaseViewPagerFragment.delegatedProperties;
               TextView counter = fragment.getBinding().counter;
               // The position is shown 1-based: position 0 of count 5 gives the arguments 1 and 5
               // for the format string.
               args[0] = page.position + 1;
               args[1] = page.count;
               counter.setText(fragment.getString(2131951765, args));
               return unit;
            }
         case 5:
            {
               boolean visible = (Boolean) o;
               KProperty[] properties = BaseViewPagerFragment.delegatedProperties;
               fragment.getBinding().counter.setVisibility(visible ? 0 : gone);
               return unit;
            }
         case 6:
            {
               Object[] args = new Object[2];
               TextArgs textArgs = (TextArgs) o;
               KProperty[] properties = BaseViewPagerFragment.delegatedProperties;
               TextView summary = fragment.getBinding().summary;
               // The format resource comes from the fragment rather than a fixed id, and it
               // receives textArgs.first and textArgs.second as its two arguments.
               int formatRes = fragment.getSummaryFormatRes();
               args[0] = textArgs.first;
               args[1] = textArgs.second;
               summary.setText(fragment.getString(formatRes, args));
               return unit;
            }
         case 7:
            {
               // The Unit argument carries no data; it only signals that the message should be
               // shown.
               Unit event = (Unit) o;
               KProperty[] properties = BaseViewPagerFragment.delegatedProperties;
               fragment.showMessage(2131952164);
               return unit;
            }
         default:
            {
               Unit event = (Unit) o;
               KProperty[] properties = BaseViewPagerFragment.delegatedProperties;
               // The host is cast to BaseActivity, so a host of any other type throws
               // ClassCastException here.
               ScreenHost host = fragment.host;
               ((BaseActivity) host).navigateBack();
               return unit;
            }
      }
   }
}
