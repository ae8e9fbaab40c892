/*
 * Returns a value selected by the index fixed at construction. Indices 0 to 2 return whatever
 * their static factories give, 3 to 24 construct model, holder or helper objects, and 25 and
 * higher return fixed message strings. In the constructor cases every invoke builds a new object,
 * so repeated calls never share an instance.
 */
package unnamed;

import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import com.inmobi.media.Lc;

import kotlin.jvm.functions.Function0;

import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity;

public final class SwitchSupplier2 implements Function0 {

   public final int index;

   public SwitchSupplier2(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      int defaultZero;
      LogKey logKey;
      switch (index) {
         case 0:
            // The first three cases hand off fully to static factories.
            return Lc.a();
         case 1:
            return LocalLifecycleOwnerKt.a();
         case 2:
            return LocalSavedStateRegistryOwnerKt.a();
         case 3:
            // The static read happens before construction, and its value is kept in a local that
            // this method does not return.
            defaultZero = MainActivity.defaultZero;
            return new MainActivityModel();
         case 4:
            defaultZero = MainActivity.defaultZero;
            return new PermissionRequester();
         case 5:
            defaultZero = MainActivity.defaultZero;
            return new AdsManager();
         case 6:
            defaultZero = MainActivity.defaultZero;
            return new DownloadStore();
         case 7:
            // Several indices build the same type: 7, 8, 15 and 20 give ScreenStateHolder, and 9,
            // 10, 16 and 21 give ScreenEventHolder.
            return new ScreenStateHolder();
         case 8:
            return new ScreenStateHolder();
         case 9:
            return new ScreenEventHolder();
         case 10:
            return new ScreenEventHolder();
         case 11:
            // Pairs IndexedLambda instances with codes 23 and 22; index 22 builds an identical
            // pair.
            return new LambdaPair(new IndexedLambda(23), new IndexedLambda(22));
         case 12:
            // Cases 12 to 14 read a MainFragment static before construction, cases 18 and 19 read
            // DownloadCleaner, and cases 23 and 24 read MediaFragment.
            logKey = MainFragment.pool;
            return new MainFragmentModel();
         case 13:
            logKey = MainFragment.pool;
            return new PermissionRequester();
         case 14:
            logKey = MainFragment.pool;
            return new DownloadStore();
         case 15:
            return new ScreenStateHolder();
         case 16:
            return new ScreenEventHolder();
         case 17:
            return new ScreenResultHolder();
         case 18:
            defaultZero = DownloadCleaner.count;
            return new PermissionRequester();
         case 19:
            defaultZero = DownloadCleaner.count;
            return new DownloadStore();
         case 20:
            return new ScreenStateHolder();
         case 21:
            return new ScreenEventHolder();
         case 22:
            return new LambdaPair(new IndexedLambda(23), new IndexedLambda(22));
         case 23:
            logKey = MediaFragment.logKey;
            return new PermissionRequester();
         case 24:
            logKey = MediaFragment.logKey;
            return new DownloadStore();
         case 25:
            // From here on the result is a String and not a constructed object.
            return "Callback - can't parse privacy sheet";
         case 26:
            return "Callback - onClose";
         case 27:
            return "Callback - onLoaded";
         case 28:
            return "handleJsCommand not found";
         default:
            // Index 29 and every higher or negative index return this last message.
            return "Can't open url because webView wasn't clicked";
      }
   }
}
