/*
 * Bundles several callback interfaces into one class, with the constructor's kind value choosing
 * which branch runs in accept, isValid(Object) and test. run, apply, isValid(List),
 * onApplyWindowInsets and onReady ignore kind and always do the same thing. Static helpers build
 * an exception message by plain concatenation and throw it, so none of them returns normally.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonParsers;
import com.yandex.div.internal.parser.JsonTopologicalSorting;
import com.yandex.div.internal.parser.ListValidator;
import com.yandex.div.internal.parser.ValueValidator;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public final class FlexibleHandler implements ResultCallback, DeletionStore, WriteFailureHandler, ValueCallback, INativeTokenGeneratorListener, ValueValidator, OnApplyWindowInsetsListener, ListValidator {
    /**
     * Fixed at construction. Each switching method sends values it does not list to its default
     * branch, so an unexpected kind still runs some branch rather than failing.
     */
    public final int kind;

    public FlexibleHandler(int i) {
        this.kind = i;
    }

    public static void throwOutOfMemory() {
        throw new OutOfMemoryError();
    }

    public static void throwIOException(Object obj, Object obj2) throws IOException {
        // String concatenation writes a null argument as "null", so obj "a" and obj2 null give the
        // message "anull".
        throw new IOException("" + obj + obj2);
    }

    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwNumberFormat(String str, Object obj, Object obj2) {
        String str2 = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new NumberFormatException(str2);
    }

    public static void throwIllegalArgument(String msg, Object p1, Object p2, Object p3) {
        // The parts are appended with no separators, in the order msg, p1, p2, p3.
        String str = new StringBuilder(msg).append(p1).append(p2).append(p3).toString();
        throw new IllegalArgumentException(str);
    }

    public static void throwFormatted(String msg, Object[] args) {
        // If args do not fit the pattern, String.format throws its own IllegalFormatException, and
        // that escapes instead of the IllegalArgumentException.
        String str = String.format(msg, args);
        throw new IllegalArgumentException(str);
    }

    public static void throwAssertion(Object p1, String msg) {
        String msg2 = new StringBuilder(msg).append(p1).toString();
        throw new AssertionError(msg2);
    }

    public static void throwJsonParse(String prefix, Object delegate, Object income) {
        // The message has the form prefix + delegate + " at path " + income, so "bad " with "X"
        // and "$.a" gives "bad X at path $.a".
        String msg = new StringBuilder(prefix).append(delegate).append(" at path ").append(income).toString();
        throw new JsonParseException2(msg, 1);
    }

    // Throws a checked IOException without declaring it.
    public static void throwIOExceptionUnchecked(String msg, Object p0, Object p1) {
        // The catch takes every Throwable raised in the try, including the IOException built here,
        // and rethrows it through rethrowUnchecked. The caller then gets that same IOException
        // even though no throws clause declares it.
        try {
            String str = new StringBuilder(msg).append(p0).append(" to ").append(p1).toString();
            throw new IOException(str);
        } catch (Throwable undeclared$iv) {
            // rethrowUnchecked never returns, and the leading throw only lets the compiler treat
            // this path as ending here.
            throw rethrowUnchecked(undeclared$iv);
        }
    }

    @Override // unnamed.ValueCallback
    public void accept(Object obj) {
        // Kinds 2 and 9 expect a FetchEligibleCampaignsResponse, and every other kind casts its
        // argument to Throwable. An argument of the wrong type fails with ClassCastException
        // before anything is logged.
        switch (this.kind) {
            case 2:
                FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse = (FetchEligibleCampaignsResponse) obj;
                Locale locale = Locale.US;
                Logging.logi("Successfully fetched " + fetchEligibleCampaignsResponse.getMessagesList().size() + " messages from backend");
                return;
            case 3:
                Logging.logw("Service fetch error: " + ((Throwable) obj).getMessage());
                return;
            case 5:
                Logging.logw("Cache write error: " + ((Throwable) obj).getMessage());
                return;
            case 7:
                Logging.logw("Impression store read fail: " + ((Throwable) obj).getMessage());
                return;
            case 9:
                // The cast still checks the type even though the variable is never read.
                FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse2 = (FetchEligibleCampaignsResponse) obj;
                Logging.logd("Fetched from cache");
                return;
            case 10:
                Logging.logw("Cache read error: " + ((Throwable) obj).getMessage());
                return;
            default:
                Logging.logw("Impressions store read fail: " + ((Throwable) obj).getMessage());
                return;
        }
    }

    @Override // unnamed.WriteFailureHandler
    public Object apply(Object obj) {
        // Every failure maps to the same NullResult.instance, and the cast only requires a
        // Throwable, with null also passing.
        Throwable th = (Throwable) obj;
        return NullResult.instance;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        switch (this.kind) {
            case 13:
                // Kind 13 accepts zero and above: 0 gives true and -1 gives false. A null argument
                // fails when unboxed.
                return ((Long) obj).longValue() >= 0;
            case 19:
                return JsonFieldParser.a((String) obj);
            case 20:
                return JsonParsers.d(obj);
            case 21:
                return JsonParsers.a((String) obj);
            default:
                // Every kind other than 13, 19, 20 and 21 is checked here.
                return JsonTopologicalSorting.a((String) obj);
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return InterstitialActivity.a(view, windowInsetsCompat);
    }

    @Override // com.unity3d.services.ads.token.INativeTokenGeneratorListener
    public void onReady(String str) {
        InMemoryTokenStorage.a(str);
    }

    @Override
    public void run() {
        Logging.logd("Wrote to cache");
    }

    @Override
    public boolean test(Object obj) {
        boolean booleanValue;
        // Kind 1 checks an installation result, and every other kind, 0 included, negates a
        // Boolean. For example, true gives false, and null fails when unboxed.
        switch (this.kind) {
            case 0:
                booleanValue = (Boolean) obj;
                break;
            case 1:
                InstallationIdResult installationIdResult = (InstallationIdResult) obj;
                // Passes only when both the id string and the token are non-empty.
                // TextUtils.isEmpty treats null as empty, so a null in either one gives false.
                return !(TextUtils.isEmpty(installationIdResult.a()) || TextUtils.isEmpty(installationIdResult.b().getToken()));
            default:
                booleanValue = (Boolean) obj;
                break;
        }
        return !booleanValue;
    }

    @Override // com.yandex.div.internal.parser.ListValidator
    public boolean isValid(List list) {
        return JsonParsers.c(list);
    }

    /**
     * The cast to T is unchecked and erased at runtime, so the same object is thrown whatever T
     * is. The RuntimeException return type lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
