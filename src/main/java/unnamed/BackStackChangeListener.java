/*
 * Runs one of three actions whenever the fragment back stack changes; the type code given at
 * construction picks the action and target is the object that action works on.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceHeaderFragmentCompat;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final int type;
    public final Object target;

    /**
     * type picks the branch in onBackStackChanged, and target must match it: a FragmentHolder for
     * 0, a PreferenceHeaderFragmentCompat for 1, and the class cast in the default branch for any
     * other value; a mismatch throws ClassCastException at the next back-stack change.
     */
    public BackStackChangeListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onBackStackChanged() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                FragmentHolder holder = (FragmentHolder) obj;
                // Builds the fragment for holder.key again only to learn its class; a null
                // fragment leaves fragmentClass null.
                Fragment rootFragment = holder.fragmentFactory.create(holder.key);
                holder.fragmentClass = rootFragment != null ? rootFragment.getClass() : null;
                // notMainFragment is static, so whichever holder last saw a back-stack change sets
                // it for every FragmentHolder.
                FragmentHolder.notMainFragment = !ObjectChecks.areEqual(holder.fragmentClass, MainFragment.class);
                return;
            case 1:
                PreferenceHeaderFragmentCompat.b((PreferenceHeaderFragmentCompat) obj);
                return;
            default:
                com.ogury.ad.internal.ya.a((com.ogury.ad.internal.ya) obj);
                return;
        }
    }
}
