/*
 * Implements a Kotlin one-argument function whose behaviour is picked by an integer case selector
 * fixed at construction, so one class covers many small unrelated functions. invoke casts its
 * argument to the type the chosen case expects, then either forwards it to a static library
 * helper, converts keys between wrapped and plain forms, configures a builder or registry, or runs
 * a DownloadInfo query on a SQLite connection. Cases with no useful result return Unit.INSTANCE or
 * null. Passing the wrong argument type for the chosen case fails with ClassCastException at the
 * cast.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;

import androidx.core.animation.AnimatorKt;
import androidx.datastore.DataStoreDelegateKt;
import androidx.lifecycle.viewmodel.CreationExtrasKt;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.paging.DataSource;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.Data;

import com.google.android.gms.appset.AppSetIdInfo;
import com.inmobi.media.B1;
import com.mobilefuse.sdk.AdController;
import com.mobilefuse.sdk.network.model.AdmMediaType;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AdCallback2 implements Function1 {
    /**
     * Case selector read by invoke; values 0 to 28 have their own branches and any other value
     * runs the default branch.
     */
    public final int kind;

    public AdCallback2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object ad) {
        switch (this.kind) {
            case 0:
                // Several cases only cast the argument and return whatever a static library helper
                // returns, passing that result through unchanged.
                return AdController.d((AdmMediaType) ad);
            case 1:
                return AdController.b((AdmMediaType) ad);
            case 2:
                // Cases 2 and 3 ignore their argument and only return Unit.
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return AnimatorKt.b((Animator) ad);
            case 5:
                return AnimatorKt.a((Animator) ad);
            case 6:
                CharSequence sequence = (CharSequence) ad;
                // The int length is boxed to an Integer because invoke returns Object.
                return sequence.length();
            case 7:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a((SupportSQLiteDatabase) ad);
            case 8:
                return B1.a((AppSetIdInfo) ad);
            case 9:
                SettingsBuilder settingsBuilder = (SettingsBuilder) ad;
                // Registers two entries on the builder under fixed keys; the builder itself is
                // changed and only Unit is returned.
                settingsBuilder.put(PluginStrategy.observableContentHook, new ThreadsFallback(3, null));
                settingsBuilder.put(ActionRegistry.ACTION_LAUNCH, new RetryRule(2, 0, null));
                return Unit.INSTANCE;
            case 10:
                Map.Entry entry = (Map.Entry) ad;
                // Unwraps the KeyWrapper key into its plain value and keeps the entry's value as
                // it is; case 11 does the reverse.
                return new KeyValuePair(((KeyWrapper) entry.getKey()).value, entry.getValue());
            case 11:
                Map.Entry entry2 = (Map.Entry) ad;
                // Wraps a String key in a KeyWrapper; a key of any other type fails at the cast.
                return new KeyValuePair(new KeyWrapper((String) entry2.getKey()), entry2.getValue());
            case 12:
                // Cases 12 and 13 do the same unwrap and wrap for a bare key with no entry around
                // it.
                return ((KeyWrapper) ad).value;
            case 13:
                return new KeyWrapper((String) ad);
            case 14:
                return ((TextHolder) ad).text.length();
            case 15:
                ContextElement contextElement = (ContextElement) ad;
                // Narrows a context element to a dispatcher; any other kind of element yields null
                // rather than an exception.
                if (contextElement instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) contextElement;
                }
                return null;
            case 16:
                return CreationExtrasKt.a((MutableCreationExtras) ad);
            case 17:
                return Data.a((Map.Entry) ad);
            case 18:
                return DataSource.e((DataSource.InvalidatedCallback) ad);
            case 19:
                return DataStoreDelegateKt.b((Context) ad);
            case 20:
                return DataStoreDelegateKt.a((Context) ad);
            case 21:
                HandlerRegistry handlerRegistry = (HandlerRegistry) ad;
                // Disables the registry and adds one handler; both changes stay on the object
                // passed in.
                handlerRegistry.enabled = false;
                handlerRegistry.handlers.add(new ChannelHandler(2, null));
                return Unit.INSTANCE;
            case 22:
                SettingsBuilder settingsBuilder2 = (SettingsBuilder) ad;
                // Dispatches a new coroutine object for the CREATE phase through the builder's
                // host dispatcher.
                settingsBuilder2.host.dispatcher.dispatch(Phase.CREATE, new StateCoroutine(3, null));
                return Unit.INSTANCE;
            case 23:
                // Counts finished rows that have an error the user has not yet viewed.
                SQLiteStatement prepare = ((SQLiteConnection) ad).prepare("SELECT COUNT(*) FROM DownloadInfo WHERE isDownloading = 0 AND error IS NOT NULL AND isErrorViewed = 0");
                try {
                    // Returns null when step finds no row or the count is SQL NULL; otherwise the
                    // long count is narrowed to int.
                    return prepare.step() && !prepare.isNull(0) ? Integer.valueOf((int) prepare.getLong(0)) : null;
                } finally {
                    // Closing in finally releases the statement even when reading the result
                    // throws.
                    prepare.close();
                }
            case 24:
                // Selects finished rows that still need the user's attention: media already
                // downloaded, a pending media choice, or an error not yet shown.
                SQLiteStatement prepare2 = ((SQLiteConnection) ad).prepare("SELECT * FROM DownloadInfo WHERE isDownloading = 0 AND (isAlreadyDownloadMedia = 1 OR isNeedAskOrChooseMedia = 1 OR (error IS NOT NULL AND isErrorShowed = 0))");
                try {
                    // Column indexes are looked up by name once, before the row loop, and a
                    // missing column throws here rather than mid-read.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "workerId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "downloadId");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "error");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "throwable");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "isDownloading");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "isErrorShowed");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "isErrorViewed");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "isNeedAskOrChooseMedia");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "isAlreadyDownloadMedia");
                    ArrayList arrayList = new ArrayList();
                    while (prepare2.step()) {
                        long j = prepare2.getLong(columnIndexOrThrow);
                        // Nullable text columns are checked with isNull first, so SQL NULL becomes
                        // Java null.
                        String text = prepare2.isNull(columnIndexOrThrow2) ? null : prepare2.getText(columnIndexOrThrow2);
                        String text2 = prepare2.isNull(columnIndexOrThrow3) ? null : prepare2.getText(columnIndexOrThrow3);
                        DownloadErrorType downloadErrorType;
                        if (prepare2.isNull(columnIndexOrThrow4)) {
                            downloadErrorType = null;
                        } else {
                            String errorName = prepare2.getText(columnIndexOrThrow4);
                            // The stored error name is mapped back to the enum by exact text
                            // match; for example "SERVER_ERROR" gives
                            // DownloadErrorType.SERVER_ERROR.
                            switch (errorName) {
                                case "NOT_FOUND_ERROR":
                                    downloadErrorType = DownloadErrorType.NOT_FOUND_ERROR;
                                    break;
                                case "UNSUPPORTED_URL_ERROR":
                                    downloadErrorType = DownloadErrorType.UNSUPPORTED_URL_ERROR;
                                    break;
                                case "NO_MEDIA_ERROR":
                                    downloadErrorType = DownloadErrorType.NO_MEDIA_ERROR;
                                    break;
                                case "TOO_MANY_REQUESTS_ERROR":
                                    downloadErrorType = DownloadErrorType.TOO_MANY_REQUESTS_ERROR;
                                    break;
                                case "NEED_LOGIN_ERROR":
                                    downloadErrorType = DownloadErrorType.NEED_LOGIN_ERROR;
                                    break;
                                case "PRIVATE_ACCOUNT_ERROR":
                                    downloadErrorType = DownloadErrorType.PRIVATE_ACCOUNT_ERROR;
                                    break;
                                case "CAPTCHA_ERROR":
                                    downloadErrorType = DownloadErrorType.CAPTCHA_ERROR;
                                    break;
                                case "SERVER_ERROR":
                                    downloadErrorType = DownloadErrorType.SERVER_ERROR;
                                    break;
                                case "INVALID_URL_ERROR":
                                    downloadErrorType = DownloadErrorType.INVALID_URL_ERROR;
                                    break;
                                case "UNKNOWN_ERROR":
                                    downloadErrorType = DownloadErrorType.UNKNOWN_ERROR;
                                    break;
                                default:
                                    // Unknown names are passed to Errors.illegalArgument; if that
                                    // call returns, the row keeps a null error.
                                    Errors.illegalArgument("Can't convert value to enum, unknown value: ".concat(errorName));
                                    downloadErrorType = null;
                                    break;
                            }
                        }
                        String text3 = prepare2.isNull(columnIndexOrThrow5) ? null : prepare2.getText(columnIndexOrThrow5);
                        // Boolean columns are stored as integers, and any non-zero value reads as
                        // true.
                        boolean z = ((int) prepare2.getLong(columnIndexOrThrow6)) != 0;
                        boolean z2 = ((int) prepare2.getLong(columnIndexOrThrow7)) != 0;
                        boolean z3 = ((int) prepare2.getLong(columnIndexOrThrow8)) != 0;
                        boolean z4 = ((int) prepare2.getLong(columnIndexOrThrow9)) != 0;
                        arrayList.add(new DownloadInfoEntity(j, text, text2, downloadErrorType, text3, z, z2, z3, z4, ((int) prepare2.getLong(columnIndexOrThrow10)) != 0));
                    }
                    return arrayList;
                } finally {
                    prepare2.close();
                }
            case 25:
                // Marks as viewed exactly the rows that case 23 counts, since both statements use
                // the same WHERE conditions.
                SQLiteStatement prepare3 = ((SQLiteConnection) ad).prepare("UPDATE DownloadInfo SET isErrorViewed = 1 WHERE isDownloading = 0 AND error IS NOT NULL AND isErrorViewed = 0");
                try {
                    // A single step runs the update; no rows are read back, so this case returns
                    // null.
                    prepare3.step();
                } finally {
                    prepare3.close();
                }
                return null;
            case 26:
                SourceHolder sourceHolder = (MutableSourceHolder) ad;
                // the source can never have the expected type here
                sourceHolder.source.getClass();
                throw new ClassCastException();
            case 27:
                SourceHolder sourceHolder2 = (MutableSourceHolder) ad;
                // Copies the value out of the RefValue source into the holder's own value field.
                sourceHolder2.value = ((RefValue) sourceHolder2.source).value;
                return Unit.INSTANCE;
            case 28:
                SourceHolder sourceHolder3 = (MutableSourceHolder) ad;
                // the source can never have the expected type here
                sourceHolder3.source.getClass();
                throw new ClassCastException();
            default:
                SourceHolder sourceHolder4 = (MutableSourceHolder) ad;
                // Works like case 27 but reads the value from an ElementRef source.
                sourceHolder4.value = ((ElementRef) sourceHolder4.source).value;
                return Unit.INSTANCE;
        }
    }

    /**
     * Only the case selector is kept; the first argument is not stored, so this builds the same
     * object as the one-argument constructor.
     */
    public AdCallback2(Object o, int i) {
        this.kind = i;
    }
}
