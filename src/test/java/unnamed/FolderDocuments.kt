package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import java.io.File

/**
 * A documents provider over a folder of the test's (document "root" and its files), so that a
 * folder picked in the system's folder picker, a tree URI, can be read and written as on a device.
 * A plain provider answering the documents calls that DocumentFile makes: Robolectric's resolver
 * queries in the form that DocumentsProvider refuses.
 */
class FolderDocuments : ContentProvider() {
    override fun onCreate() = true

    /**
     * The id "root" is the folder itself. Any other id is a file name directly inside it, so there
     * are no subfolders.
     */
    private fun file(uri: Uri) = DocumentsContract.getDocumentId(uri).let { if (it == "root") folder else File(folder, it) }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val file = file(uri)
        // With no projection asked for, only the id column is returned.
        return MatrixCursor(projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID)).apply {
            // A missing file gives a cursor with no rows.
            if (file.exists()) {
                newRow().add(Document.COLUMN_DOCUMENT_ID, DocumentsContract.getDocumentId(uri)).add(Document.COLUMN_DISPLAY_NAME, file.name)
                    .add(Document.COLUMN_MIME_TYPE, if (file.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream")
                    .add(Document.COLUMN_FLAGS, if (file.isDirectory) Document.FLAG_DIR_SUPPORTS_CREATE else Document.FLAG_SUPPORTS_WRITE)
            }
        }
    }

    /** DocumentsContract.createDocument: a new file in the folder. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        // The method is not checked, so every call creates a file. createNewFile leaves a file
        // that already exists as it is.
        val name = extras!!.getString(Document.COLUMN_DISPLAY_NAME)!!
        File(folder, name).createNewFile()
        val parent = extras.getParcelable("uri", Uri::class.java)!!
        // The new document's id is its file name, which file() resolves inside the folder.
        return Bundle().apply { putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(parent, name)) }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        const val AUTHORITY = "test.folders"
        /**
         * Must be set before the resolver reaches this provider.
         */
        lateinit var folder: File
    }
}
