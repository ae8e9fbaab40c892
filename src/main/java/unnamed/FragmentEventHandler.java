/*
 * Reacts to events observed on a media fragment, with the kind fixed at construction choosing the
 * reaction. Depending on kind, it hides the overlay, launches a view model task or signals a
 * retry, opens a confirm or text dialog, calls the permission helper, swaps the action button
 * icon, or hides progress and closes the host activity. Every branch returns Unit except an action
 * whose ordinal has no match, which yields null after the no-match check.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.ViewModelKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.melronia.threads.downloader.core.mvvm.base.presentation.activity.BaseActivity;

public final class FragmentEventHandler implements Function1 {

    /**
     * Chooses the branch in invoke: 0 to 5 each map to one case, and any other value takes the
     * hide-and-close branch.
     */
    public final int kind;

    public final MediaFragment fragment;

    public FragmentEventHandler(MediaFragment mediaFragment, int i) {
        this.kind = i;
        this.fragment = mediaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = null;
        int i = this.kind;
        Unit unit2 = Unit.INSTANCE;
        MediaFragment mediaFragment = this.fragment;
        switch (i) {
            case 0: {
                boolean booleanValue = (Boolean) obj;
                MediaFragmentCompanion companion = MediaFragment.companion;
                // Only false applies the overlay effect; true leaves the overlay as it is.
                if (!booleanValue) {
                    ViewEffects.apply(mediaFragment.getBinding().overlay, new ViewAction(6));
                }
                return unit2;
            }
            case 1: {
                boolean booleanValue = (Boolean) obj;
                MediaFragmentCompanion companion = MediaFragment.companion;
                MediaViewerViewModel viewModel = mediaFragment.getViewModel();
                // True launches a suspend task in the view model's scope; false signals the retry
                // download event instead.
                if (booleanValue) {
                    viewModel.getClass();
                    CoroutineLaunch.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SuspendTask(6, viewModel, null), 3);
                } else {
                    CoreUtils.signal(viewModel.retryDownloadEvent);
                }
                return unit2;
            }
            case 2: {
                Unit unit3 = (Unit) obj;
                MediaFragmentCompanion companion = MediaFragment.companion;
                // getClass makes a null event throw NullPointerException before the dialog is
                // built.
                unit3.getClass();
                new ConfirmDialog(Objects.requireNonNull(mediaFragment.requireContext()), new FragmentAction(mediaFragment, 3)).show();
                return unit2;
            }
            case 3: {
                String str = (String) obj;
                MediaFragmentCompanion companion = MediaFragment.companion;
                str.getClass();
                new TextDialog(Objects.requireNonNull(mediaFragment.requireContext()), str).show();
                return unit2;
            }
            case 4: {
                Unit unit3 = (Unit) obj;
                MediaFragmentCompanion companion = MediaFragment.companion;
                unit3.getClass();
                PermissionHelper helper = PermissionRequest.helper;
                Context requireContext = mediaFragment.requireContext();
                requireContext.getClass();
                helper.request(requireContext);
                return unit2;
            }
            case 5: {
                MediaAction action = (MediaAction) obj;
                MediaFragmentCompanion companion = MediaFragment.companion;
                action.getClass();
                AppCompatImageButton appCompatImageButton = mediaFragment.getBinding().actionButton;
                // Ordinal 0 shows the download icon and 1 shows the share icon; any other constant
                // reaches the no-match call and returns null without touching the button.
                int ordinal = action.ordinal();
                int resId;
                if (ordinal == 0) {
                    resId = R.drawable.ic_media_player_download;
                } else if (ordinal == 1) {
                    resId = R.drawable.ic_media_player_share;
                } else {
                    WhenChecks.noBranchMatched();
                    return unit;
                }
                appCompatImageButton.setImageResource(resId);
                unit = unit2;
                return unit;
            }
            default: {
                Unit unit3 = (Unit) obj;
                MediaFragmentCompanion companion = MediaFragment.companion;
                unit3.getClass();
                // 4 is View.INVISIBLE, so the progress view keeps its space while hidden, before
                // the host is closed.
                mediaFragment.getBinding().progressView.setVisibility(4);
                ActivityHost host = mediaFragment.host;
                host.getClass();
                ((BaseActivity) host).close();
                return unit2;
            }
        }
    }
}
