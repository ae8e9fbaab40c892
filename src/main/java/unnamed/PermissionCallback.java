/*
 * One Function1 class serves several callbacks of PermissionFragment, selected by kind: 0
 * navigates on, 1 requests the notification permission, 2 shows a dialog leading to system
 * settings, 3 opens this app's settings page, and any other kind takes the permission result. Kind
 * 1 creates a kind-4 instance as the result handler, which reports a grant or a denial to the view
 * model.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionCallback implements Function1 {
    public final int kind;
    public final PermissionFragment fragment;

    public PermissionCallback(PermissionFragment permissionFragment, int i) {
        this.kind = i;
        this.fragment = permissionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        PermissionFragment permissionFragment = this.fragment;
        switch (i) {
            case 0:
                ((Unit) obj).getClass();
                ScreenRouter.open(permissionFragment.router, new NavigationTarget());
                return unit;
            case 1:
                ((Unit) obj).getClass();
                PermissionRequester permissionRequester = (PermissionRequester) permissionFragment.permissionRequesterLazy.getValue();
                PermissionCallback permissionCallback = new PermissionCallback(permissionFragment, 4);
                permissionRequester.getClass();
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions
                // report it as granted right away.
                if (Build.VERSION.SDK_INT >= 33) {
                    String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
                    // The wrapped kind-4 handler is stored on the requester before the system
                    // request is launched.
                    permissionRequester.permissionCallback = new PermissionRequester2(permissionCallback, 10);
                    ActivityResultLauncher launcher = permissionRequester.permissionLauncher;
                    if (launcher == null) {
                        // An unset launcher ends in an exception instead of a launch.
                        Checks.throwUninitializedProperty("requestPermissions");
                        throw null;
                    }
                    launcher.launch(permissions);
                } else {
                    permissionCallback.invoke(Boolean.TRUE);
                }
                return unit;
            case 2:
                ((Unit) obj).getClass();
                // The dialog receives a reference to the view model's onOpenSystemSettingsClick as
                // its action.
                new NotificationDialog(Objects.requireNonNull(permissionFragment.requireContext()), new MethodReference(0, permissionFragment.getViewModel(), AllowNotificationViewModel.class, "onOpenSystemSettingsClick", "onOpenSystemSettingsClick()V", 0, 0)).show();
                return unit;
            case 3:
                ((Unit) obj).getClass();
                Context context = permissionFragment.requireContext();
                context.getClass();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: URI points the settings screen at this app's own details.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return unit;
            default:
                // Here obj is the Boolean grant result, coming either from the system request or
                // from the pre-33 shortcut.
                boolean granted = ((Boolean) obj).booleanValue();
                AllowNotificationViewModel viewModel = permissionFragment.getViewModel();
                if (granted) {
                    EventDispatcher.send(viewModel.grantedEvent);
                } else {
                    EventDispatcher.send(viewModel.deniedEvent);
                }
                return unit;
        }
    }
}
