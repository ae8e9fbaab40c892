package unnamed

import android.os.Bundle
import android.view.View

/**
 * "Download folder" on the side menu (FragmentActionLambda case 2): the settings screen, which at
 * once asks for the photos' folder, as its folder row does; a locked folder is only shown.
 */
class ContextAwareDialog : SettingsFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation: after a recreate with saved state, the folder is not asked for
        // again.
        if (savedInstanceState == null && viewModel.isFolderOpen) askFolder(PHOTO_FOLDER)
    }
}
