/*
 * Sets a radio button's text from a title, an optional subtitle and an optional remaining time in
 * milliseconds, choosing one of three string resources according to which values are present.
 */
package unnamed;

import android.content.Context;
import android.widget.RadioButton;

import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleObserver;

public final class CountdownTextBinder implements LifecycleObserver {
    public final Fetcher helper;
    public final RadioButton view;
    public String title;
    public String subtitle;

    public CountdownTextBinder(RadioButton radiobutton)
    {
       view = radiobutton;
       helper = new Fetcher(new ViewActionTask(
                                       CountdownTextBinder.this, 24));
    }
    /**
     * With no title the text is set to null. A title alone gives plain text, title and subtitle
     * without a time give HTML, and all three add a formatted duration.
     */
    public final void updateTime(Long long1)
    {
        Object obj = null;
        if(title != null)
            if(subtitle != null)
            {
                if(long1 != null)
                {
                    Object aobj[] = new Object[3];
                    aobj[0] = title;
                    aobj[1] = subtitle;
                    Context context = view.getContext();
                    // Each getClass() call here throws NullPointerException if its receiver is
                    // null.
                    context.getClass();
                    // Remaining time split into days, hours, minutes and seconds
                    long millis = long1.longValue();
                    // For 90061000 ms this gives 1 day, 1 hour, 1 minute and 1 second; hours,
                    // minutes and seconds are what remains after the larger units.
                    long days = millis / 86400000L;
                    long hours = millis / 3600000L % 24L;
                    long minutes = millis / 60000L % 60L;
                    long seconds = millis / 1000L % 60L;
                    String durationFormat = context.getString(2131952420);
                   String formatDuration = String.format(durationFormat, days, hours, minutes, seconds);
                    aobj[2] = formatDuration;
                    // Flag 63 is FROM_HTML_MODE_COMPACT.
                    obj = HtmlCompat.fromHtml(context.getString(2131952324, aobj), 63);
                    obj.getClass();
                } else
                {
                    Context context = view.getContext();
                    String string = context.getString(2131952325, new Object[] {
                    title, subtitle
                    });
                    obj = HtmlCompat.fromHtml(string, 63);
                    obj.getClass();
                }
            } else
            {
                Context context = view.getContext();
                obj = context.getString(2131952326, new Object[] {
                     title
                });
                obj.getClass();
            }
        view.setText(((CharSequence) (obj)));
    }
}
