/*
 * Converts protobuf rendering messages for a view component into the program's own model objects.
 * parseViewComponentModel is the entry point: it maps the component type, then builds layout,
 * appearance, animations, measurers, broken-creative-detector settings and scripts. It hands parts
 * to parseResource, parseBackground and parseAnimations, which in turn use parseBackgroundColor,
 * parseImage and parseGradient. Missing or default-instance messages yield null, and unmatched
 * enum names or unparsable values are sent to ErrorReporter with a numeric code and then dropped
 * instead of thrown, so a bad optional field usually costs only that field. All methods are static
 * and share no state.
 */
package unnamed;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.RenderingFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public abstract class RenderingParser extends CloseableUtils {

    /**
     * Builds a map from each recognised AnimationEvent to its AnimationSpec in list order, so a
     * later entry for the same event replaces an earlier one. A fade style produces kind 1 and a
     * slide style kind 2, and fade is checked first.
     */
    public static HashMap parseAnimations(List list) {
        HashMap map = new HashMap();
        for (Rendering.AdaptiveAnimation renderingAdaptiveAnimation : (List<Rendering.AdaptiveAnimation>) list) {
            AnimationEvent animationEvent = (AnimationEvent) ReceiverRegistrar.findEnum(
                AnimationEvent.values(),
                renderingAdaptiveAnimation.getEvent()
            );
            // A null from findEnum means the event name matched no AnimationEvent; the entry is
            // skipped without any error report.
            if (animationEvent == null) {
                continue;
            }
            Rendering.AdaptiveAnimation.Style style = renderingAdaptiveAnimation.getStyle();
            AnimationSpec animationSpec;
            if (style.hasFade()) {
                Rendering.AdaptiveAnimation.FadeAnimationOption renderingAdaptiveAnimationFadeAnimationOption =
                    style.getFade();
                Rendering.AdaptiveAnimation.Timing timing = renderingAdaptiveAnimationFadeAnimationOption.getTiming();
                // The timing function is not null-checked, so a function name that matches nothing
                // is stored as null in the spec.
                TimingFunction timingFunction = (TimingFunction) ReceiverRegistrar.findEnum(
                    TimingFunction.values(),
                    timing.getFunction()
                );
                // The duration is scaled by 1000 and rounded to a long, e.g. 0.25 becomes 250 and
                // 0.0004 becomes 0.
                long duration = Utils.roundToLong(timing.getDuration() * 1000.0d);
                // A fade spec has no slide direction, hence the null last argument.
                animationSpec = new AnimationSpec(animationEvent, 1, timingFunction, duration, null);
            } else {
                // With neither fade nor slide set there is nothing to build, so the entry is
                // dropped.
                if (!style.hasSlide()) {
                    continue;
                }
                Rendering.AdaptiveAnimation.SlideAnimationOption renderingAdaptiveAnimationSlideAnimationOption =
                    style.getSlide();
                Rendering.AdaptiveAnimation.Timing timing2 = renderingAdaptiveAnimationSlideAnimationOption.getTiming();
                TimingFunction timingFunction = (TimingFunction) ReceiverRegistrar.findEnum(
                    TimingFunction.values(),
                    timing2.getFunction()
                );
                long duration = Utils.roundToLong(timing2.getDuration() * 1000.0d);
                // The direction, like the timing function, may be null when its name matches no
                // SlideDirection.
                SlideDirection slideDirection = (SlideDirection) ReceiverRegistrar.findEnum(
                    SlideDirection.values(),
                    renderingAdaptiveAnimationSlideAnimationOption.getDirection()
                );
                animationSpec = new AnimationSpec(animationEvent, 2, timingFunction, duration, slideDirection);
            }
            map.put(animationEvent, animationSpec);
        }
        return map;
    }

    /**
     * Returns null only for a missing or default component, or one whose type maps to no
     * ComponentKind; otherwise it always builds a model and leaves unset parts null. Steps run in
     * a fixed order: kind, text, resource, layout, appearance, animations, measurers, detector
     * config, scripts. The data argument is never inspected and is only handed to the model.
     */
    public static ViewComponentModel parseViewComponentModel(Rendering.Phase.ViewComponent viewComponent, DataUtils data) {
        ComponentKind componentKind;
        String str;
        ArrayList measurers;
        BrokenCreativeDetectorConfig brokenCreativeDetectorConfig;
        // Protobuf getters return the shared default instance for unset messages, so this identity
        // check treats an unset component the same as a null one.
        if (viewComponent == null || viewComponent == Rendering.Phase.ViewComponent.getDefaultInstance()) {
            return null;
        }
        Rendering.Phase.ViewComponent.ViewComponentType componentType = viewComponent.getType();
        if (componentType != null) {
            switch (componentType) {
                case VIEW_COMPONENT_TYPE_MRAID:
                    componentKind = ComponentKind.Mraid;
                    break;
                case VIEW_COMPONENT_TYPE_VIDEO:
                    componentKind = ComponentKind.Video;
                    break;
                case VIEW_COMPONENT_TYPE_IMAGE:
                    componentKind = ComponentKind.Image;
                    break;
                case VIEW_COMPONENT_TYPE_LABEL:
                    componentKind = ComponentKind.Label;
                    break;
                case VIEW_COMPONENT_TYPE_COUNTDOWN:
                    componentKind = ComponentKind.Countdown;
                    break;
                case VIEW_COMPONENT_TYPE_PROGRESS:
                    componentKind = ComponentKind.Progress;
                    break;
                // Any other type value is reported with code 6; the null kind then makes the
                // method return null just below.
                default:
                    ErrorReporter.report(new EnumError(componentType, 6));
                    componentKind = null;
                    break;
            }
        } else {
            componentKind = null;
        }
        ComponentKind type = componentKind;
        if (type == null) {
            return null;
        }
        String text = viewComponent.getText();
        // An empty text string is stored as null, so consumers see an absent label instead of an
        // empty one.
        if (text.length() > 0) {
            str = text;
        } else {
            str = null;
        }
        String name = viewComponent.getName();
        // The resource may come back null; source and placeholder are kept as raw strings, which
        // are empty when unset.
        MultiAdapter resource = parseResource(viewComponent.getResource());
        String source = viewComponent.getSource();
        String placeholder = viewComponent.getPlaceholder();
        Rendering.Phase.ViewComponent.Layout viewComponentLayout = viewComponent.getLayout();
        LayoutConfig layoutConfig;
        // Without a layout every value, multiplier and offset is zero and all six anchors are
        // null.
        if (viewComponentLayout == null) {
            layoutConfig =
                new LayoutConfig(
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    null, null, null, null, null, null,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f
                );
        } else {
            // Each source anchor has its own slot, and constraints are applied in list order, so a
            // second constraint on the same source anchor overwrites the first.
            float firstValue = 0.0f;
            float secondValue = 0.0f;
            float firstMultiplier = 0.0f;
            float secondMultiplier = 0.0f;
            BitStringReader thirdAnchor = null;
            BitStringReader fourthAnchor = null;
            BitStringReader fifthAnchor = null;
            BitStringReader sixthAnchor = null;
            BitStringReader seventhAnchor = null;
            BitStringReader eighthAnchor = null;
            float thirdOffset = 0.0f;
            float fourthOffset = 0.0f;
            float fifthOffset = 0.0f;
            float sixthOffset = 0.0f;
            float seventhOffset = 0.0f;
            float eighthOffset = 0.0f;
            // The constraint value is converted to float once and reused by whichever case
            // applies.
            for (Rendering.Phase.ViewComponent.Layout.Constraint next : viewComponentLayout.getConstraintsList()) {
                Rendering.Phase.ViewComponent.Layout.Constraint.Anchor sourceAnchor = next.getSourceAnchor();
                Rendering.Phase.ViewComponent.Layout.Constraint.Anchor targetAnchor = next.getTargetAnchor();
                String target = next.getTarget();
                float value = (float) next.getValue();
                // The mapping table turns the anchor ordinal into a case number; a null anchor
                // gives -1 and falls to the reporting default.
                switch (sourceAnchor == null ? -1 : WhenMappings.$EnumSwitchMapping$0[sourceAnchor.ordinal()]) {
                    // The first two cases keep a value and a multiplier and ignore the target
                    // entirely.
                    case 1:
                        firstMultiplier = (float) next.getMultiplier();
                        firstValue = value;
                        break;
                    case 2:
                        secondMultiplier = (float) next.getMultiplier();
                        secondValue = value;
                        break;
                    case 3: {
                        // Here and in the five cases below, anchorToIndex returning 0 means no
                        // usable target: the anchor slot keeps its earlier value, but the offset
                        // is still stored. For example, value 8 with such a target sets the offset
                        // to 8 and leaves the anchor null if none was set before.
                        int indexAnchor = Utils.anchorToIndex(targetAnchor);
                        if (indexAnchor != 0) {
                            thirdAnchor = new BitStringReader(indexAnchor, target);
                        }
                        thirdOffset = value;
                        break;
                    }
                    case 4: {
                        int indexAnchor2 = Utils.anchorToIndex(targetAnchor);
                        if (indexAnchor2 != 0) {
                            fourthAnchor = new BitStringReader(indexAnchor2, target);
                        }
                        fourthOffset = value;
                        break;
                    }
                    case 5: {
                        int indexAnchor3 = Utils.anchorToIndex(targetAnchor);
                        if (indexAnchor3 != 0) {
                            fifthAnchor = new BitStringReader(indexAnchor3, target);
                        }
                        fifthOffset = value;
                        break;
                    }
                    case 6: {
                        int indexAnchor4 = Utils.anchorToIndex(targetAnchor);
                        if (indexAnchor4 != 0) {
                            sixthAnchor = new BitStringReader(indexAnchor4, target);
                        }
                        sixthOffset = value;
                        break;
                    }
                    case 7: {
                        int indexAnchor5 = Utils.anchorToIndex(targetAnchor);
                        if (indexAnchor5 != 0) {
                            seventhAnchor = new BitStringReader(indexAnchor5, target);
                        }
                        seventhOffset = value;
                        break;
                    }
                    case 8: {
                        int indexAnchor6 = Utils.anchorToIndex(targetAnchor);
                        if (indexAnchor6 != 0) {
                            eighthAnchor = new BitStringReader(indexAnchor6, target);
                        }
                        eighthOffset = value;
                        break;
                    }
                    default:
                        // An unmapped source anchor is reported with code 0 and the constraint
                        // adds nothing to the layout.
                        ErrorReporter.report(new AnchorError(sourceAnchor, 0));
                        break;
                }
            }
            layoutConfig =
                new LayoutConfig(
                    firstValue,
                    secondValue,
                    firstMultiplier,
                    secondMultiplier,
                    thirdAnchor,
                    fourthAnchor,
                    fifthAnchor,
                    sixthAnchor,
                    seventhAnchor,
                    eighthAnchor,
                    thirdOffset,
                    fourthOffset,
                    fifthOffset,
                    sixthOffset,
                    seventhOffset,
                    eighthOffset
                );
        }
        Rendering.Phase.ViewComponent.Appearance appearance =
            viewComponent.getAppearance();

        AppearanceConfig appearanceConfig;
        // A missing or default appearance gets the short constructor with no background, and none
        // of the appearance fields below are read.
        if (appearance == null || appearance == Rendering.Phase.ViewComponent.Appearance.getDefaultInstance()) {
            appearanceConfig = new AppearanceConfig(null, 131071);
        } else {
            // parseBackground returns null for an unset background, and that null is passed on
            // into the config.
            BackgroundConfig2 backgroundConfig2 =
                parseBackground(appearance.getBackground());
            // toColorInt can return null, as parseBackgroundColor checks; here such nulls go into
            // the config unchecked, as does a null font style from findEnum.
            Integer integerColor = ReceiverRegistrar.toColorInt(appearance.getBackgroundColor());
            Boolean visible = appearance.getVisible();
            Boolean clickable = appearance.getClickable();
            // Numeric fields are converted to float and boxed; unset protobuf numbers arrive as 0,
            // so opacity, font size, stroke width and similar values are 0 rather than null.
            Float floatOpacity = (float) appearance.getOpacity();

            Float floatFontSize = (float) appearance.getFontSize();

            FontStyle fontStyleFind = (FontStyle) ReceiverRegistrar.findEnum(FontStyle.values(), appearance.getFontStyle());

            Boolean outlined = appearance.getOutlined();
            Float floatStrokeWidth = (float) appearance.getStrokeWidth();
            Integer colorInt = ReceiverRegistrar.toColorInt(appearance.getStrokeColor());

            Integer colorInt2 = ReceiverRegistrar.toColorInt(appearance.getFillColor());

            Integer colorInt3 = ReceiverRegistrar.toColorInt(appearance.getShadowColor());

            String padding = appearance.getPadding();
            List paddingList = null;
            if (padding != null) {
                paddingList = TextKt.split(padding, new String[]{","}, 0, 6);
            }
            Padding padding2 = null;
            if (paddingList != null) {

                try {
                    // At least four comma-separated parts are needed and parts after the fourth
                    // are ignored. Each part is trimmed and parsed as a float, so "4, 8,4 ,8"
                    // yields Padding(4, 8, 4, 8, 0). Fewer than four parts, or any part that fails
                    // to parse, leaves padding null.
                    if (paddingList.size() >= 4) {
                        float paddingFirst = Float.parseFloat(TextKt.trim((String) paddingList.get(0)).toString());
                        float paddingSecond = Float.parseFloat(TextKt.trim((String) paddingList.get(1)).toString());
                        float paddingThird = Float.parseFloat(TextKt.trim((String) paddingList.get(2)).toString());
                        float paddingFourth = Float.parseFloat(TextKt.trim((String) paddingList.get(3)).toString());
                        padding2 = new Padding(paddingFirst, paddingSecond, paddingThird, paddingFourth, 0);
                    }
                } catch (Exception ignored) {
                    padding2 = null;
                }
            }

            Float floatCornerRadius = (float) appearance.getCornerRadius();
            Integer numberOfLines =
                appearance.getTextNumberOfLines();
            Float floatLineSpacing = (float) appearance.getTextLineSpacing();
            TextAlignment alignment =
                (TextAlignment) ReceiverRegistrar.findEnum(TextAlignment.values(),
                    appearance.getTextAlignment());
            // An unmatched or unset text alignment falls back to Center without an error report.
            if (alignment == null) {
                alignment = TextAlignment.Center;
            }

            appearanceConfig =
                new AppearanceConfig(
                    backgroundConfig2,
                    integerColor,
                    visible,
                    clickable,
                    floatOpacity,
                    floatFontSize,
                    fontStyleFind,
                    outlined,
                    floatStrokeWidth,
                    colorInt,
                    colorInt2,
                    colorInt3,
                    padding2,
                    floatCornerRadius,
                    numberOfLines,
                    floatLineSpacing,
                    alignment
                );
        }
        Map<String, String> customParamsMap = viewComponent.getCustomParamsMap();
        // Animations are read through getAppearance() even when the appearance was unset above;
        // the default instance then gives an empty list and so an empty map.
        HashMap animations =
            parseAnimations(viewComponent.getAppearance().getAnimationsList());
        List<Rendering.Phase.ViewComponent.Measurer> measurersList = viewComponent.getMeasurersList();
        // No measurers gives null instead of an empty list; otherwise there is one MeasurerConfig
        // per measurer, in order, holding its name and parameter map.
        if (measurersList == null || measurersList.isEmpty()) {
            measurers = null;
        } else {
            ArrayList list = new ArrayList(CollectionUtils4.capacityFor(measurersList, 10));
            for (Rendering.Phase.ViewComponent.Measurer measurer : measurersList) {
                list.add(new MeasurerConfig(measurer.getName(), measurer.getParametersMap()));
            }
            measurers = list;
        }
        List<RenderingFeature> featuresList = viewComponent.getFeaturesList();
        // No features, or no feature with a configured detector, leaves the detector config null.
        if (featuresList.isEmpty()) {
            brokenCreativeDetectorConfig = null;
        } else {
            // first feature carrying a configured broken creative detector
            RenderingFeature detectorFeature = null;
            for (RenderingFeature renderingFeature : featuresList) {
                if (renderingFeature.hasBrokenCreativeDetector()
                    && renderingFeature.getBrokenCreativeDetector().hasConfiguration()) {
                    detectorFeature = renderingFeature;
                    break;
                }
            }
            RenderingFeature.BrokenCreativeDetector brokenCreativeDetector;
            RenderingFeature.BrokenCreativeDetector.Configuration configuration;
            // The nested assignment reads the detector only from the feature found above; with no
            // such feature the configuration stays null.
            if (detectorFeature != null
                && (brokenCreativeDetector = detectorFeature.getBrokenCreativeDetector()) != null) {
                configuration = brokenCreativeDetector.getConfiguration();
            } else {
                configuration = null;
            }
            if (configuration == null) {
                brokenCreativeDetectorConfig = null;
            } else {
                List<RenderingFeature.BrokenCreativeDetector.Algorithm> algorithmsList = configuration.getAlgorithmsList();
                ArrayList brokenCreativeDetectorAlgo = new ArrayList();
                // Algorithms whose name matches no DetectorAlgorithm are dropped; threshold and
                // weight are converted to float.
                for (RenderingFeature.BrokenCreativeDetector.Algorithm algorithmVar : algorithmsList) {
                    DetectorAlgorithm algorithm = (DetectorAlgorithm) ReceiverRegistrar.findEnum(
                        DetectorAlgorithm.values(),
                        algorithmVar.getName()
                    );
                    DetectorAlgorithmConfig algorithmConfig;
                    if (algorithm == null) {
                        algorithmConfig = null;
                    } else {
                        algorithmConfig =
                            new DetectorAlgorithmConfig(
                                algorithm,
                                (float) algorithmVar.getThreshold(),
                                (float) algorithmVar.getWeight()
                            );
                    }
                    if (algorithmConfig != null) {
                        brokenCreativeDetectorAlgo.add(algorithmConfig);
                    }
                }
                // A config is built only if at least one algorithm was recognised. If some were
                // dropped, code 23 is reported but the config keeps the rest: three listed with
                // one unknown gives a config with two algorithms. If none were recognised, code 22
                // is reported and the config is null.
                if (!brokenCreativeDetectorAlgo.isEmpty()) {
                    if (brokenCreativeDetectorAlgo.size() != algorithmsList.size()) {
                        ErrorReporter.report(new ErrorCode(23));
                    }
                    long timeout = (long) configuration.getTimeout();
                    double downscaleFactor = configuration.getDownscaleFactor();
                    boolean errorOnly = configuration.getErrorOnly();
                    boolean allowDuplicate = configuration.getAllowDuplicate();
                    StopAfter stopAfter = (StopAfter) ReceiverRegistrar
                        .findEnum(StopAfter.values(), configuration.getStopAfter());
                    // An unmatched stop-after value defaults to AnyCreative without a report.
                    if (stopAfter == null) {
                        stopAfter = StopAfter.AnyCreative;
                    }
                    double weightThreshold = configuration.getWeightThreshold();
                    brokenCreativeDetectorConfig =
                        new BrokenCreativeDetectorConfig(
                            timeout,
                            downscaleFactor,
                            errorOnly,
                            allowDuplicate,
                            stopAfter,
                            weightThreshold,
                            brokenCreativeDetectorAlgo
                        );
                } else {
                    ErrorReporter.report(new ErrorCode(22));
                    brokenCreativeDetectorConfig = null;
                }
            }
        }

        List<Rendering.Phase.ViewComponent.ScriptConfig> scriptsList = viewComponent.getScriptsList();
        // Unlike measurers, scripts always yield a list, empty when none are configured, with one
        // ScriptConfig per entry in order.
        ArrayList scriptConfigs = new ArrayList(CollectionUtils4.capacityFor(scriptsList, 10));
        for (Rendering.Phase.ViewComponent.ScriptConfig scriptConfig : scriptsList) {
            String scriptId = scriptConfig.getScriptId();
            int priority = scriptConfig.getPriority();
            String source2 = scriptConfig.getSource();
            boolean mainFrameOnly = scriptConfig.getForMainFrameOnly();
            Rendering.Phase.ViewComponent.ScriptConfig.InjectTiming timing = scriptConfig.getInjectTiming();
            // Mapping case 1 gives DocumentStart and case 2 DocumentEnd; any other case, including
            // a null timing, leaves the timing null without a report, and the script is still
            // added.
            int timingIndex = timing == null ? -1 : WhenMappings.$EnumSwitchMapping$4[timing.ordinal()];
            ScriptInjectTiming injectTiming = null;
            switch (timingIndex) {
                case 1:
                    injectTiming = ScriptInjectTiming.DocumentStart;
                    break;
                case 2:
                    injectTiming = ScriptInjectTiming.DocumentEnd;
                    break;
                default:
            }

            scriptConfigs.add(
                new ScriptConfig(
                scriptId,
                priority,
                injectTiming,
                mainFrameOnly,
                source2));
        }

        // Every parsed part is passed as it is, and a null marks a part that was absent or failed
        // to parse.
        return new ViewComponentModel(
            type,
            name,
            resource,
            source,
            placeholder,
            str,
            layoutConfig,
            appearanceConfig,
            customParamsMap,
            animations,
            data,
            measurers,
            brokenCreativeDetectorConfig,
            scriptConfigs
        );
    }

    /**
     * Returns null for a missing or default background; otherwise it always returns a config, even
     * when the content fails. Color is tried before image, and a failure or neither being set is
     * reported (codes 16, 18, 19) and leaves the content null. The placeholder is resolved by
     * name, then color, then image, and wrapped in a MultiAdapter.
     */
    public static BackgroundConfig2 parseBackground(Rendering.Background background) {
        BackgroundContent backgroundContent;
        if (background == null || background == Rendering.Background.getDefaultInstance()) {
            return null;
        }
        if (background.hasColor()) {
            Channel channel = parseBackgroundColor(
                background.getColor()
            );
            if (channel != null) {
                backgroundContent = new ColorContent(channel);
            } else {
                ErrorReporter.report(new ErrorCode(16));
                backgroundContent = null;
            }
        } else if (background.hasImage()) {
            FillBinding fillBindingInfo = parseImage(background.getImage());
            if (fillBindingInfo != null) {
                backgroundContent = new BitmapContent(fillBindingInfo);
            } else {
                ErrorReporter.report(new ErrorCode(18));
                backgroundContent = null;
            }
        } else {
            ErrorReporter.report(new ErrorCode(19));
            backgroundContent = null;
        }

        // Opacity and placeholder are read whether or not the content parsed.
        float opacity = (float) background.getOpacity();
        Rendering.Placeholder placeholder = background.getPlaceholder();
        MultiAdapter bitAnchor = null;
        // An unset placeholder leaves bitAnchor null without a report; a set one that fails
        // reports code 24, 8 or 9 and also leaves it null.
        if (placeholder != null && placeholder != Rendering.Placeholder
            .getDefaultInstance()) {
            Object bitsAnchor;
            if (placeholder.hasName()) {
                bitsAnchor = new ColorFill(placeholder.getName());
            } else if (placeholder.hasColor()) {
                Channel channel = parseBackgroundColor(placeholder.getColor());
                if (channel != null) {
                    bitsAnchor = new BorderFill(channel);
                } else {
                    ErrorReporter.report(new ErrorCode(24));
                    bitsAnchor = null;
                }
            } else if (placeholder.hasImage()) {
                FillBinding fillBindingInfo2 = parseImage(
                    placeholder.getImage()
                );
                if (fillBindingInfo2 != null) {
                    bitsAnchor = new ImageFill(fillBindingInfo2);
                } else {
                    ErrorReporter.report(new ErrorCode(8));
                    bitsAnchor = null;
                }
            } else {
                ErrorReporter.report(new ErrorCode(9));
                bitsAnchor = null;
            }
            if (bitsAnchor != null) {
                bitAnchor = new MultiAdapter(bitsAnchor);
            }
        }

        return new BackgroundConfig2(
            opacity,
            backgroundContent,
            bitAnchor
        );
    }

    /**
     * Picks one source by priority: base64 text, then a URL list, then a single URL, then a
     * payload with HTML or XML. The chosen source is wrapped in a MultiAdapter; a payload with
     * neither kind reports code 20, and a resource with none of these reports 21, both returning
     * null.
     */
    public static MultiAdapter parseResource(Rendering.Resource resource) {
        Object resourceSource;
        if (resource == null || resource == Rendering.Resource.getDefaultInstance()) {
            return null;
        }
        if (resource.hasBase64()) {
            // The base64 string is kept as text and nothing is decoded here.
            resourceSource = new TextValue(
                resource.getBase64());
        } else if (resource.hasUrls()) {
            // A URL list and a single URL both become a RemoteImageSource.
            StringList urlsList = resource.getUrls().getUrlsList();
            resourceSource = new RemoteImageSource(urlsList);
        } else if (resource.hasUrl()) {
            resourceSource = new RemoteImageSource(
                resource.getUrl());
        } else if (resource.hasPayload()) {
            Rendering.Resource.Payload payload = resource.getPayload();
            if (payload.hasHtml()) {
                resourceSource = new HtmlSource(
                    payload.getHtml());
            } else if (payload.hasXml()) {
                resourceSource = new TimeoutPolicy(16);
            } else {
                ErrorReporter.report(new ErrorCode(20));
                resourceSource = null;
            }
        } else {
            ErrorReporter.report(new ErrorCode(21));
            resourceSource = null;
        }
        if (resourceSource != null) {
            return new MultiAdapter(resourceSource);
        }
        return null;
    }

    /**
     * Tries, in order, a context color, a context gradient, a plain color and a plain gradient,
     * and the first one present decides the result. A present value that fails to parse reports
     * its own code (10 to 13) and returns null at once, without trying the others.
     */
    public static Channel parseBackgroundColor(Rendering.Color renderingColor) {
        Pair pair;
        if (renderingColor == null || renderingColor == Rendering.Color.getDefaultInstance()) {
            return null;
        }
        // the pair holds the paint and whether it comes from the context
        if (renderingColor.hasContextColor()) {
            Integer colorInt = ReceiverRegistrar.toColorInt(
                renderingColor.getContextColor());
            if (colorInt == null) {
                ErrorReporter.report(new ErrorCode(10));
                return null;
            }
            pair = new Pair(new IntHolder(colorInt), Boolean.TRUE);
        } else if (renderingColor.hasContextGradient()) {
            BridgeHost gradient = parseGradient(
                renderingColor.getContextGradient());
            if (gradient == null) {
                ErrorReporter.report(new ErrorCode(11));
                return null;
            }
            pair = new Pair(new GradientPaint(gradient), Boolean.TRUE);
        } else if (renderingColor.hasColor()) {
            Integer colorInt2 = ReceiverRegistrar.toColorInt(renderingColor.getColor());
            if (colorInt2 == null) {
                ErrorReporter.report(new ErrorCode(12));
                return null;
            }
            pair = new Pair(new IntHolder(colorInt2), Boolean.FALSE);
        } else if (renderingColor.hasGradient()) {
            BridgeHost gradient2 = parseGradient(
                renderingColor.getGradient());
            if (gradient2 == null) {
                ErrorReporter.report(new ErrorCode(13));
                return null;
            }
            pair = new Pair(new GradientPaint(gradient2), Boolean.FALSE);
        } else {
            // With nothing set, code 14 is reported and the null paint then makes the method
            // return null below.
            ErrorReporter.report(new ErrorCode(14));
            pair = new Pair(null, Boolean.FALSE);
        }
        // Only the nothing-set branch can reach here with a null paint, so this check handles that
        // case alone.
        PaintSource paintSource = (PaintSource) pair.getFirst();
        boolean fromContext = (Boolean) pair.getSecond();
        if (paintSource == null) {
            return null;
        }
        return new Channel(paintSource, fromContext);
    }

    /**
     * Needs a resource: a missing image, or one whose resource fails to parse, returns null. Scale
     * types map NONE to 1, TO_FILL to 2, ASPECT_FILL to 3 and ASPECT_FIT to 4.
     */
    public static FillBinding parseImage(Rendering.Image image) {
        FillBinding fillBindingV;
        if (image == null || image == Rendering.Image.getDefaultInstance()) {
            return null;
        }
        MultiAdapter multiAdapter = parseResource(
            image.getResource());
        if (multiAdapter == null) {
            return null;
        }
        Rendering.Image.ScaleType imageScaleType = image.getScale();
        int scaleMode;
        if (imageScaleType == null) {
            scaleMode = 0;
        } else {
            switch (imageScaleType) {
                case SCALE_TYPE_NONE:
                    scaleMode = 1;
                    break;
                case SCALE_TYPE_TO_FILL:
                    scaleMode = 2;
                    break;
                case SCALE_TYPE_ASPECT_FILL:
                    scaleMode = 3;
                    break;
                case SCALE_TYPE_ASPECT_FIT:
                    scaleMode = 4;
                    break;
                // An unrecognised scale type is reported with code 8 and, like a null scale,
                // leaves mode 0.
                default:
                    ErrorReporter.report(new EnumError(imageScaleType,
                        8));

                    scaleMode = 0;

            }
        }
        // unknown scale types fall back to the first mode
        if (scaleMode == 0) {
            scaleMode = 1;
        }
        fillBindingV =
            new FillBinding(scaleMode, multiAdapter);

        return fillBindingV;
    }

    /**
     * Returns null for a missing gradient, an unmatched type (reported as ValueError kind 0) or an
     * unmatched direction (kind 1). Colour strings that fail to convert are dropped one by one.
     */
    public static BridgeHost parseGradient(Rendering.Color.Gradient gradient) {
        BridgeHost bridgeHost;

        if (gradient == null || gradient == Rendering.Color.Gradient.getDefaultInstance()) {
            return null;
        }
        String gradientType = gradient.getType();
        ShapeType shapeType = (ShapeType) ReceiverRegistrar.findEnum(
            ShapeType.values(),
            gradientType
        );
        if (shapeType == null) {
            ErrorReporter.report(new ValueError(gradientType, 0));
            return null;
        }
        String direction = gradient.getDirection();
        ShapeStroke shapeStroke = (ShapeStroke) ReceiverRegistrar.findEnum(
            ShapeStroke.values(),
            direction
        );
        if (shapeStroke == null) {
            ErrorReporter.report(new ValueError(direction, 1));
            return null;
        }
        StringList colorsList = gradient.getColorsList();
        ArrayList colorInts = new ArrayList();
        Iterator iterator = colorsList.iterator();
        while (iterator.hasNext()) {
            Integer colorInt = ReceiverRegistrar.toColorInt((String) iterator.next());
            if (colorInt != null) {
                colorInts.add(colorInt);
            }
        }
        // With no usable colours, code 15 is reported and null returned. If only some failed, code
        // 17 is reported but the gradient keeps the rest: three strings with one unparsable give a
        // two-colour gradient.
        if (colorInts.isEmpty()) {
            ErrorReporter.report(new ErrorCode(15));
            return null;
        }
        if (colorInts.size() != colorsList.size()) {
            ErrorReporter.report(new ErrorCode(17));
        }
        bridgeHost = new BridgeHost(shapeType, shapeStroke, colorInts);

        return bridgeHost;
    }
}
