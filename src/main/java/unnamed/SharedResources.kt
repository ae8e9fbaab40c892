/*
 * One class plays several unrelated roles chosen by kind: a connectivity monitor with listeners
 * (0), a gradient shader holder (1), a transfer-state pair (2), a re-entry-guarded Glide registry
 * builder (4), a request tracker with weak and strong sets (5), and simple holders (6, 7). Each
 * constructor fills primary, secondary and isPaused with the objects its role needs. Each method
 * casts these fields to the types one role stores, so a method called on an instance of another
 * kind fails with a cast error.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.Shader
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.util.Log
import androidx.tracing.Trace
import kotlinx.coroutines.CoroutineScope
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ScheduledFuture

// kind selects which of the roles below this instance plays
class SharedResources(
    @JvmField val kind: Int
) : ResultBox, LazyRegistry {

    /**
     * Holds the weak request set (5), NetworkMonitor (0), bitmap shader (1), transfer state (2),
     * Glide instance (4), block (6) or loading state (7).
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds the strong request set (5), listener set (0), runtime shader or null (1), block (2),
     * module list (4) or transfer state (7); setFuture can replace it with a scheduled future.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Means callback registered (0), runtime shader allowed (1), registry creation in progress
     * (4), completed (7), or the value passed to updateEnabled.
     */
    @JvmField
    var isPaused: Boolean = false

    init {
        when (kind) {
            // weakly held set and strongly held set of requests
            5 -> {
                // Entries in the weak set can be collected once nothing else references them; the
                // hash set keeps its entries alive until they are removed.
                primary = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
                secondary = HashSet<Any>()
            }
        }
    }

    constructor(
        rb: RectF,
        colorsAdjustment: IntArray
    ) : this(1) {
        val config = Bitmap.Config.ARGB_8888
        isPaused = Build.VERSION.SDK_INT >= 33
        val bitmap = try {
            Bitmap.createBitmap(
                rb.width().toInt(),
                rb.height().toInt(),
                config,
            ).also { bitmap ->
                val hasAlpha = bitmap.hasAlpha()

                // Row-major buffer: pixel (x, y) sits at index y * width + x, which matches the
                // stride passed to setPixels.
                val pixels = IntArray(rb.width().toInt() * rb.height().toInt())

                for (y in 0..<rb.height().toInt()) {
                    // Progress runs from 0 to 1 across the rows; a single row would divide by
                    // zero, so it is pinned to 0. For height 5, row 2 gives 2 / 4 = 0.5.
                    val yProgress = if (rb.height().toInt() == 1) 0f else y.toFloat() / (rb.height().toInt() - 1)

                    for (x in 0..<rb.width().toInt()) {
                        val xProgress = if (rb.width().toInt() == 1) 0f else x.toFloat() / (rb.width().toInt() - 1)

                        // colorsAdjustment needs at least four entries: 0 and 1 are blended across
                        // x for one edge, 2 and 3 for the other, and the two results are then
                        // blended across y.
                        val upperX = ColorBlend.mix(
                            hasAlpha,
                            colorsAdjustment[0],
                            xProgress,
                            colorsAdjustment[1],
                        )
                        val lowerX = ColorBlend.mix(
                            hasAlpha,
                            colorsAdjustment[2],
                            xProgress,
                            colorsAdjustment[3],
                        )

                        pixels[y * rb.width().toInt() + x] = ColorBlend.mix(
                            hasAlpha,
                            upperX,
                            yProgress,
                            lowerX,
                        )
                    }
                }

                bitmap.setPixels(
                    pixels,
                    0,
                    rb.width().toInt(),
                    0,
                    0,
                    rb.width().toInt(),
                    rb.height().toInt(),
                )
            }
        } catch (e: Throwable) {
            // Any failure, such as a zero-sized rectangle, falls back to a 1x1 bitmap, so primary
            // always receives a shader.
            null
        } ?: Bitmap.createBitmap(
            1,
            1,
            config,
        )

        primary = BitmapGradientShader(
            bitmap,
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )

        // A runtime shader is built only on API 33 and up; elsewhere getShader can only return the
        // bitmap shader.
        secondary = if (isPaused && (Build.VERSION.SDK_INT >= 33)) {
            RuntimeGradientShader(
                rb,
                colorsAdjustment,
            )
        } else {
            null
        }
    }

    constructor(context: Context) : this(0) {
        // The listener set starts empty, so registerNetworkCallback does nothing until something
        // is added.
        secondary = HashSet<Any>()
        val supplier = CachedSupplier(ContextTask(context, 6))
        val listener = ConnectivityListener(this)
        primary = NetworkMonitor(supplier, listener)
    }

    constructor(transferState: ActiveTransferState, block: Function2<*, *, *>) : this(2) {
        primary = transferState
        secondary = block
    }

    constructor(
        transferState: io.bidmachine.iab.vast.activity.f,
        completed: Boolean,
        loadingState: Loading,
    ) : this(7) {
        secondary = transferState
        isPaused = completed
        primary = loadingState
    }

    constructor(glide: com.bumptech.glide.a, modules: ArrayList<*>, appModule: GeneratedAppModule) : this(4) {
        primary = glide
        secondary = modules
    }

    constructor(block: Any?) : this(6) {
        primary = block
    }

    /**
     * A null target counts as released. The strong set is always checked as well as the weak one,
     * so a target held in both leaves both, and it is cleared if either set held it.
     */
    fun release(target: ImageTarget?): Boolean {
        if (target == null) {
            return true
        }
        val removed = (primary as MutableSet<Any?>).remove(target)
        val isOwner = (secondary as HashSet<Any?>).remove(target) || removed
        if (isOwner) {
            target.clear()
        }
        return isOwner
    }

    /**
     * Registers at most once, since isPaused records success; a RuntimeException leaves it false
     * so a later call retries. isConnected is sampled before registering, so it is set before any
     * callback arrives.
     */
    fun registerNetworkCallback() {
        if (!isPaused) {
            if ((secondary as HashSet<*>).isNotEmpty()) {
                val monitor = (primary as NetworkMonitor)
                val supplier = monitor.connectivityManager as CachedSupplier<*>
                val activeNetwork: Network? = (supplier.get() as ConnectivityManager).activeNetwork
                monitor.isConnected = activeNetwork != null
                isPaused = try {
                    (supplier.get() as ConnectivityManager)
                        .registerDefaultNetworkCallback(monitor.networkCallback as DefaultNetworkCallback)
                    true
                } catch (e2: RuntimeException) {
                    if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                        Log.w("ConnectivityMonitor", "Failed to register callback", e2)
                    }
                    false
                }
            }
        }
    }

    /**
     * Locks on primary, so primary must be non-null; the future is kept only while isPaused is
     * false.
     */
    fun setFuture(retryFuture: ScheduledFuture<*>) = synchronized(primary as Any) {
        if (!isPaused) {
            secondary = retryFuture
        }
    }

    suspend fun updateEnabled(
        enabled: Boolean,
        scope: CoroutineScope,
    ) {
        // When enabled, collection of system events from CrashReporter starts in the given scope;
        // disabling only stores the flag.
        isPaused = enabled
        if (!enabled) return

        val systemEvents = CrashReporter.observe(EventSource.SYSTEM)

        GeneratedAppModule.launchFlow(
            TransformedFlow(systemEvents, EventAction(5, this, null), 3),
            scope,
        )
    }

    /**
     * isPaused guards against re-entry: if registry creation reaches get again, the nested call
     * sees the flag set and takes the error path. The finally block clears the flag even when
     * creation throws.
     */
    override fun get(): Any? {
        if (!isPaused) {
            Trace.beginSection("Glide registry")
            isPaused = true
            try {
                return CallbackMapper.createRegistry(primary as com.bumptech.glide.a, secondary as ArrayList<*>)
            } finally {
                isPaused = false
                Trace.endSection()
            }
        }
        Assertions.illegalState("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
        return null
    }

    /**
     * The runtime shader is returned only when it exists and queued is true; otherwise the bitmap
     * shader, which every gradient instance has.
     */
    override fun getShader(queued: Boolean): Shader {
        if (isPaused) {
            val shader = secondary as RuntimeGradientShader?
            if (shader != null && queued) {
                return shader
            }
        }
        return primary as BitmapGradientShader
    }

    override fun toString(): String {
        return when (kind) {
            // Only the request-tracker role adds the weak-set size and the flag to the text.
            5 -> super.toString() + "{numRequests=" + (primary as Set<*>).size + ", isPaused=" + isPaused + "}"
            else -> super.toString()
        }
    }

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: SharedResources? = null

        @JvmStatic
        fun getInstance(context: Context): SharedResources {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // application context is stored so no shorter-lived context is held.
            return INSTANCE ?: synchronized(SharedResources::class.java) {
                INSTANCE ?: SharedResources(context.applicationContext).also {
                    INSTANCE = it
                }
            }
        }
    }
}
