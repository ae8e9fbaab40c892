/*
 * Provides a base fragment that inflates the subclass's layoutId, attaches horizontal shared-axis
 * transitions to the root, and then runs setupViews and bindObservers from onViewCreated.
 * Collectors started in bindObservers go through launchCollect, which binds them to the view
 * lifecycle. The host activity is resolved in onCreateView and later drives back navigation.
 */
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.melronia.threads.downloader.main.App
import ru.melronia.threads.downloader.core.mvvm.base.presentation.activity.BaseActivity

abstract class BaseBindingFragment<VM : BaseViewModel> : Fragment(), BackPressCallback {

    abstract val layoutId: Int

    abstract val viewModel: VM

    /**
     * Filled from the context in onCreateView if unset; onBackPressed casts it to BaseActivity, so
     * it must be set by then.
     */
    var host: BaseActivity? = null

    val viewLifecycleOwnerNonNull: LifecycleOwner
        get() = viewLifecycleOwner

    /**
     * Both wrappers unwrap source and defer to the Flow overload, so every collection follows the
     * same lifecycle policy.
     */
    fun <T> launchCollectState(stateFlow: MutableState<T>, action: (T) -> Unit): Job =
        launchCollect(stateFlow.source, action)

    fun <T> launchCollect(flow: EventChannel<T>, action: (T) -> Unit): Job = launchCollect(flow.source, action)

    /** Collects flow while the view is started. */
    fun <T> launchCollect(flow: Flow<T>, action: (T) -> Unit): Job =
        viewLifecycleOwnerNonNull.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection below STARTED and restarts it on the next
            // start; viewLifecycleOwner is only valid while the view exists, so call this after
            // onCreateView.
            viewLifecycleOwnerNonNull.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
        }

    open fun bindObservers() = Unit
    open fun setupViews() = Unit

    fun showToast(resId: Int) {
        val string = App.instance.applicationContext.getString(resId)
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(App.instance.applicationContext, string, 1).show()
    }

    override fun onBackPressed() {
        (host as BaseActivity).navigateBack()
    }

    final override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        // The host is taken from the attached context when not set, which must be a BaseActivity.
        if (host == null) host = context as BaseActivity

        try {
            val result = inflater.inflate(layoutId, group, false)
            // Enter and exit use the forward X axis, and reenter and return use the backward one,
            // each targeting only this root.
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
            // A message that mentions WebView in any letter case is only recorded, and the view is
            // null. Otherwise a probe WebView decides: if it builds, an InflateException is
            // recorded and swallowed while any other exception is recorded and rethrown, and if it
            // fails, only the probe's failure is recorded.
            if (message != null && message.contains("WebView", true)) {
                Logger.instance.reporter().record(exception)
            } else {
                val webView = tryToCreateWebView(requireContext())

                if (webView != null) {
                    if (exception is InflateException) {
                        Logger.instance.reporter().record(exception)
                    } else {
                        Logger.instance.reporter().record(exception)
                        throw exception
                    }
                }
            }
        }

        return null
    }

    // Returns null when no WebView can be created on this device.
    private fun tryToCreateWebView(context: Context): WebView? {
        return try {
            WebView(context)
        } catch (exception: Exception) {
            Logger.instance.reporter().record(exception)
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are configured before any collector is launched.
        setupViews()
        bindObservers()
        super.onViewCreated(view, savedInstanceState)
    }
}
