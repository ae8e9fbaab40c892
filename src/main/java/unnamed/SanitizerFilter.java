/*
 * Predicate whose kind, fixed at construction, selects how the stored string is matched against a
 * Uri, a plain string or a ComponentName.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerFilter implements Predicate {
    public final int kind;
    public final String value;

    public SanitizerFilter(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return IntentSanitizer.Builder.g((Uri) obj, this.value);
            case 1:
                // Kind 1 is exact, case-sensitive string equality; kinds 0, 3, 4 and any other
                // value pass the Uri to IntentSanitizer.Builder helpers, and kind 2 passes a
                // ComponentName.
                return this.value.equals((String) obj);
            case 2:
                return IntentSanitizer.Builder.c(this.value, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.n((Uri) obj, this.value);
            case 4:
                return IntentSanitizer.Builder.d((Uri) obj, this.value);
            default:
                return IntentSanitizer.Builder.h((Uri) obj, this.value);
        }
    }
}
