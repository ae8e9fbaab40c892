/*
 * Runnable that hands a Context and an Intent to one of two launch helpers. The constructor's
 * parameter order picks the mode: (Context, Intent) sets mode 0 and uses Intents.a, while (Intent,
 * Context) sets mode 1 and uses Jj.a.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.inmobi.media.Jj;
import com.smaato.sdk.core.util.Intents;

public final class IntentLauncher implements Runnable {

    public final int mode;
    public final Context context;
    public final Intent intent;

    public IntentLauncher(Context context, Intent intent) {
        mode = 0;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        int i = mode;
        Context context = this.context;
        Intent intent = this.intent;
        // Any mode other than 0 takes the default branch.
        switch (i) {
            case 0:
                Intents.a(context, intent);
                return;
            default:
                Jj.a(intent, context);
                return;
        }
    }

    public IntentLauncher(Intent intent, Context context) {
        mode = 1;
        this.intent = intent;
        this.context = context;
    }
}
