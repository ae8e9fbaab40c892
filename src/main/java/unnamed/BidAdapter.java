/*
 * Adapts one ad slot to one of three back ends chosen by adType: an adaptive-rendering fullscreen
 * ad built from a Rendering protobuf, a Mintegral bidding interstitial, or a Mintegral bidding
 * rewarded video. load reads its inputs through the ParamReader, creates the matching object and
 * stores it in adObject; show and destroy cast adObject back to that same type, so all three calls
 * depend on the final adType field. Load and show failures go to the sink's processor as
 * FailureResult values instead of being thrown. For adType 0, load first turns the protobuf into a
 * RenderingConfig holding watermark, viewability, orientation, cache mode, background, custom
 * parameters and ordered phases.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.WatermarkAlgorithm;
import io.bidmachine.protobuf.rendering.WatermarkConfiguration;
import io.bidmachine.protobuf.rendering.WatermarkLocation;
import io.bidmachine.protobuf.rendering.WatermarkPayloadType;
import io.bidmachine.protobuf.sdk.ViewabilityConfiguration;
import io.bidmachine.rendering.ad.fullscreen.FullScreenActivity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds at most one back-end ad object at a time: adObject stays null until load creates one, and
 * destroy sets it back to null.
 */
public final class BidAdapter extends AdapterBase {
    // 0 = adaptive rendering fullscreen, 1 = Mintegral interstitial, otherwise Mintegral rewarded video
    public final int adType;
    /**
     * Holds an AdaptiveRenderer, an MBBidNewInterstitialHandler or an MBBidRewardVideoHandler,
     * matching adType. show and destroy cast it without checking its type, so whatever is stored
     * here must match adType.
     */
    public Object adObject;

    /**
     * Any int is accepted. Every value other than 0 and 1 takes the rewarded-video branches of
     * load, show and destroy.
     */
    public BidAdapter(int adType) {
        this.adType = adType;
    }

    @Override
    public final void load(ContextProvider contextProvider, ExtendedProvider extendedProvider, ExtendedCallback callback, ParamReader paramReader, NetworkAdUnit networkAdUnit) {
        switch (adType) {
            case 0: {
                RenderingConfig config;
                // extendedProvider must be an AdResultSink. Reporting a failure also casts it to
                // MediationResultSink, so a provider of either other type throws
                // ClassCastException.
                AdResultSink sink = (AdResultSink) extendedProvider;
                Context applicationContext = contextProvider.getApplicationContext();
                // A missing key returns the null default, which fails the instanceof test.
                Object renderConfigObj = paramReader.getObject("rendering_configuration", null);
                // The protobuf default instance counts as absent too, so an empty Rendering
                // message takes the same path as a missing one and ends in the
                // rendering_configuration load failure.
                if (!(renderConfigObj instanceof Rendering) || renderConfigObj == Rendering.getDefaultInstance()) {
                    config = null;
                } else {
                    Rendering r = (Rendering) renderConfigObj;
                    // The shared SettingsHolder value is cast and passed unchanged into the
                    // RenderingConfig built at the end.
                    SettingsHolder settingsHolder = (SettingsHolder) SettingsHolder.instance.getValue();
                    WatermarkConfiguration wm = r.getWatermarkConfiguration();
                    ByteArrayPool byteArrayPool;
                    // With no watermark configuration, byteArrayPool stays null and
                    // RenderingConfig receives no watermark data.
                    if (wm == null) {
                        byteArrayPool = null;
                    } else {
                        WatermarkAlgorithm watermarkAlgorithm = wm.getAlgorithm();
                        // The algorithm enum is looked up by ordinal in
                        // WatermarkMappings.algorithmMapping. A null algorithm becomes -1, and any
                        // code other than 1 turns the watermark off.
                        int i = watermarkAlgorithm == null ? -1 : WatermarkMappings.algorithmMapping[watermarkAlgorithm.ordinal()];
                        if (i != 1) {
                            byteArrayPool = null;
                        } else {
                            WatermarkPayloadType watermarkPayloadType = wm.getPayloadType();
                            // The payload code decides the watermark text: code 1 uses the bidId
                            // parameter, and every other code, including -1 for a null type, uses
                            // creativeId.
                            int i2 = watermarkPayloadType == null ? -1 : WatermarkMappings.payloadMapping[watermarkPayloadType.ordinal()];
                            // Starts as the empty string, so a missing bidId or creativeId gives
                            // empty text instead of null.
                            String str = "";
                            if (i2 != 1) {
                                String creativeId = paramReader.getString("creativeId");
                                if (creativeId != null) {
                                    str = creativeId;
                                }
                            } else {
                                String bidId = paramReader.getString("bidId");
                                if (bidId != null) {
                                    str = bidId;
                                }
                            }
                            String str2 = str;
                            // When parseColor returns null, the colour falls back to the fixed int
                            // -16777216, the same fallback used for phase background colours
                            // below.
                            Integer iParseColor = DensityUtils.parseColor(wm.getBaseColorRgb());
                            if (iParseColor == null) {
                                iParseColor = -16777216;
                            }
                            WatermarkLocation watermarkLocation = wm.getLocation();
                            WatermarkPosition watermarkPosition;
                            // Location codes 1 to 6 each select one of the six positions. A null
                            // location gives -1, and -1 or any unknown code falls back to
                            // BOTTOM_LEFT, the same result as code 4.
                            switch (watermarkLocation == null ? -1 : WatermarkMappings.locationMapping[watermarkLocation.ordinal()]) {
                                case 1:
                                    watermarkPosition = WatermarkPosition.TOP_LEFT;
                                    break;
                                case 2:
                                    watermarkPosition = WatermarkPosition.TOP_CENTER;
                                    break;
                                case 3:
                                    watermarkPosition = WatermarkPosition.TOP_RIGHT;
                                    break;
                                case 4:
                                    watermarkPosition = WatermarkPosition.BOTTOM_LEFT;
                                    break;
                                case 5:
                                    watermarkPosition = WatermarkPosition.BOTTOM_CENTER;
                                    break;
                                case 6:
                                    watermarkPosition = WatermarkPosition.BOTTOM_RIGHT;
                                    break;
                                default:
                                    watermarkPosition = WatermarkPosition.BOTTOM_LEFT;
                                    break;
                            }
                            // Text, colour, position and the constant 13 are bundled into the
                            // ByteArrayPool that is passed into RenderingConfig.
                            byteArrayPool = new ByteArrayPool(str2, iParseColor, watermarkPosition, 13);
                        }
                    }
                    ViewabilityConfiguration vs = r.getViewabilityConfiguration();
                    // Viewability is the one part that must convert. If convertViewability returns
                    // null, a RenderingError(7) is logged through LogUtils.check and the whole
                    // config becomes null. That null config leads to the rendering_configuration
                    // load failure below, even when the watermark and everything else were valid.
                    SetupResult setupResultConvertViewability = CrashReporter.convertViewability(vs);
                    if (setupResultConvertViewability == null) {
                        LogUtils.check(new RenderingError(7));
                        config = null;
                    } else {
                        // A single DataUtils(1) instance is shared by every createViewComponent
                        // call for the ad and control lists of every phase.
                        DataUtils dataUtils = new DataUtils(1);
                        // Collects the PhaseConfig of each normal phase in sorted order. The
                        // end-screen phase is kept out of this list.
                        LinkedList phaseConfigsList = new LinkedList();
                        HashMap customParamsFromRendering = new HashMap();
                        AdOrientation adOrientation;
                        Rendering.Orientation orientation = r.getOrientation();
                        if (orientation != null) {
                            // PORTRAIT and LANDSCAPE map directly. SYSTEM, a null orientation and
                            // unusable values all leave adOrientation null: INVALID and
                            // UNRECOGNIZED are logged with LogUtils.warn, and any other constant
                            // is logged with LogUtils.check.
                            switch (orientation) {
                                case ORIENTATION_PORTRAIT:
                                    adOrientation = AdOrientation.Portrait;
                                    break;
                                case ORIENTATION_LANDSCAPE:
                                    adOrientation = AdOrientation.Landscape;
                                    break;
                                case ORIENTATION_SYSTEM:
                                    adOrientation = null;
                                    break;
                                case ORIENTATION_INVALID:
                                case UNRECOGNIZED:
                                    LogUtils.warn(new OrientationError(orientation, 1));
                                    adOrientation = null;
                                    break;
                                default:
                                    LogUtils.check(new OrientationError(orientation, 0));
                                    adOrientation = null;
                                    break;
                            }
                        } else {
                            adOrientation = null;
                        }
                        BackgroundConfig background = RenderingParser.parseBackground(r.getBackground());
                        Map<String, String> customParams = r.getCustomParamsMap();
                        // The map was just created, so clear changes nothing. putAll copies the
                        // protobuf map, so the config holds its own HashMap instead of the
                        // message's map.
                        customParamsFromRendering.clear();
                        if (customParams != null) {
                            customParamsFromRendering.putAll(customParams);
                        }
                        Rendering.CacheType cacheType2 = r.getCacheType();
                        // FullLoad is both the mapping for CACHE_TYPE_FULL_LOAD and the final
                        // default. A null, INVALID, UNRECOGNIZED or unlisted cache type leaves
                        // mappedCacheMode null, and the step before building RenderingConfig then
                        // keeps FullLoad.
                        CacheMode cacheMode = CacheMode.FullLoad;
                        CacheMode mappedCacheMode;
                        if (cacheType2 != null) {
                            switch (cacheType2) {
                                case CACHE_TYPE_FULL_LOAD:
                                    mappedCacheMode = cacheMode;
                                    break;
                                case CACHE_TYPE_PARTIAL_LOAD:
                                    mappedCacheMode = CacheMode.PartialLoad;
                                    break;
                                case CACHE_TYPE_STREAM_LOAD:
                                    mappedCacheMode = CacheMode.StreamLoad;
                                    break;
                                case CACHE_TYPE_INVALID:
                                case UNRECOGNIZED:
                                    LogUtils.warn(new CacheTypeError(cacheType2, 1));
                                    mappedCacheMode = null;
                                    break;
                                default:
                                    LogUtils.check(new CacheTypeError(cacheType2, 0));
                                    mappedCacheMode = null;
                                    break;
                            }
                        } else {
                            mappedCacheMode = null;
                        }

                        List<Rendering.Phase> phasesList = r.getPhasesList();
                        // Copying into an ArrayList lets the phases be reordered without touching
                        // the list returned by the protobuf message.
                        ArrayList<Rendering.Phase> mutablePhasesList = new ArrayList<>(phasesList);
                        // Only lists with two or more phases are sorted, using
                        // PhaseSortComparator(0). Empty and single-phase lists keep their order.
                        if (mutablePhasesList.size() > 1) {
                            ListSorter.sort(mutablePhasesList, new PhaseSortComparator(0));
                        }

                        // the phase with sequence -1 is kept apart as the end screen
                        PhaseConfig endScreenConfig = null;
                        // Each phase that is neither null nor the default instance becomes a
                        // PhaseConfig, and the others are skipped. Phases land in phaseConfigsList
                        // in sorted order, except that sequence -1 goes to endScreenConfig. If
                        // several phases have sequence -1, the last one in sorted order wins.
                        for (Rendering.Phase phase : mutablePhasesList) {
                            PhaseConfig phaseConfig = null;
                            // A default-instance phase is treated like a missing one, so
                            // phaseConfig stays null and the phase adds nothing.
                            if (phase != null && phase != Rendering.Phase.getDefaultInstance()) {
                                int sequence = phase.getSequence();
                                List adViewComponentsList = new ArrayList();
                                List controlViewComponentsList = new ArrayList();
                                List methodComponentsList = new ArrayList();
                                Map eventsConfig = new HashMap();
                                Map customParamsConfig = new HashMap();
                                // Animations are kept in an EnumMap keyed by AnimationType, so
                                // iteration follows enum order, not the order parseAnimations
                                // returned.
                                Map animationsConfig = new EnumMap(AnimationType.class);
                                List stateGroupsConfig = new ArrayList();
                                BackgroundConfig phaseBackground = RenderingParser.parseBackground(phase.getBackground());
                                List animationsList = phase.getAnimationsList();
                                animationsConfig.clear();
                                animationsConfig.putAll(new LinkedHashMap(RenderingParser.parseAnimations(animationsList)));

                                StateGroupList stateGroupsList = phase.getStateGroupsList();
                                // State groups are copied into a plain ArrayList, keeping their
                                // protobuf order.
                                ArrayList stateGroupsMutableList = new ArrayList(stateGroupsList);
                                stateGroupsConfig.clear();
                                stateGroupsConfig.addAll(stateGroupsMutableList);

                                Map customParamsMap = phase.getCustomParamsMap();
                                customParamsConfig.clear();
                                if (customParamsMap != null) {
                                    customParamsConfig.putAll(customParamsMap);
                                }

                                // A phase whose background colour does not parse gets the same
                                // fixed fallback int, -16777216, as the watermark colour.
                                Integer backgroundColorIntRgb = DensityUtils.parseColor(phase.getBackgroundColor());
                                if (backgroundColorIntRgb == null) {
                                    backgroundColorIntRgb = -16777216;
                                }
                                Iterable adsList = phase.getAdsList();
                                // Ad components are converted in protobuf order with the shared
                                // DataUtils. Any component for which createViewComponent returns
                                // null is dropped without logging.
                                Iterator it = adsList.iterator();
                                while (it.hasNext()) {
                                    ViewComponentConfig component = RenderingParser.createViewComponent((Rendering.Phase.ViewComponent) it.next(), dataUtils);
                                    if (component != null) {
                                        adViewComponentsList.add(component);
                                    }
                                }
                                Iterable controlsList = phase.getControlsList();
                                // Control components go through the same conversion and the same
                                // silent dropping of null results as the ad components.
                                Iterator it2 = controlsList.iterator();
                                while (it2.hasNext()) {
                                    ViewComponentConfig component2 = RenderingParser.createViewComponent((Rendering.Phase.ViewComponent) it2.next(), dataUtils);
                                    if (component2 != null) {
                                        controlViewComponentsList.add(component2);
                                    }
                                }

                                Iterable eventsList = phase.getEventsList();
                                Iterator it3 = eventsList.iterator();
                                while (it3.hasNext()) {
                                    Rendering.Phase.Event event = (Rendering.Phase.Event) it3.next();
                                    BridgeHost eventConfig;
                                    // Null events and default-instance events yield no eventConfig
                                    // and are skipped.
                                    if (event != null && event != Rendering.Phase.Event.getDefaultInstance()) {
                                        Rendering.Phase.Event.EventName eventName = event.getName();
                                        EventType mappedEventType;
                                        if (eventName == null) {
                                            mappedEventType = null;
                                        } else {
                                            // Each listed protobuf event name maps one-to-one to
                                            // an EventType. A null name yields no event. Any other
                                            // name, such as an invalid or unrecognized value, is
                                            // logged with EventNameError(eventName, 7) through
                                            // LogUtils.check and then skipped.
                                            switch (eventName) {
                                                case EVENT_NAME_ON_IMPRESSION:
                                                    mappedEventType = EventType.OnImpression;
                                                    break;
                                                case EVENT_NAME_ON_BILLABLE_IMPRESSION:
                                                    mappedEventType = EventType.OnBillableImpression;
                                                    break;
                                                case EVENT_NAME_ON_CLICK:
                                                    mappedEventType = EventType.OnClick;
                                                    break;
                                                case EVENT_NAME_ON_PROGRESS:
                                                    mappedEventType = EventType.OnProgress;
                                                    break;
                                                case EVENT_NAME_ON_NAVIGATE:
                                                    mappedEventType = EventType.OnNavigate;
                                                    break;
                                                case EVENT_NAME_ON_MUTE:
                                                    mappedEventType = EventType.OnMute;
                                                    break;
                                                case EVENT_NAME_ON_UNMUTE:
                                                    mappedEventType = EventType.OnUnMute;
                                                    break;
                                                case EVENT_NAME_ON_PAUSE:
                                                    mappedEventType = EventType.OnPause;
                                                    break;
                                                case EVENT_NAME_ON_RESUME:
                                                    mappedEventType = EventType.OnResume;
                                                    break;
                                                case EVENT_NAME_ON_SKIP:
                                                    mappedEventType = EventType.OnSkip;
                                                    break;
                                                case EVENT_NAME_ON_CLOSE:
                                                    mappedEventType = EventType.OnClose;
                                                    break;
                                                case EVENT_NAME_ON_START:
                                                    mappedEventType = EventType.OnStart;
                                                    break;
                                                case EVENT_NAME_ON_FIRST_QUARTILE:
                                                    mappedEventType = EventType.OnFirstQuartile;
                                                    break;
                                                case EVENT_NAME_ON_MIDPOINT:
                                                    mappedEventType = EventType.OnMidpoint;
                                                    break;
                                                case EVENT_NAME_ON_THIRD_QUARTILE:
                                                    mappedEventType = EventType.OnThirdQuartile;
                                                    break;
                                                case EVENT_NAME_ON_COMPLETE:
                                                    mappedEventType = EventType.OnComplete;
                                                    break;
                                                case EVENT_NAME_ON_USE_CUSTOM_CLOSE:
                                                    mappedEventType = EventType.OnUseCustomClose;
                                                    break;
                                                case EVENT_NAME_ON_SCHEDULED:
                                                    mappedEventType = EventType.OnScheduled;
                                                    break;
                                                case EVENT_NAME_ON_EXPAND:
                                                    mappedEventType = EventType.OnExpand;
                                                    break;
                                                case EVENT_NAME_ON_COLLAPSE:
                                                    mappedEventType = EventType.OnCollapse;
                                                    break;
                                                case EVENT_NAME_ON_CLICK_RESOLVED:
                                                    mappedEventType = EventType.OnClickResolved;
                                                    break;
                                                default:
                                                    LogUtils.check(new EventNameError(eventName, 7));
                                                    mappedEventType = null;
                                                    break;
                                            }
                                        }
                                        // A mapped event keeps its source string and the tasks
                                        // parsed by TaskParser. The BridgeHost only carries these
                                        // three values to the grouping step below.
                                        if (mappedEventType != null) {
                                            String eventSource = event.getSource();
                                            List<Rendering.Phase.Event.Task> tasksList = event.getTasksList();
                                            ArrayList tasks = TaskParser.parseTasks(tasksList);
                                            eventConfig = new BridgeHost(mappedEventType, eventSource, tasks);
                                        } else {
                                            eventConfig = null;
                                        }
                                    } else {
                                        eventConfig = null;
                                    }
                                    // Events whose task list is empty after parsing are discarded.
                                    // The rest are grouped as source, then EventType, then
                                    // actions.
                                    if (eventConfig != null) {
                                        ArrayList actions = (ArrayList) eventConfig.tasks;
                                        if (!actions.isEmpty()) {
                                            String source = (String) eventConfig.source;
                                            // The per-source EnumMap and the per-type list are
                                            // created the first time they are needed. Events
                                            // sharing a source and type append in order: two
                                            // OnClick events from source "cta" with 1 and 2 tasks
                                            // give one OnClick list of 3 actions under "cta".
                                            Map actionsBySourceMap = (Map) eventsConfig.get(source);
                                            if (actionsBySourceMap == null) {
                                                actionsBySourceMap = new EnumMap(EventType.class);
                                                eventsConfig.put(source, actionsBySourceMap);
                                            }
                                            EventType eventType = (EventType) eventConfig.kind;
                                            List actionsList = (List) actionsBySourceMap.get(eventType);
                                            if (actionsList == null) {
                                                actionsList = new ArrayList();
                                                actionsBySourceMap.put(eventType, actionsList);
                                            }
                                            actionsList.addAll(actions);
                                        }
                                    }
                                }
                                Iterable methodsList = phase.getMethodsList();
                                Iterator it4 = methodsList.iterator();
                                while (it4.hasNext()) {
                                    // A method component contributes only its name, wrapped in
                                    // LocalizedText. Objects.requireNonNull throws
                                    // NullPointerException for a null name, which aborts the whole
                                    // load.
                                    String name = ((Rendering.Phase.MethodComponent) it4.next()).getName();
                                    methodComponentsList.add(new LocalizedText(Objects.requireNonNull(name)));
                                }
                                // All parts collected for this phase go into one PhaseConfig:
                                // sequence, parsed background, colour, the three component lists,
                                // grouped events, custom parameters, animations and state groups.
                                phaseConfig = new PhaseConfig(sequence, phaseBackground, backgroundColorIntRgb, adViewComponentsList, controlViewComponentsList, methodComponentsList, eventsConfig, customParamsConfig, animationsConfig, stateGroupsConfig);
                            }
                            if (phaseConfig != null) {
                                // Sequence -1 marks the end screen. Each such phase overwrites
                                // endScreenConfig, and every other sequence is appended to
                                // phaseConfigsList.
                                if (phase.getSequence() == -1) {
                                    endScreenConfig = phaseConfig;
                                } else {
                                    phaseConfigsList.add(phaseConfig);
                                }
                            }
                        }
                        // A null mapping keeps the FullLoad start value. Any successfully mapped
                        // mode replaces it.
                        if (mappedCacheMode == null) {
                            int fallbackMarker = FallbackMarker.value;
                        } else {
                            cacheMode = mappedCacheMode;
                        }
                        // The finished config bundles cache mode, ordered phases, viewability
                        // result, settings, end screen, orientation (null means none forced),
                        // top-level background, watermark pool and custom parameters.
                        config = new RenderingConfig(cacheMode, phaseConfigsList, setupResultConvertViewability, settingsHolder, endScreenConfig, adOrientation, background, byteArrayPool, customParamsFromRendering);
                    }
                }
                // Every cause of a null config (absent protobuf, default instance, failed
                // viewability) is reported the same way, as a missing rendering_configuration
                // parameter.
                if (config == null) {
                    FailureResult failure = FailureResult.missing("rendering_configuration");
                    ((MediationResultSink) sink).processor.processLoadFail(failure);
                    break;
                } else if (config != null) {
                    // The renderer gets a PostInfoDao bound to the application context and the
                    // sink. It is stored in adObject before any loading starts.
                    AdaptiveRenderer renderer = new AdaptiveRenderer(applicationContext, config);
                    renderer.postInfoDao = new PostInfoDao(applicationContext, sink);
                    this.adObject = renderer;
                    // The listener is attached and the view load started only when
                    // renderer.fullscreen.d() returns true. Otherwise the renderer is stored, but
                    // adViewController.load is not called here.
                    if (renderer.fullscreen.d()) {
                        // The listener is built from the renderer and the constant 26. It is
                        // registered before load is called, so it is in place for callbacks raised
                        // during loading.
                        RendererViewListener viewListener = new RendererViewListener(renderer, 26);
                        AdViewController adViewController = renderer.view;
                        adViewController.setAdViewListener(viewListener);
                        adViewController.load();
                    }
                } else {
                    Assertions.fail("Required value was null.");
                    break;
                }
                break;
            }
            case 1: {
                // ad_unit_id and bid_token are required and checked in that order, so only the
                // first missing one is reported. placement_id is never checked and may be null or
                // empty when passed on.
                String string = paramReader.getString("ad_unit_id");
                String string2 = paramReader.getString("bid_token");
                String string3 = paramReader.getString("placement_id");
                // TextUtils.isEmpty treats both null and "" as missing.
                if (TextUtils.isEmpty(string)) {
                    AdResultSink sink2 = (AdResultSink) extendedProvider;
                    FailureResult failure2 = FailureResult.missing("ad_unit_id");
                    ((MediationResultSink) sink2).processor.processLoadFail(failure2);
                } else if (TextUtils.isEmpty(string2)) {
                    AdResultSink sink3 = (AdResultSink) extendedProvider;
                    FailureResult failure3 = FailureResult.missing("bid_token");
                    ((MediationResultSink) sink3).processor.processLoadFail(failure3);
                } else {
                    // The handler is built with the placement id first and the ad unit id second.
                    // It is stored and given a listener made from the sink with flag 0, and only
                    // then does loadFromBid start with the bid token.
                    MBBidNewInterstitialHandler mBBidNewInterstitialHandler = new MBBidNewInterstitialHandler(contextProvider.getApplicationContext(), string3, string);
                    this.adObject = mBBidNewInterstitialHandler;
                    mBBidNewInterstitialHandler.setInterstitialVideoListener(new io.bidmachine.ads.networks.mintegral.c((AdResultSink) extendedProvider, 0));
                    ((MBBidNewInterstitialHandler) this.adObject).loadFromBid(string2);
                }
                break;
            }
            default: {
                // Same checks and order as the interstitial branch. Every adType other than 0 and
                // 1 lands here.
                String string4 = paramReader.getString("ad_unit_id");
                String string5 = paramReader.getString("bid_token");
                String string6 = paramReader.getString("placement_id");
                if (TextUtils.isEmpty(string4)) {
                    AdResultSink sink4 = (AdResultSink) extendedProvider;
                    FailureResult failure4 = FailureResult.missing("ad_unit_id");
                    ((MediationResultSink) sink4).processor.processLoadFail(failure4);
                } else if (TextUtils.isEmpty(string5)) {
                    AdResultSink sink5 = (AdResultSink) extendedProvider;
                    FailureResult failure5 = FailureResult.missing("bid_token");
                    ((MediationResultSink) sink5).processor.processLoadFail(failure5);
                } else {
                    // Built like the interstitial handler, but the listener gets flag 1, and the
                    // listener is set before loadFromBid uses the bid token.
                    MBBidRewardVideoHandler mBBidRewardVideoHandler = new MBBidRewardVideoHandler(contextProvider.getApplicationContext(), string6, string4);
                    this.adObject = mBBidRewardVideoHandler;
                    mBBidRewardVideoHandler.setRewardVideoListener(new io.bidmachine.ads.networks.mintegral.c((AdResultSink) extendedProvider, 1));
                    ((MBBidRewardVideoHandler) this.adObject).loadFromBid(string5);
                }
                break;
            }
        }
    }

    @Override
    public final void destroy() {
        switch (this.adType) {
            case 0: {
                AdaptiveRenderer renderer = (AdaptiveRenderer) this.adObject;
                if (renderer != null) {
                    // The renderer's fullscreen part is handled with f() before the view is
                    // destroyed. adObject is then cleared even when it was already null.
                    renderer.fullscreen.f();
                    renderer.view.destroy();
                }
                this.adObject = null;
                break;
            }
            case 1: {
                MBBidNewInterstitialHandler mBBidNewInterstitialHandler = (MBBidNewInterstitialHandler) this.adObject;
                if (mBBidNewInterstitialHandler != null) {
                    // The listener is cleared before the handler reference is dropped. When no
                    // handler exists, adObject is already null and nothing changes.
                    mBBidNewInterstitialHandler.setInterstitialVideoListener(null);
                    this.adObject = null;
                }
                break;
            }
            default: {
                MBBidRewardVideoHandler mBBidRewardVideoHandler = (MBBidRewardVideoHandler) this.adObject;
                if (mBBidRewardVideoHandler != null) {
                    // Same as the interstitial branch: the listener is cleared, then adObject is
                    // dropped, and a null handler needs no work.
                    mBBidRewardVideoHandler.setRewardVideoListener(null);
                    this.adObject = null;
                }
                break;
            }
        }
    }

    @Override
    public final void show(ContextProvider contextProvider, AdResultSink sink, RendererConfiguration rendererConfiguration) {
        switch (this.adType) {
            case 0: {
                AdaptiveRenderer renderer = (AdaptiveRenderer) this.adObject;
                if (renderer == null) {
                    FailureResult failure = FailureResult.error("AdaptiveRendering fullscreen object is null");
                    ((MediationResultSink) sink).processor.processShowFail(failure);
                } else {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.k fullscreenAd = renderer.fullscreen;
                    // The checks run in order: renderer present, fullscreen.b() true, and the
                    // AtomicBoolean in fullscreen.k still false. The first check that fails picks
                    // the error message, and nothing is shown.
                    if (!fullscreenAd.b()) {
                        FailureResult failure2 = FailureResult.error("AdaptiveRendering fullscreen object not loaded");
                        ((MediationResultSink) sink).processor.processShowFail(failure2);
                    } else if (((AtomicBoolean) fullscreenAd.k).get()) {
                        FailureResult failure3 = FailureResult.error("AdaptiveRendering fullscreen object already is finished");
                        ((MediationResultSink) sink).processor.processShowFail(failure3);
                    } else {
                        // The view's watermark is replaced only when both the
                        // rendererConfiguration and the drawable it returns are non-null.
                        // Otherwise any watermark built from the rendering config stays.
                        if (rendererConfiguration != null) {
                            Context contextRef = contextProvider.getApplicationContext();
                            Drawable wm = rendererConfiguration.getWatermarkDrawable(contextRef);
                            if (wm != null) {
                                renderer.view.setWatermark(wm);
                            }
                        }
                        Context contextRef2 = contextProvider.getApplicationContext();
                        // b() is checked again right before launch. A false result here goes to
                        // DeeplinkReporter as a FailureReport with a Phase message, not to
                        // processShowFail.
                        if (!fullscreenAd.b()) {
                            Phase phase = new Phase("FullScreenAd not loaded", 0);
                            FailureReport failure4 = new FailureReport(renderer, phase, 0);
                            DeeplinkReporter.report(failure4);
                        } else {
                            try {
                                // The renderer is handed over through the static
                                // PermissionRequest.pendingAd, which is set before startActivity.
                                PermissionRequest.pendingAd = renderer;
                                contextRef2.startActivity(IntentFactory.createIntent(contextRef2, FullScreenActivity.class));
                            } catch (Throwable th) {
                                // If building the intent or starting FullScreenActivity throws,
                                // pendingAd is reset to null so the renderer does not stay in the
                                // static field. The error is reported through DeeplinkReporter
                                // with the message "Ad is null" instead of being rethrown.
                                PermissionRequest.pendingAd = null;
                                Phase phase2 = new Phase("Ad is null", 0);
                                FailureReport failure5 = new FailureReport(renderer, phase2, 0);
                                DeeplinkReporter.report(failure5);
                            }
                        }
                    }
                }
                break;
            }
            case 1:
                MBBidNewInterstitialHandler mBBidNewInterstitialHandler = (MBBidNewInterstitialHandler) this.adObject;
                // showFromBid runs only when the handler exists and isBidReady() is true. A
                // missing handler and a handler that is not ready produce the same error message.
                if (mBBidNewInterstitialHandler != null && mBBidNewInterstitialHandler.isBidReady()) {
                    ((MBBidNewInterstitialHandler) this.adObject).showFromBid();
                } else {
                    FailureResult failure6 = FailureResult.error("Interstitial object is null or not loaded");
                    ((MediationResultSink) sink).processor.processShowFail(failure6);
                }
                break;
            default:
                MBBidRewardVideoHandler mBBidRewardVideoHandler = (MBBidRewardVideoHandler) this.adObject;
                // Same gate as the interstitial branch, using the rewarded handler's isBidReady.
                // Either failure gives the single rewarded error message.
                if (mBBidRewardVideoHandler != null && mBBidRewardVideoHandler.isBidReady()) {
                    ((MBBidRewardVideoHandler) this.adObject).showFromBid();
                } else {
                    FailureResult failure7 = FailureResult.error("Rewarded object is null or not loaded");
                    ((MediationResultSink) sink).processor.processShowFail(failure7);
                }
                break;
        }
    }
}
