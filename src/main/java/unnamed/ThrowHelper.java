/*
 * Gathers static helpers that each build one exception and throw it, and also implements several
 * SDK interfaces. Those interface methods are thin forwards whose target depends on kind for some
 * methods. The helpers are declared void or return a RuntimeException but never complete normally.
 * A caller still needs its own return or throw after the call to satisfy the compiler. The checked
 * exceptions thrown here, such as ProtocolException, go through sneakyThrow, so these helpers need
 * no throws clause.
 */
package unnamed;

import android.os.Bundle;

import java.net.ProtocolException;
import java.util.NoSuchElementException;

public final class ThrowHelper implements yads.cp0, yads.d11, yads.nq, com.zmaticoo.sdk.video.exo.k, yads.uy, yads.hj1 {
    /**
     * Read only by a(), fromBundle and a(Bundle): 2 and 10 pick other sources in a(), 9 in
     * fromBundle and 16 in a(Bundle), and every other value takes the default branch of each
     * method.
     */
    public final int kind;

    public ThrowHelper(int kind) {
        this.kind = kind;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The index is appended directly after the message, so message "index " with index 5 yields
     * "index 5".
     */
    public static void throwIllegalStateWithIndex(int index, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(index).toString());
    }

    /**
     * Appends to the caller's builder itself, so that builder also holds the index afterwards.
     */
    public static void throwIllegalArgumentWithIndex(int index, StringBuilder message) {
        throw new IllegalArgumentException(message.append(index).toString());
    }

    public static void throwIllegalStateWithValue(Object value) {
        throw new IllegalStateException(String.valueOf(value));
    }

    public static void throwNoSuchElementWithMessage(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIllegalArgumentWithLong(String message, long value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalArgumentWithValues(String message, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).toString());
    }

    /**
     * The three values are appended to the given builder in order, with no separators.
     */
    public static void throwIllegalStateWithBuilder(StringBuilder message, Object first, Object second, Object third) {
        throw new IllegalStateException(message.append(first).append(second).append(third).toString());
    }

    public static void throwIllegalStateWithCause(Throwable cause) {
        throw new IllegalStateException(cause);
    }

    public static void throwIndexOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void throwIllegalArgumentWithObject(Object value) {
        throw new IllegalArgumentException(String.valueOf(value));
    }

    public static void throwInvalidProtocolBuffer(String message) {
        // The outer throw is never reached, since sneakyThrow throws; it only tells the compiler
        // the method cannot complete.
        throw sneakyThrow(new com.fyber.inneractive.sdk.protobuf.n1(message));
    }

    public static void throwIllegalStateEmpty() {
        throw new IllegalStateException();
    }

    public static void throwNullInterceptorResult(Object interceptor) {
        throw new NullPointerException("interceptor " + interceptor + " returned null");
    }

    public static void throwIllegalArgumentWithMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwInvalidProtocolBufferEmpty() {
        throw sneakyThrow(new com.fyber.inneractive.sdk.protobuf.m1());
    }

    /**
     * Calls toString() directly, so a null value raises NullPointerException here, unlike
     * throwIllegalStateWithValue, which gives the message "null".
     */
    public static void throwIllegalStateWithToString(Object value) {
        throw new IllegalStateException(value.toString());
    }

    public static void throwProtocolException(String message) {
        throw sneakyThrow(new ProtocolException(message));
    }

    public static void throwAssertionErrorWithValue(Object value) {
        throw new AssertionError(value);
    }

    public static void throwIndexOutOfBoundsWithMessage(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    @Override
    public yads.xo0[] a() {
        switch (kind) {
            case 2:
                return yads.f0.a();
            case 10:
                return yads.fu0.a();
            default:
                return yads.i0.a();
        }
    }

    /**
     * Ignores kind and always forwards to hq2.a.
     */
    @Override
    public void accept(Object value) {
        yads.hq2.a((yads.fq2) value);
    }

    @Override // yads.oq
    public yads.oq fromBundle(Bundle bundle) {
        switch (kind) {
            case 9:
                return yads.fk1.a(bundle);
            default:
                return yads.gz0.b(bundle);
        }
    }

    @Override // com.zmaticoo.sdk.video.exo.k
    public com.zmaticoo.sdk.video.exo.l a(Bundle bundle) {
        switch (kind) {
            case 16:
                return com.zmaticoo.sdk.video.exo.g1.a(bundle);
            default:
                return com.zmaticoo.sdk.video.exo.h1.a(bundle);
        }
    }

    @Override
    public boolean a(int first, int second, int third, int fourth, int fifth) {
        return yads.f11.b(first, second, third, fourth, fifth);
    }

    @Override
    public int a_5(Object value) {
        return yads.ij1.a((yads.ui1) value);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erases to Throwable, so the compiler requires no throws
        // clause while the original exception object is thrown.
        throw (T) thrown;
    }

}
