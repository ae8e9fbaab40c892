/*
 * Adapts a Consumer callback: each value it receives is cast to File and passed to Yf.a.
 */
package unnamed;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;
import io.appmetrica.analytics.impl.Yf;

import java.io.File;

public final class FileConsumer implements Consumer {

    @Override
    public final void consume(Object p) {
        Yf.a((File) p);
    }
}
