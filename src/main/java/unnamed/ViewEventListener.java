/*
 * Serializable view callbacks: attaching to a container, attach, click, shown and impression
 * events, running on the UI thread, and setting a Phase.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;

public interface ViewEventListener extends Serializable {

    void attachToContainer(View view, ViewGroup viewGroup);

    void onViewAttached(View view);

    void onClicked();

    void onShown();

    void runOnUiThread(Runnable runnable);

    void setListener(Phase phase);

    void trackImpression(View view);
}
