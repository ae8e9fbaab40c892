/*
 * Routes four kinds of help-menu callbacks, selected by a fixed mode. The modes show a new item
 * list, open a details screen for a chosen help type, go back, or forward a selection to a service
 * view model. Every branch returns Unit.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.melronia.threads.downloader.core.mvvm.base.presentation.activity.BaseActivity;

public final class ViewModelCallback implements Function1 {

    public final int mode;

    public final HelpMenuFragment viewModel;

    public ViewModelCallback(HelpMenuFragment viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        HelpMenuFragment viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                List items = (List) obj;
                ColumnMapper companion = HelpMenuFragment.Companion;
                // The adapter is resolved through getValue, and the list is mapped by the holder
                // before it is submitted with true as the second argument.
                MutableStateHolder value = (MutableStateHolder) viewModel.adapter.getValue();
                value.submit(value.map(items), true);
                return unit;
            }
            case 1: {
                HelpType type = (HelpType) obj;
                ColumnMapper companion = HelpMenuFragment.Companion;
                FragmentNavigator host = viewModel.host;
                Fragment fragment = new HelpDetailsFragment();
                Bundle bundle = new Bundle();
                // The chosen HelpType travels as a serializable argument under "ARG_HELP_TYPE", so
                // the details fragment must read it back with the same key.
                bundle.putSerializable("ARG_HELP_TYPE", type);
                fragment.setArguments(bundle);
                // The host, the new fragment and the fixed value 12 go to
                // FragmentNavigator.navigate.
                FragmentNavigator.navigate(host, fragment, 12);

                return unit;
            }
            case 2: {
                Unit event = (Unit) obj;
                ColumnMapper companion = HelpMenuFragment.Companion;
                // host is cast to BaseActivity, so any other FragmentNavigator implementation
                // throws ClassCastException here; the Unit event is otherwise unused.
                FragmentNavigator host = viewModel.host;
                ((BaseActivity) host).navigateBack();

                return unit;
            }
            default: {
                // Any mode other than 0, 1 or 2 lands here. It casts the argument to
                // HelpSelectEvent and passes only its item to the state update.
                HelpSelectEvent event = (HelpSelectEvent) obj;
                ColumnMapper companion = HelpMenuFragment.Companion;
                ServiceViewModel value = (ServiceViewModel) viewModel.viewModel.getValue();
                value.state.update(event.item);

                return unit;
            }
        }
    }
}
