package unnamed

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import ru.melronia.threads.downloader.R
import ru.melronia.threads.downloader.databinding.FragmentAllowNotificationBinding

/**
 * The allow-notifications screen (FragmentActionLambda case 27), which the main page opens while
 * the app may not notify: its button asks for the permission (PermissionCallback case 1); granted,
 * the screen closes; denied, a dialog offers the app's system settings (cases 2 and 3). Closing it
 * stops it from opening again until the permission has been given once.
 */
class PermissionFragment : BaseBindingFragment<AllowNotificationViewModel>() {
    override val layoutId: Int = R.layout.fragment_allow_notification

    override val viewModel: AllowNotificationViewModel by viewModels()

    val binding: FragmentAllowNotificationBinding by viewBinding { FragmentAllowNotificationBinding.bind(it) }

    /**
     * Registered as a property, since a result launcher must be registered before the fragment is
     * started.
     */
    private val notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.onPermissionResult(granted)
    }

    override fun bindObservers() {
        // Granted: the screen has done its work and closes.
        launchCollect(viewModel.grantedEvent) { onBackPressed() }
        launchCollect(viewModel.deniedEvent) {
            // Denied: the app's own details page is offered, where notifications can be turned on
            // by hand.
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.allow_notifications_denied)
                .setPositiveButton(R.string.allow_notifications_settings) { _, _ ->
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
                }
                .show()
        }
    }

    override fun setupViews() = with(binding) {
        // POST_NOTIFICATIONS exists from API 33; before it notifying needs no permission.
        allowButton.setOnClickListener {
            if (Build.VERSION.SDK_INT >= 33) notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS) else onBackPressed()
        }
        closeButton.setOnClickListener {
            // Saving false keeps the main page from opening this screen again.
            PreferencesHolder.instance.get().store.putPreference(false, "KEY_IS_ALLOW_NOTIFICATION_SCREEN_ENABLED")
            onBackPressed()
        }
    }
}
