/*
 * Implements several unrelated callback and factory interfaces in one class. The variant number
 * fixed at construction picks which static routine each interface method forwards to. Each switch
 * sends a few listed variants to specific targets and every other variant to a default target, so
 * an unlisted variant still yields a result. The class also holds static helpers that build and
 * throw exceptions. Some of these throw checked exceptions without a throws clause by passing them
 * through rethrowUnchecked.
 */
package unnamed;

import android.os.Bundle;
import android.telephony.CellInfoNr;

import androidx.arch.core.util.Function;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import kotlin.NoWhenBranchMatchedException;

import yads.bd0;
import yads.zc0;

public final class DispatchHelper
        implements Function, com.zmaticoo.sdk.video.exo.mediacodec.a0, com.zmaticoo.sdk.video.exo.util.m,
        com.zmaticoo.sdk.video.exo.k, zc0, yads.nq, com.zmaticoo.sdk.video.exo.util.n,
        com.zmaticoo.sdk.video.exo.extractor.i {
    
    /**
     * Selects the branch taken in each dispatch method and is never reassigned after construction.
     */
    public final int variant;
    
    public DispatchHelper(int receiverVariant) {
        this.variant = receiverVariant;
    }
    
    public static CellInfoNr asCellInfoNr(Object cellInfo) {
        return (CellInfoNr) cellInfo;
    }
    
    /**
     * Catching the EOFException and passing it through rethrowUnchecked lets this method throw a
     * checked exception without declaring IOException.
     */
    public static void throwEndOfFile() {
        try {
            throw new EOFException();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * The character is printed before the index. For example, ch 65 and index 3 give "Failed
     * writing A at index 3".
     */
    public static void throwWriteIndexError(int ch, long index) {
        throw new ArrayIndexOutOfBoundsException(
                "Failed writing " + (char) ch + " at index " + index);
    }
    
    public static void throwIllegalArgument(int value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(message);
    }
    
    public static void throwNumberFormat(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new NumberFormatException(message);
    }
    
    public static void throwIoException(String message) {
        try {
            throw new IOException(message);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    public static void throwRuntimeWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
    
    /**
     * The offset and the count are appended to whatever the builder already holds. If it holds
     * "offset=", then 4 and 10 give "offset=4 byteCount=10".
     */
    public static void throwByteCountError(StringBuilder builder, long offset, long byteCount) {
        builder.append(offset);
        builder.append(" byteCount=");
        builder.append(byteCount);
        String message = builder.toString();
        throw new ArrayIndexOutOfBoundsException(message);
    }
    
    public static void throwAsRuntime(Throwable cause) {
        throw new RuntimeException(cause);
    }
    
    public static void throwNoWhenMatched() {
        throw new NoWhenBranchMatchedException();
    }
    
    @Override
    public com.zmaticoo.sdk.video.exo.l a(Bundle bundle) {
        // Variants 5, 6 and 24 get their own bundle parsers. Every other variant, including those
        // meant for other interfaces, falls to the default parser.
        switch (this.variant) {
            case 5:
                return com.zmaticoo.sdk.video.exo.offline.b.a(bundle);
            case 6:
                return com.zmaticoo.sdk.video.exo.b1.a(bundle);
            case 24:
                return com.zmaticoo.sdk.video.exo.d1.a(bundle);
            default:
                return com.zmaticoo.sdk.video.exo.trackselection.e.a(bundle);
        }
    }
    
    @Override
    public Object apply(Object input) {
        // Variant 0 goes to one routine and any other variant to the second. An input of another
        // type fails the cast with a ClassCastException.
        int currentVariant = this.variant;
        com.applovin.impl.h5 adaptiveMediationInput = (com.applovin.impl.h5) input;
        switch (currentVariant) {
            case 0:
                return com.applovin.impl.sdk.ad.b.D(adaptiveMediationInput);
            default:
                return com.applovin.impl.sdk.ad.b.u(adaptiveMediationInput);
        }
    }
    
    /**
     * Ignores the variant and always delegates to the same extractor factory.
     */
    @Override
    public com.zmaticoo.sdk.video.exo.extractor.d[] b() {
        return com.zmaticoo.sdk.video.exo.extractor.ogg.e.a();
    }
    
    @Override
    public yads.oq fromBundle(Bundle bundle) {
        // Variants 13, 14 and 25 choose their own parsers, and all other variants use the default.
        switch (this.variant) {
            case 13:
                return yads.c43.a(bundle);
            case 14:
                return yads.c6.a(bundle);
            case 25:
                return yads.d6.a(bundle);
            default:
                return yads.e43.a(bundle);
        }
    }
    
    @Override
    public int a_6(Object input) {
        int currentVariant = this.variant;
        // Variant 2 selects the first scoring routine for the codec info, and any other variant
        // selects the second.
        com.zmaticoo.sdk.video.exo.mediacodec.p mediaCodecInfoInput = (com.zmaticoo.sdk.video.exo.mediacodec.p) input;
        switch (currentVariant) {
            case 2:
                return com.zmaticoo.sdk.video.exo.mediacodec.b0.a(mediaCodecInfoInput);
            default:
                return com.zmaticoo.sdk.video.exo.mediacodec.b0.b(mediaCodecInfoInput);
        }
    }
    
    @Override
    public Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Variant 7 takes one constructor lookup and any other variant the second. Reflective
        // failures propagate as declared.
        switch (this.variant) {
            case 7:
                return bd0.b();
            default:
                return bd0.c();
        }
    }
    
    @Override
    public void a(Object input) {
        // Ignores the variant and always forwards the cast input to the same routine.
        com.zmaticoo.sdk.video.exo.b0.b((com.zmaticoo.sdk.video.exo.a2) input);
    }
    
    @Override
    public void a(Object input, com.zmaticoo.sdk.video.exo.util.j flags) {
        // Ignores the variant and forwards the input together with the flags.
        com.zmaticoo.sdk.video.exo.analytics.d.a((com.zmaticoo.sdk.video.exo.analytics.b) input, flags);
    }
    
    /**
     * Relies on type erasure: the cast to T is unchecked, so any Throwable, checked or not, is
     * thrown unchanged. The RuntimeException return type lets callers write "throw
     * rethrowUnchecked(...)" to satisfy flow analysis, even though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
