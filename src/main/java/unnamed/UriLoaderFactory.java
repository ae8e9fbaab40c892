/*
 * Acts as a loader for Uri models. handles() accepts only media-store Uris, and only on API 29 or
 * higher. buildLoadData wraps each accepted Uri in a load-data pair of a Uri key and a
 * MediaStoreUriFetcher. The fetcher receives both delegate loaders, the requested size, the
 * options and the data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class UriLoaderFactory implements ConvertedValue {
   public final Context appContext;
   public final ConvertedValue fileLoader;
   public final ConvertedValue uriLoader;
   public final Class dataClass;

   public UriLoaderFactory(Context context, ConvertedValue uriLoader, ConvertedValue fileLoader, Class dataClass) {
      // Keeps the application context rather than the given one, so a short-lived context passed
      // in is not held.
      this.appContext = context.getApplicationContext();
      this.uriLoader = uriLoader;
      this.fileLoader = fileLoader;
      this.dataClass = dataClass;
   }

   @Override
   public final LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
      // The model is cast unchecked, so passing anything other than a Uri throws
      // ClassCastException.
      Uri uri = (Uri)model;
      UriKey key = new UriKey(uri);
      // Reads the fetcher's static state before creating it
      Object config = MediaStoreUriFetcher.config;
      return new LoadData(key, new MediaStoreUriFetcher(this.appContext, this.uriLoader, this.fileLoader, uri, width, height, options, this.dataClass));
   }

   @Override
   public final boolean handles(Object model) {
      // Below API 29, handles() returns false for every model without inspecting it; on API 28,
      // for example, even a media-store Uri is rejected.
      boolean supported = Build.VERSION.SDK_INT >= 29;
      Uri uri = (Uri)model;
      boolean result = supported;
      if (supported) {
         result = false;
         if (MediaStoreUris.isMediaStoreUri(uri)) {
            result = true;
         }
      }

      return result;
   }
}
