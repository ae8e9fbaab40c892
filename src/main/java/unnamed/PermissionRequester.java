/*
 * Asks for external storage read and write access through a launcher registered on a fragment,
 * then reports the outcome to a callback supplied by the caller.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class PermissionRequester {
   public Function1 permissionCallback;
   public ActivityResultLauncher permissionLauncher;

   public final void requestPermissions(Function1 callback) {
      // On this branch no request is made, and the callback gets TRUE at once.
      if(CoroutineUtils.isAndroidQOrLater()) {
         callback.invoke(Boolean.TRUE);
      } else {
         String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
         // Stored before launching. A second request overwrites the pending wrapper.
         this.permissionCallback = new PermissionCallbackAdapter(callback, 1);
         ActivityResultLauncher launcher = this.permissionLauncher;
         if(launcher != null) {
            launcher.launch(permissions);
         } else {
            // Without an earlier registerPermissionLauncher call the launcher is null, and this
            // path fails.
            CoroutineDelayer.failUninitialized("requestPermissions");
            throw null;
         }
      }
   }

   public final void registerPermissionLauncher(Fragment fragment) {
      ActivityResultLauncher launcher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, 1));
      this.permissionLauncher = launcher;
   }
}
