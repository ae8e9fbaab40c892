/*
 * A FrameLayout that inflates its own layout and offers setters for selection, clicks, accent
 * color, preview image and text color. The selector image and the root ConstraintLayout are
 * reached through Fetcher delegates built in the constructor. The other child views are looked up
 * by id on each call. Selection state and click listeners are passed on to those two child views
 * rather than kept on the frame.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import org.jetbrains.annotations.Nullable;

public final class SelectableItemView extends FrameLayout {
   public final Fetcher ivSelector$delegate;
   public final Fetcher clRoot$delegate;

   public SelectableItemView(Context context) {
      super(context, null, 0);
      this.ivSelector$delegate = new Fetcher(new ChildViewLookup(this, 0));
      this.clRoot$delegate = new Fetcher(new ChildViewLookup(this, 1));
      // Passing this as the root attaches the inflated children to this frame, and the
      // findViewById calls below depend on that.
      View.inflate(this.getContext(), 2131559019, this);
   }

   private final ConstraintLayout getClRoot() {
      return (ConstraintLayout)this.clRoot$delegate.getValue();
   }

   private final AppCompatImageView getIvSelector() {
      return (AppCompatImageView)this.ivSelector$delegate.getValue();
   }

   @Override
   public final boolean isSelected() {
      // Returns the selector image's state, not the frame's own selected flag, which this class's
      // setSelected leaves unchanged.
      return this.getIvSelector().isSelected();
   }

   // Shows the accent color as a filled circle
   public final void setColorAccent(int color) {
      AppCompatImageView view = (AppCompatImageView)this.findViewById(2131362805);
      // A new drawable is built on each call, so each call replaces the previous circle rather
      // than recoloring it.
      GradientDrawable drawable = new GradientDrawable();
      drawable.setShape(GradientDrawable.OVAL);
      drawable.setColor(color);
      view.setImageDrawable(drawable);
   }

   @Override
   public void setOnClickListener(@Nullable View.OnClickListener l) {
      // The listener goes on the root layout, not on the frame, so clicks are handled there.
      // Passing null clears it on the root.
      this.getClRoot().setOnClickListener(l);
   }

   public final void setPreviewBackground(@Nullable Drawable drawable) {
      ((ShapeableImageView)this.findViewById(2131362807)).setImageDrawable(drawable);
   }

   @Override
   public void setSelected(boolean selected) {
      this.getIvSelector().setSelected(selected);
   }

   public final void setTextColor(int color) {
      ((AppCompatTextView)this.findViewById(2131363638)).setTextColor(color);
   }
}
