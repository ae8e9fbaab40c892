/*
 * Drives a CircleRevealView's drawing fields from animation progress in the range 0 to 1, then
 * invalidates the view's dirty rectangle. The mode picks the effect: 1 pulses the rings, 2
 * forwards progress to the view's delegate, and any other value runs the reveal. onComplete starts
 * the view's pulse animator and marks it started, whatever the mode.
 */
package unnamed;

import android.graphics.Path;

public final class ProgressAnimator implements ProgressCallback, AnimationListener {
	public final CircleRevealView view;
	public final int mode;


	public ProgressAnimator(CircleRevealView view, int mode) {
		this.mode = mode;
		this.view = view;
	}


	@Override
	public void onProgress(float progress) {
		switch (mode) {
			case 1: {
				// Zero for the first half, then rising to 1: progress 0.75 gives 0.5, so the outer
				// radius is 1.5 times the base and the alpha (int)(255 * 0.5) = 127.
				float radiusRatio = (progress < .5f) ? .0f : (progress - .5f) / .5f;
				view.outerRadius = view.baseRadius * (1f + radiusRatio);
				view.outerAlpha = (int) (255 * (1 - radiusRatio));

				// A triangle wave that climbs from 0 to 1 at the midpoint and falls back to 0 by
				// the end, swelling the inner ring by up to pulseAmplitude.
				float strokeRatio = (progress < .5f) ? progress / .5f : (1f - progress) / .5f;
				view.innerRadius = view.baseRadius + view.pulseAmplitude * strokeRatio;

				// Pins the reveal circle to its final radius during pulsing.
				if (view.revealRadius != view.targetRevealRadius) {
					view.revealRadius = view.targetRevealRadius;
				}

				view.updateDrawState();
				view.invalidate(view.invalidRect);
				break;
			}
			case 2:
				view.progressDelegate.onProgress(progress);
				break;
			default:
				// Reaches 1 at half progress: progress 0.25 gives 0.5. The reveal radius, reveal
				// alpha and overlay then finish in the first half, while the rings use raw
				// progress throughout.
				float opacity = Math.min(progress * 2f, 1f);
				float radius = Interpolator.interpolate(opacity, .2f, 1f, view.targetRevealRadius);
				view.revealRadius = radius;
				view.revealAlpha = (int) (0.96f * (1f - opacity) * 255);

				// The clip path is rebuilt from scratch each frame around the view's center.
				view.revealPath.reset();
				view.revealPath.addCircle(view.center[0], view.center[1], view.revealRadius, Path.Direction.CW);

				view.innerRadius = (1f - progress) * view.baseRadius;
				view.innerAlpha = (int) (255 * (1f - progress));

				view.outerRadius = view.baseRadius * (1f + progress);
				view.outerAlpha = (int) (view.outerAlpha * (1f - progress));

				view.overlayAlpha = (int) ((1f - opacity) * 255);

				view.updateDrawState();
				view.invalidate(view.invalidRect);
		}
	}

	@Override
	public void onComplete() {
		view.pulseAnimator.start();
		view.started = true;
	}
}
