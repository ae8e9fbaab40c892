/*
 * Runnable whose mode picks between two jobs on the activity object. Mode 0 runs once and calls q
 * when z returns true. Any other mode polls o for duration and position, sends the percentage
 * progress to Q, R and V, calls t when progress passes 105, and reposts itself every 16 ms.
 */
package unnamed;

public final class PlaybackTracker2 implements Runnable {

    public final int mode;
    public final com.explorestack.iab.vast.activity.e activity;

    public PlaybackTracker2(com.explorestack.iab.vast.activity.e activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = mode;
        com.explorestack.iab.vast.activity.e activity = this.activity;
        switch (i) {
            case 0:
                if (activity.z()) {
                    activity.q();
                    return;
                }
                return;
            default:
                String tag = activity.b;
                try {
                    if (activity.z() && activity.o.isPlaying()) {
                        int durationMillis = activity.o.getDuration();
                        int positionMillis = activity.o.getCurrentPosition();

                        if (positionMillis > 0) {
                            // At 5000 of 10000 ms, progress is 50.0; with a duration of 0, the
                            // float division gives Infinity, which exceeds 105.
                            float progress = (positionMillis * 100f) / durationMillis;

                            activity.Q.d(durationMillis, positionMillis, progress);
                            activity.R.d(durationMillis, positionMillis, progress);
                            activity.V.b(durationMillis, positionMillis, progress);

                            if (progress > 105f) {
                                // Progress beyond 105% means the video has hung
                                Logger3.log(tag, "Playback tracking: video hang detected");
                                activity.t();
                            }
                        }
                    }
                } catch (Exception e) {
                    // The exception is logged and dropped, so polling goes on.
                    Logger3.log(tag, "Playback tracking exception: %s",
                            e.getMessage());
                }
                // Reposts after every run, whether or not the check ran or threw, so polling
                // continues at 16 ms intervals.
                activity.postDelayed(this, 16L);
        }
    }
}
