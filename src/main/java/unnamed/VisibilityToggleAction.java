/*
 * Runs a hide or show request for a view identified by id as a coroutine body. invoke builds a
 * fresh copy bound to the given continuation through create and runs its invokeSuspend at once.
 * That body looks the view up in the registry and reports a missing view, or one that isn't a
 * ToggleableView, back to the registry with the action name. Otherwise it hands a
 * VisibilityChangeTask carrying the listener, delay and direction to UiThread.execute. The body
 * contains no suspension point, so it runs straight through on the calling thread up to that
 * hand-off.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VisibilityToggleAction extends SuspendLambdaBase implements Function2 {
    // 0 hides the view, any other value shows it
    public final int mode;
    public final ViewRegistry viewRegistry;
    /**
     * Id looked up in viewRegistry on each run and passed along in error reports.
     */
    public final String viewId;
    /**
     * Passed to the VisibilityChangeTask with the delay; it plays no part in the lookup.
     */
    public final ViewRegistry listener;
    /**
     * Passed through unchanged to the VisibilityChangeTask, nullable as an Integer.
     */
    public final Integer delay;

    public VisibilityToggleAction(ViewRegistry viewRegistry, String viewId, Continuation continuation, ViewRegistry listener, Integer delay, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewRegistry = viewRegistry;
        this.viewId = viewId;
        this.listener = listener;
        this.delay = delay;
    }

    /**
     * Copies every field onto a new instance bound to the given continuation; mode 0 stays 0 and
     * any other mode becomes 1, so a copy keeps the same hide-or-show direction.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                Integer num = this.delay;
                return new VisibilityToggleAction(this.viewRegistry, this.viewId, continuation, this.listener, num, 0);
            default:
                Integer num2 = this.delay;
                return new VisibilityToggleAction(this.viewRegistry, this.viewId, continuation, this.listener, num2, 1);
        }
    }

    /**
     * Runs the new instance's invokeSuspend directly with Unit and returns Unit whatever that call
     * returns.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (mode) {
            case 0:
                ((VisibilityToggleAction) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((VisibilityToggleAction) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Integer delay = this.delay;
        ViewRegistry listener = this.listener;
        String viewId = this.viewId;
        ViewRegistry viewRegistry = this.viewRegistry;
        switch (mode) {
            case 0: {
                // Rethrows if the incoming result is a failure before any view is touched.
                CoroutineResults.throwOnFailure(result);
                Object view = viewRegistry.findView(viewId);
                if (view == null) {
                    viewRegistry.reportMissingView("hide", viewId);
                } else if (ToggleableView.class.isInstance(view)) {
                    if (ToggleableView.class.isInstance(view)) {
                        // Mode 0 here tells the task to hide; the show branch below passes 1.
                        UiThread.execute(new VisibilityChangeTask(view, listener, delay, 0));
                    }
                } else {
                    // Views that exist but aren't ToggleableView are reported as unsupported
                    // instead of being changed.
                    viewRegistry.reportUnsupportedView("hide", viewId, "VisibilityChanger");
                }
                return unit;
            }
            default: {
                CoroutineResults.throwOnFailure(result);
                Object view = viewRegistry.findView(viewId);
                if (view == null) {
                    // A missing view is reported under the action name "show", mirroring the hide
                    // branch.
                    viewRegistry.reportMissingView("show", viewId);
                } else if (ToggleableView.class.isInstance(view)) {
                    if (ToggleableView.class.isInstance(view)) {
                        UiThread.execute(new VisibilityChangeTask(view, listener, delay, 1));
                    }
                } else {
                    // The same unsupported-view report as for hide, using the action name "show".
                    viewRegistry.reportUnsupportedView("show", viewId, "VisibilityChanger");
                }
                return unit;
            }
        }
    }
}
