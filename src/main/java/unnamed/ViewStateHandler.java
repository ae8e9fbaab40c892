/*
 * Carries one MainFragment and a kind number; invoke uses the kind to read the incoming value as a
 * specific type and apply it to the fragment's views or to its navigator. The view cases set a
 * title, toggle an animation, switch between two content views and show or hide an indicator. The
 * navigation cases push or pop fragments through showFragment, or through popFragment on the
 * navigator cast to BaseActivity. Every branch returns Unit except a DisplayMode whose ordinal is
 * neither 0 nor 1.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.melronia.threads.downloader.core.mvvm.base.presentation.activity.BaseActivity;

public final class ViewStateHandler implements Function1 {
    public final int kind_;
    public final MainFragment owner_;

    public ViewStateHandler(MainFragment owner, int kind) {
        kind_ = kind;
        owner_ = owner;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts value to its own type, so a value of the wrong type throws
        // ClassCastException and a null Boolean fails on unboxing. The getClass calls throw
        // NullPointerException for a null value or navigator.
        switch (kind_) {
            case 0: {
                String text = (String) value;
                MainFragmentCompanion companion = MainFragment.Companion;
                text.getClass();
                owner_.contentBinding().titleText.setText(text);
                return Unit.INSTANCE;
            }
            case 1: {
                boolean visible = (Boolean) value;
                MainFragmentCompanion companion = MainFragment.Companion;
                LottieAnimationView animationView = owner_.screenBinding().animationView;
                // Posted to the view's message queue, so the toggle runs later on the UI thread
                // rather than inside this call.
                animationView.post(new AnimationToggle(visible, animationView));
                return Unit.INSTANCE;
            }
            case 2: {
                boolean loading = (Boolean) value;
                MainFragmentCompanion companion = MainFragment.Companion;
                Navigator navigator = owner_.navigator;
                navigator.getClass();
                BaseActivity activity = (BaseActivity) navigator;
                Fragment fragment = activity.getFragmentFinder().findFragment(activity.getContainerId());
                Object fragmentClass = fragment != null ? fragment.getClass() : null;
                // Exact class match, so a subclass of ProgressFragment in the container counts as
                // not shown. With loading true the progress screen is pushed only when absent, and
                // with loading false it is popped only when it is on top. Repeated values
                // therefore neither stack copies nor pop an unrelated fragment.
                boolean shown = ProgressFragment.class.equals(fragmentClass);
                if (loading) {
                    if (!shown) {
                        Navigator current = owner_.navigator;
                        current.getClass();
                        Navigator.showFragment(current, new ProgressFragment(), 12);
                    }
                } else if (shown) {
                    Navigator current = owner_.navigator;
                    current.getClass();
                    ((BaseActivity) current).popFragment();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                DisplayMode mode = (DisplayMode) value;
                MainFragmentCompanion companion = MainFragment.Companion;
                mode.getClass();
                ContentBinding binding = owner_.contentBinding();
                int ordinal = mode.ordinal();
                // Ordinal 0 shows the primary view and ordinal 1 the secondary view; any other
                // ordinal goes to noBranchMatched and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    binding.primaryView.setVisibility(View.GONE);
                    binding.secondaryView.setVisibility(View.VISIBLE);
                } else {
                    binding.primaryView.setVisibility(View.VISIBLE);
                    binding.secondaryView.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                boolean visible = (Boolean) value;
                MainFragmentCompanion companion = MainFragment.Companion;
                owner_.screenBinding().indicatorView.setVisibility(visible ? View.VISIBLE : View.GONE);
                return Unit.INSTANCE;
            }
            case 5: {
                Unit unit = (Unit) value;
                MainFragmentCompanion companion = MainFragment.Companion;
                unit.getClass();
                // The Unit value carries no data, so any emission pops the current fragment.
                Navigator navigator = owner_.navigator;
                navigator.getClass();
                ((BaseActivity) navigator).popFragment();
                return Unit.INSTANCE;
            }
            case 6: {
                MediaInfo info = (MediaInfo) value;
                MainFragmentCompanion companion = MainFragment.Companion;
                info.getClass();
                Navigator navigator = owner_.navigator;
                navigator.getClass();
                MediaInfoFragment.Companion.getClass();
                Fragment fragment = new MediaInfoFragment();
                Bundle bundle = new Bundle();
                // info is stored under ARG_MEDIA_INFO in the new fragment's arguments, which are
                // set before the fragment is shown.
                bundle.putSerializable("ARG_MEDIA_INFO", info);
                fragment.setArguments(bundle);
                Navigator.showFragment(navigator, fragment, 12);
                return Unit.INSTANCE;
            }
            case 7: {
                Unit unit = (Unit) value;
                MainFragmentCompanion companion = MainFragment.Companion;
                unit.getClass();
                Navigator navigator = owner_.navigator;
                navigator.getClass();
                HelpMenuFragment.Companion.getClass();
                // A new HelpMenuFragment is created on each call, so two emissions push two
                // instances.
                Navigator.showFragment(navigator, new HelpMenuFragment(), 12);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 7 lands here and treats value as a HelpType.
            default: {
                HelpType type = (HelpType) value;
                MainFragmentCompanion companion = MainFragment.Companion;
                type.getClass();
                Navigator navigator = owner_.navigator;
                navigator.getClass();
                HelpFragment.Companion.getClass();
                Fragment fragment = new HelpFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ARG_HELP_TYPE", type);
                // Arguments follow the same pattern as kind 6, keyed by ARG_HELP_TYPE.
                fragment.setArguments(bundle);
                Navigator.showFragment(navigator, fragment, 12);
                return Unit.INSTANCE;
            }
        }
    }
}
