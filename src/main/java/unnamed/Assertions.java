/*
 * One class stands in for many unrelated callback interfaces. The switcher value given at
 * construction picks the target in the methods that branch on it, while a(Object), a_5, release, b
 * and fromBundle each forward to a single target whatever switcher holds. Static helpers build a
 * message and throw, and some rethrow checked exceptions without a throws clause through
 * sneakyThrow. Two more helpers test for an AnimatedImageDrawable and cast to it.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.drawable.AnimatedImageDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.arch.core.util.Function;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.io.InterruptedIOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

public final class Assertions implements yads.hj1, yads.im0, com.zmaticoo.sdk.video.exo.drm.j, com.zmaticoo.sdk.video.exo.k, PurchasesUpdatedListener, FunctionWithThrowable, com.zmaticoo.sdk.video.exo.util.g, Function, yads.nq, com.applovin.impl.sdk.l.d, com.my.target.z4, com.zmaticoo.sdk.okhttp3.m {

    // selects which behaviour the shared interface methods use
    public final int switcher;

    public Assertions(int i) {
        switcher = i;
    }

    @Override
    public final void a(Object obj) {
        // Casts obj to the source type, so an object of another type fails with
        // ClassCastException.
        com.zmaticoo.sdk.video.exo.source.k0.a((com.zmaticoo.sdk.video.exo.source.j0) obj);
    }

    @Override
    public final int a_5(Object obj) {
        return yads.ij1.b((yads.ui1) obj);
    }

    @Override
    public final void release() {
        com.zmaticoo.sdk.video.exo.drm.j.a();
    }

    public static void throwIllegalArgumentWithParts(String str, float f, Object obj, float f2, Object obj2) {
        // Concatenates the parts in order with default float formatting, e.g. ("w=", 1.5f, " h=",
        // 2.0f, "") gives "w=1.5 h=2.0".
        throw new IllegalArgumentException(str + f + obj + f2 + obj2);
    }

    public static void throwIllegalStateWithValue(int i, String str) {
        // The message is str followed by the number, e.g. (3, "count ") gives "count 3".
        throw new IllegalStateException(new StringBuilder(str).append(i).toString().toString());
    }

    public static void throwInterruptedIO() {
        // InterruptedIOException is checked, yet no throws clause is needed because sneakyThrow
        // hides it from the compiler.
        throw sneakyThrow(new InterruptedIOException());
    }

    public static void throwIllegalStateWithObject(Object obj, StringBuilder builder) {
        // Appends to the caller's builder, so that builder is changed even though the method never
        // returns.
        builder.append(obj);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwWithCause(String str, Exception e) {
        // The yads.ba2 built from str and e is thrown through sneakyThrow, so no throws clause is
        // needed whatever its type.
        throw sneakyThrow(new yads.ba2(str, e, true, 1));
    }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }

    @Override
    public final String a(ContentResolver contentResolver, String str) {
        // 17 reads Settings.System, 18 reads Settings.Secure and any other switcher value reads
        // Settings.Global; e.g. switcher 8 looks the key up in Global.
        switch (switcher) {
            case 17:
                return Settings.System.getString(contentResolver, str);
            case 18:
                return Settings.Secure.getString(contentResolver, str);
            default:
                return Settings.Global.getString(contentResolver, str);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // 8 casts obj to an Activity, 10 to h5 and 20 to a View for ld.f; every other value passes
        // it as a View to qi.a.
        switch (switcher) {
            case 8:
                return io.appmetrica.analytics.impl.jn.b((Activity) obj);
            case 10:
                return com.applovin.impl.k3.h((com.applovin.impl.h5) obj);
            case 20:
                return com.my.target.ld.f((View) obj);
            default:
                return com.my.target.qi.a((View) obj);
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List list) {
        // 6 and 7 forward the result and list to jh.b and jh.a; any other value sends them to
        // m0.e.
        switch (switcher) {
            case 6:
                com.inmobi.media.jh.b(result, list);
                return;
            case 7:
                com.inmobi.media.jh.a(result, list);
                return;
            default:
                com.my.tracker.obfuscated.m0.e(result, list);
                return;
        }
    }

    @Override
    public final List b(String str) {
        return com.zmaticoo.sdk.okhttp3.m.a(str);
    }

    @Override
    public final com.zmaticoo.sdk.video.exo.l a(Bundle bundle) {
        // 4 builds through j1 and every other value through j2.
        switch (switcher) {
            case 4:
                return com.zmaticoo.sdk.video.exo.j1.a(bundle);
            default:
                return com.zmaticoo.sdk.video.exo.j2.a(bundle);
        }
    }

    @Override
    public final yads.oq fromBundle(Bundle bundle) {
        return yads.kk1.a(bundle);
    }

    public static boolean isAnimatedImageDrawable(Object obj) {
        // instanceof is false for null.
        return obj instanceof AnimatedImageDrawable;
    }

    public static AnimatedImageDrawable asAnimatedImageDrawable(Object obj) {
        // null passes through unchanged; any other object that is not an AnimatedImageDrawable
        // throws ClassCastException.
        return (AnimatedImageDrawable) obj;
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so thrown leaves unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...) and still satisfy the compiler's
        // flow check.
        throw (T) thrown;
    }
}
