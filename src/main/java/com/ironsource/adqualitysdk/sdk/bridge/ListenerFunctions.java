package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.List;

import unnamed.StringFormatter;

public final class ListenerFunctions extends ArgumentReader {
    private static char offset = '\ud668';
    private static long stamp;
    private static int cursor;
    private static int lastValue;
    private static int index = 1;

    // Decodes an encoded string constant using a rolling key derived from the given seed values.
    private static String decryptText(String input, char seed, String salt, int shift, String keyText) {
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] saltChars = salt != null ? salt.toCharArray() : null;
        char[] data = input != null ? input.toCharArray() : null;
        synchronized (DecodeContext.LOCK) {
            char[] numArr = (char[]) keyChars.clone();
            char[] decoded = (char[]) saltChars.clone();
            numArr[0] = (char) (seed ^ numArr[0]);
            decoded[2] += (char) shift;
            int size = data.length;
            char[] destination = new char[size];
            DecodeContext.position = 0;
            while (true) {
                int i = DecodeContext.position;
                if (i >= size) {
                    return new String(destination);
                }
                int i2 = (i + 2) % 4;
                int i3 = (i + 3) % 4;
                int product = numArr[i % 4] * 32718;
                char previous = decoded[i2];
                char next = (char) ((product + previous) % 65535);
                DecodeContext.lastChar = next;
                decoded[i3] = (char) StringFormatter.mulMod(numArr[i3], 32718, previous, 65535);
                numArr[i3] = next;
                int pos = DecodeContext.position;
                destination[pos] = (char) (next ^ data[pos] ^ stamp ^ lastValue ^ offset);
                DecodeContext.position = pos + 1;
            }
        }
    }

    public final Result createHandler(Context context, List<Object> args, Scope scope) {
        int next = cursor + 43;
        index = next % 128;
        int parity = next % 2;
        try {
            if (parity == 0 ?
                    hasTypeAt(args, 0, Result.class) :
                    hasTypeAt(args, 0, Result.class)) {
                return getArgAs(args, 0, Result.class);
            }
            Handler handler = getArgAs(args, 0, Handler.class);
            List<Object> list;
            if (args.size() <= 2) {
                list = getList(args, 1);
            } else {
                int step = index + 39;
                cursor = step % 128;
                list = step % 2 != 0 ?
                        getList(args, 5) :
                        getList(args, 2);
                cursor = (index + 1) % 128;
            }
            return new ListenerFunctions$3(list, handler, scope, context);
        } catch (Exception e) {
            Logger.log(context.getName(),
                    decryptText("", (char) (54805 - TextUtils.indexOf("", '0', 0)), "\u0000\u0000\u0000\u0000", TextUtils.indexOf("", "", 0), "").intern(),
                    e);
            return null;
        }
    }

    private static long getDelay(List<Object> args) {
        int next = index + 5;
        cursor = next % 128;
        long fallback;
        boolean hasSecond;
        if (next % 2 != 0) {
            fallback = 1L;
            hasSecond = args.size() > 0;
        } else {
            fallback = 0L;
            hasSecond = args.size() > 1;
        }
        if (hasSecond && hasTypeAt(args, 1, Integer.class)) {
            return (long) getArgAs(args, 1, Integer.class).intValue();
        }
        if (args.size() <= 2) {
            return fallback;
        }
        cursor = (index + 21) % 128;
        return (long) getArgAs(args, 2, Integer.class).intValue();
    }

    public final Object dispatchStart(Context context, List<Object> args, Scope scope) {
        cursor = (index + 109) % 128;
        Dispatcher.start(createHandler(context, args, scope), getDelay(args));
        int next = index + 63;
        cursor = next % 128;
        if (next % 2 != 0) {
            int unused = 70 / 0;
        }
        return null;
    }

    public final Object dispatchStop(Context context, List<Object> args, Scope scope) {
        int next = cursor + 45;
        index = next % 128;
        if (next % 2 == 0) {
            Dispatcher.stop(createHandler(context, args, scope));
            throw null;
        }
        Dispatcher.stop(createHandler(context, args, scope));
        return null;
    }

    public final Object dispatchPause(Context context, List<Object> args, Scope scope) {
        cursor = (index + 123) % 128;
        Dispatcher.pause(createHandler(context, args, scope));
        int next = cursor + 41;
        index = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    public final Object dispatchUpdate(Context context, List<Object> args, Scope scope) {
        index = (cursor + 9) % 128;
        Dispatcher.update(createHandler(context, args, scope), getDelay(args));
        int next = index + 113;
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    public final Object dispatchRemove(Context context, List<Object> args, Scope scope) {
        index = (cursor + 63) % 128;
        Dispatcher.remove(createHandler(context, args, scope));
        int next = cursor + 89;
        index = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    public final Object dispatchClear(Context context, List<Object> args, Scope scope) {
        cursor = (index + 77) % 128;
        Dispatcher.clear(createHandler(context, args, scope));
        index = (cursor + 125) % 128;
        return null;
    }
}
