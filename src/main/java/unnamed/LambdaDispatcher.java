/*
 * Packs many unrelated two-argument callbacks into one Function2. The constructor stores a
 * receiver object and an integer kind, and invoke switches on that kind to cast the receiver and
 * both arguments to the types each branch expects. Some branches update fragment UI or launch
 * view-model coroutines, and some forward straight to library helpers. One branch checks that a
 * flow emission comes from the collecting coroutine, two search a character sequence for
 * delimiters, and others copy header or parameter lists. A receiver or argument of the wrong type
 * for the chosen kind fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import com.inmobi.media.Ua;
import com.inmobi.media.V5;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;

public final class LambdaDispatcher implements Function2 {
    /**
     * Selects the branch of invoke: values 0 to 15 have their own case, and any other value falls
     * to the default, which forwards to V5.a.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch, cast to that branch's type on every call, so kind and target
     * must be paired consistently at construction.
     */
    public final Object target;

    public LambdaDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns Unit for the UI, coroutine and append branches, a Pair or null for the two search
     * branches, and an Integer for the context-counting branch; elsewhere it returns whatever the
     * forwarded helper returns.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.target;
        switch (kind) {
            case 0: {
                ViewModelFragment fragment = (BaseViewPagerFragment) receiver;
                boolean enabled = (Boolean) first;
                int intValue = (Integer) second;
                KProperty[] kPropertyArr = BaseViewPagerFragment.bindingProperties;
                SettingsController controller = (SettingsController) fragment.getViewModel();
                // Hands the int value and the enabled flag to a SettingsChangeCoroutine launched
                // in the controller's viewModelScope, so the work is tied to the view model's
                // lifetime and not the fragment's.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(controller), null, null, new SettingsChangeCoroutine(controller, intValue, enabled, null), 3);
                return unit;
            }
            // Branches like this one pass the receiver and both arguments unchanged to a library
            // helper and return its result.
            case 1:
                return ComposerKt.a((RememberManager) receiver, (Integer) first, second);
            case 2: {
                DownloadsFragment fragment = (DownloadsFragment) receiver;
                PostSource downloadItem = (PostSource) first;
                ErrorAction action = (ErrorAction) second;
                ColumnMapper columnMapper = DownloadsFragment.bindingFactory;
                MediaRepository repository = fragment.getDownloadsViewModel();
                // Launches a ViewModelCoroutine carrying the error action in the repository's
                // viewModelScope.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(repository), null, null, new ViewModelCoroutine(action, repository, null, 6), 3);
                return unit;
            }
            case 3: {
                MainFragment fragment = (MainFragment) receiver;
                boolean visible = (Boolean) first;
                ProgressState progressStateInfo = (ProgressState) second;
                LogKey logKey = MainFragment.pool;
                LayoutMainBinding mainPageBinding = fragment.getMainPageBinding();
                // Both the flag and a non-null progress are needed to show the panel, because the
                // percent feeds the text and the progress feeds the boosted layout; a null
                // progress hides the panel even when visible is true.
                if (visible && progressStateInfo != null) {
                    mainPageBinding.serviceProgressLayout.setVisibility(0);
                    mainPageBinding.serviceProgressText.setText(fragment.getString(R.string.mega_service_loading_progress, Integer.valueOf(progressStateInfo.percent)));
                    mainPageBinding.boostedProgressLayout.start(progressStateInfo.progress);
                } else {
                    // Stops the boosted layout before the panel is set to GONE.
                    mainPageBinding.boostedProgressLayout.stop();
                    mainPageBinding.serviceProgressLayout.setVisibility(8);
                }
                return unit;
            }
            case 4: {
                MediaFragment fragment = (MediaFragment) receiver;
                ErrorAction buttonAction = (ErrorAction) first;
                ErrorTask task = (ErrorTask) second;
                LogKey logKey = MediaFragment.pool;
                MediaViewerViewModel viewModel = fragment.getMediaViewModel();
                // Ordinal 1 sends Unit on emptyEvent, ordinal 5 sends the task's details on
                // errorEvent, and any other action reaches DebugChecks.fail and returns null
                // instead of Unit.
                int ordinal = buttonAction.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 5) {
                        DebugChecks.fail("Not supported button error action");
                        return result;
                    }
                    EventChannel channel = viewModel.errorEvent;
                    String details = task.details;
                    channel.send(details);
                } else {
                    viewModel.emptyEvent.send(unit);
                }
                result = unit;
                return result;
            }
            case 5:
                return MovableContentKt.p((MovableContent) receiver, (Composer) first, (Integer) second);
            case 6:
                return PagedListAdapter.d((PagedListAdapter) receiver, (PagedList) first, (PagedList) second);
            case 7:
                return RememberSaveableKt.c((Saver) receiver, (SaverScope) first, (MutableState) second);
            case 8: {
                // Counts context elements of an emission and checks that it comes from the collecting coroutine
                SafeCollector collector = (SafeCollector) receiver;
                int count = (Integer) first;
                ContextElement element = (ContextElement) second;
                ContextKey key = element.getKey();
                ContextElement collectElement = collector.collectContext.get(key);
                // Job elements get special handling: an emission is valid only if, after climbing
                // out of scoped coroutines, it lands on the collector's own job.
                if (key == PluginStrategy.JOB_KEY) {
                    Job collectJob = (Job) collectElement;
                    Job emissionJob = (Job) element;
                    // Skip scoped coroutines to reach the job that actually emits
                    while (emissionJob != null) {
                        // Stops at the collector's job or at the first job that isn't a
                        // ScopedContinuation; a ScopedContinuation with no parent handle ends the
                        // walk with null.
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopedContinuation)) {
                            result = emissionJob;
                            break;
                        }
                        ScopedContinuation scopedContinuation = (ScopedContinuation) emissionJob;
                        // Reads the parent handle with a volatile Unsafe load at a fixed field
                        // offset, so the walk sees the latest parent written by any thread.
                        ParentHolder parentHolder = (ParentHolder) UnsafeAccess.UNSAFE.getObjectVolatile(scopedContinuation, JobFieldOffsets.PARENT_HANDLE);
                        if (parentHolder != null) {
                            emissionJob = parentHolder.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // Example: an emission from a child job launched inside the collector stops at
                    // that child, not at collectJob, so this throws; when both the emission job
                    // and the collect job are null, result stays null and the check passes.
                    if (result != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + result + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // The job element counts only when the collector has a job, so a null job on
                    // both sides leaves count unchanged.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Any other mismatched element sets count to Integer.MIN_VALUE, so later
                    // increments leave it far below any real matching total.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 9:
                return SnapshotStateObserver.b((SnapshotStateObserver) receiver, (Set) first, (Snapshot) second);
            case 10: {
                MraidEventListener listener = (MraidEventListener) receiver;
                String name = (String) first;
                List values = (List) second;
                // Appends every value in the list under the given name.
                listener.appendAll(name, (Iterable) values);
                return unit;
            }
            case 11: {
                char[] chars = (char[]) receiver;
                CharSequence charSequence = (CharSequence) first;
                int startIndex = (Integer) second;
                // Example: chars {',', ';'}, text "a;b" and start 0 give index 1, so the result is
                // Pair(1, 1); the length is always 1 because one character matched, and no match
                // returns null.
                int index = TextSearch.indexOfAny(charSequence, chars, startIndex, false);
                if (index >= 0) {
                    result = new Pair(index, 1);
                }
                return result;
            }
            case 12: {
                List list = (List) receiver;
                CharSequence charSequence = (CharSequence) first;
                int intValue = (Integer) second;
                Collection collection = (Collection) list;
                Pair pair;
                search: {
                    // With exactly one candidate the search is a plain indexOf; otherwise each
                    // position is tried against every candidate in list order.
                    if (collection.size() == 1) {
                        String str = (String) CollectionUtils.single((Iterable) collection);
                        int indexOf = TextSearch.indexOf(charSequence, str, intValue, false, 4);
                        if (indexOf >= 0) {
                            pair = new Pair(indexOf, str);
                        } else {
                            pair = null;
                        }
                    } else {
                        // A negative start is clamped to 0 before the scan range over the text is
                        // built.
                        intValue = intValue < 0 ? 0 : intValue;
                        IndexProgression range = new IndexRange(intValue, charSequence.length(), 1);
                        boolean isString = charSequence instanceof String;
                        int step = range.step;
                        int last = range.last;
                        if (isString) {
                            // Checks that the range is non-empty in its direction before looping,
                            // so a start beyond the range's last index yields null without
                            // iterating.
                            if (step > 0 && intValue <= last || step < 0 && last <= intValue) {
                                while (true) {
                                    Iterator it = ((Iterable) collection).iterator();
                                    Object candidate;
                                    String str2;
                                    do {
                                        if (!it.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = it.next();
                                        str2 = (String) candidate;
                                    } while (!str2.regionMatches(0, (String) charSequence, intValue, str2.length()));
                                    String str3 = (String) candidate;
                                    if (str3 != null) {
                                        pair = new Pair(intValue, str3);
                                        break search;
                                    }
                                    // Compares before stepping so that the last index itself is
                                    // tried and the loop never runs past it.
                                    if (intValue == last) {
                                        break;
                                    }
                                    intValue += step;
                                }
                                pair = null;
                            } else {
                                pair = null;
                            }
                        } else if (step > 0 && intValue <= last || step < 0 && last <= intValue) {
                            while (true) {
                                Iterator it2 = ((Iterable) collection).iterator();
                                Object candidate;
                                String str4;
                                do {
                                    if (!it2.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = it2.next();
                                    str4 = (String) candidate;
                                } while (!TextSearch.regionMatches(str4, 0, charSequence, intValue, str4.length(), false));
                                String str5 = (String) candidate;
                                if (str5 != null) {
                                    pair = new Pair(intValue, str5);
                                    break search;
                                }
                                if (intValue == last) {
                                    break;
                                }
                                intValue += step;
                            }
                            pair = null;
                        } else {
                            pair = null;
                        }
                    }
                }
                // The matched string is replaced by its length, so both search branches return
                // Pair(start index, match length) or null; an empty candidate list matches nowhere
                // and returns null.
                if (pair != null) {
                    Object index = pair.getFirst();
                    Integer length = ((String) pair.getSecond()).length();
                    result = new Pair(index, length);
                }
                return result;
            }
            case 13: {
                UrlBuilder urlBuilder = (UrlBuilder) receiver;
                String key = (String) first;
                List values = (List) second;
                // Appends every value in the list to the builder's query parameters under the key.
                urlBuilder.queryParams.appendAll(key, (Iterable) values);
                return unit;
            }
            case 14:
                return Ua.a((Ua) receiver, (String) first, (Map) second);
            case 15: {
                // Passes each header to the callback, skipping the content headers
                HeaderCallback callback = (HeaderCallback) receiver;
                String str6 = (String) first;
                List list2 = (List) second;
                List headerNames = HttpHeaderNames.NAMES;
                // Content-Length and Content-Type never reach the callback.
                if (!"Content-Length".equals(str6) && !"Content-Type".equals(str6)) {
                    // Headers listed in SEPARATE_VALUE_HEADERS get one callback per value.
                    if (HeaderRules.SEPARATE_VALUE_HEADERS.contains(str6)) {
                        for (String value : (List<String>) list2) {
                            callback.invoke(str6, value);
                        }
                    } else {
                        // Other headers are folded into one value, joined with "; " for Cookie and
                        // "," otherwise; for example, values a and b on a header outside that set
                        // arrive as "a,b".
                        String separator = "Cookie".equals(str6) ? "; " : ",";
                        callback.invoke(str6, CollectionUtils.joinToString((Iterable) list2, separator, null, null, null, 62));
                    }
                }
                return unit;
            }
            default:
                // Every kind outside 0 to 15 lands here.
                return V5.a((V5) receiver, (String) first, (Map) second);
        }
    }
}
