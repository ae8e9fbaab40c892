/*
 * Abstract base that only passes a File up to Glide's FileResource.
 */
package unnamed;

import com.bumptech.glide.load.resource.file.FileResource;
import java.io.File;

public abstract class FileStore extends FileResource {
    public FileStore(File file) {
        super(file);
    }
}
