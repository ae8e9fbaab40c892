/*
 * Preload reference whose cancel only calls DivPreloader.PreloadReference.Companion.a.
 */
package unnamed;

import com.yandex.div.core.DivPreloader;

public final class PreloadCancelReference implements DivPreloader.PreloadReference {
    @Override
    public final void cancel() {
        DivPreloader.PreloadReference.Companion.a();
    }
}
