package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.databinding.FragmentSettingsBinding

/**
 * The settings (FragmentActionLambda case 3): the folders for photos and videos, picture quality,
 * the several-media mode, skip what is downloaded, background download, and the ways to the
 * appearance, clearing the cache and the subscription (the premium screen). Premium-only options are locked
 * for a user who has not paid unless a remote flag makes them free.
 */
open class SettingsFragment : BaseBindingFragment<SettingsViewModel>() {
    override val layoutId: Int = R.layout.fragment_settings

    override val viewModel: SettingsViewModel by viewModels { SettingsViewModel.Factory }

    val binding: FragmentSettingsBinding by viewBinding { FragmentSettingsBinding.bind(it) }

    /** The folder key whose folder is being asked; kept while the picker is open over a recreation. */
    private var askedFolderKey = PHOTO_FOLDER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Brings back the key the picker was opened for, so a result that arrives after recreation
        // goes to the right folder. Without saved state it is PHOTO_FOLDER.
        askedFolderKey = savedInstanceState?.getString(ASKED_FOLDER_KEY) ?: PHOTO_FOLDER
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(ASKED_FOLDER_KEY, askedFolderKey)
    }

    /**
     * Registered while the fragment is constructed, since results can only be registered before it
     * is created.
     */
    private val folderPicker = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        // No folder picked leaves the folder as it was.
        if (uri != null) {
            // Persistable read and write access keeps the chosen folder usable after the app
            // restarts.
            requireContext().contentResolver.takePersistableUriPermission(
                uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            viewModel.setFolder(askedFolderKey, uri.toString())
            showFolders()
        }
    }

    /**
     * When denied, no picker opens and only a toast shows.
     */
    private val storagePermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) folderPicker.launch(null) else showToast(R.string.exception_permission)
    }

    /**
     * Asks for the folder of the key's kind (ClickActionListener cases 0 and 2): without storage
     * access for it, the access first; then the system's folder picker.
     */
    fun askFolder(key: String) {
        // Set before anything launches, because both result callbacks read it.
        askedFolderKey = key
        // Under scoped storage the write permission is not asked, and the picker opens directly.
        if (DeviceUtils.isScopedStorage() ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            folderPicker.launch(null)
        } else {
            storagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    override fun setupViews() = with(binding) {
        toolbar.setupInsets()
        toolbar.setOnBackClickListener { onBackPressed() }
        showFolders()
        downloadLocateView1.setEditClickListener { askFolder(PHOTO_FOLDER) }
        downloadLocateView2.setEditClickListener { askFolder(VIDEO_FOLDER) }
        // Reset returns the kind's folder to the default (ClickActionListener cases 1 and 3).
        downloadLocateView1.setResetClickListener { viewModel.setFolder(PHOTO_FOLDER, null); showFolders() }
        downloadLocateView2.setResetClickListener { viewModel.setFolder(VIDEO_FOLDER, null); showFolders() }
        // A locked folder is shown locked whether or not a folder is stored. folderPath does not
        // read a stored folder while it is locked.
        if (!viewModel.isFolderOpen) {
            downloadLocateView1.showLocked()
            downloadLocateView2.showLocked()
        }

        val qualityButtons = listOf(radioButton1, radioButton2, radioButton3)
        // The three buttons must stay in PictureQuality's declaration order, because the ordinal
        // picks the checked button.
        qualityButtons[viewModel.pictureQuality.ordinal].isChecked = true
        // The checked id maps back to its entry by position in the same list.
        radioGroup1.setOnCheckedChangeListener { _, id ->
            viewModel.setPictureQuality(PictureQuality.entries[qualityButtons.indexOfFirst { it.id == id }])
        }

        val modeButtons = listOf(radioButton4, radioButton5, radioButton6)
        // The buttons must stay in DownloadMultipleMediaMode's declaration order, for the same
        // reason as the quality buttons.
        modeButtons[viewModel.multipleMediaMode.ordinal].isChecked = true
        radioGroup2.setOnCheckedChangeListener { _, id ->
            viewModel.setMultipleMediaMode(DownloadMultipleMediaMode.entries[modeButtons.indexOfFirst { it.id == id }])
        }
        // A locked mode is not offered at all.
        if (!viewModel.isMultipleMediaModeOpen) {
            titleText.visibility = View.GONE
            radioGroup2.visibility = View.GONE
        }

        settingsSwitch1.setChecked(viewModel.isSkipDownloaded)
        // While locked no listener is set, so toggling the switch stores nothing.
        if (viewModel.isSkipDownloadedOpen) {
            settingsSwitch1.setOnCheckedChangeListener { _, checked -> viewModel.setSkipDownloaded(checked) }
        } else {
            settingsSwitch1.showLocked()
        }
        settingsSwitch2.setChecked(viewModel.isBackgroundDownload)
        // Background download is open to every user.
        settingsSwitch2.setOnCheckedChangeListener { _, checked -> viewModel.setBackgroundDownload(checked) }

        // With no host the click does nothing.
        primaryButton.setOnClickListener { host?.navigate(SubSettingsFragment()) }
        // Clearing the cache deletes the app's whole cache folder (ClickActionListener case 4).
        secondaryButton.setOnClickListener {
            requireContext().cacheDir.deleteRecursively()
            showToast(R.string.s2b_label_clearCacheDone)
        }
        // The subscription row: the premium screen, where a subscription is managed.
        tertiaryButton.setOnClickListener { host?.navigate(PremiumFragment()) }
    }

    /**
     * folderPath can clear a stored folder that is gone, so showing the folders may also change
     * the settings.
     */
    private fun showFolders() {
        binding.downloadLocateView1.setPath(viewModel.folderPath(requireContext(), PHOTO_FOLDER))
        binding.downloadLocateView2.setPath(viewModel.folderPath(requireContext(), VIDEO_FOLDER))
    }

    companion object {
        /**
         * The settings keys under which the chosen folder URIs are stored. The settings view model
         * reads them under the same names.
         */
        const val PHOTO_FOLDER = "KEY_PHOTO_DOWNLOAD_LOCATE_URI"
        const val VIDEO_FOLDER = "KEY_VIDEO_DOWNLOAD_LOCATE_URI"
        /**
         * Bundle key only, not a settings key.
         */
        private const val ASKED_FOLDER_KEY = "ASKED_FOLDER_KEY"
    }
}
