/*
 * Base fragment for screens that inflates the constructor's layout, adds shared-axis transitions
 * to the new view, and pairs each view with a ScreenScope made by the subclass. onCreateView sets
 * the host navigator from the context and creates the scope, onViewCreated runs initViews and then
 * starts the scope, and onDestroyView cancels the scope's job and drops it. When inflation throws,
 * the error is reported, events are posted for the WebViewErrorListeners, a ResumedTask is queued,
 * and null is returned instead of a view.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.transition.Transition;

import com.google.android.material.transition.MaterialSharedAxis;

import java.util.ArrayList;

import ru.melronia.threads.downloader.core.mvvm.base.presentation.activity.BaseActivity;
import ru.melronia.threads.downloader.main.App;

public abstract class ScreenFragment extends Fragment implements BackPressCallback {
    public FragmentNavigator host;

    public ScreenScope scope;

    /**
     * Shows only when the fragment has a context, but the text and toast use the application
     * context from AppContextProvider.
     */
    public final void showToast(int i) {
        if (getContext() != null) {
            App app = App.instance;
            String string = AppContextProvider.context().getApplicationContext().getString(i);
            android.widget.Toast.makeText(AppContextProvider.context().getApplicationContext(), string, Toast.LENGTH_LONG).show();
        }
    }

    public abstract void initViews();

    @Override // unnamed.BackPressCallback
    public final void onBackPressed() {
        // Depends on host having been assigned in onCreateView and being a BaseActivity.
        FragmentNavigator fragmentNavigator = this.host;
        ((BaseActivity) fragmentNavigator).navigateBack();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ErrorReporterHolder reporterHolder = ErrorReporterProvider.holder;
        // The hosting context is taken as the navigator the first time, so it must implement
        // FragmentNavigator or the cast fails.
        if (this.host == null) {
            Context context = getContext();
            this.host = (FragmentNavigator) context;
        }
        // The scope is created once per view, and it is dropped when that view is destroyed.
        if (this.scope == null) {
            this.scope = createScope(bundle);
        }
        try {
            // Because a layout id was passed to the constructor, the AndroidX Fragment inflates
            // that layout here.
            View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
            // A fragment without a layout gets no view and no transitions.
            if (onCreateView == null) {
                return null;
            }
            // All four transitions use axis 0 and each targets only this view. Exit and enter move
            // forward, while reenter and return move backward.
            Transition exitTransition = new MaterialSharedAxis(0, true);
            exitTransition.addTarget(onCreateView);
            setExitTransition(exitTransition);
            Transition reenterTransition = new MaterialSharedAxis(0, false);
            reenterTransition.addTarget(onCreateView);
            setReenterTransition(reenterTransition);
            Transition enterTransition = new MaterialSharedAxis(0, true);
            enterTransition.addTarget(onCreateView);
            setEnterTransition(enterTransition);
            Transition returnTransition = new MaterialSharedAxis(0, false);
            returnTransition.addTarget(onCreateView);
            setReturnTransition(returnTransition);
            return onCreateView;
        } catch (Exception e) {
            // inflation failed: report it and notify the registered listeners
            String message = e.getMessage();
            // Messages mentioning WebView are reported and posted as webViewError without probing
            // further.
            if (message != null && NullChecks.contains(message, "WebView", true)) {
                reporterHolder.reporter().report(e);
                ArrayList<WebViewErrorListener> listeners = WebViewErrorListeners.listeners;
                synchronized (listeners) {
                    for (WebViewErrorListener listener : listeners) {
                        EventBus.post(listener.host.webViewError);
                    }
                }
            } else {
                // Other failures probe whether a WebView can be built at all. If construction
                // throws, that error takes the webViewError path and webView stays null.
                Context requireContext = requireContext();
                WebView webView;
                try {
                    webView = new WebView(requireContext);
                } catch (Exception e2) {
                    reporterHolder.reporter().report(e2);
                    ArrayList<WebViewErrorListener> listeners = WebViewErrorListeners.listeners;
                    synchronized (listeners) {
                        for (WebViewErrorListener listener : listeners) {
                            EventBus.post(listener.host.webViewError);
                        }
                        webView = null;
                    }
                }
                if (webView != null) {
                    // With a working WebView, anything other than an InflateException is reported
                    // and rethrown. An InflateException is reported and posted as inflateError.
                    if (!(e instanceof InflateException)) {
                        reporterHolder.reporter().report(e);
                        throw e;
                    }
                    reporterHolder.reporter().report(e);
                    ArrayList<WebViewErrorListener> listeners = WebViewErrorListeners.listeners;
                    synchronized (listeners) {
                        for (WebViewErrorListener listener : listeners) {
                            EventBus.post(listener.host.inflateError);
                        }
                    }
                }
            }
            // Every handled failure, including a failed WebView probe, queues a ResumedTask for
            // when the fragment is resumed and yields no view.
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new ResumedTask(2, this, null));
            return null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        ScreenScope screenScope = this.scope;
        // Cancelling the job stops coroutines launched in the scope. Clearing the field makes the
        // next onCreateView build a fresh scope.
        screenScope.job.cancel(null);
        this.scope = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        // Views are set up before the scope starts, so onStart can use them.
        initViews();
        ScreenScope screenScope = this.scope;
        screenScope.onStart();
        super.onViewCreated(view, bundle);
    }

    /**
     * Called with the saved-state bundle, only when no scope exists for the current view.
     */
    public abstract ScreenScope createScope(Bundle bundle);

    public ScreenFragment(int i) {
        super(i);
    }
}
