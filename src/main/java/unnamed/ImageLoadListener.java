/*
 * Receives the outcome of a Glide load: onLoadFailed with the GlideException, or onResourceReady
 * with the loaded resource.
 */
package unnamed;

import com.bumptech.glide.load.engine.GlideException;

public interface ImageLoadListener {
    boolean onLoadFailed(GlideException glideException, Object model, LoadTarget target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model, LoadTarget target, ConfigSource configSource, boolean isFirstResource);
}
