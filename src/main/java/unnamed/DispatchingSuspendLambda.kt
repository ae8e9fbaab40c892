/*
 * Runs one of twenty-nine suspend bodies, picked by lambdaId; any id outside 0 to 28 goes to the
 * final else body. Each body casts capture to the one type it expects, so a capture of the wrong
 * type throws ClassCastException before that body does any work. The bodies cover preference and
 * navigation updates, building and collecting flows, reading a stream into a buffer, clearing a
 * cache, and handing ad revenue, consent, connectivity and metric work to SDK objects. Only id 26
 * reads the receiver argument, and only ids 6 and 11 read capturedInt.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.compose.runtime.snapshotFlow
import androidx.room.RoomDatabase
import androidx.room.coroutines.FlowUtil
import com.appodeal.ads.api.Device.ConnectionType
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.revenue.AdRevenueCallbacks
import com.appodeal.ads.revenue.RevenueInfo
import com.appodeal.consent.ConsentForm
import com.appodeal.consent.ConsentUpdateRequestParameters
import com.appodeal.consent.parameters.ConsentUpdateRequestParametersAsync
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.moloco.sdk.Init.SDKInitResponse
import com.moloco.sdk.internal.MolocoLogger
import coil.compose.AsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ru.melronia.threads.downloader.core.data.config.remote.entity.NotificationInfo
import ru.melronia.threads.downloader.core.data.config.remote.entity.NotificationsInfo
import ru.melronia.threads.downloader.core.mvvm.base.presentation.activity.BaseActivity
import java.io.EOFException
import java.io.File
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Suspend block that runs one of several bodies, chosen by [lambdaId].
 * [capture] is the object the body works on; [capturedInt] is an extra value
 * used by some bodies.
 */
class DispatchingSuspendLambda(
    val lambdaId: Int,
    val capture: Any?,
    val capturedInt: Int = 0
) : suspend (Any?) -> Any? {
    /**
     * The result is whatever the chosen body yields: most bodies return Unit, id 6 returns a flow
     * that nobody collects yet, ids 4, 5, 18, 22, 23 and 25 pass through the value of their last
     * call, id 24 returns true, and ids 27 and 28 return the first matching combined value.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (lambdaId) {
            0 -> {
                // Clears the preference flag so the allow-notification screen is turned off; it
                // writes false and does not toggle the current value.
                with(capture as AllowNotificationViewModel) {
                    with((interactor.source as PreferencesSource).preferences) {
                        set(false, "KEY_IS_ALLOW_NOTIFICATION_SCREEN_ENABLED")
                    }
                }
                Unit
            }

            1 -> {
                // Collects the painter's snapshot state through a latest-value transform; collect
                // suspends until the flow ends or the coroutine is cancelled.
                val painter = capture as AsyncImagePainter
                val states = snapshotFlow(PainterStateReader(painter, 3))
                // Because the transform is mapLatest-style, a new painter state cancels the work
                // still running for the previous state before the new work starts.
                val transform = MapLatestTransform(PainterLambda(0, painter, null), null, 0)
                // -2 is the default buffered capacity
                TransformLatestFlow(transform, states, NoContext.INSTANCE, -2, OverflowMode.SUSPEND)
                    .collect(PainterStateCollector(painter))
                Unit
            }

            2 -> {
                // The half-second wait comes before navigation, so cancelling the coroutine during
                // the delay leaves the screen where it is.
                delay(500L)
                with(capture as ScreenFragment) {
                    (host as BaseActivity).navigateBack()
                }
                Unit
            }

            3 -> {
                // Same as id 2, but for a binding-based fragment: wait 500 ms, then ask the
                // hosting BaseActivity to navigate back.
                delay(500L)
                with(capture as BaseBindingFragment) {
                    (host as BaseActivity).navigateBack()
                }
                Unit
            }

            // Requests with argument 1 and returns that call's result unchanged.
            4 -> (capture as RequestSource).request(1)

            5 -> {
                // The cast only checks the capture type; the awaited signal is a shared object and
                // does not come from the capture.
                capture as ReadyWaiter
                ReadySignal.await()
            }

            6 -> {
                // Builds the flow but does not collect it, so the query does not run until a
                // caller collects the returned MappedFlow.
                val mapper = DownloadMapper(7)
                val dao = (capture as DownloadsRepository).database.downloadDao()
                // Room re-runs the query whenever any of the five listed tables changes, and
                // capturedInt is passed to the query. The false argument is the non-transaction
                // flag of Room's flow helper.
                val flow = FlowUtil.createFlow(
                    dao.db as RoomDatabase,
                    false,
                    arrayOf("DownloadInfo", "PostInfo", "DownloadPostInfo", "Post", "Download"),
                    DownloadQuery(dao, capturedInt, 1)
                )
                // Each query result goes through the mapper before it is emitted, so collectors
                // see mapped values and not raw rows.
                MappedFlow(flow, mapper, 0)
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                (capture as Flow<Any?>).collect(NoOpCollector.INSTANCE)
                Unit
            }

            8 -> {
                val screen = capture as EventsScreen
                val events = screen.viewModel().events
                // Suspends for as long as the events flow runs, passing each event to the screen's
                // collector.
                events.collect(ScreenEventCollector(screen, 1))
                Unit
            }

            9 -> {
                val viewModel = capture as NotificationsViewModel
                val interactor = viewModel.interactor
                // A null NotificationsInfo is allowed: it publishes an empty title, hidden ads and
                // an empty list, and the screen still opens.
                val info = (interactor.source as RemoteConfigSource).loadNotificationsInfo() as NotificationsInfo?
                viewModel.title.publish(info?.title ?: "")
                viewModel.adsVisible.publish(info?.adsVisible ?: false)
                viewModel.notifications.publish(
                    info?.notifications?.map { item: NotificationInfo ->
                        NotificationItem(
                            item.iconUrl,
                            item.iconUrl != null,
                            item.title,
                            item.title != null,
                            item.comment,
                            item.comment != null,
                            item.buttonTitle,
                            item.buttonUrl,
                            item.buttonTitle != null && item.buttonUrl != null
                        )
                    } ?: emptyList<NotificationItem>()
                )
                // The open event is logged only when analytics is enabled, and only after all
                // three values have been published.
                if (Analytics.isEnabled) {
                    Analytics.tracker.logEvent("open_notification_screen", null)
                }
                Unit
            }

            10 -> {
                // Reads the lazily held service and refreshes it; the casts assume the concrete
                // ServiceImpl.
                val service = (capture as ServiceOwner).service.value as Service
                (service as ServiceImpl).refresh()
                Unit
            }

            11 -> {
                val reader = capture as SourceReader
                val source = reader.source
                val buffer = reader.buffer
                // read starts at 0 so the loop can run at least once; -1 marks end of input.
                var read = 0L
                // read until the buffer holds capturedInt bytes or the source is exhausted
                while (buffer.size < capturedInt && read >= 0L) {
                    // read is set to -1 before each attempt, so an EOFException leaves it at -1
                    // and ends the loop the same way a normal end of stream does.
                    read = -1L
                    try {
                        read = source.read(buffer, Long.MAX_VALUE)
                    } catch (e: EOFException) {
                        // end of input leaves read at -1
                    }
                }
                // Only a real end of input closes the source, completes the signal and moves to
                // the end state; reaching the byte target leaves the source open for later reads.
                if (read == -1L) {
                    source.close()
                    reader.signal.complete()
                    reader.state = EndState(null)
                }
                Unit
            }

            12 -> {
                val presenter: Presenter = capture as CacheCleaner
                val repository = presenter.repository as CacheRepository
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, CacheLambda(7, repository, null) as suspend CoroutineScope.() -> Any?)
                val context: Context? = (presenter.view as CacheFragment).context
                // A null context, as on a fragment that is not attached, skips the file deletion,
                // but the message below is still shown.
                if (context != null) {
                    val path = context.getExternalFilesDir(null)?.absolutePath
                    if (path != null) {
                        // Deletes the whole tree under the app's external files directory. If no
                        // external storage is available, getExternalFilesDir returns null and
                        // nothing is deleted.
                        FileCleaner.deleteTree(File(path))
                    }
                }
                (presenter.view as CacheFragment).showMessage(2131952371)
                Unit
            }

            13 -> {
                // poll every 10 ms until the checker reports ready
                delay(10L)
                while (true) {
                    if (ReadinessChecks.checker.isReady(capture as String) as Boolean) {
                        return Unit
                    }
                    delay(10L)
                }
                Unit
            }

            14 -> {
                val revenueInfo = capture as RevenueInfo
                (com.appodeal.ads.services.j.a.value as com.appodeal.ads.services.i).b(revenueInfo)
                val callbacks: AdRevenueCallbacks? = com.appodeal.ads.k0.e
                // The callback is optional; when it is null, this step is skipped.
                callbacks?.onAdRevenueReceive(revenueInfo)
                val tracker = com.appodeal.ads.k0.d_3.value as com.appodeal.ads.g4
                @Suppress("UNCHECKED_CAST")
                (tracker.a.value as CoroutineScope).launch(
                    block = RevenueLambda(tracker, revenueInfo, null, 23) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            15 -> {
                // Passes the capture and a processor value to a static call and returns Unit.
                com.appodeal.ads.adapters.iab.mraid.unified.c.z(
                    capture as com.appodeal.ads.p3,
                    com.appodeal.ads.networking.processors.c.b
                )
                Unit
            }

            16 -> {
                val observer = capture as com.appodeal.ads.network.state.b
                // The log line includes the size of the observer's b collection.
                logInternal("NetworkStateObserver", "Notify listeners (" + observer.b.size + ") about available network")
                val connectivityManager: ConnectivityManager? = observer.d
                val activeNetworkInfo: NetworkInfo? = connectivityManager?.activeNetworkInfo
                // Works out the connection type from the deprecated NetworkInfo. Mobile networks
                // are split by subtype: subtype 4 gives MOBILE_3G, and any subtype not listed,
                // such as 13, gives MOBILE_4G. A missing network, or a type other than 0, 1 or 9,
                // gives unknown.
                observer.c = if (activeNetworkInfo == null) {
                    ConnectionType.CONNECTIONTYPE_UNKNOWN
                } else when (activeNetworkInfo.type) {
                    0 -> when (activeNetworkInfo.subtype) {
                        0 -> ConnectionType.MOBILE_UNKNOWN
                        4 -> ConnectionType.MOBILE_3G
                        16 -> ConnectionType.MOBILE_2G
                        else -> ConnectionType.MOBILE_4G
                    }
                    1 -> ConnectionType.WIFI
                    9 -> ConnectionType.ETHERNET
                    else -> ConnectionType.CONNECTIONTYPE_UNKNOWN
                }
                @Suppress("UNCHECKED_CAST")
                withContext(
                    Dispatchers.Main,
                    com.appodeal.ads.network.state.a(observer, null) as suspend CoroutineScope.() -> Any?
                )
                Unit
            }

            17 -> {
                val manager = capture as com.appodeal.ads.regulator.m
                val loader = manager.c as io.sentry.hints.j
                val applicationContext = (manager.a as com.appodeal.ads.context.h).a.applicationContext
                // The loader returns a Result, and exactly one of the two branches below runs: a
                // success wraps the form, and a failure wraps the throwable. Both are passed to
                // the same method on the manager.
                val result = loader.a(applicationContext)
                result.onSuccess { form ->
                    manager.c(com.appodeal.ads.regulator.d(form as ConsentForm))
                }
                result.exceptionOrNull()?.let { error ->
                    manager.c(com.appodeal.ads.regulator.c(error))
                }
                Unit
            }

            18 -> {
                val parameters = capture as ConsentUpdateRequestParameters
                // Async parameters supply the activity lazily through a function, while other
                // parameters carry it directly; either way it must be an Activity, or the cast
                // throws.
                val activity = if (parameters is ConsentUpdateRequestParametersAsync) {
                    parameters.getActivity.invoke()
                } else {
                    parameters.requiredActivity
                } as Activity
                // Suspends until the continuation is resumed. Here only the two listener objects
                // passed to requestConsentInfoUpdate receive it, so the result of this body is
                // whatever they resume with.
                suspendCancellableCoroutine<Any?> { continuation ->
                    com.moloco.sdk.internal.publisher.d0.F("[UMP] requestConsentInfoUpdate", null)
                    // A missing under-age tag counts as false.
                    val tagForUnderAgeOfConsent = parameters.tagForUnderAgeOfConsent ?: false
                    val requestParameters = ConsentRequestParameters.Builder()
                        .setTagForUnderAgeOfConsent(tagForUnderAgeOfConsent).build()
                    val consentInformation: ConsentInformation =
                        UserMessagingPlatform.getConsentInformation(activity.applicationContext)
                    consentInformation.requestConsentInfoUpdate(
                        activity,
                        requestParameters,
                        com.appodeal.ads.m1(19, continuation, consentInformation),
                        com.appodeal.ads.regulator.usecases.b(continuation)
                    )
                }
            }

            19 -> {
                // flush pending metrics and events, then clear both queues
                for (item in com.moloco.sdk.acm.c.i) {
                    val metric = item as com.moloco.sdk.acm.i
                    val processor = com.moloco.sdk.acm.c.b
                    @Suppress("UNCHECKED_CAST")
                    withContext(
                        Dispatchers.IO,
                        com.appodeal.ads.utils.session.h(metric, processor, null, 4) as suspend CoroutineScope.() -> Any?
                    )
                }
                for (item in com.moloco.sdk.acm.c.j) {
                    val event = item as com.moloco.sdk.acm.e
                    val processor = com.moloco.sdk.acm.c.b
                    @Suppress("UNCHECKED_CAST")
                    withContext(
                        Dispatchers.IO,
                        com.appodeal.ads.utils.session.h(processor, event, null, 3) as suspend CoroutineScope.() -> Any?
                    )
                }
                // Both queues are cleared only after every item has been sent. If any send throws,
                // the clears are skipped and the items stay queued.
                com.moloco.sdk.acm.c.i.clear()
                com.moloco.sdk.acm.c.j.clear()
                Unit
            }

            20 -> {
                // Sends a single event the same way as the event loop in id 19, but does not touch
                // the queues.
                val processor = com.moloco.sdk.acm.c.b
                val event = capture as com.moloco.sdk.acm.e
                @Suppress("UNCHECKED_CAST")
                withContext(
                    Dispatchers.IO,
                    com.appodeal.ads.utils.session.h(processor, event, null, 3) as suspend CoroutineScope.() -> Any?
                )
                Unit
            }

            21 -> {
                // Sends a single metric the same way as the metric loop in id 19, but does not
                // touch the queues.
                val processor = com.moloco.sdk.acm.c.b
                val metric = capture as com.moloco.sdk.acm.i
                @Suppress("UNCHECKED_CAST")
                withContext(
                    Dispatchers.IO,
                    com.appodeal.ads.utils.session.h(metric, processor, null, 4) as suspend CoroutineScope.() -> Any?
                )
                Unit
            }

            22 -> {
                @Suppress("UNCHECKED_CAST")
                (capture as suspend () -> Any?).invoke()
            }

            23 -> {
                MolocoLogger.info("InitApi", "Successful Init")
                val call = (capture as InitResponseHolder).call()
                // typeOf can throw where Kotlin reflection support is not available; in that case
                // a null type is used, and the body is read by class alone.
                val type: KType? = try {
                    typeOf<ByteArray>()
                } catch (e: Throwable) {
                    null
                }
                val body = call.bodyOf(TypeDescriptor(ByteArray::class, type))
                // The body must come back as a ByteArray to be parsed as the init response; a
                // parse failure is thrown to the caller.
                SDKInitResponse.parseFrom(body as ByteArray)
            }

            24 -> {
                val service = capture as com.moloco.sdk.internal.services.a0
                // wait until a Wi-Fi, cellular or Ethernet network is active
                while (true) {
                    // The connectivity service is fetched again on every pass. A network counts
                    // only if it has a Wi-Fi, cellular or Ethernet transport, so for example a
                    // VPN-only active network keeps the loop waiting.
                    val manager = service.a.getSystemService("connectivity") as ConnectivityManager
                    val activeNetwork: Network? = manager.activeNetwork
                    if (activeNetwork != null) {
                        val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                        if (networkCapabilities != null && (
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                )
                        ) {
                            return true
                        }
                    }
                    MolocoLogger.info("ConnectivityServiceImpl", "waiting because of no network connection")
                    // Rechecks every 100 ms and has no limit, so this body ends only with true or
                    // through cancellation during the delay.
                    delay(100L)
                }
                Unit
            }

            25 -> {
                val renderer = capture as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i
                val vastLoader = renderer.d
                val bid = renderer.b
                // If the bid's b value is null, the placeholder "UNKNOWN_MTID" is passed in its
                // place, together with false as the third argument.
                vastLoader.i(bid.a, bid.d.b ?: "UNKNOWN_MTID", false)
            }

            26 -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as FlowCollector<Any?>).emit(null)
                Unit
            }

            27 -> {
                val state = (capture as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.d).e
                // Combines the state's f and j flows; the result is the first combined value that
                // the predicate accepts.
                val combined = CombinedFlow(
                    state.f,
                    state.j,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.z(3, 1, null),
                    1
                )
                FlowOps.firstMatching(combined, FlowLambda(2, 21, null))
            }

            28 -> {
                val state = (capture as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.e).d
                // Same pattern as id 27, for a different renderer's state, with a different
                // combine block and a different predicate.
                val combined = CombinedFlow(
                    state.f,
                    state.j,
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.z(3, 2, null),
                    1
                )
                FlowOps.firstMatching(combined, FlowLambda(2, 23, null))
            }

            else -> {
                (capture as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.c)
                    .c.emit(Unit)
                // The default branch for any unlisted id emits Unit to the capture's c flow, and
                // it may suspend until that emission is accepted.
                Unit
            }
        }
    }
}
