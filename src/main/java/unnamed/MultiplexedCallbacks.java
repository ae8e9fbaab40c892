/*
 * Packs many callback and factory interfaces into one class, so a single instance tagged with an
 * integer can be handed to each API that needs one. Most methods cast their argument and forward
 * it to a static helper elsewhere. The class also holds static helpers that cast cell info objects
 * or throw exceptions with concatenated messages.
 */
package unnamed;

import android.os.Bundle;
import android.telephony.CellInfoTdscdma;
import android.telephony.SubscriptionManager;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.util.List;

// Implements several single-method callbacks; variant selects the target where a method has more than one.
public final class MultiplexedCallbacks implements OnSuccessListener, OnApplyWindowInsetsListener, yads.nq, yads.cp0, yads.ut, yads.su, com.zmaticoo.sdk.video.exo.k, FunctionWithThrowable, yads.xd1, com.zmaticoo.sdk.video.exo.mediacodec.u, com.applovin.impl.s3.b, yads.d11 {
    /**
     * Read only by the four methods that switch on it: a(Bundle), fromBundle, onApplyWindowInsets
     * and a(). Values a switch does not match take its default branch.
     */
    public final int variant;

    public MultiplexedCallbacks(int variant) {
        this.variant = variant;
    }

@Override
    public com.zmaticoo.sdk.video.exo.l a(Bundle bundle) {
        // Variants 16, 17 and 21 pick their own builders. Any other variant, including those the
        // other switches use, reaches the default.
        switch (this.variant) {
            case 16:
                return com.zmaticoo.sdk.video.exo.s0.a(bundle);
            case 17:
                return com.zmaticoo.sdk.video.exo.s2.a(bundle);
            case 21:
                return com.zmaticoo.sdk.video.exo.t1.b(bundle);
            default:
                return com.zmaticoo.sdk.video.exo.u2.a(bundle);
        }
    }

/**
 * Unchecked cast: an argument of any other type throws ClassCastException, so test it first with
 * isCellInfoTdscdma.
 */
public static CellInfoTdscdma CellInfoTdscdma(Object cellInfo) {
        return (CellInfoTdscdma) cellInfo;
    }

public static boolean isCellInfoTdscdma(Object cellInfo) {
        // instanceof yields false for null.
        return cellInfo instanceof CellInfoTdscdma;
    }

public static void throwAssertionError() {
        throw new AssertionError();
    }

public static void throwInvalidReadResult(int result, Object stream) {
        throw new IllegalStateException(stream + "#read(byte[]) returned invalid result: " + result + "\nThe InputStream implementation is buggy.");
    }

public static void throwWithValue(int value, String message) throws yads.ba2 {
        // The value is appended right after the message with no separator, so "size " and 5 give
        // "size 5".
        throw new yads.ba2(message + value, null, true, 1);
    }

public static void throwIllegalState(String message, Object first, Object second, Object third) {
        // The three parts are joined straight after the message with no separators between them.
        throw new IllegalStateException(message + first + second + third);
    }

@Override
    public Object apply(Object subscriptionManager) {
        return io.appmetrica.analytics.impl.sl.b((SubscriptionManager) subscriptionManager);
    }


@Override
    public yads.oq fromBundle(Bundle bundle) {
        switch (this.variant) {
            case 9:
                return yads.ra2.b(bundle);
            case 11:
                return yads.rk1.a(bundle);
            default:
                return yads.u43.a(bundle);
        }
    }

@Override
    public void invoke(Object listener) {
        // Casts the listener and fires onRenderedFirstFrame on it; variant is not consulted.
        yads.oc2 target = (yads.oc2) listener;
        target.onRenderedFirstFrame();
    }

@Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Variants 6, 7 and 8 choose among three qw0 handlers; every other variant uses the sc
        // handler.
        switch (this.variant) {
            case 6:
                return yads.qw0.b(view, insets);
            case 7:
                return yads.qw0.c(view, insets);
            case 8:
                return yads.qw0.a(view, insets);
            default:
                return yads.sc.a(view, insets);
        }
    }

@Override
    public void onSuccess(Object result) {
        // The task result must be an AppSetIdInfo, or the cast throws ClassCastException.
        AppSetIdInfo info = (AppSetIdInfo) result;
        com.startapp.sdk.internal.qg.a(info);
    }

@Override
    public Object a_7(Object value) {
        // A null value passes the cast and is forwarded as null.
        Long number = (Long) value;
        return com.applovin.impl.u3.b(number);
    }

@Override
    public List a(String name, boolean firstFlag, boolean secondFlag) throws com.zmaticoo.sdk.video.exo.mediacodec.w {
        return com.zmaticoo.sdk.video.exo.mediacodec.b0.a(name, firstFlag, secondFlag);
    }

@Override
    public boolean a(int first, int second, int third, int fourth, int fifth) {
        return yads.ut1.a(first, second, third, fourth, fifth);
    }

@Override
    public yads.xo0[] a() {
        // Variants 12, 15 and 27 have their own arrays; every other variant falls back to the
        // default array.
        switch (this.variant) {
            case 12:
                return yads.rk3.a();
            case 15:
                return yads.ru0.a();
            case 27:
                return yads.u63.a();
            default:
                return yads.ut1.a();
        }
    }
}
