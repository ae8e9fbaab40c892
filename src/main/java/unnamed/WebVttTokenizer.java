package unnamed;

import java.util.regex.Pattern;

public final class WebVttTokenizer {
    /**
     * Matches a number with a unit, e.g. "1.5em" gives "1.5" and "em"; a bare "5" does not match.
     */
    public static final Pattern UNIT_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public final StringBuilder builder = new StringBuilder();
    public final ParsableByteArray reader = new ParsableByteArray();

    public static String nextToken(ParsableByteArray input, StringBuilder builder) {
        boolean done = false;
        builder.setLength(0);
        int position = input.position;
        int limit = input.limit;
        while (position < limit && !done) {
            // Bytes above 127 become chars outside the allowed ranges, so they end a token.
            char c = (char) input.data[position];
            if ((c >= 'A' && c <= 'Z') || ((c >= 'a' && c <= 'z') || ((c >= '0' && c <= '9') || c == '#' || c == '-' || c == '.' || c == '_'))) {
                position++;
                builder.append(c);
            } else {
                done = true;
            }
        }
        // Consumes only the matched run: starting at position 5 and stopping at 9 skips 4 bytes;
        // no match returns "" and moves nothing.
        input.skipBytes(position - input.position);
        return builder.toString();
    }

    public static String nextTokenOrLineTerminator(ParsableByteArray input, StringBuilder builder) {
        skipWhitespaceAndComments(input);
        if (input.bytesLeft() == 0) {
            return null;
        }
        String nextToken = nextToken(input, builder);
        if (!"".equals(nextToken)) {
            return nextToken;
        }
        // An empty token means the next byte is not a name character, so it is returned alone,
        // e.g. "{", which keeps the input advancing.
        return "" + ((char) input.readUnsignedByte());
    }

    public static void skipWhitespaceAndComments(ParsableByteArray input) {
        boolean skipped = true;
        while (input.bytesLeft() > 0 && skipped) {
            int position = input.position;
            byte[] data = input.data;
            char c = (char) data[position];
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                input.skipBytes(1);
                skipped = true;
            } else {
                int limit = input.limit;
                int index = position + 2;
                if (index <= limit && data[position] == 47 && data[position + 1] == 42) {
                    // skip a "/* ... */" comment, or the rest of the data when it is not closed
                    while (true) {
                        int next = index + 1;
                        if (next >= limit) {
                            index = limit;
                            break;
                        }
                        if (((char) data[index]) == '*' && ((char) data[next]) == '/') {
                            index += 2;
                            break;
                        }
                        index = next;
                    }
                    input.skipBytes(index - input.position);
                    skipped = true;
                } else {
                    skipped = false;
                }
            }
        }
    }
}
