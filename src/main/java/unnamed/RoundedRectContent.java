/*
 * Builds and caches the outline path of an animated rounded rectangle. The constructor creates the
 * position, size and corner-radius animations, registers them with the layer and listens to their
 * updates. Each update calls invalidate, which clears the cache flag and asks the drawable to
 * redraw. getPath rebuilds the path only when that flag is clear, using the trim contents and any
 * rounded-corners animation collected by setContents.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements AnimationListener, KeyPathElement, PathContent {
    public final RectF rectF = new RectF();

    public final TypeRef positionAnimation;

    public final TypeRef sizeAnimation;

    public final FloatAnimation cornerRadius;
    /**
     * Set by setContents from a rounded-corners content, and read only when the rectangle's own
     * radius is zero.
     */
    public TypeRef cornerRadiusAnimation = null;

    /**
     * Holds the trim contents collected by setContents and applies them to every rebuilt path.
     */
    public final CueList paintHelper = new CueList(1, (byte) 0);
    /**
     * True while the cached path is current. getPath returns the path unchanged until invalidate
     * clears this flag.
     */
    public boolean pathDirty;

    @Override
    public final void addValueCallback(ValueCallback property, Object value) {
        // Properties are matched by identity. Anything other than size, position or corner radius
        // is ignored.
        if (value == AnimatedProperty.RECTANGLE_SIZE) {
            sizeAnimation.setValueCallback(property);
            return;
        }
        if (value == AnimatedProperty.POSITION) {
            positionAnimation.setValueCallback(property);
            return;
        }
        if (value == AnimatedProperty.CORNER_RADIUS) {
            cornerRadius.setValueCallback(property);
        }
    }
    public final TaskTarget drawable;
    public final String name;

    public final Path path = new Path();
    public final boolean hidden;

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Path getPath() {
        if (pathDirty) {
            return path;
        }
        // The reset happens before the hidden check, so a hidden shape gets an empty path that is
        // cached like any other.
        path.reset();
        if (hidden) {
            pathDirty = true;
            return path;
        }
        PointF size = (PointF) sizeAnimation.getValue();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        FloatAnimation cornerRadius = this.cornerRadius;
        float radius = cornerRadius == null ? 0.0f : cornerRadius.getFloatValue();
        // A zero radius falls back to the rounded-corners value, clamped to half the smaller side.
        if (radius == 0.0f) {
            TypeRef roundedCorners = cornerRadiusAnimation;
            if (roundedCorners != null) {
                radius = Math.min(((Float) roundedCorners.getValue()).floatValue(), Math.min(halfWidth, halfHeight));
            }
        }
        // Clamp to half the smaller side. Example: a size of 100 by 40 gives halves of 50 and 20,
        // so a radius of 30 becomes 20 and the short ends become full semicircles.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }
        PointF position = (PointF) positionAnimation.getValue();
        // The path starts on the right edge, r below the top, then runs down the right side, left
        // along the bottom, up the left side and right along the top. Each corner arc sweeps 90
        // degrees, starting at 0, 90, 180 and 270, inside a square of side 2r set in that corner.
        path.moveTo(position.x + halfWidth, (position.y - halfHeight) + radius);
        path.lineTo(position.x + halfWidth, (position.y + halfHeight) - radius);
        RectF rectF = this.rectF;
        // With zero radius, all four arcs are skipped and the straight lines meet at sharp
        // corners.
        if (radius > 0.0f) {
            float right = position.x + halfWidth;
            float diameter = radius * 2.0f;
            float bottom = position.y + halfHeight;
            rectF.set(right - diameter, bottom - diameter, right, bottom);
            path.arcTo(rectF, 0.0f, 90.0f, false);
        }
        path.lineTo((position.x - halfWidth) + radius, position.y + halfHeight);
        if (radius > 0.0f) {
            float left = position.x - halfWidth;
            float bottom = position.y + halfHeight;
            float diameter = radius * 2.0f;
            rectF.set(left, bottom - diameter, diameter + left, bottom);
            path.arcTo(rectF, 90.0f, 90.0f, false);
        }
        path.lineTo(position.x - halfWidth, (position.y - halfHeight) + radius);
        if (radius > 0.0f) {
            float left = position.x - halfWidth;
            float top = position.y - halfHeight;
            float diameter = radius * 2.0f;
            rectF.set(left, top, left + diameter, diameter + top);
            path.arcTo(rectF, 180.0f, 90.0f, false);
        }
        path.lineTo((position.x + halfWidth) - radius, position.y - halfHeight);
        if (radius > 0.0f) {
            float right = position.x + halfWidth;
            float diameter = radius * 2.0f;
            float top = position.y - halfHeight;
            rectF.set(right - diameter, top, right, diameter + top);
            path.arcTo(rectF, 270.0f, 90.0f, false);
        }
        path.close();
        // Trimming runs after the path is closed, so it acts on the whole outline.
        this.paintHelper.applyTo(this.path);
        this.pathDirty = true;
        return this.path;
    }

    @Override
    public final void invalidate() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    /**
     * Only contentsBefore is read, and it must be an ArrayList or the cast throws. Trim contents
     * of type 1 are collected and listened to, so their changes invalidate this path. A later
     * rounded-corners content replaces an earlier one.
     */
    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        int i = 0;
        while (true) {
            ArrayList arrayList = (ArrayList) contentsBefore;
            if (i >= arrayList.size()) {
                return;
            }
            Content content = (Content) arrayList.get(i);
            TrimPathContent trimPathContent;
            if (content instanceof TrimPathContent && (trimPathContent = (TrimPathContent) content).type == 1) {
                paintHelper.contents.add(trimPathContent);
                trimPathContent.addListener(this);
            } else if (content instanceof RoundedCornersContent) {
                cornerRadiusAnimation = ((RoundedCornersContent) content).roundedCorners;
            }
            i += 1;
        }
    }

    public RoundedRectContent(TaskTarget lottieDrawable, AnimationLayer baseLayer, RoundedRectShape roundedRectangle) {
        super();
        this.name = roundedRectangle.name;
        this.hidden = roundedRectangle.hidden;
        this.drawable = lottieDrawable;
        this.positionAnimation = roundedRectangle.position.createAnimation();
        this.sizeAnimation = ((AnimatablePoint) roundedRectangle.size).createAnimation();
        this.cornerRadius = roundedRectangle.cornerRadius.createAnimation();
        // The animations are added to the layer and then observed, so any change in them reaches
        // invalidate and marks the cached path stale.
        baseLayer.addAnimation(positionAnimation);
        baseLayer.addAnimation(sizeAnimation);
        baseLayer.addAnimation(cornerRadius);
        positionAnimation.addUpdateListener(this);
        sizeAnimation.addUpdateListener(this);
        cornerRadius.addUpdateListener(this);
    }

}
