package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.databinding:viewbinding (not served here): a generated binding's root. */
public interface ViewBinding {
    View getRoot();
}
