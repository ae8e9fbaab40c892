package unnamed

import android.content.Context
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.transition.MaterialSharedAxis
import java.util.ArrayList
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import ru.melronia.threads.downloader.core.mvvm.base.presentation.activity.BaseActivity

abstract class BaseBindingFragment<VM : BaseViewModel> : Fragment(), BackPressCallback {

    abstract val layoutId: Int

    abstract val viewModel: VM

    var host: SwitchCallback? = null

    val viewLifecycleOwnerNonNull: LifecycleOwner
        get() = viewLifecycleOwner

    /**
     * All collectors are tied to the view lifecycle owner, which exists only between onCreateView
     * and onDestroyView.
     */
    fun launchCollectState(stateFlow: MutableState, action: Function1<Any?, Any?>): CollectionHandle =
        MediaHelper.launchCollect(stateFlow.source as StateSource, viewLifecycleOwnerNonNull, action)

    fun launchCollectWithTransform(sharedFlow: EventHub, action: Function2<Any?, Any?, Any?>): CollectionHandle =
        MediaHelper.launchCollect(sharedFlow.channel.source, viewLifecycleOwnerNonNull, TransformLambda(20, action, sharedFlow))

    fun launchCollect(flow: EventChannel, action: Function1<Any?, Any?>): CollectionHandle =
        MediaHelper.launchCollect(flow.source, viewLifecycleOwnerNonNull, action)

    open fun bindObservers() = Unit
    open fun setupViews() = Unit

    /**
     * Uses the application context so it works even when this fragment is detached; 1 is the long
     * toast duration.
     */
    fun showToast(resId: Int) {
        val string = ContextProvider.context().applicationContext.getString(resId)
        Toast.makeText(ContextProvider.context().applicationContext, string, 1).show()
    }

    /**
     * host must be a BaseActivity here or the cast throws.
     */
    override fun onBackPressed() {
        (host as BaseActivity).navigateBack()
    }

    final override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // The host is taken from the attached context when not set, which must implement
        // SwitchCallback.
        if (host == null) host = context as SwitchCallback

        try {
            val result = inflater.inflate(layoutId, group, false)
            // Shared-axis transitions on X: enter and exit move forward, reenter and return move
            // backward.
            enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
                addTarget(result)
            }

            reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
                addTarget(result)
            }

            exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true).apply {
                addTarget(result)
            }

            returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false).apply {
                addTarget(result)
            }

            return result
        } catch (exception: Exception) {
            val message = exception.message
            // An inflation failure mentioning WebView is reported as a WebView problem instead of
            // being thrown.
            if (message != null && StringHelper.matches(message, "WebView", true)) {
                Logger.instance.reporter().record(exception)
                val listeners = ErrorListeners.listeners
                synchronized(listeners) {
                    for (listener in listeners as ArrayList<ErrorListener>) {
                        ErrorReporter.report(listener.events.dsebSpecificWebView)
                    }
                }
            } else {
                // When a test WebView can be built, only InflateException is reported; other
                // errors are rethrown. When it cannot be built, the failure is reported inside the
                // helper.
                val webView = tryToCreateWebView(requireContext())

                if (webView != null) {
                    if (exception is InflateException) {
                        Logger.instance.reporter().record(exception)
                        val listeners = ErrorListeners.listeners
                        synchronized(listeners) {
                            for (listener in listeners as ArrayList<ErrorListener>) {
                                ErrorReporter.report(listener.events.dsebLollipopWebView)
                            }
                        }
                    } else {
                        Logger.instance.reporter().record(exception)
                        throw exception
                    }
                }
            }
        }

        // On any swallowed error, an alert is shown once the fragment is resumed and the view is
        // null.
        lifecycleScope.launchWhenResumed {
            host?.showSystemMessage(SwitchCallback.SystemAlert.ExpertMistake)
        }

        return null
    }

    // Returns null when no WebView can be created on this device.
    private fun tryToCreateWebView(context: Context): WebView? {
        return try {
            WebView(context)
        } catch (exception: Exception) {
            Logger.instance.reporter().record(exception)
            val listeners = ErrorListeners.listeners
            synchronized(listeners) {
                for (listener in listeners as ArrayList<ErrorListener>) {
                    ErrorReporter.report(listener.events.dsebSpecificWebView)
                }
            }
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are set up before observers start, since observers write into the views.
        setupViews()
        bindObservers()
        super.onViewCreated(view, savedInstanceState)
    }
}
