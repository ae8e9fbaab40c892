/*
 * Makes ClickSpan regions of a TextView clickable with a delayed press action. On a down touch
 * over a span it selects the span text and posts a DispatchRunnable6 to run 500 ms later. On the
 * matching up it cancels that runnable and clicks the span unless suppressClick is set. A cancel
 * event also drops the pending runnable.
 */
package unnamed;

import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class SpanClickMovementMethod extends LinkMovementMethod {

    /**
     * Must be set before the first touch event; onTouchEvent uses it without a null check.
     */
    public Handler handler;
    public boolean suppressClick;

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Handler handler = this.handler;
        int action = event.getAction();
        // Action 3 is ACTION_CANCEL; the event still reaches the superclass after the pending
        // runnable is removed.
        if (action == 3) {
            handler.removeCallbacksAndMessages(null);
        }
        if (action == 0 || action == 1) {
            // Converts view coordinates to layout coordinates, for example a touch at x 50 with
            // left padding 10 and scrollX 0 gives 40.
            int x = (int)event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int)event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            Layout layout = widget.getLayout();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), (float)x);
            ClickSpan[] spans = buffer.getSpans(offset, offset, ClickSpan.class);
            if (spans.length != 0) {
                if (action == 1) {
                    handler.removeCallbacksAndMessages(null);
                    if (!suppressClick) {
                        spans[0].onClick(widget);
                    }
                    // Reset after every up on a span, so a suppression covers one click only.
                    suppressClick = false;
                    return true;
                }
                Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]));
                handler.postDelayed(new DispatchRunnable6(widget, spans, this, 27), 500L);
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
