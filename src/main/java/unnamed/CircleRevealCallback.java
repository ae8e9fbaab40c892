/*
 * Drives a circular reveal overlay from a progress value, and removes the overlay from its window.
 * With kind 0, setProgress turns progress into the circle's radius, alphas and sizes, rebuilds the
 * clip path around view.center and invalidates the dirty bounds. Any other kind passes the
 * progress on to the view's own progressListener. For every kind, removeFromWindow cancels the
 * view's animations before detaching it.
 */
package unnamed;

import android.graphics.Path;
import android.view.ViewManager;

public final class CircleRevealCallback implements ProgressCallback, AnimationListener
{
    /**
     * Chooses the branch in setProgress: 0 draws the reveal, and any other value forwards the
     * progress.
     */
    public final int kind;
    public final CircleRevealView view;
    
    public CircleRevealCallback(final CircleRevealView view, final int kind) {
        this.kind = kind;
        this.view = view;
    }
    
    @Override
    public void setProgress(final float progress) {
        switch (this.kind) {
            default: {
                this.view.progressListener.setProgress(progress);
                return;
            }
            case 0: {
                final Path path = this.view.revealPath;
                final float radius = this.view.maxRadius * progress;
                // Compared with the radius stored by the previous call. When growing, refreshState
                // runs after the fields are updated; otherwise it runs before them.
                final boolean growing = radius > this.view.radius;
                if (!growing) {
                    this.view.refreshState();
                }
                this.view.revealInfo.getClass();
                this.view.radius = radius;
                final float boosted = 1.5f * progress;
                // At progress 0.5, boosted is 0.75, which gives a background alpha of 183 and a
                // circle alpha of 191. Both reach their caps once progress passes two thirds.
                this.view.backgroundAlpha = (int)Math.min(244.79999f, boosted * 244.79999f);
                path.reset();
                final int[] center = this.view.center;
                path.addCircle((float)center[0], (float)center[1], this.view.radius, Path.Direction.CW);
                this.view.circleAlpha = (int)Math.min(255.0f, boosted * 255.0f);
                final int size = this.view.baseSize;
                if (growing) {
                    this.view.scaledSize = Math.min(1.0f, boosted) * size;
                }
                else {
                    this.view.scaledSize = size * progress;
                    // scale is multiplied rather than assigned, so shrinking calls compound: two
                    // calls at 0.5 leave it at a quarter.
                    this.view.scale *= progress;
                }
                // Content fades in over the last 30% of the progress
                float fade = (progress - 0.7f) / 0.3f;
                if (progress < 0.7f) {
                    fade = 0.0f;
                }
                // At progress 0.85, fade is 0.5 and contentAlpha is 127; below 0.7 it stays at 0.
                this.view.contentAlpha = (int)(255.0f * fade);
                if (growing) {
                    this.view.refreshState();
                }
                this.view.invalidate(this.view.dirtyBounds);
            }
        }
    }
    
    @Override
    public void removeFromWindow() {
        switch (this.kind) {
            case 2: {
                // Animations are cancelled whether or not a window manager is set.
                this.view.cancelAnimations();
                final ViewManager windowManager = this.view.windowManager;
                if (windowManager != null) {
                    try {
                        windowManager.removeView(this.view);
                    }
                    catch (final Exception ex) {
                        // The view may already be detached
                    }
                }
                return;
            }
            default: {
                this.view.cancelAnimations();
                final ViewManager windowManager = this.view.windowManager;
                if (windowManager != null) {
                    try {
                        windowManager.removeView(this.view);
                    }
                    catch (final Exception ex) {
                        // The view may already be detached
                    }
                }
                return;
            }
        }
    }
}
