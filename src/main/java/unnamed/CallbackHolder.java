/*
 * Holds a callback that construction fixes to the shared default function instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder {

    public final Function0 callback;

    public CallbackHolder() {
        SharedFunctions function = SharedFunctions.defaultFunction;
        this.callback = function;
    }

}
