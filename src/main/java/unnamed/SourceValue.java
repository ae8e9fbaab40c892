/*
 * Registry of LoaderEntry records that builds data loaders for a model class and data class pair.
 * A match uses isAssignableFrom on the entry's classes, and each factory receives this registry so
 * it can build nested loaders. activeEntries breaks recursion: an entry that is still being built
 * is skipped if asked for again, and any failure clears the whole set. Every method is
 * synchronized on the instance.
 */
package unnamed;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class SourceValue {
    /**
     * Returned when nothing matched but some entry was skipped because it was still being built.
     */
    public static final MultiModeModelLoader EMPTY_LOADER = new MultiModeModelLoader(2);
    public final HashSet activeEntries;
    public final ListPool contextProvider;
    public final ArrayList entries = new ArrayList();

    public SourceValue(ListPool contextProvider) {
        this.activeEntries = new HashSet();
        this.contextProvider = contextProvider;
    }

    public final synchronized DataLoader buildLoader(Class cls, Class cls2) {
        try {
            ArrayList arrayList = new ArrayList();
            Iterator it = this.entries.iterator();
            boolean skippedActive = false;
            while (it.hasNext()) {
                LoaderEntry entry = (LoaderEntry) it.next();
                // An entry that is still being built is skipped to avoid a cycle; skippedActive
                // notes that a match may have been hidden.
                if (this.activeEntries.contains(entry)) {
                    skippedActive = true;
                } else if (entry.modelClass.isAssignableFrom(cls) && entry.dataClass.isAssignableFrom(cls2)) {
                    this.activeEntries.add(entry);
                    arrayList.add(entry.factory.build(this));
                    this.activeEntries.remove(entry);
                }
            }
            // Two or more loaders are combined with the list pool, and a single loader is returned
            // as it is. With none, the result is the empty loader if something was skipped,
            // otherwise an exception. For example, if A matches and B is mid-build, only A is
            // returned.
            if (arrayList.size() > 1) {
                return new CompositeLoader(arrayList, this.contextProvider);
            }
            if (arrayList.size() == 1) {
                return (DataLoader) arrayList.get(0);
            }
            if (skippedActive) {
                return EMPTY_LOADER;
            }
            throw new Registry.NoModelLoaderAvailableException("Failed to find any ModelLoaders for model: " + cls
                    + " and data: " + cls2);
        } catch (Throwable th) {
            // Clears all active marks, including those of outer calls, so a failed build never
            // leaves entries blocked.
            this.activeEntries.clear();
            throw th;
        }
    }

    public final synchronized ArrayList getAllLoaders(Class cls) {
        try {
            ArrayList arrayList = new ArrayList();
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                LoaderEntry entry = (LoaderEntry) it.next();
                if (!this.activeEntries.contains(entry) && entry.modelClass.isAssignableFrom(cls)) {
                    this.activeEntries.add(entry);
                    arrayList.add(entry.factory.build(this));
                    this.activeEntries.remove(entry);
                }
            }
            return arrayList;
        } catch (Throwable th) {
            this.activeEntries.clear();
            throw th;
        }
    }

    public final synchronized ArrayList getDataClasses(Class cls) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            LoaderEntry entry = (LoaderEntry) it.next();
            // Collects each distinct data class once, in registration order, for entries whose
            // model class accepts cls.
            if (!arrayList.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(cls)) {
                arrayList.add(entry.dataClass);
            }
        }
        return arrayList;
    }
}
