package unnamed

import java.io.File

/**
 * File helpers the Java sources call by this name.
 */
object FileDeleter {
    /** Deletes file and, for a folder, all it holds; a missing file is no error. */
    @JvmStatic
    fun deleteRecursively(file: File): Boolean = file.deleteRecursively()
}
