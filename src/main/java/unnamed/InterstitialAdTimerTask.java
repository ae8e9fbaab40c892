/*
 * Timer task that, when it fires on the timer thread, posts a CloseRunnable to the interstitial
 * activity's UI thread, because view work has to run there.
 */
package unnamed;

import android.app.Activity;

import com.smaato.sdk.interstitial.view.InterstitialAdActivity;

import java.util.TimerTask;

public final class InterstitialAdTimerTask extends TimerTask {
    public final int action;
    public final InterstitialAdActivity activity;

    public InterstitialAdTimerTask(InterstitialAdActivity interstitialAdActivity, int i) {
        this.action = i;
        this.activity = interstitialAdActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        Activity activity = this.activity;
        // Action 0 builds the runnable with code 6 and any other action with code 7; in both cases
        // the runnable also receives this task.
        switch (i) {
            case 0:
                activity.runOnUiThread(new CloseRunnable(this, 6));
                return;
            default:
                activity.runOnUiThread(new CloseRunnable(this, 7));
                return;
        }
    }
}
