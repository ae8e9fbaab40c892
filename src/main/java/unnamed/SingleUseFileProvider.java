/*
 * File provider that returns its file on the first next() call and null on every later call.
 */
package unnamed;

import java.io.File;

public final class SingleUseFileProvider extends FileProvider {
    public boolean cancelled;

    public SingleUseFileProvider(File file) {
        super(file);
    }

    @Override
    public final File next() {
        if (this.cancelled) {
            return null;
        }
        this.cancelled = true;
        return this.file;
    }
}
