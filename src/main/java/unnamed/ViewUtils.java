/*
 * Static Android view helpers. They attach or replace children while ignoring failures, turn
 * window insets into padding, suspend until a view is laid out, and read screen size, insets and
 * the installer package with branches by API level. Inset handling snapshots a view's starting
 * padding and margins for an InsetsListener, then asks for insets now or once the view is
 * attached. Attach and detach reports are queued through CurrentAttributes. Edge-to-edge setup
 * uses legacy system UI flags below API 30, and setDecorFitsSystemWindows from 30 to 34.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import ru.melronia.threads.downloader.core.mvvm.base.presentation.activity.BaseActivity;
import ru.melronia.threads.downloader.main.App;

public abstract class ViewUtils {

    /**
     * The boolean from addChildSafely is dropped, so a failed add leaves the layout empty without
     * notice.
     */
    public static final void replaceChildSafely(ViewGroup layout, View child,
                                                RelativeLayout.LayoutParams layoutParams) {
        // Failures while clearing the old children are ignored
        try {
            layout.removeAllViews();
        } catch (Throwable th) {
        }
        addChildSafely(layout, child, layoutParams);
    }

    /**
     * Detaches the child from any current parent first, since addView throws for a view that
     * already has one. It then appends the child at index -1, the end. Returns true only if every
     * step finished; any throwable gives false.
     */
    public static final boolean addChildSafely(ViewGroup layout, View child, ViewGroup.LayoutParams layoutParams) {
        Boolean boolValueOf = null;
        try {
            removeFromParent(child);
            if (layoutParams != null) {
                layout.addView(child, -1, layoutParams);
            } else {
                layout.addView(child, -1);
            }
            boolValueOf = Boolean.valueOf(true);
        } catch (Throwable th) {
        }
        // boolValueOf stays null when something threw, and areEqual treats that as false.
        return Intrinsics.areEqual(boolValueOf, true);
    }

    /**
     * Pads the view by the combined system bar and display cutout insets through
     * InsetsPaddingListener. WindowInsets.Type exists only from API 30.
     */
    public static final void applyCutoutInsets(View view) {
        int type = WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout();
        view.setOnApplyWindowInsetsListener(new InsetsPaddingListener(type, 0));
    }

    public static final void applyDefaultInsetsPadding(View view) {
        applyInsetsPadding(view, new InsetsApplierLambda(3));
    }

    /**
     * Padding and margins are captured once, at call time, and handed to InsetsListener together
     * with the applier. A margin is 0 when the layout params are missing or are not
     * MarginLayoutParams.
     */
    public static final void applyInsetsPadding(View view, InsetsApplier applier) {
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        InitialPaddings paddings = new InitialPaddings(paddingLeft, paddingTop, paddingRight, paddingBottom);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        InitialMargins margins = new InitialMargins(
            layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin : 0,
            view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin : 0,
            view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin : 0,
            view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin : 0
        );
        view.setOnApplyWindowInsetsListener(new InsetsListener(applier, paddings, margins));
        // An attached view can request insets right away. A detached one registers
        // ApplyInsetsOnAttach to request them once attached.
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
            return;
        }
        // Insets are requested once the view gets attached
        view.addOnAttachStateChangeListener(new ApplyInsetsOnAttach());
    }

    /**
     * Resumes at once with the view when it is laid out and no layout is pending. Otherwise it
     * waits for LayoutWaitListener to resume it. Cancelling removes that listener through
     * LayoutListenerRemover, so the view does not keep it.
     */
    public static final Object awaitLayout(View view, SuspendContinuation continuation) {
        CancellableWaiter cancellableContinuation = new CancellableWaiter(1,
                ContinuationHelper.intercepted(continuation));
        cancellableContinuation.initCancellability();
        if (!view.isLaidOut() || view.isLayoutRequested()) {
            LayoutWaitListener layoutListener = new LayoutWaitListener(view, cancellableContinuation);
            cancellableContinuation.invokeOnCancellation(new LayoutListenerRemover(2, view, layoutListener));
            view.addOnLayoutChangeListener(layoutListener);
            // A layout is requested only when none is pending and none has happened. Without this,
            // an idle view might never fire the listener. If a layout is already requested, no
            // extra one is added.
            if (!view.isLaidOut() && !view.isLayoutRequested()) {
                view.requestLayout();
            }
        } else {
            cancellableContinuation.resumeWith(view);
        }
        return cancellableContinuation.getResult();
    }

    public static final ViewGroup.LayoutParams matchParentLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    // Returns the content view among the view and its ancestors, or the topmost ancestor if none matches
    public static final View findContentRoot(View view) {
        if (view.getId() == android.R.id.content) {
            return view;
        }
        ViewParent parent = view.getParent();
        View view2 = null;
        for (; parent instanceof View; parent = view2.getParent()) {
            view2 = (View) parent;
            if (view2.getId() == android.R.id.content) {
                return view2;
            }
        }
        // view2 is still null when the starting view has no View parent. In that case a detached
        // view that is not the content view returns null, not itself.
        return view2;
    }

    /**
     * From API 30 the bottom of the system bar insets is read through MultiTypeHandler. Older
     * releases use the system window inset.
     */
    public static final int getBottomInset(WindowInsets windowInsets) {
        return Build.VERSION.SDK_INT >= 30
            ? MultiTypeHandler.bottomOf(windowInsets.getInsets(WindowInsets.Type.systemBars()))
            : windowInsets.getSystemWindowInsetBottom();
    }

    /**
     * Returns the installer package name, or null when the platform reports none.
     */
    public static String getInstallerPackageName() {
        Object installingPackageName;
        try {
            App app = App.instance;
            PackageManager packageManager = AppContextProvider.getContext().getPackageManager();
            String str = AppContextProvider.getContext().getPackageName();
            if (Build.VERSION.SDK_INT >= 30) {
                installingPackageName = packageManager.getInstallSourceInfo(str).getInstallingPackageName();
            } else {
                installingPackageName = packageManager.getInstallerPackageName(str);
            }
        } catch (Throwable th) {
            installingPackageName = new ErrorResult(th);
        }
        // Any throwable, such as an unknown package, was wrapped in ErrorResult and becomes null
        // here.
        return (String) (installingPackageName instanceof ErrorResult ? null : installingPackageName);
    }

    public static final Rect getLocationRectInWindow(View view) {
        int[] iArr = new int[2];
        view.getLocationInWindow(iArr);
        // Example: window location (10, 20) with size 100x50 gives Rect(10, 20, 110, 70).
        return new Rect(iArr[0], iArr[1], view.getWidth() + iArr[0], view.getHeight() + iArr[1]);
    }

    public static Point getScreenSize(Context context) {
        // "window" is the window service name. The cast assumes a WindowManager is returned.
        Object systemService = context.getSystemService("window");
        WindowManager windowManager = (WindowManager) systemService;
        // From API 30 the size comes from the current window metrics bounds. Older releases use
        // the default display's size.
        if (Build.VERSION.SDK_INT >= 30) {
            Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
            return new Point(bounds.width(), bounds.height());
        }
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        return point;
    }

    public static final int getTopInset(WindowInsets windowInsets) {
        return Build.VERSION.SDK_INT >= 30
            ? MultiTypeHandler.topOf(windowInsets.getInsets(WindowInsets.Type.systemBars()))
            : windowInsets.getSystemWindowInsetTop();
    }

    /**
     * Returns Unit when the view was removed, and null when it had no ViewGroup parent, so callers
     * can tell the two cases apart.
     */
    public static final Unit removeFromParent(View view) {
        ViewParent parent = view.getParent();
        ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (group != null) {
            group.removeView(view);
            return Unit.INSTANCE;
        }
        return null;
    }

    public static final void removePreDrawListener(View view, ViewTreeObserver.OnPreDrawListener onPreDrawListener) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // Calling a dead ViewTreeObserver throws IllegalStateException, so a null or dead observer
        // is skipped.
        if (viewTreeObserver == null || !viewTreeObserver.isAlive()) {
            return;
        }
        viewTreeObserver.removeOnPreDrawListener(onPreDrawListener);
    }

    /**
     * Null views are ignored. Attach queues a ViewReportTask with flag 1, and detach the same task
     * with flag 0.
     */
    public static final void reportAttach(View view) {
        if (view == null) {
            return;
        }
        CurrentAttributes.addLeftContent(new ViewReportTask(view, 1));
    }

    public static final void reportDetach(View view) {
        if (view == null) {
            return;
        }
        CurrentAttributes.addLeftContent(new ViewReportTask(view, 0));
    }

    public static void setFrameRateCompat(Surface surface, float frameRate) {
        int compatibility;
        // A rate of 0 is sent with DEFAULT compatibility. Any other rate uses FIXED_SOURCE.
        compatibility = frameRate == 0.0f
            ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
            : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
        try {
            surface.setFrameRate(frameRate, compatibility);
        } catch (IllegalStateException e) {
            // The failure is logged and not rethrown, so playback continues without the rate hint.
            StateHolder.logFailure("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }

    public static final void setPaddingFromInsets(int type, View view, WindowInsets windowInsets) {
        Insets typeInsets = windowInsets.getInsets(type);
        // Any previous padding is replaced by exactly the insets of the given type.
        view.setPadding(typeInsets.left, typeInsets.top, typeInsets.right, typeInsets.bottom);
    }

    public static void setupEdgeToEdge(BaseActivity activity) {
        int i = Build.VERSION.SDK_INT;
        if (i < 30) {
            Window window = activity.getWindow();
            // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 0x700);
            return;
        }
        // From API 35 up, this method changes nothing.
        if (i < 35) {
            Window window2 = activity.getWindow();
            window2.setDecorFitsSystemWindows(false);
        }
    }
}
