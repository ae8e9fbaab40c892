/*
 * Packs one deferred call into a Runnable: the opcode picks which of thirty branches run() takes,
 * and target, first and second are cast to that branch's argument types. Callers must therefore
 * pair an opcode with objects of matching types, or run() fails with ClassCastException. Most
 * branches make a single call into a third-party SDK helper and return. Opcode 19, which the
 * DeeplinkOpener constructor sets, opens a link itself and reports OPENED or FAILED through a
 * ResultCallback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsSession;

import com.ironsource.W8;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.zmaticoo.sdk.flow.model.ComponentError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DispatchTask2 implements Runnable {

    /**
     * Values 0 to 28 each have their own case; any other value, negatives included, falls to the
     * default branch.
     */
    public final int opcode;
    /**
     * Untyped slots whose meaning depends on opcode; for 19 they hold the Context, the Uri and the
     * ResultCallback.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Fixes opcode 19; the opener argument is not kept.
     */
    public DispatchTask2(DeeplinkOpener opener, Context context, Uri uri, ResultCallback callback) {
        this.opcode = 19;
        this.target = context;
        this.first = uri;
        this.second = callback;
    }

    /**
     * The slot order differs from the parameter order: text goes to first, the banner to target
     * and the Context to second, matching cases 1 and 2.
     */
    public DispatchTask2(String text, NativeBanner banner, Context context, int opcode) {
        this.opcode = opcode;
        this.first = text;
        this.target = banner;
        this.second = context;
    }

    /**
     * General form; the three objects must match the casts of the chosen opcode's branch.
     */
    public DispatchTask2(Object target, Object first, Object second, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Fields are copied to locals once, and each case returns right after its call, so exactly
        // one branch runs per invocation.
        int opcode = this.opcode;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        switch (opcode) {
            case 0:
                ((com.startapp.sdk.internal.cd) target).a((String) first, (String) second, null);
                return;
            case 1:
                com.my.target.cd.d((String) first, (NativePromoBanner) target, (Context) second);
                return;
            case 2:
                com.my.target.cd.c((String) first, (NativeBanner) target, (Context) second);
                return;
            case 3:
                ((com.zmaticoo.sdk.flow.components.video.template.style.d) target)
                        .c((View) first, (com.zmaticoo.sdk.flow.components.video.template.style.model.b) second);
                return;
            case 4:
                com.my.tracker.obfuscated.d.d((com.my.tracker.obfuscated.d) target, (Exception) first, (List) second);
                return;
            case 5:
                // Here target is a String array rather than a receiver object.
                com.taurusx.tax.g.d0.z((String[]) target, (Context) first, (CountDownLatch) second);
                return;
            case 6:
                com.ironsource.d2.b((com.ironsource.d2) target, (ImpressionDataListener) first, (W8) second);
                return;
            case 7:
                com.my.tracker.obfuscated.e0.i((com.my.tracker.obfuscated.e0) target,
                        (com.my.tracker.obfuscated.e0.c) first, (List) second);
                return;
            case 8:
                com.my.tracker.obfuscated.e0.A((com.my.tracker.obfuscated.e0) target,
                        (com.my.tracker.obfuscated.e0.a) first, (List) second);
                return;
            case 9:
                com.applovin.impl.e2.a((com.applovin.impl.e2) target, (com.applovin.impl.d2) first, (List) second);
                return;
            case 10:
                // The second slot is passed through without a cast.
                com.ogury.ad.internal.e2.a((com.ogury.ad.internal.e2) target, (Function1) first, second);
                return;
            case 11:
                ((com.zmaticoo.sdk.flow.components.nativead.f) target)
                        .a((com.zmaticoo.sdk.flow.context.a) first, (com.zmaticoo.sdk.flow.components.nativead.n) second);
                return;
            case 12:
                com.applovin.impl.f1.a((com.applovin.impl.f1) target, (List) first, (CustomTabsSession) second);
                return;
            case 13:
                com.applovin.impl.f1.b((com.applovin.impl.f1) target, (com.applovin.impl.g1) first,
                        (CustomTabsSession) second);
                return;
            case 14:
                com.applovin.impl.f4.d((com.applovin.impl.f4) target, (String) first, (Runnable) second);
                return;
            case 15:
                com.applovin.impl.f4.f((com.applovin.impl.f4) target, (View) first, (List) second);
                return;
            case 16:
                com.my.target.fj.b((com.my.target.fj) target, (String) first, (com.my.target.gb.a) second);
                return;
            case 17:
                ((yads.fl1) target).a((yads.u31) first, (yads.kl1) second);
                return;
            case 18:
                yads.gs1.a((yads.gs1) target, (Context) first, (yads.xz) second);
                return;
            case 19: {
                // Opens the link; the "bmcp" query flags decide whether it is opened directly ("lraw"),
                // with that parameter removed first ("rcp"), or resolved another way.
                Context context = (Context) target;
                Uri baseUri = (Uri) first;
                ResultCallback resultCallback = (ResultCallback) second;

                // An empty link is answered with FAILED at once, before any decoding.
                String url = baseUri.toString();
                // FAILED is the result reported on every failing path of this branch.
                OpenResult fallback = OpenResult.FAILED;
                if (url == null || url.length() == 0) {
                    resultCallback.execute(fallback);
                    return;
                }
                Context applicationContext = context.getApplicationContext();
                // Dereferences the application context so that a null one throws here, before any
                // work starts.
                applicationContext.getClass();
                // Decoding can yield null or empty, which also ends in FAILED.
                String decodedUrl = EventBus.safeUrlDecode(url);
                if (decodedUrl == null || decodedUrl.length() == 0) {
                    resultCallback.execute(fallback);
                    return;
                }
                // Parse errors are swallowed; a null result gives no flags, so the link then takes
                // the non-lraw path below.
                Uri parsed = null;
                try {
                    parsed = FlowKt.parseUri(decodedUrl);
                } catch (Throwable ignored) {
                }
                Set flags;
                if (parsed == null) {
                    flags = EmptySetHolder.INSTANCE;
                } else {
                    // A missing parameter counts as empty and yields no flags.
                    String queryParameter = parsed.getQueryParameter("bmcp");
                    if (queryParameter == null) {
                        queryParameter = "";
                    }
                    // Example: bmcp=lraw_rcp splits into [lraw, rcp]; bmcp=lraw__ splits into
                    // [lraw, "", ""], and the loop below drops the blank parts.
                    Iterable split = StringsKt.split(queryParameter, new String[]{"_"}, false, 0);
                    List arrayList = new ArrayList();
                    for (Object item : split) {
                        if (!NullChecks.isBlank((String) item)) {
                            arrayList.add(item);
                        }
                    }
                    // As a set, a repeated flag such as lraw_lraw counts once.
                    flags = CollectionUtils3.toSet(arrayList);
                }
                // Flags are read from the decoded link, but this path goes on to open url, the
                // string as received.
                if (flags.contains("lraw")) {
                    // rcp only takes effect together with lraw; on its own it is ignored.
                    if (flags.contains("rcp")) {
                        Uri uri2 = null;
                        try {
                            uri2 = FlowKt.parseUri(url);
                        } catch (Throwable ignored) {
                        }
                        // If reparsing fails, url stays as received and is opened with bmcp still
                        // in its query.
                        if (uri2 != null) {
                            Collection paramsToRemove = (Collection) ArrayUtils.toList(new String[]{"bmcp"});
                            if (!paramsToRemove.isEmpty()) {
                                // The query is cleared and then refilled from uri2 by
                                // copyQueryParametersExcept, with bmcp passed as the name to
                                // exclude.
                                Uri.Builder builder = uri2.buildUpon().clearQuery();
                                builder.getClass();
                                FlowKt.copyQueryParametersExcept(builder, uri2, paramsToRemove);
                                uri2 = builder.build();
                                uri2.getClass();
                            }
                            url = uri2.toString();
                            url.getClass();
                        }
                    }
                    Uri deeplinkUri = null;
                    try {
                        deeplinkUri = FlowKt.parseUri(url);
                    } catch (Throwable ignored) {
                    }
                    // An unparseable link reports FAILED without trying to start an activity.
                    if (deeplinkUri == null) {
                        resultCallback.execute(fallback);
                        return;
                    }
                    Object result;
                    // OPENED is reported inside the try, so it is sent only after startActivity
                    // returned without throwing.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", deeplinkUri);
                        intent.setFlags(268435456);
                        context.startActivity(intent);
                        resultCallback.execute(OpenResult.OPENED);
                        result = Unit.INSTANCE;
                    } catch (Throwable error) {
                        result = new Failure(error);
                    }
                    if (ResultBox.exceptionOrNull(result) != null) {
                        resultCallback.execute(fallback);
                        return;
                    }
                    return;
                }
                // Without lraw the decoded link is used. It is either opened on a new
                // single-thread executor by SwitchRunnable4, or built into a request and handed to
                // DeeplinkReporter on the current thread.
                if (DensityUtils.shouldOpenInBackground(decodedUrl)) {
                    Executors.newSingleThreadExecutor().execute(
                            new SwitchRunnable4(applicationContext, decodedUrl, resultCallback, 1));
                    return;
                }
                DeeplinkReporter.report(RegexUtils.buildLinkRequest(applicationContext, decodedUrl), resultCallback);
                return;
            }
            case 20:
                com.applovin.impl.mediation.h.c((com.applovin.impl.mediation.h) target, (com.applovin.impl.y2) first,
                        (Runnable) second);
                return;
            case 21:
                com.applovin.impl.mediation.h.p((com.applovin.impl.mediation.h) target, (String) first,
                        (Runnable) second);
                return;
            case 22:
                ((com.zmaticoo.sdk.flow.i) target).a((String) first, (ComponentError) second);
                return;
            case 23:
                com.inmobi.media.ja.a((com.inmobi.media.ja) target, (com.inmobi.media.g1) first, (Context) second);
                return;
            case 24:
                // Same method name as case 23; the overload is chosen by the static type of first,
                // cast here to a different class.
                com.inmobi.media.ja.a((com.inmobi.media.ja) target, (com.inmobi.media.ci) first, (Context) second);
                return;
            case 25:
                ((yads.jj0) target).a((yads.kj0) first, (Exception) second);
                return;
            case 26:
                // In this case target holds a Context, not the receiver of the call.
                com.startapp.sdk.internal.k1.a((Context) target, (BannerListener) first, (View) second);
                return;
            case 27:
                com.applovin.impl.k7.b((com.applovin.impl.sdk.k) target, (String) first,
                        (com.applovin.impl.sdk.ad.b) second);
                return;
            case 28:
                ((yads.kg3) target).b((yads.yv0) first, (yads.ia0) second);
                return;
            default:
                // Catches every opcode not listed above; an unexpected value fails at these casts
                // unless the objects happen to match.
                com.inmobi.media.l1.a((com.inmobi.media.l1) target, (Function0) first, (Function1) second);
                return;
        }
    }
}
