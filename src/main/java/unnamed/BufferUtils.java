/*
 * Static helpers over a SegmentedBuffer whose segments form a ring, linked by next back to head.
 * readUtf8Line consumes one line, given the index of its terminator byte, and also drops a
 * carriage return just before it. select walks an options trie across segment boundaries without
 * consuming bytes. It returns the matched option index, or the last option recorded as a full
 * prefix, or -1 for no match, or -2 when input ran out mid-match and the caller asked for that.
 */
package unnamed;

public abstract class BufferUtils {

    /**
     * Lowercase hex digit bytes indexed by digit value, so HEX_DIGITS[10] is 'a'.
     */
    public static final byte[] HEX_DIGITS;

    static
    {
        byte[] buf = "0123456789abcdef".getBytes(CharsetConstants.UTF_8);
        // Dereferences buf so that a null result fails here, during class initialisation.
        buf.getClass();
        HEX_DIGITS = buf;
    }

    /**
     * newline is the index of the line's terminator byte in source. Example: for "ab\r\n" with
     * newline 3, byte 2 is 13, so "ab" is read and 2 bytes are skipped. For "ab\n" with newline 2,
     * "ab" is read and 1 byte is skipped.
     */
    public static final String readUtf8Line(SegmentedBuffer source, long newline)
    {
        String str;
        // The newline > 0 test keeps getByte from reading index -1 when the terminator is the
        // first byte.
        if (newline > 0L && source.getByte(newline - 1L) == 13)
        {
            str = source.readString(newline - 1L, CharsetConstants.UTF_8);
            source.skip(2L);
            return str;
        } else
        {
            str = source.readString(newline, CharsetConstants.UTF_8);
            source.skip(1L);
            return str;
        }
    }

    /**
     * Trie layout as read here: each node is a pair (scanOrSelect, possibleSelect) followed by
     * data, and a possibleSelect other than -1 is an option matched by the bytes read so far. A
     * negative scanOrSelect of -n means n bytes that must all match, then one next step. A
     * positive n means n candidate bytes, then n next steps in the same order. A next step >= 0 is
     * the result, and a negative one is the negated trie index of the next node.
     */
    public static final int select(SegmentedBuffer source, SelectOptions options, boolean selectTruncated)
    {
        options.getClass();
        BufferSegment head = source.head;
        // An empty buffer reports truncation when asked to, and otherwise no match.
        if (head == null)
        {
            if (selectTruncated)
            {
                return -2;
            } else
            {
                return -1;
            }
        }
        byte data[] = head.data;
        int pos = head.pos;
        int limit = head.limit;
        int trie[] = options.trie;
        BufferSegment segment = head;
        // Holds the last option whose bytes were a full prefix of the input; it is returned when a
        // later byte fails to match.
        int selectChoiceWhenAmbiguous = -1;
        int trieIndex = 0;
        navigate:
        while (true)
        {
            int scanOrSelect = trie[trieIndex];
            int possibleSelect = trie[trieIndex + 1];
            trieIndex += 2;
            if (possibleSelect != -1)
            {
                selectChoiceWhenAmbiguous = possibleSelect;
            }
            // This test comes after possibleSelect is recorded, so an option ending exactly at the
            // end of the buffer is still found.
            if (segment == null)
            {
                break;
            }
            int nextPos;
            int nextStep;
            if (scanOrSelect < 0)
            {
                // Scan: a run of bytes that must all match in order.
                int trieLimit = trieIndex + scanOrSelect * -1;
                // Example: trie [-2, -1, 97, 98, 0] on input "ab" gives trieLimit 4. Bytes 97 and
                // 98 match, nextIndex reaches 4, and nextStep = trie[4] = 0 is returned.
                while (true)
                {
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    int nextIndex = trieIndex + 1;
                    if (value != trie[trieIndex])
                    {
                        return selectChoiceWhenAmbiguous;
                    }
                    boolean scanComplete = nextIndex == trieLimit;
                    if (nextPos == limit)
                    {
                        // Steps to the next segment; the getClass() calls throw
                        // NullPointerException if a link is null.
                        segment.getClass();
                        segment = segment.next;
                        segment.getClass();
                        nextPos = segment.pos;
                        data = segment.data;
                        limit = segment.limit;
                        // Returning to head means every byte was read. An unfinished scan is then
                        // truncated input, while a finished one sets segment to null, so the next
                        // pass only records possibleSelect and then stops.
                        if (segment == head)
                        {
                            if (!scanComplete)
                            {
                                break navigate;
                            }
                            segment = null;
                        }
                    }
                    if (scanComplete)
                    {
                        nextStep = trie[nextIndex];
                        break;
                    }
                    pos = nextPos;
                    trieIndex = nextIndex;
                }
            } else
            {
                // Select: one byte chosen among a list of candidates.
                nextPos = pos + 1;
                int value = data[pos] & 0xff;
                int selectLimit = trieIndex + scanOrSelect;
                while (true)
                {
                    // Candidates are searched linearly, and when none matches, no longer option
                    // can match either.
                    if (trieIndex == selectLimit)
                    {
                        return selectChoiceWhenAmbiguous;
                    }
                    if (value == trie[trieIndex])
                    {
                        // Each candidate's next step sits scanOrSelect slots after the candidate
                        // byte.
                        nextStep = trie[trieIndex + scanOrSelect];
                        if (nextPos == limit)
                        {
                            segment = segment.next;
                            segment.getClass();
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head)
                            {
                                segment = null;
                            }
                        }
                        break;
                    }
                    trieIndex++;
                }
            }
            if (nextStep >= 0)
            {
                return nextStep;
            }
            // Jumps to the child node and continues from the byte after the one just matched.
            trieIndex = -nextStep;
            pos = nextPos;
        }
        // Reached only when input ran out before a decision was made.
        if (selectTruncated)
        {
            return -2;
        }
        return selectChoiceWhenAmbiguous;
    }

}
