/*
 * Packs many small no-argument callbacks into one Function0: each instance pairs an integer id
 * with a target object, and invoke switches on that id to cast the target and run the matching
 * action. Actions run for their side effect return Unit, while the others return a built object, a
 * message string or whatever a static helper yields. The creator must pick id and target together,
 * since each case casts the target to its own type and a mismatched pair fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.paging.PagingDataPresenter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.coroutines.PassthroughConnectionPool;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.PruneWorkRunnableKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.sessions.UuidGenerator;
import com.mobilefuse.sdk.MobileFuseBannerAd;
import com.mobilefuse.sdk.MobileFuseInterstitialAd;
import com.mobilefuse.sdk.MobileFuseOmniAd;
import com.mobilefuse.sdk.MobileFuseRewardedAd;

import io.bidmachine.iab.mraid.MraidActivity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CallbackDispatcher implements Function0 {
    /**
     * Selects the case in invoke; 0 through 28 each have their own case, and any other value falls
     * to the default.
     */
    public final int id;
    /**
     * Its required type depends on id, for example an AdLayoutBinding for 0 and 11 or a
     * MediaViewerViewModel for 1.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Shared return value for the cases that only act for their side effect.
        Unit unit = Unit.a;
        Object obj = this.target;
        switch (this.id) {
            case 0:
                CrashReporter.updateView((AppCompatImageView) ((AdLayoutBinding) obj).divider);
                return unit;
            case 1:
                MediaViewerViewModel mediaViewerViewModel = (MediaViewerViewModel) obj;
                // Clears both flags together, so the viewer is left neither downloading nor
                // selecting.
                mediaViewerViewModel.isDownloadingState.setValue(false);
                mediaViewerViewModel.isSelectingState.setValue(false);
                return unit;
            case 2:
                // Cases 2 to 5 hand the target to a static helper of its own ad type and return
                // that helper's result unchanged.
                return MobileFuseBannerAd.c((MobileFuseBannerAd) obj);
            case 3:
                return MobileFuseInterstitialAd.d((MobileFuseInterstitialAd) obj);
            case 4:
                return MobileFuseOmniAd.f((MobileFuseOmniAd) obj);
            case 5:
                return MobileFuseRewardedAd.c((MobileFuseRewardedAd) obj);
            case 6:
                Throwable th = (Throwable) obj;
                SparseArray registry = MraidActivity.f;
                // Cases 6, 7, 9 and 10 only return a message made from a fixed prefix and the
                // target; nothing is thrown or shown here.
                return MiscUtils2.concatWithError("Exception during showing MraidActivity: ", th);
            case 7:
                Exception exc = (Exception) obj;
                SparseArray registry2 = MraidActivity.f;
                return "Exception during showing MraidInterstitial in MraidActivity: " + exc;
            case 8:
                return MraidController.runCallback((MraidController) obj);
            case 9:
                return "Callback - onError: " + ((BitStringReader) obj);
            case 10:
                return "Callback - onOrientation: " + ((OrientationProperties) obj);
            case 11:
                CrashReporter.updateView((ShapeableImageView) ((AdLayoutBinding) obj).imageView);
                return unit;
            case 12:
                SavedVideosBottomSheet savedVideosBottomSheet = (SavedVideosBottomSheet) obj;
                ErrorReporter errorReporter = SavedVideosBottomSheet.errorReporter;
                // The item's action is a BindingDispatcher around a BottomSheetAction bound to
                // this sheet, and the single SettingsItem is then wrapped as a list.
                BottomSheetAction action = new BottomSheetAction(savedVideosBottomSheet, 5);
                BindingDispatcher bindingDispatcher = new BindingDispatcher(action, 8);
                SettingsKey settingsKey = SettingsKey.INSTANCE;
                return Utils.wrapAsList(new SettingsItem(2131558745, 2131362393, SettingsIcon.INSTANCE, settingsKey, null, bindingDispatcher));
            case 13:
                return PagingDataPresenter.a((PagingDataPresenter) obj);
            case 14:
                return PassthroughConnectionPool.a((PassthroughConnectionPool) obj);
            case 15:
                PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) obj;
                // Builds an open polymorphic descriptor named kotlinx.serialization.Polymorphic
                // with no element descriptors; the BindingDispatcher with id 12 carries the
                // serializer into the builder, and the result is paired with the serializer's base
                // class.
                SerialDescriptorImpl polymorphicDescriptor = SdkFactory.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN, new SerialDescriptor[0], new BindingDispatcher(serializer, 12));
                return new ContextualDescriptor(polymorphicDescriptor, serializer.baseClass);
            case 16:
                PostDao postDao = (PostDao) ((Database) obj).dao;
                // Reads every post, highest id first; the paging source also receives the database
                // and the names PostInfo, DownloadPostInfo and Post.
                RoomRawQuery query = new RoomRawQuery("SELECT * FROM Post ORDER BY id DESC");
                return new PostPagingSource(postDao, query, (RoomDatabase) postDao.database, "PostInfo", "DownloadPostInfo", "Post");
            case 17:
                // Each call draws a new value from the generator and returns its string form.
                return ((UuidGenerator) obj).next().toString();
            case 18:
                return PruneWorkRunnableKt.a((WorkDatabase) obj);
            // Detaches the listener held by this registration and returns Unit.
            case 19:
                ((ConfigUpdateListenerRegistration) obj).remove();
                return unit;
            case 20:
                Delegate delegate = (Delegate) obj;
                return new DefaultSessionConfig(delegate);
            case 21:
                return RoomDatabase.d((Runnable) obj);
            case 22:
                return RoomDatabase.b((Callable) obj);
            case 23:
                return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper) obj);
            case 24:
                return SavedStateHandlesProvider.a((ViewModelStoreOwner) obj);
            case 25:
                return SavedStateRegistryController.Companion.a((SavedStateRegistryOwner) obj);
            case 26:
                // Returns the target itself, so this instance acts as a constant supplier.
                return obj;
            case 27:
                SerialDescriptorImpl serialDescriptor = (SerialDescriptorImpl) obj;
                // Combines the descriptor with its type parameter descriptors to produce a hash
                // code.
                return DescriptorUtils.typeParametersHashCode(serialDescriptor, serialDescriptor.typeParameterDescriptors);
            case 28:
                ScreenFragment screenFragment = (ContextAwareDialog) obj;
                KProperty[] delegatedProperties = ContextAwareDialog.delegatedProperties;
                // The context comes from the host reached through the dialog's scope, not from the
                // target directly.
                Context context = ((ContextAwareDialog) ((DownloadSettingsUpdater) screenFragment.scope).host).requireContext();
                // Open this app's page in the system settings.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The app details screen needs a package: URI naming the app, built here from the
                // context's package name.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return unit;
            default:
                // Any id outside 0 to 28 lands here and expects a MediaSettingsFragment target.
                MediaSettingsFragment mediaSettingsFragment = (MediaSettingsFragment) obj;
                int layoutVersion = MediaSettingsFragment.LAYOUT_VERSION;
                return new MediaSettingsHelper(mediaSettingsFragment);
        }
    }
}
