/*
 * Handles clicks on the settings screen by running one of five actions, picked by an int fixed at
 * construction. Four actions go through the fragment's SubscriptionViewModel, either emitting one
 * of its flows on the event bus or launching a coroutine in its scope; the last asks the
 * permission helper for a request. One listener class can serve several views, each built with its
 * own action code.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 3 select a case below; any other value falls through to the permission request.
     */
    public final int action;
    public final SettingsFragment fragment;

    public ActionClickListener(SettingsFragment settingsFragment, int i) {
        this.action = i;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0:
                ErrorReporter errorReporter = SettingsFragment.errorReporter;
                EventBus.emit(settingsFragment.getViewModel().monthlyIdFlow);
                break;
            case 1:
                ErrorReporter errorReporter2 = SettingsFragment.errorReporter;
                final SubscriptionViewModel subscriptionViewModel = settingsFragment.getViewModel();
                // Calling getClass() throws NullPointerException here if the view model is null,
                // so nothing is launched in a missing scope.
                subscriptionViewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(subscriptionViewModel), null, null, new ContinuationTask(subscriptionViewModel, null), 3);
                break;
            case 2:
                ErrorReporter errorReporter3 = SettingsFragment.errorReporter;
                EventBus.emit(settingsFragment.getViewModel().saleFlow);
                break;
            case 3:
                ErrorReporter errorReporter4 = SettingsFragment.errorReporter;
                final SubscriptionViewModel subscriptionViewModel2 = settingsFragment.getViewModel();
                subscriptionViewModel2.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(subscriptionViewModel2), null, null, new InitialLoadContinuation(subscriptionViewModel2, null, 1), 3);
                break;
            default:
                ErrorReporter errorReporter5 = SettingsFragment.errorReporter;
                PermissionHelper permissionHelper = PermissionRequest.permissionHelper;
                // requireContext() throws IllegalStateException when the fragment is not attached,
                // so this action works only while the fragment has a context.
                Context contextRequireContext = settingsFragment.requireContext();
                contextRequireContext.getClass();
                PermissionHelper.request(permissionHelper, contextRequireContext, null, 14);
                break;
        }
    }
}
