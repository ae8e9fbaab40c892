/*
 * Provider that builds one SDK dependency per instance, chosen by the integer given at
 * construction; each invoke call runs the matching case. Most cases construct a fresh object,
 * either from the Android Context or from values read through the service locators and lazy
 * holders. A few delegate to static methods on Moloco or return a system service. Nothing is
 * cached here, so calling invoke twice on a case that uses new returns two distinct objects.
 */
package com.moloco.sdk.publisher;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.appodeal.ads.m1;
import com.appodeal.ads.o;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.acm.recorder.RecorderProvider;
import com.moloco.sdk.internal.InternalService;
import com.moloco.sdk.internal.error.ErrorReporter;
import com.moloco.sdk.internal.error.crash.CrashHandler;
import com.moloco.sdk.internal.error.crash.filters.CrashFilter;
import com.moloco.sdk.internal.http.HttpClientConfig;
import com.moloco.sdk.internal.ilrd.IlrdProvider;
import com.moloco.sdk.internal.publisher.ContextProvider;
import com.moloco.sdk.internal.services.AdDataService;
import com.moloco.sdk.internal.services.AppLifecycleHandler;
import com.moloco.sdk.internal.services.AppLifecycleTracker;
import com.moloco.sdk.internal.services.ApplicationInfoService;
import com.moloco.sdk.internal.services.AudioInfoService;
import com.moloco.sdk.internal.services.ClickthroughService;
import com.moloco.sdk.internal.services.DeviceInfoService;
import com.moloco.sdk.internal.services.NetworkInfoService;
import com.moloco.sdk.internal.services.RequestInfo;
import com.moloco.sdk.internal.services.RequestInfoService;
import com.moloco.sdk.internal.services.ScreenInfoService;
import com.moloco.sdk.internal.services.TrackingInfo;
import com.moloco.sdk.internal.services.TrackingInfoService;
import com.moloco.sdk.internal.services.UserInfoService;
import com.moloco.sdk.internal.services.analytics.AnalyticsService;
import com.moloco.sdk.internal.services.config.ConfigService;
import com.moloco.sdk.internal.services.config.DefaultConfigService;
import com.moloco.sdk.internal.services.events.EventService;
import com.moloco.sdk.internal.services.events.EventSettings;
import com.moloco.sdk.internal.services.init.InitApi;
import com.moloco.sdk.internal.services.init.InitCache;
import com.moloco.sdk.internal.services.init.InitRepository;
import com.moloco.sdk.internal.services.init.SdkInitService;
import com.moloco.sdk.internal.services.proto.ProtoService;
import com.moloco.sdk.internal.services.usertracker.UserTracker;
import com.moloco.sdk.service_locator.ConfigLocator;
import com.moloco.sdk.service_locator.CoreServiceLocator;
import com.moloco.sdk.service_locator.EventLocator;
import com.moloco.sdk.service_locator.MediaConfigLocator;
import com.moloco.sdk.service_locator.NetworkLocator;
import com.moloco.sdk.service_locator.PublisherLocator;
import com.moloco.sdk.service_locator.SingletonLocator;
import com.moloco.sdk.service_locator.TransportLocator;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.AssetReader;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfigDefaults;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaService;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpClient;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentHttpClientHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import unnamed.AdRequestSource;
import unnamed.BaseDispatcher;
import unnamed.CollectionUtils2;
import unnamed.CoroutineUtils;
import unnamed.DispatcherProvider;
import unnamed.HttpClientFactory;
import unnamed.IoDispatcher;
import unnamed.JobFactory;
import unnamed.LazyValue;
import unnamed.SessionScope;

public final class SdkServiceFactory implements Function0 {
    /**
     * Fixed per instance. Values 0 to 28 have their own case, and any other value, including
     * negatives such as -1, builds the HTTP client.
     */
    public final int serviceId;

    public SdkServiceFactory(int serviceId) {
        this.serviceId = serviceId;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id picks which dependency this provider builds
        switch(this.serviceId) {
            case 0: {
                // Cases 0 to 3 only delegate to static factory methods on Moloco.
                return Moloco.createSdkScope();
            }
            case 1: {
                return Moloco.createAdFactory();
            }
            case 2: {
                return Moloco.createInitService();
            }
            case 3: {
                return Moloco.createMediationState();
            }
            case 4: {
                // Cases 4, 9, 12 to 18 and 26 each wrap ContextProvider.getContext(null) in a new
                // service object.
                Context context = ContextProvider.getContext(null);
                return new ApplicationInfoService(context);
            }
            case 5: {
                PersistentTransport transport = TransportLocator.getPersistentTransport();
                EventService eventService = EventLocator.getEventService();
                EventSettings eventSettings = (EventSettings)EventLocator.eventSettingsLazy.getValue();
                // Analytics gets the persistent transport, the event service and the event
                // settings, the last read from a lazy holder.
                return new AnalyticsService(transport, eventService, eventSettings);
            }
            case 6: {
                // The analytics service is read from storageLazy and cast. A value of another type
                // there throws ClassCastException when this case runs.
                AnalyticsService analytics = (AnalyticsService)CoreServiceLocator.storageLazy.getValue();
                NetworkInfoService networkInfo = PublisherLocator.getNetworkInfo();
                return new AppLifecycleHandler(analytics, networkInfo);
            }
            case 7: {
                // Uses the process-wide lifecycle from ProcessLifecycleOwner, which follows the
                // app as a whole rather than one activity.
                Lifecycle lifecycle = ProcessLifecycleOwner.Companion.get().getLifecycle();
                AppLifecycleHandler handler = (AppLifecycleHandler)CoreServiceLocator.networkLazy.getValue();
                return new AppLifecycleTracker(lifecycle, handler);
            }
            case 8: {
                ConfigService config = (ConfigService)ConfigLocator.configLazy.getValue();
                NetworkInfoService networkInfo = PublisherLocator.getNetworkInfo();
                PersistentHttpClient httpClient = (PersistentHttpClient)PersistentHttpClientHolder.lazyClient.getValue();
                m1 sender = new m1(networkInfo, httpClient);
                // ErrorReporter receives the config service and an m1 built from network info and
                // the lazily held persistent HTTP client.
                return new ErrorReporter(config, sender);
            }
            case 9: {
                Context context = ContextProvider.getContext(null);
                return new IlrdProvider(context);
            }
            case 10: {
                // The config service takes no dependencies, while case 22 reads its media settings
                // from it.
                return new DefaultConfigService();
            }
            case 11: {
                // Crash handling gets a one-item filter list holding a CrashFilter.
                List filters = CollectionUtils2.listOf(new CrashFilter());
                NetworkInfoService networkInfo = PublisherLocator.getNetworkInfo();
                PersistentHttpClient httpClient = (PersistentHttpClient)PersistentHttpClientHolder.lazyClient.getValue();
                m1 sender = new m1(networkInfo, httpClient);
                RecorderProvider.Companion.getClass();
                // A new MetricsRecorder built with null joins the filter list and the first m1 in
                // a second m1, which the CrashHandler receives.
                MetricsRecorder recorder = new MetricsRecorder(null);
                m1 crashSender = new m1(filters, sender, recorder);
                return new CrashHandler(crashSender);
            }
            case 12: {
                Context context = ContextProvider.getContext(null);
                return new TrackingInfoService(context);
            }
            case 13: {
                Context context = ContextProvider.getContext(null);
                return new RequestInfoService(context);
            }
            case 14: {
                Context context = ContextProvider.getContext(null);
                return new DeviceInfoService(context);
            }
            case 15: {
                Context context = ContextProvider.getContext(null);
                return new AudioInfoService(context);
            }
            case 16: {
                Context context = ContextProvider.getContext(null);
                return new UserInfoService(context);
            }
            case 17: {
                Context context = ContextProvider.getContext(null);
                return new ScreenInfoService(context);
            }
            case 18: {
                Context context = ContextProvider.getContext(null);
                return new ClickthroughService(context);
            }
            case 19: {
                PersistentHttpClient httpClient = (PersistentHttpClient)PersistentHttpClientHolder.lazyClient.getValue();
                // Reads the persistent HTTP client from the same lazy holder as cases 8 and 11.
                return new InitApi(httpClient);
            }
            case 20: {
                RequestInfoService requestService = NetworkLocator.getRequestService();
                TrackingInfoService trackingService = NetworkLocator.getTrackingServices();
                UserTracker userTracker = (UserTracker)EventLocator.userTrackerLazy.getValue();
                AdRequestSource adRequestSource = TransportLocator.getAdRequestSource();
                // The init service combines request info, tracking info, the user tracker and the
                // ad request source.
                return new SdkInitService(requestService, trackingService, userTracker, adRequestSource);
            }
            case 21: {
                SdkInitService initService = (SdkInitService)SingletonLocator.pathLazy.getValue();
                Context context = ContextProvider.getContext(null);
                // Mode 0 is Context.MODE_PRIVATE, so the init cache file is private to this app.
                // getClass() then rejects a null result.
                SharedPreferences sharedPreferences = context.getSharedPreferences("moloco_sdk_init_cache", 0);
                sharedPreferences.getClass();
                BaseDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                CoroutineContext ioContext = IoDispatcher.dispatcher;
                InitCache cache = new InitCache(sharedPreferences, ioContext);
                // The cache receives the IO dispatcher context. The repository's scope is that
                // same context plus a new Job, giving the repository its own parent job.
                SessionScope scope = CoroutineUtils.createScopeWithJob(ioContext.plus(JobFactory.newJob()));
                // The repository gets the init service read from pathLazy, plus the cache and the
                // scope.
                return new InitRepository(initService, cache, scope);
            }
            case 22: {
                ConfigService config = (ConfigService)ConfigLocator.configLazy.getValue();
                // The config service must be a DefaultConfigService or the cast throws.
                // MediaConfigDefaults.defaultConfig is passed as the default value.
                return (MediaConfig)((DefaultConfigService)config).getConfig(MediaConfig.class, MediaConfigDefaults.defaultConfig);
            }
            case 23: {
                MediaConfig mediaConfig = MediaConfigLocator.getMediaConfig();
                LazyValue userInfoLazy = NetworkLocator.userInfoLazy;
                UserInfoService userInfo = (UserInfoService)userInfoLazy.getValue();
                ErrorReporter errorReporter = CoreServiceLocator.getErrorReporter();
                AdRequestSource adRequestSource = TransportLocator.getAdRequestSource();
                // The c object gets its own set of locator reads. The media config, user info,
                // error reporter and ad request source are then fetched again for the service and
                // the o object, so each gets whatever the locators return at that moment.
                com.appodeal.ads.context.c assetDownloader = new com.appodeal.ads.context.c(mediaConfig, userInfo, errorReporter, adRequestSource);
                MediaConfig mediaConfigForService = MediaConfigLocator.getMediaConfig();
                UserInfoService userInfoForZip = (UserInfoService)userInfoLazy.getValue();
                ErrorReporter errorReporterForZip = CoreServiceLocator.getErrorReporter();
                AdRequestSource adRequestSourceForZip = TransportLocator.getAdRequestSource();
                o adZipManager = new o(userInfoForZip, errorReporterForZip, adRequestSourceForZip);
                Context context = ContextProvider.getContext(null);
                AssetReader assetReader = new AssetReader(context);
                // MediaService takes the config, the o object, the c object and an AssetReader
                // over the app context, in that order.
                return new MediaService(mediaConfigForService, adZipManager, assetDownloader, assetReader);
            }
            case 24: {
                // Cases 24, 25 and 27 build their service with no arguments.
                return new NetworkInfoService();
            }
            case 25: {
                return new ProtoService();
            }
            case 26: {
                Context context = ContextProvider.getContext(null);
                return new AdDataService(context);
            }
            case 27: {
                return new InternalService();
            }
            case 28: {
                Context context = ContextProvider.getContext(null);
                // "activity" is Context.ACTIVITY_SERVICE. getClass() turns a null lookup into a
                // NullPointerException before the cast.
                Object systemService = context.getSystemService("activity");
                systemService.getClass();
                return (ActivityManager)systemService;
            }
            default: {
                TrackingInfo trackingInfo = NetworkLocator.getTrackingServices().getTrackingInfo();
                RequestInfo requestInfo = NetworkLocator.getRequestService().getRequestInfo();
                // The HTTP client config is built from the current tracking and request info, with
                // 0 as its last argument.
                return HttpClientFactory.create(new HttpClientConfig(trackingInfo, requestInfo, 0));
            }
        }
    }
}
