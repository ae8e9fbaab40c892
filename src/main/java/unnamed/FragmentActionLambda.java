/*
 * Runs one UI action of the main fragment, chosen by kind when the lambda is called with a single
 * value. Each case casts that value to the type it expects: Boolean for toggles, Integer for
 * counts, String for text and URLs, or a post or download event. It then updates views, opens
 * dialogs, navigates through owner.navigator, or starts permission, download and image work. Kinds
 * 0 to 28 have their own cases, and every other kind falls to the Lottie visibility case. Every
 * path returns Unit, and any Throwable leaves through rethrow.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.imageview.ShapeableImageView;
import com.ironsource.adqualitysdk.sdk.R;

import eightbitlab.com.blurview.BlurView;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentActionLambda implements Function1 {
   /**
    * Fixed at construction. A value of the wrong type for the chosen kind fails its cast with
    * ClassCastException.
    */
   public final int kind;
   public final MainFragment owner;

   public FragmentActionLambda(MainFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         // visibility value for hidden views (View.GONE)
         int gone = 8;
         Unit unit = Unit.INSTANCE;
         MainFragment owner = this.owner;
         switch (this.kind) {
            case 0: {
               // True swaps in a live blur of the coordinator. False falls back to a flat theme
               // color.
               boolean enabled = (Boolean) value;
               MainPageBinding binding = owner.getMainPageBinding();
               if (enabled) {
                  binding.blurView.setBackground(null);
                  CoordinatorLayout coordinator = binding.coordinator;
                  BlurView blurView = binding.blurView;
                  // The overlay is the theme color with its alpha replaced by an integer resource.
                  int overlayColor = ColorUtils.setAlphaComponent(MaterialColors.getColor(binding.root, 2130968937),
                        owner.getResources().getInteger(2131427330));
                  int currentOverlayColor = blurView.c;
                  // The new controller is built with the view's current overlay color. The object
                  // it replaces on the view is destroyed before the swap.
                  BlurViewController controller = new BlurViewController(blurView, coordinator, currentOverlayColor);
                  blurView.b.destroy();
                  blurView.b = controller;
                  controller.frameBackground = coordinator.getBackground();
                  Context context = blurView.getContext();
                  controller.blurAlgorithm = new ViewBlurAlgorithm(context);
                  // The settings are applied after the swap, ending with the themed overlay color
                  // computed above.
                  controller.blurRadius = 8.0F;
                  controller.setAutoUpdate(true);
                  controller.fixedTransformation = false;
                  controller.setOverlayColor(overlayColor);
               } else {
                  binding.blurView.b.i();
                  // Uses the theme color as is, without the resource alpha applied in the enabled
                  // branch.
                  binding.blurView.setBackgroundColor(MaterialColors.getColor(binding.root, 2130968937));
               }
               return unit;
            }
            case 1: {
               Context context = owner.requireContext();
               // Opens a fixed external address. Case 6 opens the same base with the given path
               // appended.
               PermissionHelper.openUrl(context, "https://www.threads.net");
               return unit;
            }
            case 2: {
               FragmentNavigator navigator = owner.navigator;
               // Cases 2, 3, 4 and 28 push a new fragment, all with the same flag value 12.
               FragmentNavigator.navigate$default(navigator, new ContextAwareDialog(), 12);
               return unit;
            }
            case 3: {
               FragmentNavigator navigator = owner.navigator;
               FragmentNavigator.navigate$default(navigator, new SettingsFragment(), 12);
               return unit;
            }
            case 4: {
               FragmentNavigator navigator = owner.navigator;
               FragmentNavigator.navigate$default(navigator, new DownloadsFragment(), 12);
               return unit;
            }
            case 5: {
               FragmentNavigator navigator = owner.navigator;
               Context context = owner.requireContext();
               // The page URL comes from a string resource, and the title is stored only when it
               // is non-null.
               String url = context.getString(2131952563);
               String title = owner.getString(2131952169);
               Fragment fragment = new WebPageFragment();
               Bundle bundle = new Bundle();
               bundle.putString("ARG_URL", url);
               if (title != null) {
                  bundle.putSerializable("ARG_TITLE", title);
               }
               fragment.setArguments(bundle);
               FragmentNavigator.navigate$default(navigator, fragment, 12);
               return unit;
            }
            case 6: {
               String path = (String) value;
               Context context = owner.requireContext();
               PermissionHelper.openUrl(context, "https://www.threads.net/".concat(path));
               return unit;
            }
            case 7: {
               Context context = owner.requireContext();
               FragmentCallback callback = new FragmentCallback(owner, 7);
               // Cases 7 and 9 show dialogs whose callbacks route back to the owner with kinds 7
               // and 6.
               new ConfirmDialog(context, callback).show();
               return unit;
            }
            case 8: {
               PermissionHelper permissionHelper = AppHelpers.permissionHelper;
               Context context = owner.requireContext();
               permissionHelper.request(context);
               return unit;
            }
            case 9: {
               Context context = owner.requireContext();
               FragmentCallback callback = new FragmentCallback(owner, 6);
               new PromptDialog(context, callback).show();
               return unit;
            }
            case 10: {
               // True selects page 1 and false selects page 0, with smooth scrolling.
               int page = ((Boolean) value).booleanValue() ? 1 : 0;
               owner.getPagerBinding().viewPager.setCurrentItem(page, true);
               return unit;
            }
            case 11: {
               FragmentActivity activity = owner.requireActivity();
               AppCompatImageButton anchor = owner.getMainPageBinding().tooltipButton;
               String title = owner.getString(2131952423);
               String description = owner.getString(2131952422);
               FragmentCallback callback = new FragmentCallback(owner, 5);
               TooltipConfig config = new TooltipConfig(anchor, title, description);
               // The tooltip uses the accent color for its highlight and one theme color for both
               // text colors, with no shadow or arrow.
               config.highlightColor = ColorResolver.resolve(R.attr.colorAccent, activity);
               config.textSize = 16;
               config.textColor = ColorResolver.resolve(2130968902, activity);
               config.tipTextColor = ColorResolver.resolve(2130968902, activity);
               config.showShadow = false;
               config.showArrow = false;
               MultiAdapter adapter = new MultiAdapter(callback);
               View decorView = activity.getWindow().getDecorView();
               ViewGroup root = (ViewGroup) decorView;
               ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
               // The overlay is added to the decor view with -1 for both sizes, so it spans the
               // whole window above the fragment.
               root.addView(new CircleRevealView(activity, root, config, adapter), params);
               return unit;
            }
            case 12: {
               boolean animate = (Boolean) value;
               ImageAnimator animator = owner.imageAnimator;
               AnimatedVectorDrawableCompat drawable = animator.drawable;
               boolean animating = animator.animating;
               // Acts only on a change. True to false just clears the flag; false to true restarts
               // the drawable and registers the callback. Repeated equal values do nothing.
               if (animating && !animate) {
                  animator.animating = false;
               } else if (!animating && animate) {
                  animator.animating = true;
                  drawable.start();
                  drawable.registerAnimationCallback(animator.animationCallback);
               }
               return unit;
            }
            case 13: {
               int count = (Integer) value;
               owner.getMainPageBinding().primaryBadge.setCount(count);
               return unit;
            }
            case 14: {
               boolean visible = (Boolean) value;
               // 0 is View.VISIBLE. Cases 14, 16, 23 and 24 map true and false the same way.
               owner.getMainPageBinding().primaryBadge.setVisibility(visible ? 0 : gone);
               return unit;
            }
            case 15: {
               int count = (Integer) value;
               owner.getMainPageBinding().secondaryBadge.setCount(count);
               return unit;
            }
            case 16: {
               boolean visible = (Boolean) value;
               owner.getMainPageBinding().secondaryBadge.setVisibility(visible ? 0 : gone);
               return unit;
            }
            case 17: {
               String text = (String) value;
               try {
                  Context context = owner.requireContext();
                  // The service is cast to ClipboardManager and given a plain-text clip with a
                  // null label.
                  Object systemService = context.getSystemService("clipboard");
                  ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(null, text));
               } catch (SecurityException e) {
                  // clipboard access may be denied; the copy is skipped
               }
               return unit;
            }
            case 18: {
               // Cases 18 and 19 ask for storage access first. A SwitchCallback with kind 19 or 20
               // carries the value until the requester answers.
               String text = (String) value;
               ((PermissionRequester) owner.backHandlerDelegate.getValue()).requestPermissions(new SwitchCallback(19, owner, text));
               return unit;
            }
            case 19: {
               PostItem post = (PostItem) value;
               ((PermissionRequester) owner.backHandlerDelegate.getValue()).requestPermissions(new SwitchCallback(20, owner, post));
               return unit;
            }
            case 20: {
               owner.showMessage(2131951936);
               return unit;
            }
            case 21: {
               String url = (String) value;
               // An empty URL clears the avatar. Otherwise a file named after the URL serves as
               // the local copy.
               if (url.length() > 0) {
                  ShapeableImageView image = owner.getMenuPageBinding().avatarImage;
                  if (url.length() > 0) {
                     Context context = image.getContext();
                     File filesDir = context.getFilesDir();
                     int hashCode = url.hashCode();
                     // The file name is the URL's hashCode, so a hash of -42 gives
                     // filesDir/pictures/-42, and equal URLs share one file.
                     String path = filesDir + "/pictures/" + hashCode;
                     File file = new File(path);
                     // A non-empty file is shown directly. A missing or empty one triggers a load
                     // from the URL.
                     if (file.exists() && file.length() > 0L) {
                        CrashReporter.loadImage(image, file, null, null);
                     } else {
                        if (!file.exists()) {
                           File parentFile = file.getParentFile();
                           if (parentFile != null) {
                              if (!parentFile.exists()) {
                                 parentFile.mkdirs();
                              }
                              // An empty file is created, along with any missing parent
                              // directories, so the path exists before the load. An IOException
                              // leaves through rethrow.
                              file.createNewFile();
                           }
                        }
                        FileTarget target = new FileTarget(image, file);
                        // The target is also stored as the view's tag before the request starts.
                        image.setTag(target);
                        GlideRequest request = (GlideRequest) ((GlideRequest) com.bumptech.glide.a.c(image.getContext())
                              .a(Bitmap.class).a(BitmapRequestOptions.DEFAULT).E(url).g(DiskCacheMode.DEFAULT)).s();
                        request.C(target, request);
                     }
                  }
               } else {
                  owner.getMenuPageBinding().avatarImage.setImageDrawable(null);
               }
               return unit;
            }
            case 22: {
               PostItem post = (PostItem) value;
               Context context = owner.requireContext();
               // Shows an action dialog for the post, and kind 14 routes its result back to the
               // owner.
               ActionCallback callback = new ActionCallback(14, owner, post);
               new ActionDialog(context, callback).show();
               return unit;
            }
            case 23: {
               boolean visible = (Boolean) value;
               owner.getMainPageBinding().statusView.setVisibility(visible ? 0 : gone);
               return unit;
            }
            case 24: {
               boolean visible = (Boolean) value;
               owner.getMainPageBinding().noticeView.setVisibility(visible ? 0 : gone);
               return unit;
            }
            case 25: {
               String url = (String) value;
               // Starts a download of the URL through the store held by the owner's delegate.
               DownloadHelper.startDownload((DownloadStore) owner.menuListenerDelegate.getValue(), url);
               return unit;
            }
            case 26: {
               DownloadEvent event = (DownloadEvent) value;
               FragmentActivity activity = owner.getActivity();
               // Skipped when the fragment has no activity.
               if (activity != null) {
                  FragmentManager fragmentManager = activity.getSupportFragmentManager();
                  if (fragmentManager != null) {
                     boolean chooseLocationVisible = event.chooseDownloadLocationVisible;
                     boolean downloadedMediaVisible = event.downloadedMediaVisible;
                     boolean collectionModeVisible = event.collectionDownloadModeVisible;
                     OfferBottomSheet sheet = new OfferBottomSheet();
                     Bundle bundle = new Bundle();
                     bundle.putBoolean("ARG_CHOOSE_DOWNLOAD_LOCATION_VISIBLE", chooseLocationVisible);
                     bundle.putBoolean("ARG_DOWNLOADED_MEDIA_VISIBLE", downloadedMediaVisible);
                     bundle.putBoolean("ARG_COLLECTION_DOWNLOAD_MODE_VISIBLE", collectionModeVisible);
                     sheet.setArguments(bundle);
                     // The tag lookup stops a second sheet from stacking on one already showing.
                     // The three flags travel as arguments.
                     if (fragmentManager.findFragmentByTag("FreePremiumOfferBottomSheetDialog") == null) {
                        sheet.show(fragmentManager, "FreePremiumOfferBottomSheetDialog");
                     }
                  }
               }
               return unit;
            }
            case 27: {
               FragmentNavigator navigator = owner.navigator;
               // Unlike the other navigation cases, this one uses showFragment, with no flag.
               FragmentNavigator.showFragment$default(navigator, new PermissionFragment());
               return unit;
            }
            case 28: {
               FragmentNavigator navigator = owner.navigator;
               FragmentNavigator.navigate$default(navigator, new HelpFragment(), 12);
               return unit;
            }
            default: {
               boolean visible = (Boolean) value;
               LottieAnimationView lottieView = owner.getMainPageBinding().lottieView;
               // Posted to the view, so the change runs later on the UI thread rather than inside
               // this call.
               lottieView.post(new AnimationRunnable(lottieView, visible));
               return unit;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions (file creation) without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
