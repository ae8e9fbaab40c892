/*
 * A coroutine that is also a Runnable; when it runs, it cancels itself with a
 * TimeoutCancellationException built from the timeout and, if present, the coroutine's name.
 * nameString adds the timeout to the inherited debug name, e.g. "(timeMillis=500)".
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.TimeoutCancellationException;

public final class TimeoutCoroutine extends ScopedContinuation implements Runnable {

    /**
     * Used only in messages here, not in scheduling.
     */
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, Continuation2 uCont) {
        super(uCont, uCont.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String nameString() {
        return super.nameString() + "(timeMillis=" + this.timeMillis + ')';
    }

    @Override
    public final void run() {
        CoroutineContext coroutineContext = this.context;
        CoroutineDelayer.delayOf(coroutineContext);
        // The name comes from the context's name element, if one is present.
        CoroutineNameElement nameElement = (CoroutineNameElement) coroutineContext.get(CoroutineNameElement.KEY);
        String str = nameElement != null ? nameElement.name : null;
        String str2 = "Timed out waiting for " + this.timeMillis + " ms";
        if (str != null) {
            // A named coroutine gets a prefix built around its name, and the rest of the message
            // then starts lower case: for 500 ms, "Timed out waiting for 500 ms" becomes "timed
            // out waiting for 500 ms" after the prefix.
            StringBuilder q = JsonUtils.concatToBuilder("Coroutine \"", str, "\" ");
            if (str2.length() > 0) {
                char charAt = str2.charAt(0);
                if (Character.isUpperCase(charAt)) {
                    charAt = Character.toLowerCase(charAt);
                }
                int length = str2.length();
                StringBuilder append = new StringBuilder(length);
                append.append(charAt);
                for (int i = 1; i < length; i++) {
                    append.append(str2.charAt(i));
                }
                str2 = append.toString();
            }
            str2 = q.append(str2).toString();
        }
        // This coroutine is passed as the exception's coroutine.
        cancelWith(new TimeoutCancellationException(str2, this));
    }
}
