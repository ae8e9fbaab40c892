/*
 * Gives type-checked access to positional arguments held in a List<Object>. hasTypeAt tests
 * whether an element fits a class. getArgAs returns the element cast to that class, or throws
 * ClassCastException naming both the actual and the expected class. getList returns a nested list
 * found at a position, or a new empty list otherwise. A null element passes both checks and comes
 * back as null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class ArgumentReader {
    private static int guardIndex = 1;
    private static long key = -3665845259407612904L;
    private static int guardValue;

    /**
     * Returns true when the element is null or when type.isAssignableFrom accepts its runtime
     * class; an Integer checked against Number.class gives true, against String.class false. An
     * index outside the list makes args.get throw IndexOutOfBoundsException.
     */
    public static <T> boolean hasTypeAt(List<Object> args, int index, Class<T> type) {
        Object arg = args.get(index);
        if (arg != null) {
            int next = guardIndex + 85;
            guardValue = next % 128;
            int parity = next % 2;
            boolean assignable = type.isAssignableFrom(arg.getClass());
            if (parity != 0) {
                int unused = 79 / 0;
                if (!assignable) {
                    return false;
                }
            } else if (!assignable) {
                return false;
            }
        }
        guardIndex = (guardValue + 13) % 128;
        return true;
    }

    /**
     * The cast is unchecked, so callers get exactly the stored object; a null element is returned
     * as null without any type test.
     */
    public static <T> T getArgAs(List<Object> args, int index, Class<T> type) {
        Object arg = args.get(index);
        if (arg != null) {
            guardIndex = (guardValue + 99) % 128;
            if (!type.isAssignableFrom(arg.getClass())) {
                // The exception text is two decoded fragments placed around the actual class name,
                // followed by the expected class name.
                String prefix = decodeString("", ViewConfiguration.getDoubleTapTimeout() >> 16).intern();
                String actualName = arg.getClass().getName();
                long uptime = SystemClock.elapsedRealtime();
                String middle = decodeString("", 1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)).intern();
                throw new ClassCastException(prefix + actualName + middle + type.getName());
            }
        }
        int next = guardValue + 85;
        guardIndex = next % 128;
        if (next % 2 == 0) {
            int unused = 40 / 0;
        }
        return (T) arg;
    }

    /**
     * Yields the element at startIndex only if the list is long enough and that element is a List
     * or null; a null element therefore returns null, not the empty list.
     */
    public static List<Object> getList(List<Object> args, int startIndex) {
        List<Object> res = new ArrayList<>();
        if (args.size() > startIndex) {
            guardValue = (guardIndex + 59) % 128;
            if (hasTypeAt(args, startIndex, List.class)) {
                int next = guardValue + 21;
                guardIndex = next % 128;
                if (next % 2 == 0) {
                    getArgAs(args, startIndex, List.class);
                    throw null;
                }
                return getArgAs(args, startIndex, List.class);
            }
        }
        return res;
    }

    // Decodes an encoded string constant; the first four chars of the decoded buffer are the key stream seed.
    private static String decodeString(String str, int shr) {
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (DecodeState.LOCK) {
            char[] dst = DecodeState.decode(key, chars, shr);
            DecodeState.position = 4;
            while (true) {
                int i = DecodeState.position;
                if (i >= dst.length) {
                    break;
                }
                DecodeState.index = i - 4;
                // Each character after the seed is XORed with the seed character at i % 4 and with
                // (i - 4) * key truncated to a char.
                dst[i] = (char) (dst[i] ^ dst[i % 4] ^ ((long) (DecodeState.index * key)));
                int i2 = i + 1;
                DecodeState.position = i2;
            }
            return new String(dst, 4, dst.length - 4);
        }
    }
}
