/*
 * Supplies, by the mode chosen at construction, either the IO dispatcher or a full coroutine
 * context for an Android HTTP engine.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HttpClientScopeProvider implements Function0 {
    public final int mode;
    public final AndroidHttpEngine owner;

    public HttpClientScopeProvider(AndroidHttpEngine engine, int i) {
        this.mode = i;
        this.owner = engine;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        AndroidHttpEngine engine = this.owner;
        switch (i) {
            case 0:
                // The result is unused; getClass only makes a null config throw
                // NullPointerException here.
                engine.config().getClass();
                DefaultContext defaultContext = DefaultDispatchers.DEFAULT;
                return IoDispatcher.INSTANCE;
            default:
                // Combines a main-dispatcher element with a context-key element, then adds the
                // engine's dispatcher and the name ktor-android-context.
                return RetrofitUtils.combine(new MainDispatcher(null), new ContextKeyElement(EmptyContextKey.INSTANCE)).plus((CoroutineDispatcher) engine.dispatcher.getValue()).plus(new ContextName("ktor-android-context"));
        }
    }
}
