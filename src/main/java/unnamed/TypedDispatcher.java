/*
 * One class stands in for many single-method interfaces. The kind given at construction picks the
 * delegate that a switching method forwards to, and methods without a switch always call the same
 * delegate. Static helpers cast NR cell types and throw exceptions, including checked ones,
 * without a throws clause.
 */
package unnamed;

import android.os.Bundle;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfoNr;
import android.telephony.CellSignalStrengthNr;

import com.my.tracker.obfuscated.p2;

import java.io.IOException;

public final class TypedDispatcher implements yads.uy, yads.mj0, yads.nq, com.zmaticoo.sdk.video.exo.k, com.my.target.g3, yads.cp0,
        yads.ix0, io.appmetrica.analytics.impl.p6, com.my.tracker.obfuscated.b2, yads.pr,
        com.zmaticoo.sdk.video.exo.extractor.i, com.zmaticoo.sdk.video.guava.d {
    public final int kind;

    /**
     * kind is fixed for each instance. Each switch maps a few values and sends every other value
     * to its default branch.
     */
    public TypedDispatcher(int i) {
        this.kind = i;
    }

    public static CellIdentityNr castCellIdentity(Object obj) {
        return (CellIdentityNr) obj;
    }

    public static CellSignalStrengthNr castCellSignalStrength(Object obj) {
        return (CellSignalStrengthNr) obj;
    }

    /**
     * Always throws IllegalArgumentException, with both numbers in the message.
     */
    public static void checkLength(int i, int i2) {
        throw new IllegalArgumentException("Length too large: " + i + i2);
    }

    public static void throwIllegalArgument(Object obj, String str) {
        throw new IllegalArgumentException(str + obj);
    }

    /**
     * The checked exception is thrown, caught and passed to sneakyThrow, so it reaches the caller
     * even though this method does not declare it.
     */
    public static void throwPlaybackError(String str) {
        try {
            throw new com.fyber.inneractive.sdk.player.exoplayer2.r(str);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static void throwWithCause(String str, Object obj, Throwable th) {
        throw new RuntimeException(str + obj, th);
    }

    /**
     * Formats the message with the given arguments, then raises the IOException through
     * sneakyThrow so no throws clause is needed.
     */
    public static void throwFormattedIo(String str, Object[] objArr) {
        try {
            throw new IOException(String.format(str, objArr));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static boolean isCellInfoNr(Object obj) {
        return obj instanceof CellInfoNr;
    }

    @Override
    public com.zmaticoo.sdk.video.exo.l a(Bundle bundle) {
        // Kinds 7, 9, 14, 17 and 18 each have their own bundle factory; every other kind uses
        // q2.a.
        switch (this.kind) {
            case 7:
                return com.zmaticoo.sdk.video.exo.n0.a(bundle);
            case 9:
                return com.zmaticoo.sdk.video.exo.n2.b(bundle);
            case 14:
                return com.zmaticoo.sdk.video.exo.o2.b(bundle);
            case 17:
                return com.zmaticoo.sdk.video.exo.p0.b(bundle);
            case 18:
                return com.zmaticoo.sdk.video.exo.source.p0.a(bundle);
            default:
                return com.zmaticoo.sdk.video.exo.q2.a(bundle);
        }
    }

    @Override
    public void accept(Object obj) {
        // Kinds 0, 1 and 3 call a no-argument method on the jj0, and kind 2 passes it to mc0.a
        // with 3. Any other kind casts the object to Integer.
        switch (this.kind) {
            case 0:
                ((yads.jj0) obj).b();
                break;
            case 1:
                ((yads.jj0) obj).a();
                break;
            case 2:
                yads.mc0.a(3, (yads.jj0) obj);
                break;
            case 3:
                ((yads.jj0) obj).c();
                break;
            default:
                com.my.target.n3.b((Integer) obj);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        return new yads.xa0((yads.hv) obj);
    }

    @Override
    public com.zmaticoo.sdk.video.exo.extractor.d[] b() {
        return com.zmaticoo.sdk.video.exo.extractor.mp4.q.c();
    }

    @Override
    public void release() {
        yads.mj0._lambda$static$0();
    }

    @Override
    public yads.xo0[] a() {
        return yads.nc.a();
    }

    @Override
    public Object a_7() {
        return p2.e();
    }

    @Override
    public Object a_6(Object obj) {
        return com.zmaticoo.sdk.video.exo.extractor.mp4.q.a((com.zmaticoo.sdk.video.exo.extractor.mp4.v) obj);
    }

    @Override
    public boolean a(Throwable th) {
        return io.appmetrica.analytics.impl.o2.a(th);
    }

    @Override
    public yads.oq fromBundle(Bundle bundle) {
        // Kinds 5 and 15 have their own factories; every other kind uses q33.b.
        switch (this.kind) {
            case 5:
                return yads.mj2.a(bundle);
            case 15:
                return yads.ok1.a(bundle);
            default:
                return yads.q33.b(bundle);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept the throw; at runtime the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
