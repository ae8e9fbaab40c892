/*
 * Activity lifecycle callbacks that either do nothing or track the current foreground activity,
 * depending on which constructor built the instance. With mode 1, start and resume store a weak
 * reference to the activity in ForegroundActivityHolder.activityRef, resume then posts
 * IndexedRunnable(14) and pause posts IndexedRunnable(15) through TaskRunner. Holding the activity
 * only weakly lets it be garbage collected after it is destroyed. An instance built with the
 * componentProvider constructor has mode 0 and ignores every callback.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * 0 turns every callback into a no-op; any other value enables the tracking branches.
     */
    public final int mode;

    /**
     * The componentProvider argument is not kept; this constructor only selects mode 0.
     */
    public ActivityLifecycleTracker(com.bumptech.glide.a componentProvider) {
        this.mode = 0;
    }

    private final void trackCreate(Activity activity, Bundle bundle) {
    }

    private final void trackSaveState(Activity activity, Bundle bundle) {
    }

    private final void trackDestroy(Activity activity) {
    }

    private final void trackPause(Activity activity) {
    }

    private final void trackResume(Activity activity) {
    }

    private final void trackStart(Activity activity) {
    }

    private final void trackRestore(Activity activity, Bundle bundle) {
    }

    private final void trackInstanceState(Activity activity, Bundle bundle) {
    }

    private final void trackStop(Activity activity) {
    }

    private final void trackFinish(Activity activity) {
    }

    private final void trackRelease(Activity activity) {
    }

    public ActivityLifecycleTracker() {
        this.mode = 1;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.mode) {
            case 0:
                return;
            default:
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // Any Throwable from posting is caught and dropped, so it never propagates into
                // the framework's lifecycle dispatch.
                try {
                    TaskRunner.post(new IndexedRunnable(15));
                } catch (Throwable th) {
                }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (this.mode) {
            case 0:
                return;
            default:
                try {
                    // Null check: a null activity throws here, is caught below, and leaves
                    // activityRef unchanged.
                    activity.getClass();
                    WeakReference weakReference = new WeakReference(activity);
                    ForegroundActivityHolder.activityRef = weakReference;
                    // activityRef is assigned before the post, so by the time the posted task can
                    // run it already holds this activity.
                    TaskRunner.post(new IndexedRunnable(14));
                } catch (Throwable th) {
                }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (this.mode) {
            case 0:
                return;
            default:
                try {
                    // Same null check and weak store as onActivityResumed but with no task posted,
                    // so a started activity is visible in activityRef before it resumes.
                    activity.getClass();
                    WeakReference weakReference = new WeakReference(activity);
                    ForegroundActivityHolder.activityRef = weakReference;
                } catch (Throwable th) {
                }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
