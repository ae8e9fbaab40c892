/*
 * Model loader whose behavior is fixed by mode. Mode 0 accepts any object and builds load data
 * keyed by it. Mode 1 treats the object as a File. Any other mode builds nothing and handles
 * nothing. The shared INSTANCE uses mode 0.
 */
package unnamed;

import java.io.File;

public final class MultiModeModelLoader implements ConvertedValue {
    public static final MultiModeModelLoader INSTANCE = new MultiModeModelLoader(0);
    public final int mode;

    public MultiModeModelLoader(int mode) {
        this.mode = mode;
    }

    @Override
    public final LoadData buildLoadData(Object object, int width, int height, Options options) {
        switch (mode) {
            case 0: 
                // The same object serves as cache key and fetch source; mode 0 passes 1 to
                // DataFetcher and mode 1 passes 0.
                return new LoadData(new ObjectKey(object), new DataFetcher(object, 1));
            case 1: 
                File file = (File)object;
                return new LoadData(new ObjectKey(file), new DataFetcher(file, 0));
        }
        // Reached only for modes other than 0 and 1, so callers get null load data.
        return null;
    }

    @Override
    public final boolean handles(Object object) {
        switch (mode) {
            case 0: 
                return true;
            case 1: 
                // The cast still runs, so a non-File in mode 1 throws ClassCastException instead
                // of returning false.
                File file = (File)object;
                return true;
        }
        return false;
    }
}
