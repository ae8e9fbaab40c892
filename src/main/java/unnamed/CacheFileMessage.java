/*
 * Lazily builds a log message about a cache file. Kind 0 gives a removal message and any other
 * kind gives a usage-tracking message; both end with the file's name.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class CacheFileMessage extends ViewModelLambdaBase implements Function0 {
    public final int kind;
    public final File file;

    public CacheFileMessage(File file, int kind) {
        super(0);
        this.kind = kind;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        File file = this.file;
        switch (kind) {
            case 0:
                return "Remove from cache: " + file.getName();
            default:
                return "Track usage for " + file.getName();
        }
    }
}
