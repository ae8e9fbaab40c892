/*
 * Bridges MRAID controller events to the AdRequestTask it wraps and on to that task's listeners.
 * Most events first notify the task's optional BannerAdListener2, then branch on the kind of the
 * task's LayoutSpec. For kind 4 the spec target is an AdEventTarget, and browser, store, calendar
 * and privacy actions are handled here. Any other kind casts the target to LoadCallback2, logs,
 * and forwards to its InterstitialListener if one is set. The task also supplies the expanded
 * container, the viewability flags and close handling.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class MraidViewListener implements CloseListener, MraidViewCallbacks {
    public final AdRequestTask view;

    public MraidViewListener(AdRequestTask task) {
        this.view = task;
    }

    @Override
    public final void onExpired(MraidController controller, BitStringReader error) {
        AdRequestTask task = this.view;
        BannerAdListener2 adListener = task.adListener;
        if (adListener != null) {
            adListener.onAdError(error);
        }
        LayoutSpec spec = task.callback;
        if (spec != null) {
            switch (spec.kind) {
                case 4:
                    ((AdResultSink) ((AdEventTarget) spec.target)).notifyExpired();
                    return;
                default:
                    Logger5.d("MraidInterstitial", new LogMessage(0, "ViewListener - onExpired (%s)", new Object[]{error}));
                    LoadCallback2 interstitial = (LoadCallback2) spec.target;
                    InterstitialListener listener = interstitial.listener;
                    if (listener != null) {
                        listener.onExpired(interstitial, error);
                        return;
                    }
                    return;
            }
        }
    }

    @Override
    public final boolean onBackPressed(MraidController controller) {
        return false;
    }

    @Override
    public final void onReadyEvent(MraidController controller) {
        this.view.handleReady();
    }

    @Override
    public final void onStateChange(MraidController controller) {
        LayoutSpec spec = this.view.callback;
        if (spec != null) {
            switch (spec.kind) {
                default:
                    return;
            }
        }
    }

    @Override
    public final void onOpenBrowser(MraidController controller, String str) {
        AdRequestTask task = this.view;
        if (task.callback == null) {
            return;
        }
        task.setLoadingVisible(true);
        LayoutSpec spec = task.callback;
        switch (spec.kind) {
            case 4:
                // These getClass() calls act as null checks on the URL and the context and throw
                // NullPointerException early.
                str.getClass();
                Context context = task.getContext();
                context.getClass();
                LinkHandlers.openBrowser(context, str, new BrowserCallback((AdEventTarget) spec.target, task));
                return;
            default:
                Logger5.d("MraidInterstitial", new LogMessage(0, "ViewListener - onOpenBrowser (%s)", new Object[]{str}));
                LoadCallback2 interstitial = (LoadCallback2) spec.target;
                InterstitialListener listener = interstitial.listener;
                if (listener != null) {
                    listener.onOpenBrowser(interstitial, str, task);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onOpenStore(MraidController controller, String str) {
        AdRequestTask task = this.view;
        if (task.callback == null) {
            return;
        }
        task.setLoadingVisible(true);
        BannerAdListener2 adListener = task.adListener;
        if (adListener != null) {
            adListener.onAdClicked();
        }
        LayoutSpec spec = task.callback;
        switch (spec.kind) {
            case 4:
                str.getClass();
                ((AdEventTarget) spec.target).onAdClicked();
                Context context = task.getContext();
                context.getClass();
                StoreCallback storeCallback = new StoreCallback(task, 0);
                DeeplinkHandler handler = LinkHandlers.storeHandler;
                handler.getClass();
                handler.open(context, SharedUtils.parseLink(str), storeCallback);
                return;
            default:
                Logger5.d("MraidInterstitial", new LogMessage(0, "ViewListener - onCalendarEvent (%s)", new Object[]{str}));
                LoadCallback2 interstitial = (LoadCallback2) spec.target;
                InterstitialListener listener = interstitial.listener;
                if (listener != null) {
                    listener.onOpenStore(interstitial, str, task);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onOpenPrivacySheet(MraidController controller, PrivacyInfo privacyInfo) {
        AdRequestTask task = this.view;
        LayoutSpec spec = task.callback;
        if (spec == null) {
            return;
        }
        switch (spec.kind) {
            case 4:
                WeakReference unused = DetailBottomSheetDialog.activeDialog;
                // Prefers the task's resolved context and falls back to the view's own context,
                // then lets ContextResolver choose the one that shows the sheet.
                Context context = task.resolveContext();
                if (context == null) {
                    context = task.getContext();
                }
                Context resolved = ContextResolver.resolve(context, task);
                resolved.getClass();
                PrivacySheets.show(resolved, privacyInfo);
                return;
            default:
                Logger5.d("MraidInterstitial", new LogMessage(0, "ViewListener - onOpenPrivacySheet (%s)", new Object[]{privacyInfo.toString()}));
                LoadCallback2 interstitial = (LoadCallback2) spec.target;
                InterstitialListener listener = interstitial.listener;
                if (listener != null) {
                    listener.onOpenPrivacySheet(interstitial, privacyInfo);
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean expandView(MraidController controller, ExpandedView expandedView, ExpandProperties properties, boolean z) {
        AdRequestTask task = this.view;
        View view = task.expandedContainer;
        if (view == null || view.getParent() == null) {
            Context context = task.resolveContext();
            View view2 = ViewLookup.findRoot(context == null ? task.getContext() : context, task);
            if (!(view2 instanceof ViewGroup)) {
                Logger5.error("MraidView", new LogMessage(1, "Can't add expanded view because can't find required parent", new Object[0]));
                return false;
            }
            task.expandedContainer = new CloseableContainer(task.getContext());
            // The task itself receives the container's close clicks.
            task.expandedContainer.setCloseClickListener(task);
            ((ViewGroup) view2).addView(task.expandedContainer);
        }
        // The expanded view is removed from any current parent first, since Android's addView
        // throws IllegalStateException for a child that already has a parent.
        Views.detach(expandedView);
        task.expandedContainer.addView(expandedView);
        task.attachCloseControl(task.expandedContainer, z);
        task.applyExpandProperties(properties);
        return true;
    }

    @Override
    public final void onExpandProperties(MraidController controller, ExpandProperties properties) {
        this.view.applyExpandProperties(properties);
    }

    @Override
    public final void onCloseRequested(MraidController controller) {
        this.view.handleClose();
    }

    @Override
    public final void onViewable(MraidController controller, boolean z) {
        AdRequestTask task = this.view;
        if (task.destroyed) {
            return;
        }
        if (z && !task.wasViewable) {
            task.wasViewable = true;
        }
        task.setViewable(z);
    }

    @Override
    public final void onShown(MraidController controller) {
        AdRequestTask task = this.view;
        BannerAdListener2 adListener = task.adListener;
        if (adListener != null) {
            adListener.onAdShown();
        }
        LayoutSpec spec = task.callback;
        if (spec == null) {
            return;
        }
        switch (spec.kind) {
            case 4:
                ((AdResultSink) ((AdEventTarget) spec.target)).notifyShown();
                return;
            default:
                Logger5.d("MraidInterstitial", new LogMessage(0, "ViewListener - onShown", new Object[0]));
                LoadCallback2 interstitial = (LoadCallback2) spec.target;
                interstitial.shown.set(true);
                InterstitialListener listener = interstitial.listener;
                if (listener != null) {
                    listener.onShown(interstitial);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onCloseClick() {
        AdRequestTask task = this.view;
        BitStringReader error = new BitStringReader(5, "Close button clicked", 0);
        BannerAdListener2 adListener = task.adListener;
        if (adListener != null) {
            adListener.onAdError(error);
        }
        LayoutSpec spec = task.callback;
        if (spec != null) {
            spec.onShowFailed(task, error);
        }
        // callback is read again rather than reusing spec, so onClose acts on whatever
        // onShowFailed left in place.
        LayoutSpec closingSpec = task.callback;
        if (closingSpec != null) {
            closingSpec.onClose(task);
        }
    }

    @Override
    public final void onError(MraidController controller, BitStringReader error) {
        AdRequestTask task = this.view;
        BannerAdListener2 adListener = task.adListener;
        if (adListener != null) {
            adListener.onAdError(error);
        }
        LayoutSpec spec = task.callback;
        if (spec != null) {
            spec.onShowFailed(task, error);
        }
    }

    @Override
    public final void onPageLoaded(MraidController controller, String str, WebView webView, boolean z) {
        AdRequestTask task = this.view;
        task.setLoadingVisible(false);
        if (task.placement.isInterstitial()) {
            task.attachCloseControl(task, z);
        }
        BannerAdListener2 adListener = task.adListener;
        if (adListener != null) {
            adListener.onWebViewLoaded(webView);
        }
        // In FullLoad mode, a page load marks the ad ready, except for the empty data URL page,
        // which does not count.
        if (task.loadMode == LoadMode.FullLoad && !str.equals("data:text/html,<html></html>")) {
            task.handleReady();
        }
    }

    @Override
    public final void onCalendarEvent(MraidController controller, String str) {
        AdRequestTask task = this.view;
        if (task.callback == null) {
            return;
        }
        task.setLoadingVisible(true);
        BannerAdListener2 adListener = task.adListener;
        if (adListener != null) {
            adListener.onAdClicked();
        }
        LayoutSpec spec = task.callback;
        switch (spec.kind) {
            case 4:
                str.getClass();
                ((AdEventTarget) spec.target).onAdClicked();
                Context context = task.getContext();
                context.getClass();
                CalendarCallback calendarCallback = new CalendarCallback(task, 0);
                DeeplinkHandler handler = LinkHandlers.calendarHandler;
                handler.getClass();
                handler.open(context, SharedUtils.parseLink(str), calendarCallback);
                return;
            default:
                Logger5.d("MraidInterstitial", new LogMessage(0, "ViewListener - onCalendarEvent (%s)", new Object[]{str}));
                LoadCallback2 interstitial = (LoadCallback2) spec.target;
                InterstitialListener listener = interstitial.listener;
                if (listener != null) {
                    listener.onCalendarEvent(interstitial, str, task);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onLoadFailed(MraidController controller, BitStringReader error) {
        AdRequestTask task = this.view;
        BannerAdListener2 adListener = task.adListener;
        if (adListener != null) {
            adListener.onAdError(error);
        }
        LayoutSpec spec = task.callback;
        if (spec == null) {
            return;
        }
        switch (spec.kind) {
            case 4:
                AdEventTarget events = (AdEventTarget) spec.target;
                AdResult adResult = CrashReporter.toAdResult(error);
                ((AdResultSink) events).adapter.processLoadFail(adResult);
                return;
            default:
                Logger5.d("MraidInterstitial", new LogMessage(0, "ViewListener - onLoadFailed (%s)", new Object[]{error}));
                LoadCallback2 interstitial = (LoadCallback2) spec.target;
                interstitial.cleanup();
                interstitial.loading = false;
                interstitial.loadFailed = true;
                InterstitialListener listener = interstitial.listener;
                if (listener != null) {
                    listener.onLoadFailed(interstitial, error);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPlayVideo(MraidController controller, String str) {
        LayoutSpec spec = this.view.callback;
        if (spec != null) {
            switch (spec.kind) {
                case 4:
                    str.getClass();
                    return;
                default:
                    Logger5.d("MraidInterstitial", new LogMessage(0, "ViewListener - onPlayVideo (%s)", new Object[]{str}));
                    LoadCallback2 interstitial = (LoadCallback2) spec.target;
                    InterstitialListener listener = interstitial.listener;
                    if (listener != null) {
                        listener.onPlayVideo(interstitial, str);
                        return;
                    }
                    return;
            }
        }
    }

    @Override
    public final void onDismiss() {
    }
}
