/*
 * Defers one callback as a Runnable: the constructor stores a target object and an integer kind,
 * and run casts the target to the type tied to that kind and calls one method on it. Only callers
 * keep each kind paired with the right target type. A target of the wrong type fails with
 * ClassCastException when run executes, not when the runner is built.
 */
package unnamed;

import com.my.target.q7;

import io.bidmachine.InitializationCallback;

public final class CallbackRunner implements Runnable {

    /**
     * Selects the branch in run; kinds 0 to 28 each have their own branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        int k = kind;
        Object t = target;
        // Any kind outside 0 to 28, negative ones included, falls to the default branch, which
        // casts the target to that branch's type instead of rejecting the kind.
        switch (k) {
            case 0: ((com.zmaticoo.sdk.okhttp3.internal.connection.h) t).a(); break;
            case 1: com.applovin.impl.mediation.h.k((com.applovin.impl.mediation.h) t); break;
            case 2: com.my.target.h6.a((com.my.target.h6) t); break;
            case 3: com.inmobi.media.hi.a((com.inmobi.media.hi) t); break;
            case 4: ((com.my.target.i6) t).a(); break;
            case 5: ((com.zmaticoo.sdk.base.common.banner.j) t).d(); break;
            case 6: yads.jb2.a((yads.jb2) t); break;
            // Kind 7 expects an initialization callback and signals it through onInitialized.
            case 7: ((InitializationCallback) t).onInitialized(); break;
            case 8: com.my.target.k4.c((com.my.target.k4) t); break;
            case 9: yads.k82.a((yads.k82) t); break;
            case 10: com.applovin.impl.l5.e((com.applovin.impl.l5) t); break;
            case 11: com.applovin.impl.l8.c((com.applovin.impl.l8) t); break;
            case 12: com.my.target.ld.g((com.my.target.uh) t); break;
            case 13: ((yads.ln2) t).b(); break;
            case 14: ((com.my.tracker.obfuscated.m2) t).a(); break;
            case 15: io.appmetrica.analytics.impl.m2.a((io.appmetrica.analytics.impl.m2) t); break;
            case 16: yads.ma2.a((yads.ma2) t); break;
            case 17: ((yads.mj) t).b(); break;
            case 18: com.my.target.mj.a((com.my.target.mj) t); break;
            case 19: com.inmobi.media.mo.a((com.inmobi.media.mo) t); break;
            case 20: yads.n13.a((yads.o13) t); break;
            case 21: ((com.my.target.n6) t).a(); break;
            case 22: com.my.target.na.b((com.my.target.na) t); break;
            case 23: ((com.applovin.impl.o3) t).notifyDataSetChanged(); break;
            case 24: com.my.target.o9.a((com.my.target.o9) t); break;
            case 25: ((com.zmaticoo.sdk.base.common.executor.p) t).b(); break;
            case 26: yads.pg.a((yads.og) t); break;
            case 27: ((com.my.target.pj) t).b(); break;
            case 28: q7.b((q7) t); break;
            default: com.startapp.sdk.internal.q7.a((com.startapp.sdk.internal.q7) t); break;
        }
    }

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public CallbackRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
