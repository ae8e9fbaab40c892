/*
 * Serves as either a status value or a bit reader, depending on `kind`. Kinds 0, 1 and 3 hold a
 * numeric code in `position` and a message in `bits`; the static factories and the message
 * constructors build these. Kind 2 holds a string of '0' and '1' characters and uses `position` as
 * a read cursor. readBit, readBits and skipBits each call ensureBits first and then move the
 * cursor forward, so reads consume characters strictly in call order.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public final class BitStringReader {
    /**
     * Both constants carry code 1 and the same text; the plain one has kind 0, the kind used by
     * fatal, and the retryable one has kind 1, the kind used by nonFatal.
     */
    public static final BitStringReader NO_INTERNET = new BitStringReader(1, "No internet connection", 0);
    public static final BitStringReader NO_INTERNET_RETRYABLE = new BitStringReader(1, "No internet connection", 1);
    public final int kind;
    /**
     * For a bit reader this is the index of the next character to read, and it starts at 0. For
     * the other kinds it holds the code given to the constructor.
     */
    public int position;
    public final String bits;

    public static BitStringReader ofMessage(String message) {
        return new BitStringReader(3, message, 1);
    }

    public static BitStringReader fatal(String message) {
        return new BitStringReader(0, message, 0);
    }

    public static BitStringReader nonFatal(String message) {
        return new BitStringReader(0, message, 1);
    }

    /**
     * Builds "message - ClassName: detail" and leaves out ": detail" when getMessage is null or
     * empty; for example "Load failed" with an IOException whose message is "timeout" gives "Load
     * failed - java.io.IOException: timeout". If anything throws while building the text, such as
     * a null throwable, the result falls back to the bare message.
     */
    public static BitStringReader fatalFromThrowable(String message, Throwable throwable) {
        try {
            StringBuilder sb = new StringBuilder(message);
            sb.append(" - ");
            sb.append(throwable.getClass().getName());
            String detail = throwable.getMessage();
            if (!TextUtils.isEmpty(detail)) {
                sb.append(": ");
                sb.append(detail);
            }
            return fatal(sb.toString());
        } catch (Throwable ignored) {
            return fatal(message);
        }
    }

    /**
     * Builds the same text as fatalFromThrowable, with the same fallback to the bare message, but
     * wraps it with kind 1 instead of kind 0.
     */
    public static BitStringReader nonFatalFromThrowable(String message, Throwable throwable) {
        try {
            StringBuilder sb = new StringBuilder(message);
            sb.append(" - ");
            sb.append(throwable.getClass().getName());
            String detail = throwable.getMessage();
            if (!TextUtils.isEmpty(detail)) {
                sb.append(": ");
                sb.append(detail);
            }
            return nonFatal(sb.toString());
        } catch (Throwable ignored) {
            return nonFatal(message);
        }
    }

    /**
     * Passes only when position + size fits within the string; for example, with length 8 and
     * position 6, a size of 2 passes and a size of 3 reaches ErrorUtils.fail.
     */
    public void ensureBits(int size) {
        if (this.position + size <= this.bits.length()) {
            return;
        }
        ErrorUtils.fail("Not enough bits");
    }

    public boolean readBit() {
        ensureBits(1);
        String text = this.bits;
        int index = this.position;
        this.position = index + 1;
        return text.charAt(index) == '1';
    }

    /**
     * Reads most significant bit first: for "101", result goes 1, then (1<<1)|0 = 2, then (2<<1)|1
     * = 5. Any character other than '1' counts as 0, and the int keeps only the last 32 bits read.
     */
    public int readBits(int bitCount) {
        ensureBits(bitCount);
        int result = 0;
        for (int n = 0; n < bitCount; n++) {
            String text = this.bits;
            int index = this.position;
            this.position = index + 1;
            result = (result << 1) | (text.charAt(index) == '1' ? 1 : 0);
        }
        return result;
    }

    /**
     * Moves the cursor without reading, after the same bounds check as the reads.
     */
    public void skipBits(int count) {
        ensureBits(count);
        this.position += count;
    }

    /**
     * A code of 0 reaches `throw null`, which raises a NullPointerException. Any other code is
     * stored, and the message is stored after StringUtils.normalize with Locale.ENGLISH.
     */
    public BitStringReader(int position, String message) {
        kind = 3;
        switch (position) {
            case 0:
                throw null;
            default:
                this.position = position;
                Locale locale = Locale.ENGLISH;
                this.bits = StringUtils.normalize(locale, message, locale);
                return;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return MiscUtils.appendIntAndStrings(position, "(", ") ", bits);
            case 1:
                return MiscUtils.appendIntAndStrings(position, "(", ") ", bits);
            default:
                return super.toString();
        }
    }

    public BitStringReader(int position, String message, int kind) {
        this.kind = kind;
        this.position = position;
        this.bits = message;
    }

    /**
     * Leaves `position` at its default of 0, so reading starts at the first character.
     */
    public BitStringReader(String bits) {
        this.kind = 2;
        this.bits = bits;
    }
}
