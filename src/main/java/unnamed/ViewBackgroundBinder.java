/*
 * Applies a configured fill and background to an Android View and, through a separate path,
 * assembles a BuiltBeanSerializer; its fields are untyped and each path casts them as it needs.
 * For views, applyBackgroundSpec applies the fill once per binder, then applies the background
 * when the animate bit and deferBackground differ. Fills and backgrounds become a bitmap drawable,
 * a solid or gradient shape, a color-derived image queued on a loader, or a remote image fetched
 * in a coroutine. The drawables built here end in applyDrawable, which sets alpha and bounds and
 * either sets the background directly or fades it in.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewBackgroundBinder {

    /**
     * The fields have different meanings on each path. On the view path, animator holds the
     * running ValueAnimator, context the Context, dispatcher the image repository, config the
     * BackgroundConfig2, and drawn, bound and animating hold AtomicBoolean flags. build reads the
     * same slots as a property list (config), writer settings (dispatcher), a filtered property
     * array (drawn), an any-getter (bound), an id writer (animator), an accessible member
     * (animating) and class metadata (context).
     */
    public Object animator;
    public Object context;
    public Object dispatcher;
    public Object config;
    public Object drawn;
    public Object bound;
    public Object cache;
    public Serializable animating;

    public ViewBackgroundBinder(
            Context context,
            SerializationContext dispatcher,
            BackgroundConfig2 config
    ) {
        super();
        // dispatcher and config must be non-null. context is not checked; it is read only to
        // compute padding when an inset is given.
        Objects.requireNonNull(dispatcher);
        Objects.requireNonNull(config);
        this.context = context;
        this.dispatcher = dispatcher;
        this.config = config;
        // All three flags start false: applyDrawable claims drawn and animating, and
        // applyBackgroundSpec claims bound for the one-time fill.
        this.drawn = new AtomicBoolean(false);
        this.bound = new AtomicBoolean(false);
        this.cache = new ImageCache();
        this.animating = new AtomicBoolean(false);
    }

    /**
     * Leaves every field null; build then treats config as a property list and returns null when
     * config, bound and animator are all null.
     */
    public ViewBackgroundBinder() {
    }

    /**
     * Shared zero-length array used when there are no properties but an any-getter or id writer
     * still needs a serializer.
     */
    public static final PropertyEntry[] EMPTY_PROPERTIES = new PropertyEntry[0];

    /**
     * Returns null only when the property list is null or empty and there is neither an any-getter
     * nor an id writer; otherwise it copies the properties into an array and adjusts accessor
     * access.
     */
    public BuiltBeanSerializer build() {
        List properties = (List) this.config;
        PropertyEntry[] entries;
        if (properties != null && !properties.isEmpty()) {
            List propertyList = (List) this.config;
            entries = (PropertyEntry[]) propertyList.toArray(new PropertyEntry[propertyList.size()]);
            // When the settings allow overriding access modifiers, each property's member gets
            // fixAccess, passing whether OVERRIDE_PUBLIC_ACCESS_MODIFIERS is enabled.
            if (((WriterSettings) this.dispatcher).isEnabled(MapperOption.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
                int length = entries.length;
                for (int index = 0; index < length; index++) {
                    PropertyEntry entry = entries[index];
                    MapperSettings settings = (WriterSettings) this.dispatcher;
                    entry.member.fixAccess(settings.isEnabled(MapperOption.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
                }
            }
        } else {
            if ((AnyGetterEntry) this.bound == null && (IdWriterEntry) this.animator == null) {
                return null;
            }
            entries = EMPTY_PROPERTIES;
        }
        PropertyEntry[] filtered = (PropertyEntry[]) this.drawn;
        // The filtered array must be null or match the property count one to one; for example, 3
        // properties with a 2-element filtered array throw IllegalStateException.
        if (filtered != null && filtered.length != ((List) this.config).size()) {
            throw new IllegalStateException(String.format("Mismatch between `properties` size (%d), `filteredProperties` (%s): should have as many (or `null` for latter)",
                    Integer.valueOf(((List) this.config).size()), Integer.valueOf(((PropertyEntry[]) this.drawn).length)));
        }
        AnyGetterEntry anyGetter = (AnyGetterEntry) this.bound;
        // The any-getter's accessor gets fixAccess whenever it is present, without the
        // CAN_OVERRIDE_ACCESS_MODIFIERS check used for the properties.
        if (anyGetter != null) {
            MapperSettings settings = (WriterSettings) this.dispatcher;
            ((AccessibleMember) anyGetter.accessor).fixAccess(settings.isEnabled(MapperOption.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }
        if ((AccessibleMember) this.animating != null && ((WriterSettings) this.dispatcher).isEnabled(MapperOption.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
            ((AccessibleMember) this.animating).fixAccess(((WriterSettings) this.dispatcher).isEnabled(MapperOption.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }
        // The serializer takes its type from the ClassMetadata in context and receives this binder
        // itself along with both arrays.
        return new BuiltBeanSerializer(((ClassMetadata) this.context).type, this, entries, (PropertyEntry[]) this.drawn);
    }

    /**
     * Dispatches the fill by its value's type, and each branch passes animate false. On the bitmap
     * path that means the drawable is applied only while no animated drawable has claimed the
     * drawn flag. A fill of any other type does nothing.
     */
    public static void applyFillSpec(
            ViewBackgroundBinder binder,
            Object receiver,
            View view,
            MultiAdapter fillBinding,
            Integer cornerRadius,
            InsetSpec inset
    ) {
        Objects.requireNonNull(binder);
        Objects.requireNonNull(receiver);
        Objects.requireNonNull(view);
        Objects.requireNonNull(fillBinding);
        FillValue value = (FillValue) fillBinding.value;
        // An empty icon name decodes null, and setImageBitmap then returns without drawing. A
        // non-empty name is looked up in IconBank.icons before decoding, and scale mode 0 keeps
        // the drawable's default scale type.
        if (value instanceof IconFill) {
            int iconCount = IconBank.count;
            String iconName = ((IconFill) value).iconName;
            binder.setImageBitmap(
                    view,
                    false,
                    IconBank.decodeBitmap(iconName.length() > 0 ? (String) IconBank.icons.get(iconName) : null),
                    0,
                    cornerRadius,
                    inset
            );
            return;
        }
        if (value instanceof ColorFill) {
            binder.applyPaintBackground(view, false, ((ColorFill) value).paint, cornerRadius, inset, null);
            return;
        }
        if (value instanceof ImageFill) {
            binder.applyImageSource(receiver, view, false, ((ImageFill) value).binding, cornerRadius, inset);
        }
    }

    public static void applyBackgroundSpec(
            ViewBackgroundBinder binder,
            Object receiver,
            View view,
            Integer cornerRadius,
            InsetSpec inset,
            AnimationSpec animation,
            int mask
    ) {
        // Mask bits switch off optional arguments: 4 drops cornerRadius, 8 drops inset, 32 drops
        // animation, and 16 sets animate. For example, mask 20 (4 + 16) gives no corner radius and
        // animate true.
        if (((mask) & 4) != 0) cornerRadius = (Integer) null;
        if (((mask) & 8) != 0) inset = (InsetSpec) null;

        boolean animate = ((mask) & 16) != 0;
        AnimationSpec animation1 = ((mask) & 32) != 0 ? null : animation;

        BackgroundConfig2 config = (BackgroundConfig2) binder.config;
        Objects.requireNonNull(receiver);
        Objects.requireNonNull(view);

        // The fill layer is applied only once per binder
        if (((AtomicBoolean) binder.bound).compareAndSet(false, true)) {
            MultiAdapter fill = config.fill;
            if (fill != null) {
                try {
                    // A throwable from the fill is swallowed, so a failing fill still lets the
                    // background step run.
                    applyFillSpec(binder, receiver, view, fill, cornerRadius, inset);
                } catch (Throwable ignored) {
                }
            }
        }

        boolean deferBackground = config.deferBackground;
        // The background is applied only when animate and deferBackground differ. For example,
        // animate true with deferBackground false applies it, while both true or both false skip
        // it; any throwable here is also swallowed.
        if (animate && !deferBackground || !animate && deferBackground) {
            BackgroundSource background = config.background;
            if (background != null) {
                try {
                    if (background instanceof PaintBackground) {
                        binder.applyPaintBackground(view, true, ((PaintBackground) background).paint, cornerRadius, inset, animation1);
                    } else if (background instanceof ImageBackground) {
                        binder.applyImageSource(receiver, view, true, ((ImageBackground) background).binding, cornerRadius, inset);
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Wraps the bitmap in a StrokeDrawable with an optional scale type, corner rounding and
     * border, then hands it to applyDrawable without animation; a null bitmap makes the call a
     * no-op.
     */
    public void setImageBitmap(
            View view,
            boolean animate,
            Bitmap bitmap,
            int scaleMode,
            Integer cornerRadius,
            InsetSpec inset
    ) {
        Context context = (Context) this.context;
        Objects.requireNonNull(view);
        if (bitmap == null) return;

        ImageView.ScaleType scaleType = null;

        // Scale mode 0 skips the mapping. Other values go through ScaleTypeMapping, where mapped
        // results -1 and 1 keep the default, and 2, 3 and 4 pick FIT_XY, CENTER_CROP and
        // CENTER_INSIDE.
        if (scaleMode != 0) {
            switch (ScaleTypeMapping.$EnumSwitchMapping$0[JsonUtils.ordinalOf(scaleMode)]) {
                case -1:
                case 1:
                    scaleType = null;
                    break;
                case 2:
                    scaleType = ImageView.ScaleType.FIT_XY;
                    break;
                case 3:
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                    break;
                case 4:
                    scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    break;
                default:
                    DispatchHelper.throwNoWhenMatched();
                    return;
            }
        }

        StrokeDrawable drawable = new StrokeDrawable(bitmap);
        ImageView.ScaleType redrawNeeded = scaleType;
        if (redrawNeeded == null) redrawNeeded = StrokeDrawable.DEFAULT_SCALE_TYPE;

        // updateBounds runs only when the scale type actually changes from the drawable's current
        // one.
        if (drawable.scaleType != redrawNeeded) {
            drawable.scaleType = redrawNeeded;
            drawable.updateBounds();
        }

        corners:
        if (cornerRadius != null) {
            // A radius of 0 or less leaves the corners as constructed. Because all four radii are
            // equal, the set holds one value after 0 is removed; for example, cornerRadius 12 sets
            // cornerRadius to 12f and marks all four corners rounded.
            float radiusPx = cornerRadius * 1.0f;
            if (radiusPx > 0f) {
                float[] cornerRadii = {
                        radiusPx,
                        radiusPx,
                        radiusPx,
                        radiusPx
                };

                Set uniqueRadii = new HashSet(4);
                for (float radius : cornerRadii) {
                    uniqueRadii.add(radius);
                }
                uniqueRadii.remove(0f);

                if (uniqueRadii.size() <= 1) {
                    if (uniqueRadii.isEmpty()) {
                        drawable.cornerRadius = 0f;
                    } else {
                        float radius = (Float) uniqueRadii.iterator().next();
                        if (!Float.isInfinite(radius) && !Float.isNaN(radius) && radius >= 0f) {
                            drawable.cornerRadius = radius;
                        } else {
                            break corners;
                        }
                    }

                    drawable.roundedCorners[0] = radiusPx > 0f;
                    drawable.roundedCorners[1] = radiusPx > 0f;
                    drawable.roundedCorners[2] = radiusPx > 0f;
                    drawable.roundedCorners[3] = radiusPx > 0f;
                }
            }
        }

        // The inset width becomes both the border stroke width and the view padding, with the top
        // reduced and the bottom increased by DisplayUtils.dpToPx of 2. For example, width 10 with
        // a 2 dp value of 4 pixels gives padding of 10, 6, 10 and 14.
        if (inset != null) {
            int padding = inset.width;
            drawable.borderWidth = padding;
            Paint paint = drawable.borderPaint;
            paint.setStrokeWidth(padding);

            ColorStateList defaultStroke = ColorStateList.valueOf(inset.color);
            if (defaultStroke == null) {
                defaultStroke = ColorStateList.valueOf(0);
            }
            drawable.borderColors = defaultStroke;

            // Resolving the color against the drawable's current state makes the paint match the
            // single border color at once; 0 is the fallback.
            paint.setColor(defaultStroke.getColorForState(drawable.getState(), 0));

            view.setPadding(
                    padding,
                    padding - DisplayUtils.dpToPx(context, 2.0f),
                    padding,
                    padding + DisplayUtils.dpToPx(context, 2.0f)
            );
        }

        // With no animation spec, applyDrawable sets the background directly, subject to the drawn
        // flag.
        applyDrawable(view, animate, drawable, null);
    }

    /**
     * Builds a gradient GradientShapeDrawable from the spec's type, orientation and color list and
     * applies it with animate true. Once that call passes the drawn check, it blocks every later
     * applyDrawable on this binder.
     */
    public void setShapeBackground(
            View view,
            BridgeHost shapeSpec,
            Integer cornerRadius,
            InsetSpec inset,
            AnimationSpec animation
    ) {
        Context context = (Context) this.context;
        Objects.requireNonNull(view);

        int gradientType = 0;
        // Shape-type ordinals map to gradient types: 1 to 0, 2 to 1 and 3 to 3; anything else
        // reaches throwNoWhenMatched and returns.
        switch (EnumMappingHolder.$EnumSwitchMapping$0[((ShapeType) shapeSpec.type).ordinal()]) {
            case 1:
                gradientType = 0;
                break;
            case 2:
                gradientType = 1;
                break;
            case 3:
                gradientType = 3;
                break;
            default:
                DispatchHelper.throwNoWhenMatched();
                return;
        }

        int shapeType = 0;
        // Orientation ordinals 0 to 3 map to 7, 1, 3 and 5, which are passed to the drawable's
        // constructor along with the colors.
        switch (((GradientOrientation) shapeSpec.orientation).ordinal()) {
            case 0:
                shapeType = 7;
                break;
            case 1:
                shapeType = 1;
                break;
            case 2:
                shapeType = 3;
                break;
            case 3:
                shapeType = 5;
                break;
            default:
                DispatchHelper.throwNoWhenMatched();
                return;
        }

        List colors = (List) shapeSpec.colors;
        GradientShapeDrawable drawable = new GradientShapeDrawable(shapeType, CollectionUtils.toIntArray(colors));
        drawable.state.gradientType = gradientType;
        drawable.dirty = true;
        drawable.invalidateSelf();

        if (shapeSpec.type == ShapeType.Radial) {
            ShapeState state = drawable.state;
            state.gradientRadius = 0.5f;
            state.gradientRadiusType = 2;
            drawable.dirty = true;
            drawable.invalidateSelf();
        }

        if (cornerRadius != null) {
            drawable.setCornerRadius(cornerRadius);
        }

        // Inset handling matches setImageBitmap: the stroke takes the inset's width and color, and
        // the padding is shifted by the 2 dp value.
        if (inset != null) {
            int padding = inset.width;
            GradientShapeDrawable.setStroke(drawable, padding, inset.color);
            view.setPadding(
                    padding,
                    padding - DisplayUtils.dpToPx(context, 2.0f),
                    padding,
                    padding + DisplayUtils.dpToPx(context, 2.0f)
            );
        }

        applyDrawable(view, true, drawable, animation);
    }

    /**
     * Fills a GradientShapeDrawable with one color, with any tint cleared, then applies the
     * optional corner radius and border. animate is passed through, so false leaves the drawn flag
     * unclaimed.
     */
    public void setSolidBackground(
            View view,
            boolean animate,
            int color,
            Integer cornerRadius,
            InsetSpec inset,
            AnimationSpec animation
    ) {
        Context context = (Context) this.context;
        Objects.requireNonNull(view);

        GradientShapeDrawable drawable = new GradientShapeDrawable();
        ShapeState state = drawable.state;
        ColorStateList tint = ColorStateList.valueOf(color);
        state.tintList = null;
        state.fillColor = tint;
        drawable.state.refresh();
        drawable.fillPaint.setColor(color);
        drawable.invalidateSelf();

        if (cornerRadius != null) {
            drawable.setCornerRadius(cornerRadius);
        }

        if (inset != null) {
            int padding = inset.width;
            GradientShapeDrawable.setStroke(drawable, padding, inset.color);
            view.setPadding(
                    padding,
                    padding - DisplayUtils.dpToPx(context, 2.0f),
                    padding,
                    padding + DisplayUtils.dpToPx(context, 2.0f)
            );
        }

        applyDrawable(view, animate, drawable, animation);
    }

    /**
     * Handles a color or gradient paint source. Without fade, it runs the fallback action at once;
     * with fade, it queues a MeanColorExtractor on the image loader and hands it both the fallback
     * action and the retry action built here. Other paint sources do nothing.
     */
    public void applyPaintBackground(
            View view,
            boolean animate,
            EventChannel paintSpec,
            Integer cornerRadius,
            InsetSpec inset,
            AnimationSpec animation
    ) {
        ImageCache cache = (ImageCache) this.cache;

        Fetcher poolFetcher = cache.bitmapPool;
        Fetcher finderFetcher = cache.viewFinder;
        Fetcher loaderFetcher = cache.loader;
        Fetcher memoryCacheFetcher = cache.displayProvider;

        Objects.requireNonNull(view);

        boolean shouldFade = paintSpec.fade;
        PaintSource paintSource = (PaintSource) paintSpec.source;

        if (paintSource instanceof IntHolder) {
            int colorValue = ((IntHolder) paintSource).code;
            ImageFallback drawable = new ImageFallback(
                    view,
                    colorValue,
                    this,
                    cornerRadius,
                    inset,
                    animation
            );

            if (!shouldFade) {
                drawable.invoke();
                return;
            }

            Integer boxedColor = colorValue;

            ImageRetryAction colorDrawable = new ImageRetryAction(
                    view,
                    animate,
                    this,
                    cornerRadius,
                    inset,
                    animation
            );

            // The image cache's fetchers supply the loader, view finder, bitmap pool and display
            // provider, and backgroundFor and placeholderFor are keyed by the paint's own color.
            ImageLoader loader = (ImageLoader) loaderFetcher.getValue();
            MeanColorExtractor callback = new MeanColorExtractor(
                    view,
                    new ImageLoadParams(
                            (AdViewFinder) finderFetcher.getValue(),
                            (ImageBitmapPool) poolFetcher.getValue(),
                            cache.backgroundFor(boxedColor),
                            cache.placeholderFor(boxedColor),
                            (ImageDisplayProvider) memoryCacheFetcher.getValue()
                    ),
                    (ImageDisplayProvider) memoryCacheFetcher.getValue(),
                    drawable,
                    colorDrawable
            );

            loader.enqueue(callback);
            return;
        }

        if (paintSource instanceof GradientPaint) {
            BridgeHost gradientSpec = ((GradientPaint) paintSource).gradient;
            GradientFallback drawable = new GradientFallback(
                    view,
                    gradientSpec,
                    this,
                    cornerRadius,
                    inset,
                    animation
            );

            if (!shouldFade) {
                drawable.invoke();
                return;
            }

            // Opaque black
            Integer fallbackColor = -16777216;

            // The gradient retry action does not receive animate, unlike the color branch's
            // ImageRetryAction.
            GradientRetryAction colorDrawable = new GradientRetryAction(
                    view,
                    gradientSpec,
                    this,
                    cornerRadius,
                    inset,
                    animation
            );

            ImageLoader loader = (ImageLoader) loaderFetcher.getValue();

            // Unlike the color branch, the request also carries the cache's gradientMode and keys
            // background and placeholder by the fixed fallback color instead of a paint color.
            MeanColorExtractor callback = new MeanColorExtractor(
                    view,
                    new GradientRequest(
                            (AdViewFinder) finderFetcher.getValue(),
                            (ImageBitmapPool) poolFetcher.getValue(),
                            cache.backgroundFor(fallbackColor),
                            cache.gradientMode,
                            cache.placeholderFor(fallbackColor),
                            (ImageDisplayProvider) memoryCacheFetcher.getValue()
                    ),
                    (ImageDisplayProvider) memoryCacheFetcher.getValue(),
                    drawable,
                    colorDrawable
            );

            loader.enqueue(callback);
        }
    }

    /**
     * Final step for drawables built in this class: applies alpha and bounds, then either sets the
     * background directly or starts a fade.
     */
    public void applyDrawable(
            View view,
            boolean animate,
            Drawable drawable,
            AnimationSpec animation
    ) {
        Objects.requireNonNull(view);
        // compareAndSet(false, animate) succeeds whenever drawn is still false but sets it only
        // when animate is true. Non-animated calls can therefore repeat, while the first animated
        // call locks out every later call, animated or not.
        if (!((AtomicBoolean) this.drawn).compareAndSet(false, animate)) return;

        // config.alpha is scaled to 0..255 and clamped; for example, 0.5 gives 127.5, which the
        // cast truncates to 127, and 1.5 clamps to 255.
        float alphaF = ((BackgroundConfig2) this.config).alpha * 255f / 1.0f;
        int alpha = (int) RangeUtils.coerceIn(alphaF, 0f, 255f);
        drawable.setAlpha(alpha);
        // Bounds use the view's current size, which is 0 by 0 before layout.
        drawable.setBounds(0, 0, view.getWidth(), view.getHeight());

        // A fade needs both an animation spec and a laid-out view; otherwise the background is set
        // at once.
        if (animation != null && view.isLaidOut()) {
            cancelAnimation();

            // The first fade claims animating, and nothing in this class clears it, so later fades
            // on this binder set the background without animating.
            if (!((AtomicBoolean) this.animating).compareAndSet(false, true)) {
                view.setBackground(drawable);
                return;
            }

            // The animator runs from 0 to 1 over 200 ms with the spec's interpolator and holds
            // only a weak reference to the view. It is stored so that cancelAnimation can stop it.
            WeakReference viewRef = new WeakReference(view);
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(200L);
            animator.setInterpolator(animation.interpolator);
            animator.addUpdateListener(new AlphaUpdateListener(drawable, 12));
            animator.addListener(new ViewBackgroundListener(viewRef, drawable));
            this.animator = animator;
            animator.start();
        } else {
            view.setBackground(drawable);
        }
    }

    /**
     * Draws an image fill in one of two ways. An inline text source is decoded by IconBank and
     * drawn synchronously through setImageBitmap. A remote URL is fetched in a coroutine on the
     * image repository's scope, with a callback that carries the view, animate flag, scale mode,
     * radius and inset. Other source types are ignored.
     */
    public void applyImageSource(
            Object receiver,
            View view,
            boolean animate,
            FillBinding fillBinding,
            Integer cornerRadius,
            InsetSpec inset
    ) {
        Objects.requireNonNull(receiver);
        Objects.requireNonNull(view);

        MultiAdapter source = (MultiAdapter) fillBinding.image;
        BackgroundPaint paintSource = (BackgroundPaint) source.value;

        if (paintSource instanceof TextValue) {
            String src = ((TextValue) paintSource).text;
            Bitmap bitmap = IconBank.decodeBitmap(src);
            setImageBitmap(
                    view,
                    animate,
                    bitmap,
                    fillBinding.scaleMode,
                    cornerRadius,
                    inset
            );
            return;
        }

        if (paintSource instanceof RemoteImageSource) {
            String url = ((RemoteImageSource) paintSource).url;
            ImageDataSource imageSource = CoroutineUtils.findM3u8Url(url);
            // When findM3u8Url yields no image source, nothing is fetched and the view is left
            // unchanged.
            if (imageSource == null) return;

            SerializationContext dispatcher = (SerializationContext) this.dispatcher;

            ImageLoadCallback callback = new ImageLoadCallback(
                    this,
                    view,
                    animate,
                    fillBinding.scaleMode,
                    cornerRadius,
                    inset
            );

            // dispatcher is the same object viewed as an ImageRepository, supplying the coroutine
            // scope the fetch runs in.
            ImageRepository repository = (ImageRepository) dispatcher;

            ImagePickerHost2 imageFetchProcessor = new ImagePickerHost2(
                    repository,
                    imageSource,
                    receiver,
                    callback,
                    null,
                    6
            );

            CoroutineLauncher.launch(
                    repository.scope,
                    null,
                    null,
                    imageFetchProcessor,
                    3
            );
        }
    }

    /**
     * Stops and forgets any stored animator. Cancelling before removing the listeners lets a
     * running animation's listeners receive the cancellation; the animating flag stays set.
     */
    public void cancelAnimation() {
        ValueAnimator animator = (ValueAnimator) this.animator;
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
        }
        this.animator = null;
    }

}
