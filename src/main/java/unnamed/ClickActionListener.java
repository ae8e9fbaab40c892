/*
 * Serves several buttons of a download settings dialog with one click listener type, where index
 * picks the action run on click. Every branch starts from owner.scope, casts it to
 * DownloadSettingsUpdater, and reaches the dialog through its fragment and the path settings
 * through its host, so a scope of another type fails with ClassCastException. Indexes 0 and 2
 * start a location pick, 1 and 3 reset the stored photo or video location, 4 clears the cache, 5
 * opens sub-settings, 6 goes back and any other index opens a confirmation dialog.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.Objects;

import kotlin.io.FilesKt;
import kotlin.reflect.KProperty;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Fixed per button; values 0 to 6 have their own branch and every other value runs the
     * confirmation branch.
     */
    public final int index;
    public final ContextAwareDialog owner;

    public ClickActionListener(ContextAwareDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ScreenFragment owner = this.owner;
        switch (index) {
            case 0:
                KProperty[] properties = ContextAwareDialog.delegatedProperties;
                ScreenScope contextHolder = owner.scope;
                // Null check on the scope before the cast.
                contextHolder.getClass();
                DownloadSettingsUpdater downloadSettingsUpdater = (DownloadSettingsUpdater) contextHolder;
                ScreenFragment settingsView = downloadSettingsUpdater.fragment;
                PathResolver pathResolver = (PathResolver) downloadSettingsUpdater.host;
                // Storage access is requested only when neither the settings flag nor
                // hasStorageAccess allows it; otherwise the lazily obtained permission requester
                // runs the picker action. Cases 0 and 2 share this flow and differ only in the
                // action indexes passed.
                if (!pathResolver.settings.isGranted() && !pathResolver.hasStorageAccess()) {
                    ContextHolder contextProvidedReceiver = (ContextHolder) settingsView;
                    SettingsAction callback = new SettingsAction(downloadSettingsUpdater, 5);
                    ((ContextAwareDialog) contextProvidedReceiver).requestStorageAccess(callback);
                } else {
                    ContextHolder contextProvidedReceiver2 = (ContextHolder) settingsView;
                    PickerAction callback2 = new PickerAction(downloadSettingsUpdater, 1);
                    ((PermissionRequester) ((ContextAwareDialog) contextProvidedReceiver2).permissionRequester.getValue()).request(callback2);
                }
                break;
            case 1:
                KProperty[] properties2 = ContextAwareDialog.delegatedProperties;
                ScreenScope contextHolder2 = owner.scope;
                contextHolder2.getClass();
                ScreenScope photoScope = (DownloadSettingsUpdater) contextHolder2;
                SharedPreferences.Editor pref = ((SharedPreferences) ((PathResolver) photoScope.host).settings.store.preferences).edit();
                pref.getClass();
                // Storing null under a SharedPreferences key removes it, so the photo location
                // reverts to the default; apply writes asynchronously, and the view is set to
                // defaultPhotoPath right away without waiting for the write.
                pref.putString("KEY_PHOTO_DOWNLOAD_LOCATE_URI", null).apply();
                ContextHolder contextHolder3 = (ContextHolder) photoScope.fragment;
                String photoPath = PathResolver.defaultPhotoPath();
                ((ContextAwareDialog) contextHolder3).binding().photoPathView.setPath(photoPath);
                break;
            case 2:
                KProperty[] properties3 = ContextAwareDialog.delegatedProperties;
                ScreenScope sharedPreferencesKeyValueStore = owner.scope;
                sharedPreferencesKeyValueStore.getClass();
                DownloadSettingsUpdater downloadSettingsUpdater2 = (DownloadSettingsUpdater) sharedPreferencesKeyValueStore;
                ScreenFragment settingsView2 = downloadSettingsUpdater2.fragment;
                PathResolver pathResolver2 = (PathResolver) downloadSettingsUpdater2.host;
                // Same permission flow as case 0, with SettingsAction 3 and PickerAction 0
                // instead.
                if (!pathResolver2.settings.isGranted() && !pathResolver2.hasStorageAccess()) {
                    ContextHolder contextProvidedReceiver3 = (ContextHolder) settingsView2;
                    SettingsAction callback3 = new SettingsAction(downloadSettingsUpdater2, 3);
                    ((ContextAwareDialog) contextProvidedReceiver3).requestStorageAccess(callback3);
                } else {
                    ContextHolder contextProvidedReceiver4 = (ContextHolder) settingsView2;
                    PickerAction callback4 = new PickerAction(downloadSettingsUpdater2, 0);
                    ((PermissionRequester) ((ContextAwareDialog) contextProvidedReceiver4).permissionRequester.getValue()).request(callback4);
                }
                break;
            case 3:
                KProperty[] properties4 = ContextAwareDialog.delegatedProperties;
                ScreenScope contextHolder5 = owner.scope;
                contextHolder5.getClass();
                ScreenScope videoScope = (DownloadSettingsUpdater) contextHolder5;
                SharedPreferences.Editor pref2 = ((SharedPreferences) ((PathResolver) videoScope.host).settings.store.preferences).edit();
                pref2.getClass();
                // Video counterpart of case 1: removes the video location key and shows
                // defaultVideoPath.
                pref2.putString("KEY_VIDEO_DOWNLOAD_LOCATE_URI", null).apply();
                ContextHolder contextHolder6 = (ContextHolder) videoScope.fragment;
                String videoPath = PathResolver.defaultVideoPath();
                ((ContextAwareDialog) contextHolder6).binding().videoPathView.setPath(videoPath);
                break;
            case 4:
                KProperty[] properties5 = ContextAwareDialog.delegatedProperties;
                ScreenScope contextHolder8 = owner.scope;
                contextHolder8.getClass();
                ContextAwareDialog contextProvider = (ContextAwareDialog) (ContextHolder) ((DownloadSettingsUpdater) contextHolder8).fragment;
                // requireContext throws if the dialog is not attached to a context.
                Context context = contextProvider.requireContext();
                context.getClass();
                File file = context.getCacheDir();
                file.getClass();
                // deleteRecursively removes the cache directory along with its contents; its
                // boolean result is ignored, so the done message appears even when some files
                // could not be deleted.
                FilesKt.deleteRecursively(file);
                contextProvider.showMessage(R.string.s2b_label_clearCacheDone);
                break;
            case 5:
                KProperty[] properties6 = ContextAwareDialog.delegatedProperties;
                ScreenScope contextHolder10 = owner.scope;
                contextHolder10.getClass();
                FragmentNavigator navigator = ((ContextAwareDialog) (ContextHolder) ((DownloadSettingsUpdater) contextHolder10).fragment).navigator;
                navigator.getClass();
                // A new SubSettingsFragment instance is created on each click.
                FragmentNavigator.navigateTo(navigator, new SubSettingsFragment(), 12);
                break;
            case 6:
                KProperty[] properties7 = ContextAwareDialog.delegatedProperties;
                ScreenScope contextHolder12 = owner.scope;
                contextHolder12.getClass();
                ComponentActivity activity = ((ContextAwareDialog) (ContextHolder) ((DownloadSettingsUpdater) contextHolder12).fragment).getActivity();
                // getActivity is null when the dialog is not attached, and then the click does
                // nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            default:
                KProperty[] properties8 = ContextAwareDialog.delegatedProperties;
                ScreenScope contextHolder14 = owner.scope;
                contextHolder14.getClass();
                DownloadSettingsUpdater downloadSettingsUpdater3 = (DownloadSettingsUpdater) contextHolder14;
                ContextHolder hostFragmentRef = (ContextHolder) downloadSettingsUpdater3.fragment;
                // The click changes nothing by itself; SettingsAction 1 is handed to a new
                // ConfirmationDialog that is shown at once.
                SettingsAction confirmAction = new SettingsAction(downloadSettingsUpdater3, 1);
                Fragment fragment = (ContextAwareDialog) hostFragmentRef;
                new ConfirmationDialog(Objects.requireNonNull(fragment.requireContext()), confirmAction).show();
                break;
        }
    }
}
