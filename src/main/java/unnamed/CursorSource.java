/*
 * Single-method source that returns an Android Cursor for a given Uri.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface CursorSource {
    Cursor query2(Uri uri);
}
