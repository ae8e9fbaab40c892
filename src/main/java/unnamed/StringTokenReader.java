/*
 * JSON lexer over an in-memory string that tracks a shared position, where -1 marks the input as
 * exhausted or failed. Its reads skip spaces, tabs, newlines and carriage returns before each
 * token and move position past what they consume. Errors are raised through the base lexer's fail
 * helpers. peekNamedValue looks ahead for a key and its value, then restores the position and
 * clears the peeked string, so the peek leaves no trace.
 */
package unnamed;

public class StringTokenReader extends JsonLexer {
    public final String text;

    public StringTokenReader(String text) {
        super(0);
        text.getClass();
        this.text = text;
    }

    @Override
    public final CharSequence getText() {
        return this.text;
    }

    @Override
    public final int validIndex(int i) {
        // Any index below the length is returned as is; past the end it returns -1, so callers see
        // end of input.
        if (i < this.text.length()) {
            return i;
        }
        return -1;
    }

    @Override
    public int skipWhitespace() {
        int i = this.position;
        if (i == -1) {
            return i;
        }
        String str = this.text;
        while (i < str.length()) {
            char cCharAt = str.charAt(i);
            if (cCharAt != ' ' && cCharAt != '\n' && cCharAt != '\r' && cCharAt != '\t') {
                break;
            }
            i++;
        }
        this.position = i;
        return i;
    }

    @Override
    public boolean peekValue() {
        int i = this.position;
        if (i == -1) {
            return false;
        }
        String str = this.text;
        while (i < str.length()) {
            char cCharAt = str.charAt(i);
            if (cCharAt == ' ' || cCharAt == '\n' || cCharAt == '\r' || cCharAt == '\t') {
                i++;
            } else {
                this.position = i;
                return JsonLexer.isValueStart(cCharAt);
            }
        }
        this.position = i;
        return false;
    }

    @Override
    public final String nextString() {
        expect('\"');
        int i = this.position;
        String str = this.text;
        // Finds the closing quote from the current position. If a backslash appears before it, the
        // whole string goes to unescape, starting at the content start, instead of to substring.
        int i2 = TextKt.indexOf(str, '\"', i, 4);
        if (i2 == -1) {
            failAtEnd();
            int i3 = this.position;
            JsonLexer.fail(this,
                    MiscUtils.concatThree("Expected quotation mark '\"', but had '",
                            i3 != str.length() && i3 >= 0 ? String.valueOf(str.charAt(i3)) : "EOF", "' instead"),
                    i3, null, 4);
            throw null;
        }
        for (int i4 = i; i4 < i2; i4++) {
            if (str.charAt(i4) == '\\') {
                return unescape(str, this.position, i4);
            }
        }
        // Plain case: for the text "ab" the opening quote is at 0, so expect leaves position at 1.
        // The closing quote is at 3, the result is ab, and position becomes 4.
        this.position = i2 + 1;
        return str.substring(i, i2);
    }

    @Override
    public byte nextTokenType() {
        int i = this.position;
        String str;
        while (true) {
            str = this.text;
            // Running out of input, or starting from -1, moves position to the end of the text and
            // reports token type 10.
            if (i == -1 || i >= str.length()) {
                break;
            }
            int i2 = i + 1;
            char cCharAt = str.charAt(i);
            if (cCharAt != ' ' && cCharAt != '\n' && cCharAt != '\r' && cCharAt != '\t') {
                this.position = i2;
                return JsonLexerKt.tokenTypeOf(cCharAt);
            }
            i = i2;
        }
        this.position = str.length();
        return (byte) 10;
    }

    @Override
    public void expect(char c) {
        int i = this.position;
        if (i == -1) {
            failExpected(c);
            throw null;
        }
        String str = this.text;
        while (i < str.length()) {
            int i2 = i + 1;
            char cCharAt = str.charAt(i);
            if (cCharAt == ' ' || cCharAt == '\n' || cCharAt == '\r' || cCharAt == '\t') {
                i = i2;
            } else {
                this.position = i2;
                if (cCharAt != c) {
                    failExpected(c);
                    throw null;
                }
                return;
            }
        }
        // Reaching the end while looking for c marks the reader as exhausted with -1 before
        // failing.
        this.position = -1;
        failExpected(c);
        throw null;
    }

    @Override
    public final String peekNamedValue(String str, boolean z) {
        str.getClass();
        int i = this.position;
        try {
            // Token type 6 must come with a key equal to str, then token type 5 before the value
            // is read; any mismatch returns null, and finally still restores the state.
            if (nextTokenType() != 6 || !EqualityUtils.areEqual(readToken(z), str)) {
                return null;
            }
            this.peekedString = null;
            if (nextTokenType() != 5) {
                return null;
            }
            return readToken(z);
        } finally {
            this.position = i;
            this.peekedString = null;
        }
    }
}
