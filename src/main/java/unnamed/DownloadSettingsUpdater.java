/*
 * Fills a download settings dialog from stored preferences and writes the user's choices back.
 * onStart fills the location list, both switches, the quality buttons, the photo and video paths
 * and the multiple-media mode. Most values come from blocking PreferenceQuery coroutines, each
 * picked by an integer selector. When downloads are not enabled, several controls are locked or
 * hidden based on those queries. Stored photo or video URIs that no longer point to an existing
 * document tree are cleared, defaults are shown and a permission dialog opens.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

public final class DownloadSettingsUpdater extends ScreenScope {

    /**
     * When false, onStart scrolls the location list to the selected item; when true, it does not
     * scroll.
     */
    public final boolean scrollOnLoad;

    public DownloadSettingsUpdater(final ContextAwareDialog fragment, final PathResolver presenter, final boolean scrollOnLoad) {
        super(fragment, presenter);
        this.scrollOnLoad = scrollOnLoad;
    }

    @Override
    public final void onStart() {
        // The adapter's items are replaced in full and a full refresh is signalled, so any earlier
        // list is discarded.
        final var items = buildItems();
        final var fragment = (ContextAwareDialog) this.fragment;
        final var adapter = (SettingOptionAdapter) fragment.getBinding().locationList.getAdapter();
        adapter.items = items;
        adapter.notifyDataSetChanged();
        if (!scrollOnLoad) {
            scrollToSelected(items);
        }

        final var presenter = (PathResolver) this.presenter;
        final var contextHolder = presenter.contextHolder;
        final var prefs = presenter.prefs;
        final var coroutineContext = EmptyContext.INSTANCE;

        // runBlocking holds the calling thread until the query completes, and selector 0 gives the
        // primary switch state.
        final boolean downloaded = (Boolean) CoroutineRunner.runBlocking(coroutineContext, new PreferenceQuery(presenter, null, 0));
        fragment.getBinding().primarySwitch.setChecked(downloaded);

        // The background switch is hidden only when query 7 is false and downloads are disabled.
        // Otherwise it is checked only if the saved flag (default true) is set, downloads are
        // enabled and the configured path is writable. For example, with downloads disabled and
        // query 7 true, the switch is shown but unchecked.
        if (!(Boolean) CoroutineRunner.runBlocking(coroutineContext, new PreferenceQuery(presenter, null, 7)) && !prefs.isDownloadEnabled()) {
            fragment.getBinding().backgroundDownloadSwitch.setVisibility(View.GONE);
        } else {
            final boolean isBgDownloadsMode = ((SharedPreferences) prefs.holder.preferences).getBoolean("KEY_BACKGROUND_DOWNLOAD_ENABLED", true);
            final boolean checked = isBgDownloadsMode && prefs.isDownloadEnabled() && StorageChecks.isWritable(presenter.config.path);
            fragment.getBinding().backgroundDownloadSwitch.setChecked(checked);
        }

        // With downloads disabled, query 7 true locks the background switch, query 4 false locks
        // the primary switch, lacking full access locks both path views, and query 6 false hides
        // the multiple-media view.
        if (!prefs.isDownloadEnabled()) {
            if ((Boolean) CoroutineRunner.runBlocking(coroutineContext, new PreferenceQuery(presenter, null, 7)))
                fragment.getBinding().backgroundDownloadSwitch.showLocked();
            if (!(Boolean) CoroutineRunner.runBlocking(coroutineContext, new PreferenceQuery(presenter, null, 4)))
                fragment.getBinding().primarySwitch.showLocked();
            if (!presenter.isFullAccess()) {
                fragment.getBinding().photoPathView.showLocked();
                fragment.getBinding().videoPathView.showLocked();
            }
            if (!(Boolean) CoroutineRunner.runBlocking(coroutineContext, new PreferenceQuery(presenter, null, 6)))
                ViewUtils.hideView(fragment.getBinding().multipleMediaModeView);
        }

        // Check the button of the saved picture quality
        {
            // A missing preference falls back to HIGH, while a stored string that is not a
            // constant name makes valueOf throw IllegalArgumentException.
            final String savedQuality = ((SharedPreferences) prefs.holder.preferences).getString("KEY_DOWNLOADED_PICTURES_QUALITY", null);
            final PictureQuality quality;
            if (savedQuality != null) {
                quality = PictureQuality.valueOf(savedQuality);
            } else {
                quality = PictureQuality.HIGH;
            }
            final var binding = fragment.getBinding();
            // Ordinals 0 to 2 check the three buttons in order. Any other ordinal reports the
            // unmatched branch and returns, which skips both the path and the mode setup below.
            switch (quality.ordinal()) {
                case 0: binding.firstQualityButton.setChecked(true); break;
                case 1: binding.secondQualityButton.setChecked(true); break;
                case 2: binding.thirdQualityButton.setChecked(true); break;
                default:
                    WhenErrors.noBranchMatched();
                    return;
            }
        }

        // Without enabled downloads and without full access, both views show the default paths and
        // the stored URIs are not read.
        if (!prefs.isDownloadEnabled() && !presenter.isFullAccess()) {
            fragment.getBinding().photoPathView.setPath(PathResolver.defaultPicturePath());
            fragment.getBinding().videoPathView.setPath(PathResolver.defaultVideoPath());
        } else {
            // The video flag starts false and is set only on a stale URI, while the photo flag is
            // assigned on every branch.
            boolean photosDownloadUriInvalid, videosDownloadUriInvalid = false;
            String photoPath, videoPath;

            // Query 2 returns the stored photo tree URI as a string, or null when none is stored.
            final var resolvedPhotosUri = (String) CoroutineRunner.runBlocking(coroutineContext, new PreferenceQuery(presenter, null, 2));
            if (resolvedPhotosUri != null) {
                final Context context = contextHolder.context;
                final Uri uri = Uri.parse(resolvedPhotosUri);
                final var df = DocumentFile.fromTreeUri(context, uri);
                // An existing tree is turned into a display path. A missing one has its stored URI
                // reset to null so the stale value is not tried again, and it is flagged invalid.
                if (df != null && df.exists()) {
                    final var resolvedPhotosPath = MediaHelper.resolveStoragePath(resolvedPhotosUri);
                    photoPath = resolvedPhotosPath;
                    photosDownloadUriInvalid = false;
                } else {
                    final var prefsEditor = ((SharedPreferences) prefs.holder.preferences).edit();
                    prefsEditor.putString("KEY_PHOTO_DOWNLOAD_LOCATE_URI", null).apply();
                    photoPath = null;
                    photosDownloadUriInvalid = true;
                }
                // The null check also covers resolveStoragePath returning null, so the view always
                // gets a path.
                if (photoPath == null) {
                    photoPath = PathResolver.defaultPicturePath();
                }
            } else {
                photosDownloadUriInvalid = false;
                photoPath = PathResolver.defaultPicturePath();
            }

            // Query 3 returns the stored video tree URI and is handled the same way as the photo
            // URI.
            final var resolvedVideosUri = (String) CoroutineRunner.runBlocking(coroutineContext, new PreferenceQuery(presenter, null, 3));
            if (resolvedVideosUri != null) {
                final Context context = contextHolder.context;
                final Uri uri = Uri.parse(resolvedVideosUri);
                final var df = DocumentFile.fromTreeUri(context, uri);
                if (df != null && df.exists()) {
                    final var resolvedVideoPath = MediaHelper.resolveStoragePath(resolvedVideosUri);
                    videoPath = resolvedVideoPath;
                } else {
                    final var prefsEditor = ((SharedPreferences) prefs.holder.preferences).edit();
                    prefsEditor.putString("KEY_VIDEO_DOWNLOAD_LOCATE_URI", null).apply();
                    videoPath = null;
                    videosDownloadUriInvalid = true;
                }
                if (videoPath == null) {
                    videoPath = PathResolver.defaultVideoPath();
                }
            } else {
                videoPath = PathResolver.defaultVideoPath();
            }

            fragment.getBinding().photoPathView.setPath(photoPath);
            fragment.getBinding().videoPathView.setPath(videoPath);
            // One dialog is shown whether one or both URIs were stale.
            if (photosDownloadUriInvalid || videosDownloadUriInvalid) {
                final var context = fragment.requireContext();
                final var dialog = new PermissionDialog(context);
                dialog.show();
            }
        }

        // Query 1 gives the multiple-media mode that the dialog displays.
        final var multipleMediaMode = (DownloadMultipleMediaMode) CoroutineRunner.runBlocking(coroutineContext, new PreferenceQuery(presenter, null, 1));
        fragment.setMode(multipleMediaMode);
    }

    /**
     * Creates one item per SettingOption in declaration order and marks only the option equal to
     * the saved location as selected. If the saved location matches none, no item is selected.
     */
    public final ArrayList<SettingItem> buildItems() {
        final var prefs = ((PathResolver) presenter).prefs;
        final var savedLocation = prefs.getLocation();
        final var values = SettingOption.values();
        final var items = new ArrayList<SettingItem>(values.length);
        for (final SettingOption locationOption : values) {
            final var item = new SettingItem(locationOption, savedLocation == locationOption);
            items.add(item);
        }
        return items;
    }

    /**
     * Stores the constant's toString under the quality key (value first, key second); onStart
     * reads it back with valueOf, so the two forms must match.
     */
    public final void setPictureQuality(final PictureQuality quality) {
        final var prefs = ((PathResolver) presenter).prefs;
        prefs.holder.putString(quality.toString(), "KEY_DOWNLOADED_PICTURES_QUALITY");
    }

    /**
     * When downloads are disabled and query 6 is false, the requested mode is not stored. A mode
     * other than ASK resets the dialog to ASK and queues a follow-up action through afterSave; ASK
     * itself does nothing. Otherwise the mode's name is saved.
     */
    public final void setMultipleMediaMode(final DownloadMultipleMediaMode mode) {
        final var presenter = (PathResolver) this.presenter;
        final var prefs = presenter.prefs;
        if (!prefs.isDownloadEnabled()) {
            final var query = new PreferenceQuery(presenter, null, 6);
            if (!(Boolean) CoroutineRunner.runBlocking(EmptyContext.INSTANCE, query)) {
                final var askMode = DownloadMultipleMediaMode.ASK;
                if (mode != askMode) {
                    final var fragment = (ContextAwareDialog) this.fragment;
                    fragment.setMode(askMode);
                    fragment.afterSave(new DownloadSettingsAction(this, 2));
                }
                return;
            }
        }
        prefs.holder.putString(mode.name(), "KEY_DOWNLOAD_MULTIPLE_MEDIA_MODE");
    }

    /**
     * Scrolls to the first selected item; with none selected the index stays -1 and nothing
     * scrolls. The offset comes from a dimension resource.
     */
    public final void scrollToSelected(final ArrayList<SettingItem> items) {
        int selectedIndex = -1;
        for (int i = 0; i < items.size(); i++) {
            final var item = items.get(i);
            if (item.selected) {
                selectedIndex = i;
                break;
            }
        }
        if (selectedIndex > -1) {
            final var fragment = (ContextAwareDialog) this.fragment;
            final var layoutManager = (LinearLayoutManager) fragment.getBinding().locationList.getLayoutManager();
            final var height = fragment.getResources().getDimensionPixelSize(2131166741);
            layoutManager.scrollToPositionWithOffset(selectedIndex, height);
        }
    }
}
