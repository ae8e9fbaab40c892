/*
 * Runnable that defers one static FileLoader call on the stored loader until run is invoked; kind
 * 0 calls c, 1 calls b, and any other value calls a.
 */
package unnamed;

import net.pubnative.lite.sdk.vpaid.helpers.FileLoader;

public final class FileLoadTask implements Runnable {
    public final int kind;
    public final FileLoader tab;

    public FileLoadTask(FileLoader tab, int kind) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FileLoader.c(tab);
                return;
            case 1:
                FileLoader.b(tab);
                return;
            default:
                FileLoader.a(tab);
                return;
        }
    }
}
