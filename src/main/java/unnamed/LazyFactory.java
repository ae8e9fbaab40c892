/*
 * Function0 whose kind code picks what invoke builds from the shared ViewRegistry. Kind 0 builds a
 * RegistryBinding, kind 1 returns the anchor view's id, kind 2 builds a ScopedRegistry over the
 * scoped "system" entry, and any other kind builds an ImageRepository.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class LazyFactory extends ViewModelLambdaBase implements Function0 {
    public final int kind;
    public final ViewRegistry registry;

    public LazyFactory(ViewRegistry viewRegistry, int i) {
        super(0);
        this.kind = i;
        this.registry = viewRegistry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Throws NullPointerException when the registry has no source.
                return new RegistryBinding(Objects.requireNonNull(this.registry.source), (SerializationContext) this.registry.serializationContext.getValue());
            case 1:
                View view = this.registry.layout().anchorView;
                // Yields null rather than an id when the layout has no anchor view.
                return view != null ? Integer.valueOf(view.getId()) : null;
            case 2:
                return new ScopedRegistry(this.registry, this.registry.scoped("system"));
            default:
                RegistryConfig config = this.registry.config;
                return new ImageRepository(ImageDefaults.DEFAULT, config.handler(), config.params);
        }
    }
}
