/*
 * Inflates the main activity's layout by hand and keeps direct references to three of its
 * children, so callers skip repeated lookups. getRoot hands back the coordinator for the activity
 * to show.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ru.melronia.threads.downloader.R;

/**
 * Binds the main activity's layout: the coordinator that hosts its snackbars, the container of its
 * screens, and the overlay with its animated view shown while the activity waits.
 */
public final class PresenterState implements ViewBinding {
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout overlay;

    @NonNull
    public final AppCompatImageView animatedView;

    private PresenterState(@NonNull CoordinatorLayout coordinator, @NonNull FrameLayout container,
            @NonNull FrameLayout overlay, @NonNull AppCompatImageView animatedView) {
        this.coordinator = coordinator;
        this.container = container;
        this.overlay = overlay;
        this.animatedView = animatedView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return coordinator;
    }

    @NonNull
    public static PresenterState inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent so the caller attaches it. Its root must be a
        // CoordinatorLayout, or the cast throws.
        CoordinatorLayout root = (CoordinatorLayout) inflater.inflate(R.layout.activity_main, null, false);
        // The ids are looked up once and not checked, so activity_main must contain all three
        // views for the non-null fields to hold.
        return new PresenterState(root, root.findViewById(R.id.main_activity_root_layout),
                root.findViewById(R.id.overlay), root.findViewById(R.id.animated_view));
    }
}
