/*
 * Forwards long clicks to the owner's long-press listener, but only when the owner's last touch
 * point lies inside its bounds.
 */
package unnamed;

import android.view.View;

public final class LongClickHandler implements View.OnLongClickListener {
   public final CircleRevealView owner;

   public LongClickHandler(CircleRevealView owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onLongClick(View view) {
      CircleRevealView owner = this.owner;
      LongPressListener listener = owner.longPressListener;
      // Touch coordinates are truncated to int for the hit test; returning false lets the view's
      // default long-click handling run.
      if (listener != null && owner.bounds.contains((int)owner.lastTouchX, (int)owner.lastTouchY)) {
         listener.onLongPress(owner);
         return true;
      } else {
         return false;
      }
   }
}
