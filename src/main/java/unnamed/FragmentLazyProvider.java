/*
 * Supplies one of three values for a SettingsFragment, chosen by mode. Mode 0 starts a coroutine
 * in the view model's scope and returns Unit. Mode 1 returns the host activity's
 * purchaseController. Any other mode wraps the binding's countdownView in a new
 * CountdownTextBinder.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity;

public final class FragmentLazyProvider implements Function0 {
    public final int mode;

    public final SettingsFragment owner;

    public FragmentLazyProvider(SettingsFragment settingsFragment, int i) {
        this.mode = i;
        this.owner = settingsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        SettingsFragment settingsFragment = this.owner;
        switch (i) {
            case 0:
                ElementKeyImpl elementKeyImpl = SettingsFragment.elementKey;
                SubscriptionViewModel viewModel = settingsFragment.getViewModel();
                // getClass here only forces a NullPointerException if the view model is null.
                viewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new CoroutineTaskRunner(27, viewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                ElementKeyImpl elementKeyImpl2 = SettingsFragment.elementKey;
                Context requireContext = settingsFragment.requireContext();
                requireContext.getClass();
                // The context must be a MainActivity; any other context makes one of the casts
                // throw ClassCastException.
                return ((MainActivity) ((BaseActivity) requireContext)).purchaseController;
            default:
                ElementKeyImpl elementKeyImpl3 = SettingsFragment.elementKey;
                return new CountdownTextBinder(settingsFragment.getBinding().countdownView);
        }
    }
}
