/*
 * Groups animated shape contents into one node that draws them, measures their bounds, merges
 * their paths and resolves key paths into them. Construction turns each model into content and
 * applies an optional transform whose changes invalidate the drawable. It then lets each merging
 * content absorb from the contents list. draw, getBounds and getPath share one matrix and walk the
 * contents from last to first. draw may composite through an offscreen layer when opacity or a
 * shadow must apply to several children as one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeGroup implements DrawableContent, PathProvider, AnimationUpdateListener, KeyPathResolvable {
    /**
     * Paint settings for the offscreen layer. draw sets their alpha and drop shadow before each
     * layer begins.
     */
    public final FillBinding shadow = new FillBinding(7, (byte) 0);
    public final RectF bounds = new RectF();
    public final LayerCompositor layerCompositor = new LayerCompositor();
    public final Path path;
    public final RectF childBounds;
    public final String name;
    public final TaskTarget drawable;
    public final boolean hidden;
    /**
     * Children in model order. Drawing, bounds and path building iterate over them from the end.
     */
    public final ArrayList contents;
    /**
     * Scratch matrix that draw, getBounds and getPath each overwrite on every call.
     */
    public final Matrix matrix;
    public TransformAnimation transform;
    /**
     * Lazy cache of the PathProvider children, built on the first getPathList call and never
     * rebuilt afterwards.
     */
    public ArrayList pathContents;

    public ShapeGroup(TaskTarget drawable, AnimationLayer layer, ShapeGroupModel shapeGroup,
                      LottieThrowable composition) {
        // Models whose toContent returns null are dropped, and the first TransformModel among the
        // items supplies the transform.
        this(drawable, layer, shapeGroup.name, shapeGroup.hidden,
                contentsFromModels(drawable, composition, layer, shapeGroup.items), findTransformTemplateIn(shapeGroup.items));
    }

    public ShapeGroup(TaskTarget drawable, AnimationLayer layer, String name, boolean hidden, ArrayList contents,
                      TransformModel transform) {
        this.matrix = new Matrix();
        this.path = new Path();
        this.childBounds = new RectF();
        this.name = name;
        this.drawable = drawable;
        this.hidden = hidden;
        this.contents = contents;
        // Without a transform, the field stays null and the group uses the parent matrix and alpha
        // unchanged.
        if (transform != null) {
            TransformAnimation transformAnimation = new TransformAnimation(transform);
            this.transform = transformAnimation;
            transformAnimation.addAnimationsToLayer(layer);
            // With this object registered as a listener, transform changes reach onValueChanged,
            // which invalidates the drawable.
            this.transform.addListener(this);
        }
        ArrayList pathWindings = new ArrayList();
        // Merging contents are collected from last to first and then processed in reverse, so they
        // run in contents order. For example, [A, M1, B, M2] processes M1 and then M2. Each
        // receives an iterator positioned at the end of the whole list.
        for (int index = contents.size() - 1; index >= 0; index--) {
            ContentItem content = (ContentItem) contents.get(index);
            if (content instanceof MergingContent) {
                pathWindings.add((MergingContent) content);
            }
        }
        for (int index = pathWindings.size() - 1; index >= 0; index--) {
            ((MergingContent) pathWindings.get(index)).absorbContent(contents.listIterator(contents.size()));
        }
    }

    private static ArrayList contentsFromModels(TaskTarget drawable, LottieThrowable resolver, AnimationLayer layer,
                                                List list) {
        ArrayList arrayList = new ArrayList(list.size());
        // Null results are skipped, so the contents list can be shorter than the model list.
        for (int index = 0; index < list.size(); index++) {
            ContentItem guardrailEntry = ((ContentModel) list.get(index)).toContent(drawable, resolver, layer);
            if (guardrailEntry != null) {
                arrayList.add(guardrailEntry);
            }
        }
        return arrayList;
    }

    private static TransformModel findTransformTemplateIn(List contents) {
        // Only the first TransformModel counts; any later ones are ignored.
        for (int index = 0; index < contents.size(); index++) {
            ContentModel content = (ContentModel) contents.get(index);
            if (content instanceof TransformModel) {
                return (TransformModel) content;
            }
        }
        return null;
    }

    @Override
    public final void resolveKeyPath(KeyPathSpec draggableState, int expandedIndexSet, ArrayList accumulator,
                                     KeyPathSpec currentPartialKeyPath) {
        String objectKeyMapDefinition = this.name;
        // A name match at this depth, or the name "__container", lets the search enter the group.
        // A "__container" group neither adds its name to the path nor reports itself.
        if (draggableState.matches(expandedIndexSet, objectKeyMapDefinition)
                || "__container".equals(objectKeyMapDefinition)) {
            if (!"__container".equals(objectKeyMapDefinition)) {
                KeyPathSpec parentPartial = new KeyPathSpec(currentPartialKeyPath);
                parentPartial.keys.add(objectKeyMapDefinition);
                // On a full match, a copy of the path that ends in this group is added, with this
                // group as its resolved element.
                if (draggableState.fullyResolvesTo(expandedIndexSet, objectKeyMapDefinition)) {
                    KeyPathSpec cpy = new KeyPathSpec(parentPartial);
                    cpy.resolvedElement = this;
                    accumulator.add(cpy);
                }
                // Children then extend the path that now includes this group's name.
                currentPartialKeyPath = parentPartial;
            }
            if (draggableState.propagateToChildren(expandedIndexSet, objectKeyMapDefinition)) {
                // Depth advances by incrementDepthBy, so children are matched against a later key
                // of the path.
                int newDepth = expandedIndexSet + draggableState.incrementDepthBy(expandedIndexSet, objectKeyMapDefinition);
                for (int index = 0; index < this.contents.size(); index++) {
                    ContentItem child = (ContentItem) this.contents.get(index);
                    if (child instanceof KeyPathResolvable) {
                        ((KeyPathResolvable) child).resolveKeyPath(draggableState, newDepth, accumulator, currentPartialKeyPath);
                    }
                }
            }
        }
    }

    @Override
    public final void getBounds(RectF dst, Matrix parentMatrix, boolean applyBaseTransform) {
        Matrix matrix = this.matrix;
        // Bounds are taken in the parent's space with this group's transform added. dst only grows
        // by union and is never cleared here, so callers reset it first, as draw does.
        matrix.set(parentMatrix);
        TransformAnimation transform = this.transform;
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }
        RectF rectF = this.childBounds;
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int toAdd = this.contents.size() - 1; toAdd >= 0; toAdd--) {
            ContentItem content = (ContentItem) this.contents.get(toAdd);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).getBounds(rectF, matrix, applyBaseTransform);
                dst.union(rectF);
            }
        }
    }

    public final List getPathList() {
        if (this.pathContents == null) {
            this.pathContents = new ArrayList();
            for (int index = 0; index < this.contents.size(); index++) {
                ContentItem content = (ContentItem) this.contents.get(index);
                if (content instanceof PathProvider) {
                    this.pathContents.add((PathProvider) content);
                }
            }
        }
        return this.pathContents;
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha,
                           ShadowPaintSpec colorFilter) {
        if (this.hidden) {
            return;
        }
        Matrix matrix = this.matrix;
        matrix.set(parentMatrix);
        int alpha = parentAlpha;
        TransformAnimation transform = this.transform;
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
            ValueAnimation transformOpacity = transform.opacity;
            // Opacity is a percentage from 0 to 100 that scales the parent's alpha (0 to 255). For
            // example, opacity 50 with parentAlpha 255 gives (0.5 * 255 / 255) * 255 = 127.5,
            // which truncates to 127.
            int opacity = (transformOpacity == null ? 100 : ((Integer) transformOpacity.getValue()).intValue());
            alpha = (int) (((opacity / 100f) * parentAlpha / 255f) * 255);
        }
        boolean needsLayer = true;
        boolean groupInvalidate = this.drawable.applyOpacityToLayers;
        // A layer is needed in two cases: opacity-to-layers is on, there are two or more drawables
        // and alpha is not 255; or a shadow is given, shadow-to-layers is on and there are two or
        // more drawables. Otherwise the children draw directly.
        if ((!groupInvalidate || !hasMultipleDrawables() || alpha == 255)
                && (colorFilter == null || !this.drawable.applyShadowToLayers || !hasMultipleDrawables())) {
            needsLayer = false;
        }
        // With a layer, children draw at 255 and the layer applies alpha once to the composited
        // result rather than to each child.
        int toNestedAlpha = needsLayer ? 255 : alpha;
        LayerCompositor compositor = this.layerCompositor;
        if (needsLayer) {
            RectF rectF = this.bounds;
            rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
            // parentMatrix is passed here because getBounds adds the transform itself.
            getBounds(rectF, parentMatrix, true);
            FillBinding shadow = this.shadow;
            shadow.alpha = alpha;
            if (colorFilter != null) {
                // A shadow with zero alpha is dropped. In both branches colorFilter becomes null,
                // so children inside the layer do not draw the shadow again.
                if (Color.alpha(colorFilter.color) > 0) {
                    shadow.dropShadow = colorFilter;
                } else {
                    shadow.dropShadow = null;
                }
                colorFilter = null;
            } else {
                shadow.dropShadow = null;
            }
            canvas = compositor.beginLayer(canvas, rectF, shadow);
        } else if (colorFilter != null) {
            // Without a layer, the shadow is copied and scaled by this group's alpha, leaving the
            // caller's object unchanged.
            ShadowPaintSpec fromNestedFilter = new ShadowPaintSpec(colorFilter);
            fromNestedFilter.applyAlpha(toNestedAlpha);
            colorFilter = fromNestedFilter;
        }
        for (int nestedIndex = this.contents.size() - 1; nestedIndex >= 0; nestedIndex--) {
            Object nestedChild = this.contents.get(nestedIndex);
            if (nestedChild instanceof DrawableContent) {
                ((DrawableContent) nestedChild).draw(canvas, matrix, toNestedAlpha, colorFilter);
            }
        }
        if (needsLayer) {
            compositor.finishLayer();
        }
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List l11, List l2) {
        // Children are visited from last to first. Each one receives the caller's list plus the
        // siblings after it, and the siblings before it as its second list. For [A, B], B gets
        // (l11, [A]) and A gets (l11 + [B], []).
        ArrayList combined = new ArrayList(this.contents.size() + l11.size());
        combined.addAll(l11);
        for (int possibleContentIndex = this.contents.size() - 1; possibleContentIndex >= 0; possibleContentIndex--) {
            ContentItem content = (ContentItem) this.contents.get(possibleContentIndex);
            content.setContents(combined, this.contents.subList(0, possibleContentIndex));
            combined.add(content);
        }
    }

    @Override
    public final void addValueCallback(ValueCallback property, Object callback) {
        TransformAnimation transform = this.transform;
        if (transform != null) {
            // Callbacks reach only the transform; without one they are ignored.
            transform.applyValueCallback(property, callback);
        }
    }

    @Override
    public final Path getPath() {
        Matrix matrix = this.matrix;
        // The matrix starts from identity rather than a parent matrix, so the path carries only
        // this group's transform.
        matrix.reset();
        TransformAnimation transform = this.transform;
        if (transform != null) {
            matrix.set(transform.getMatrix());
        }
        Path path = this.path;
        path.reset();
        // A hidden group returns the emptied path, not null.
        if (this.hidden) {
            return path;
        }
        for (int index = this.contents.size() - 1; index >= 0; index--) {
            ContentItem content = (ContentItem) this.contents.get(index);
            if (content instanceof PathProvider) {
                path.addPath(((PathProvider) content).getPath(), matrix);
            }
        }
        return path;
    }

    public final boolean hasMultipleDrawables() {
        int count = 0;
        for (int index = 0; index < this.contents.size(); index++) {
            // Counting stops at the second DrawableContent, so the result is true for two or more.
            if ((this.contents.get(index) instanceof DrawableContent) && ++count >= 2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getName() {
        throw null;
    }
}
