/*
 * Bundles many small callbacks into one Function1: each instance holds a target and a kind, and
 * invoke casts the target and its argument to the types that kind expects. Many kinds just forward
 * both to a static helper and return the helper's result. Others run their logic here and return
 * Unit.INSTANCE. Three kinds bind a view by finding required child views in a fixed order. One
 * kind writes install-referrer details into a SharedPreferences editor.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.inmobi.media.Df;
import com.inmobi.media.I2;
import com.inmobi.media.Ne;
import com.inmobi.media.V5;
import com.inmobi.media.W;
import com.inmobi.media.Z;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class DispatchFunction implements Function1 {
    /**
     * Selects the branch in invoke. target must be of the type that branch casts it to, or the
     * call fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchFunction(Object p, int kind) {
        this.kind = kind;
        this.target = p;
    }

    @Override
    public final Object invoke(Object p) {
        Object target = this.target;
        return switch (this.kind) {
            case 0 -> SnapshotMutableDoubleStateImpl.a((SnapshotMutableDoubleStateImpl) target, (Double) p);
            case 1 -> SnapshotMutableFloatStateImpl.a((SnapshotMutableFloatStateImpl) target, (Float) p);
            case 2 -> SnapshotMutableIntStateImpl.a((SnapshotMutableIntStateImpl) target, (Integer) p);
            case 3 -> SnapshotMutableLongStateImpl.a((SnapshotMutableLongStateImpl) target, (Long) p);
            case 4 -> SnapshotMutableStateImpl.a((SnapshotMutableStateImpl) target, p);
            case 5 -> SnapshotStateObserver.c((SnapshotStateObserver) target, p);
            case 6 -> StatusRunnable.f((UUID) target, (WorkDatabase) p);
            case 7 -> StatusRunnable.c((WorkQuery) target, (WorkDatabase) p);
            case 8 -> {
                // The View argument is only null-checked through getClass(). The callback receives
                // nothing from it, and kind 12 below does the same for its callback type.
                ClickCallback callback = (PrimaryClickCallback) target;
                ((View) p).getClass();
                callback.onClick();
                yield Unit.INSTANCE;
            }
            case 9 -> {
                LongValueHolder holder = (LongValueHolder) target;
                Long value = (Long) p;
                // A null Long throws NullPointerException here. When onChange is null, the value
                // is dropped and Unit is still returned.
                value.getClass();
                Function1 listener = holder.onChange;
                if (listener != null) {
                    listener.invoke(value);
                }
                yield Unit.INSTANCE;
            }
            case 10 -> {
                TripleSerializer serializer = (TripleSerializer) target;
                SchemaBuilder builder = (SchemaBuilder) p;
                builder.getClass();
                // Declares the three elements in a fixed order, first, second and third, each
                // using the descriptor of its own serializer.
                SchemaBuilder.element(builder, "first", serializer.firstSerializer.getDescriptor());
                SchemaBuilder.element(builder, "second", serializer.secondSerializer.getDescriptor());
                SchemaBuilder.element(builder, "third", serializer.thirdSerializer.getDescriptor());
                yield Unit.INSTANCE;
            }
            case 11 -> {
                V5 tracker = (V5) target;
                Object result = V5.a(tracker, (JSONObject) p);
                yield result;
            }
            case 12 -> {
                ClickCallback callback = (SecondaryClickCallback) target;
                ((View) p).getClass();
                callback.onClick();
                yield Unit.INSTANCE;
            }
            case 13 -> {
                InfoDialog dialog = (InfoDialog) target;
                ViewHolder holder = (ViewHolder) p;
                holder.getClass();
                View root = holder.view;
                // missingId is set to each ID just before that view is looked up. When a lookup
                // returns null, the nested checks fall through with missingId holding the first
                // missing view's ID.
                int missingId = 2131362100;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(root, 2131362100);
                if (button != null) {
                    missingId = R.id.scrollView;
                    if ((ScrollView) ViewBindings.findChildViewById(root, R.id.scrollView) != null) {
                        missingId = 2131363572;
                        if ((TableLayout) ViewBindings.findChildViewById(root, 2131363572) != null) {
                            missingId = 2131363588;
                            TableRow row = (TableRow) ViewBindings.findChildViewById(root, 2131363588);
                            if (row != null) {
                                missingId = 2131363589;
                                TableRow row2 = (TableRow) ViewBindings.findChildViewById(root, 2131363589);
                                if (row2 != null) {
                                    missingId = 2131363638;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, 2131363638) != null) {
                                        // Only the button and the two rows go into the binding.
                                        // The scroll view, the table and the text view only have
                                        // to be present.
                                        TableInfoBinding binding = new TableInfoBinding((ConstraintLayout) root, button, row, row2, 1);
                                        holder.bind(new BindAction(binding, holder, dialog, 12));
                                        yield Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on the first failed lookup, with a message that names the missing
                // resource. If fail returns, invoke returns null rather than Unit.
                NullCastError.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                yield null;
            }
            case 14 -> {
                InfoDialog dialog = (InfoDialog) target;
                ViewHolder holder = (ViewHolder) p;
                holder.getClass();
                View root = holder.view;
                // Uses the same lookup chain as kind 13 on a layout whose root is a ScrollView.
                // The binding keeps only the button.
                int missingId = 2131362100;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(root, 2131362100);
                if (button != null) {
                    missingId = 2131363575;
                    if ((TableLayout) ViewBindings.findChildViewById(root, 2131363575) != null) {
                        missingId = 2131363606;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(root, 2131363606) != null) {
                            missingId = 2131363638;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(root, 2131363638) != null) {
                                AppUpdateInfoBinding binding = new AppUpdateInfoBinding((ScrollView) root, button, 2);
                                holder.bind(new CaseDispatchLambda(22, binding, dialog));
                                yield Unit.INSTANCE;
                            }
                        }
                    }
                }
                NullCastError.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                yield null;
            }
            case 15 -> {
                FunctionReference reference = (FunctionReference) target;
                ViewHolder holder = (ViewHolder) p;
                holder.getClass();
                View root = holder.view;
                // Follows the same pattern again. Here the button and all four text views are
                // kept, while the progress bar only has to be present.
                int missingId = 2131362096;
                MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(root, 2131362096);
                if (button != null) {
                    missingId = com.smaato.sdk.R.id.progressBar;
                    if ((ProgressBar) ViewBindings.findChildViewById(root, com.smaato.sdk.R.id.progressBar) != null) {
                        missingId = 2131363625;
                        AppCompatTextView current = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131363625);
                        if (current != null) {
                            missingId = 2131363630;
                            AppCompatTextView eta = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131363630);
                            if (eta != null) {
                                missingId = 2131363636;
                                AppCompatTextView size = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131363636);
                                if (size != null) {
                                    missingId = 2131363638;
                                    AppCompatTextView unhandled = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131363638);
                                    if (unhandled != null) {
                                        ProgressInfoBinding binding = new ProgressInfoBinding((ConstraintLayout) root, button, current, eta, size, unhandled);
                                        holder.bind(new BindAction(binding, holder, reference, 13));
                                        yield Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                    }
                }
                NullCastError.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                yield null;
            }
            case 16 -> Z.a((Z) target, (W) p);
            case 17 -> com.inmobi.media.a2.a((com.inmobi.media.a2) target, (com.inmobi.media.a6) p);
            case 18 -> com.inmobi.media.ce.a((com.inmobi.media.te) target, (Short) p);
            case 19 -> com.inmobi.media.ci.a((com.inmobi.media.ci) target, ((Boolean) p).booleanValue());
            case 20 -> com.inmobi.media.ff.a((com.inmobi.media.ff) target, (Throwable) p);
            case 21 -> com.inmobi.media.fk.a((com.inmobi.media.fk) target, (I2) p);
            case 22 -> com.startapp.sdk.internal.ha.a((InputMethodManager) target, (InputMethodInfo) p);
            case 23 -> com.inmobi.media.hb.a((com.inmobi.media.ib) target, (W) p);
            case 24 -> com.inmobi.media.ja.a((com.inmobi.media.ja) target, (com.inmobi.media.a6) p);
            case 25 -> {
                InstallReferrerDetails details = (InstallReferrerDetails) target;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) p;
                // Each nullable string is written when present, and its key is removed when null,
                // so an older stored value never remains for a field that is now null.
                String value = details.referrerUrl;
                editor.getClass();
                if (value == null) {
                    editor.remove("install_referrer_url");
                } else {
                    editor.putString("install_referrer_url", value);
                }

                value = details.installVersion;
                if (value == null) {
                    editor.remove("install_version");
                } else {
                    editor.putString("install_version", value);
                }

                ContinuationHelper.putOrRemove(editor, "install_referrer_click_sec", details.referrerClickSec);
                ContinuationHelper.putOrRemove(editor, "install_begin_sec", details.installBeginSec);
                ContinuationHelper.putOrRemove(editor, "install_referrer_click_server_sec", details.referrerClickServerSec);
                ContinuationHelper.putOrRemove(editor, "install_begin_server_sec", details.installBeginServerSec);
                Boolean instant = details.googlePlayInstant;
                Integer instantFlag;
                // The Boolean is stored as an int: true becomes 1, false becomes 0, and null
                // removes the key.
                if (instant != null) {
                    instantFlag = instant.booleanValue() ? 1 : 0;
                } else {
                    instantFlag = null;
                }

                if (instantFlag == null) {
                    editor.remove("is_google_play_instant");
                } else {
                    editor.putInt("is_google_play_instant", instantFlag.intValue());
                }

                // The changes are only staged on the editor. Nothing in this branch calls apply or
                // commit, so the caller has to.
                yield Unit.INSTANCE;
            }
            case 26 -> com.inmobi.media.r5.a((com.inmobi.media.r5) target, (Throwable) p);
            case 27 -> com.inmobi.media.r7.a((Df) target, (com.inmobi.media.ci) p);
            case 28 -> com.ironsource.sdk.controller.v.d((com.ironsource.sdk.controller.v) target, (com.ironsource.z8) p);
            // Every kind not matched above, from 29 upward or negative, ends here.
            default -> com.inmobi.media.va.a((com.inmobi.media.va) target, (Ne) p);
        };
    }
}
