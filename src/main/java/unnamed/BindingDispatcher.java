/*
 * Adapts many unrelated callbacks to one single-argument Kotlin function. Each instance pairs a
 * target object with a kind code, and invoke casts the target and the argument to the types that
 * kind expects before running the matching action. The kinds cover view-binding checks for list
 * items and a dialog, click forwarding, permission results, theme switching, a Room query joined
 * into records, serializer descriptors, and plain pass-throughs to library helpers. A kind paired
 * with the wrong target or argument type fails with ClassCastException at the cast. Side-effect
 * branches return Unit, and the others return the value they build or the helper's result.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.LongSparseArray;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.composer.gapbuffer.SlotTable;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.datastore.core.MultiProcessDataStoreFactory;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.inmobi.media.Q5;
import com.mobilefuse.sdk.MobileFuseImpl;
import com.mobilefuse.sdk.exception.Either;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.json.JSONObject;

import ru.melronia.threads.downloader.screens.view.error.ErrorView;

public final class BindingDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; it is fixed at construction, so each instance always performs
     * the same kind of action.
     */
    public final int kind;
    /**
     * Receiver that the chosen branch casts to its own expected type; the required class is
     * different for each kind.
     */
    public final Object target;

    public BindingDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                Long t = (Long) arg;
                // The bare getClass() call only forces a NullPointerException on a null argument
                // before it is used; the other bare getClass() calls in this method serve the same
                // null check.
                t.getClass();
                CountdownTextBinder binder = (CountdownTextBinder) target;
                binder.updateTime(t);
                return unit;

            case 1:
                ((View) arg).getClass();
                ClickActionPanel listener = (ClickActionPanel) target;
                // The clicked view is ignored: the stored listener runs first and onBindViewHolder
                // is called after it, in the same order as kinds 6, 7 and 14.
                listener.assignedListener.invoke();
                listener.onBindViewHolder();
                return unit;

            case 2:
                ViewHolder holder = (ViewHolder) arg;
                holder.getClass();
                ErrorItemDelegate errorDelegate = (ErrorItemDelegate) target;
                View errorRoot = holder.bindingRoot;
                // findChildViewById returns null when the child is absent, which sends control to
                // the error below instead of building a binding.
                ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(errorRoot, 2131363661);
                if (errorView != null) {
                    // The root is cast to ConstraintLayout, so a holder whose root has another
                    // type fails at this cast.
                    ErrorBinding errorBinding = new ErrorBinding((ConstraintLayout) errorRoot, errorView, 1);
                    // The binding is built once and passed, together with the holder and the
                    // delegate, to a BindAction of code 7 that is set on the holder.
                    holder.setBindAction(new BindAction(errorBinding, holder, errorDelegate, 7));
                    return unit;
                }
                // Reached only when the child is missing; the message carries the resource name of
                // that ID rather than the raw number.
                NullCastError.raise("Missing required view with ID: ".concat(errorRoot.getResources().getResourceName(2131363661)));
                return null;

            case 3:
                MobileFuseImpl impl = (MobileFuseImpl) target;
                // This kind, like kinds 5, 9, 17 and 19 to 24 and the default branch, only passes
                // the target and argument to a library static helper and returns what that helper
                // returns.
                return MobileFuseImpl.a(impl, (Either) arg);

            case 4:
                RecyclerView.ViewHolder holder2 = (RecyclerView.ViewHolder) arg;
                holder2.getClass();
                SettingsItem settings = (SettingsItem) target;
                // The argument arrives typed as the library holder but must be this program's
                // ViewHolder subtype, or this cast fails.
                ViewHolder holder3 = (ViewHolder) holder2;
                settings.holderCallback.invoke(holder3);
                return unit;

            case 5:
                return MultiProcessDataStoreFactory.a((CoroutineScope) target, (File) arg);

            case 6:
                View view = (View) arg;
                view.getClass();
                ClickActionSheet binder2 = (ClickActionSheet) target;
                binder2.assignedListener.invoke();
                binder2.onBindViewHolder();
                return unit;

            case 7:
                View view2 = (View) arg;
                view2.getClass();
                ClickActionPrompt binder3 = (ClickActionPrompt) target;
                binder3.assignedListener.invoke();
                binder3.onBindViewHolder();
                return unit;

            case 8:
                ViewHolder holder4 = (ViewHolder) arg;
                holder4.getClass();
                CardItemDelegate listener2 = (CardItemDelegate) target;
                View cardRoot = holder4.bindingRoot;
                // missingViewId always holds the ID currently being checked, so when a lookup
                // fails the error below names exactly that view; for example, a missing image view
                // leaves it at the second ID. The checks stop at the first missing child.
                int missingViewId = 2131362093;
                MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(cardRoot, 2131362093);
                if (actionButton != null) {
                    missingViewId = 2131362816;
                    ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(cardRoot, 2131362816);
                    if (imageView != null) {
                        missingViewId = 2131363612;
                        AppCompatTextView cardSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(cardRoot, 2131363612);
                        if (cardSubtitle != null) {
                            missingViewId = 2131363638;
                            AppCompatTextView cardTitle = (AppCompatTextView) ViewBindings.findChildViewById(cardRoot, 2131363638);
                            if (cardTitle != null) {
                                CardBinding cardBinding = new CardBinding((ConstraintLayout) cardRoot, actionButton, imageView, cardSubtitle, cardTitle, 2);
                                holder4.setBindAction(new BindAction(cardBinding, holder4, listener2, 9));
                                // Unlike the error-item kind, this kind also registers a recycle
                                // action built on the same binding.
                                holder4.setRecycleAction(new BindingAction(cardBinding, 11));
                                return unit;
                            }
                        }
                    }
                }
                NullCastError.raise("Missing required view with ID: ".concat(cardRoot.getResources().getResourceName(missingViewId)));
                return null;

            case 9:
                WeakReference ref = (WeakReference) arg;
                return PagedList.c((PagedList.Callback) target, ref);

            case 10:
                Map results = (Map) arg;
                results.getClass();
                PermissionCallback callback = (PermissionCallback) target;
                // true only when every entry was granted
                if (results.isEmpty()) {
                    // An empty result map counts as fully granted, so the callback still fires,
                    // with true.
                    callback.invoke(true);
                } else {
                    // The loop stops at the first false value and reports false; reaching the end
                    // without one reports true, so the callback fires exactly once per call. A
                    // null value throws NullPointerException when it is unboxed.
                    Iterator it = results.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            callback.invoke(true);
                            break;
                        }
                        if (!((Boolean) ((Map.Entry) it.next()).getValue())) {
                            callback.invoke(false);
                            break;
                        }
                    }
                }
                return unit;

            case 11:
                Integer i = (Integer) arg;
                SerialDescriptor desc = (SerialDescriptor) target;
                // Concatenates the result of f at the index, a colon and a space, and then h
                // applied to d at the same index.
                return desc.f(i.intValue()) + ": " + desc.d(i.intValue()).h();

            case 12:
                PolymorphicTypeSerializer serializerHolder = (PolymorphicTypeSerializer) target;
                SchemaBuilder schema = (SchemaBuilder) arg;
                schema.getClass();
                // The schema gets exactly two elements in this order: a string "type", then a
                // "value" described as open polymorphic over the base class. For example, a base
                // class Foo produces the name kotlinx.serialization.Polymorphic<Foo>.
                SchemaBuilder.element(schema, "type", StringDescriptors.STRING);
                SerialDescriptor serialDescriptor = SdkFactory.buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializerHolder.baseClass.getSimpleName() + '>',
                        SerialKinds.OPEN_POLYMORPHIC,
                        new SerialDescriptor[0]
                );
                SchemaBuilder.element(schema, "value", serialDescriptor);
                // The annotations are replaced with the shared empty list instead of being kept as
                // the builder had them.
                schema.annotations = EmptyLists.EMPTY;
                return unit;

            case 13:
                DownloadPostInfoEntity dao = (DownloadPostInfoEntity) target;
                SQLiteConnection connection = (SQLiteConnection) arg;
                // Selects posts whose download is not running and whose error has not been shown
                // yet, and that either still have media left to download or carry an error.
                SQLiteStatement statement = connection.prepare(
                        "\n    SELECT *\n    FROM Post post\n    JOIN DownloadPostInfo info ON post.downloadPostInfoId = info.id\n    WHERE info.isDownloading = 0 AND info.isErrorShowed = 0 AND (info.countDownloadedMedia != info.countMedia OR info.error IS NOT NULL)\n    "
                );
                ArrayList tempList;
                try {
                    // Column indices are resolved by name once; a missing column throws before any
                    // row is read, and the finally block still closes the statement.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int postInfoIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "postInfoId");
                    int downloadPostInfoIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadPostInfoId");
                    // Keys are the related row IDs, and the values start as null placeholders;
                    // both arrays are then passed with the connection to the two fetch calls.
                    LongSparseArray postInfos = new LongSparseArray();
                    LongSparseArray downloadPostInfos = new LongSparseArray();
                    // first pass collects the keys of the related rows
                    while (statement.step()) {
                        // The arrays are keyed by ID, so repeated IDs across rows collapse into a
                        // single key.
                        postInfos.put(statement.getLong(postInfoIdIndex), null);
                        downloadPostInfos.put(statement.getLong(downloadPostInfoIdIndex), null);
                    }
                    // Rewinds the statement so that the second pass walks the same rows from the
                    // beginning; without it the second loop would see no rows at all.
                    statement.reset();
                    // Both fetches run before the second pass so that the lookups below see
                    // whatever they stored.
                    dao.fetchPostInfos(connection, postInfos);
                    dao.fetchDownloadPostInfos(connection, downloadPostInfos);
                    tempList = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        long postInfoId = statement.getLong(postInfoIdIndex);
                        long downloadPostInfoId = statement.getLong(downloadPostInfoIdIndex);
                        DownloadPostTable downloadPostTable = new DownloadPostTable(id, postInfoId, downloadPostInfoId);
                        // Looks the record up by the same key used in the first pass; get returns
                        // null when nothing was stored, and that null goes into the result as is.
                        PostInfoRecord postInfo = (PostInfoRecord) postInfos.get(statement.getLong(postInfoIdIndex));
                        DownloadPostInfoRecord downloadPostInfo = (DownloadPostInfoRecord) downloadPostInfos.get(statement.getLong(downloadPostInfoIdIndex));
                        tempList.add(new PostWithDownloadInfo(downloadPostTable, postInfo, downloadPostInfo));
                    }
                } finally {
                    // Closes the statement on every path, including a failed column lookup or
                    // fetch.
                    statement.close();
                }
                // tempList is assigned only inside the try block, so a throw there skips this
                // return.
                return tempList;

            case 14:
                ((View) arg).getClass();
                ClickActionPopup sub = (ClickActionPopup) target;
                sub.assignedListener.invoke();
                sub.onBindViewHolder();
                return unit;

            case 15:
                ((View) arg).getClass();
                BaseDialog dialog = (PromptDialog) target;
                // Kinds 15 and 16 ignore the clicked view and only dismiss their dialog target.
                dialog.dismiss();
                return unit;

            case 16:
                ((View) arg).getClass();
                BaseDialog dialog2 = (ActionDialog) target;
                dialog2.dismiss();
                return unit;

            case 17:
                JSONObject json = (JSONObject) arg;
                return Q5.a((Q5) target, json);

            case 18:
                // The target and the argument are both the fragment: the layout is inflated with
                // the target's inflater and no parent, and the argument is only checked for null.
                Fragment dialogFragment = (RateAppDialogFragment) target;
                RateAppDialogFragment fragment = (RateAppDialogFragment) arg;
                KProperty[] props = RateAppDialogFragment.delegatedProperties;
                fragment.getClass();
                View root = dialogFragment.getLayoutInflater().inflate(2131558677, null, false);
                // As in kind 8, this holds the ID of whichever of the five children is being
                // checked, so the error names the first one that is missing.
                int positiveButtonId = 2131362109;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(root, 2131362109);
                if (button != null) {
                    positiveButtonId = 2131362113;
                    MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(root, 2131362113);
                    if (secondButton != null) {
                        positiveButtonId = 2131363611;
                        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131363611);
                        if (textView != null) {
                            positiveButtonId = 2131363638;
                            AppCompatTextView secondTextView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131363638);
                            if (secondTextView != null) {
                                positiveButtonId = 2131363659;
                                View extraView = ViewBindings.findChildViewById(root, 2131363659);
                                if (extraView != null) {
                                    // Unlike the list-item kinds, this branch returns the binding
                                    // itself rather than Unit.
                                    return new RateAppDialogBinding((ConstraintLayout) root, button, secondButton, textView, secondTextView, extraView);
                                }
                            }
                        }
                    }
                }
                String resourceName = root.getResources().getResourceName(positiveButtonId);
                NullCastError.raise("Missing required view with ID: ".concat(resourceName));
                return null;

            case 19:
                return Recomposer.c((ControlledComposition) target, arg);

            case 20:
                return Recomposer.g((Recomposer) target, (Throwable) arg);

            case 21:
                MutableState state = (MutableState) arg;
                return RememberSaveableKt.a((Saver) target, state);

            case 22:
                return RoomConnectionManager.a((RoomConnectionManager) target, (SupportSQLiteDatabase) arg);

            case 23:
                DatabaseConfiguration th = (DatabaseConfiguration) arg;
                return RoomDatabase.c((RoomDatabase) target, th);

            case 24:
                SQLiteStatement rs = (SQLiteStatement) arg;
                return RoomSQLiteQuery.a((RoomSQLiteQuery) target, rs);

            case 25:
                KSerializer requires = (KSerializer) target;
                ((List) arg).getClass();
                // Returns the target serializer unchanged; the list argument is only checked for
                // null.
                return requires;

            case 26:
                ThemeHolder holder5 = (ThemeHolder) arg;
                BaseMvpFragment themeFragment = (ThemeSettingsFragment) target;
                KProperty[] props2 = ThemeSettingsFragment.delegatedProperties;
                holder5.getClass();
                BasePresenter presenter = themeFragment.presenter;
                presenter.getClass();
                // The presenter must be a ThemeSettingsPresenter and its interactor a
                // ThemeSettingsInteractor, or these casts fail.
                BasePresenter themePresenter = (ThemeSettingsPresenter) presenter;
                ThemeSettingsInteractor themeStore = (ThemeSettingsInteractor) themePresenter.interactor;
                AppTheme theme = holder5.theme;
                theme.getClass();
                // The theme is written by its enum constant name before the activity is recreated,
                // so the value is stored before the restart.
                themeStore.settingsRepository.storage.putString(theme.name(), "KEY_CURRENT_THEME");
                Activity activity = ((ThemeSettingsFragment) (ThemeSettingsView) themePresenter.view).getActivity();
                // getActivity() returns null when the fragment is not attached; in that case the
                // theme is saved and nothing is recreated.
                if (activity != null) {
                    activity.recreate();
                }
                return unit;

            case 27:
                // Follows the same steps as kind 26, but through the dialog's presenter and
                // interactor types.
                ThemeHolder holder7 = (ThemeHolder) arg;
                BaseMvpFragment themeDialog = (ContextAwareDialog) target;
                KProperty[] props3 = ContextAwareDialog.delegatedProperties;
                holder7.getClass();
                BasePresenter presenter2 = themeDialog.presenter;
                presenter2.getClass();
                BasePresenter dialogPresenter = (ThemeDialogPresenter) presenter2;
                ThemeDialogInteractor themeStore2 = (ThemeDialogInteractor) dialogPresenter.interactor;
                AppTheme theme2 = holder7.theme;
                theme2.getClass();
                themeStore2.settingsRepository.storage.putString(theme2.name(), "KEY_CURRENT_THEME");
                Activity activity2 = ((ContextAwareDialog) (ThemeDialogView) dialogPresenter.view).getActivity();
                if (activity2 != null) {
                    activity2.recreate();
                }
                return unit;

            case 28:
                Fragment fragment4 = (MediaSettingsFragment) target;
                List items = (List) arg;
                int layoutVersion = MediaSettingsFragment.LAYOUT_VERSION;
                items.getClass();
                // getViewLifecycleOwner throws when the fragment has no view, and coroutines in
                // this lifecycle scope are cancelled once the view's lifecycle is destroyed.
                LifecycleOwner owner = fragment4.getViewLifecycleOwner();
                owner.getClass();
                CoroutineLauncher.launch(
                        LifecycleOwnerKt.getLifecycleScope(owner),
                        null,
                        null,
                        new FetchRequest(items, fragment4, null, 1),
                        3
                );
                return unit;

            default:
                // Any kind not listed above, including negative values and values past 28, ends
                // here, so a wrong kind surfaces as a ClassCastException rather than a silent
                // no-op.
                return SlotTable.b((SlotTable) target, (MovableContentStateReference) arg);
        }
    }
}
