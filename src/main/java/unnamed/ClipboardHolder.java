/*
 * Fetches the clipboard system service once at construction and keeps it; getClass() turns a null
 * service into a NullPointerException.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHolder {
    public final ClipboardManager clipboardManager;

    public ClipboardHolder(Context context) {
        Object system = context.getSystemService("clipboard");
        system.getClass();
        this.clipboardManager = (ClipboardManager)system;
    }
}
