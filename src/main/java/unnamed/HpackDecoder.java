/*
 * Decodes HPACK header data: reads prefixed integers and strings, raw or Huffman-coded, from a
 * buffered source and keeps a size-bounded dynamic header table. The table array is filled from
 * its end toward the front, so the newest entry sits just after headIndex and the oldest at the
 * last slot. Inserts first evict the oldest entries until the new one fits, and lookups index the
 * static table before the dynamic one.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class HpackDecoder {
  /**
   * Receives every inserted header, even ones too large to keep in the dynamic table.
   */
  public final ArrayList<HeaderEntry> entries = new ArrayList<>();
  public final BufferedSource source;
  // The dynamic table fills from its end; this is the slot before the newest entry.
  public int headIndex = 7;
  public int entryCount = 0;
  public int dynamicTableSize = 0;
  public int headerTableSizeLimit = 4096;
  /**
   * Doubles when full; entryCount and dynamicTableSize track the live slots and their total size
   * in bytes.
   */
  public HeaderEntry[] dynamicTable = new HeaderEntry[8];
  public int maxDynamicTableSize = 4096;

  /**
   * Walks from the oldest entry toward the newest, subtracting sizes until enough bytes are freed,
   * then shifts the survivors toward the end by the number removed. Needing 50 bytes with oldest
   * entries of 40 and 30 evicts both, freeing 70. Zero or negative requests evict nothing.
   */
  public final int evictEntries(int bytesToEvict) {
    int evictedCount = 0;
    if (bytesToEvict > 0) {
      for (int index = dynamicTable.length - 1; index >= headIndex && bytesToEvict > 0; index--) {
        HeaderEntry entry = dynamicTable[index];
        int entrySize = entry.size;
        bytesToEvict -= entrySize;
        dynamicTableSize -= entrySize;
        entryCount--;
        evictedCount++;
      }
      HeaderEntry[] dynamicTable = this.dynamicTable;
      System.arraycopy(dynamicTable, headIndex + 1, dynamicTable, headIndex + 1 + evictedCount, entryCount);
      headIndex += evictedCount;
    }
    return evictedCount;
  }

  public final ByteString getHeader(int index) {
    // Indices below the static table's length come from the static table; an index equal to that
    // length maps to the newest dynamic entry, the next to the one before it.
    if (index >= 0 && index <= Hpack.STATIC_HEADER_TABLE.length - 1) {
      return Hpack.STATIC_HEADER_TABLE[index].name;
    }
    int dynamicIndex = index - Hpack.STATIC_HEADER_TABLE.length;
    int tableIndex = headIndex + 1 + dynamicIndex;
    if (tableIndex >= 0 && tableIndex < dynamicTable.length) {
      return dynamicTable[tableIndex].name;
    }
    ProtocolErrors.reportIndexError(index + 1, "Header index too large ");
    return null;
  }

  public final void insertEntry(HeaderEntry entry) {
    entries.add(entry);
    int entrySize = entry.size;
    int maxSize = maxDynamicTableSize;
    // An entry larger than the whole table empties the table and is not stored.
    if (entrySize > maxSize) {
      Arrays.fill(dynamicTable, null);
      headIndex = dynamicTable.length - 1;
      entryCount = 0;
      dynamicTableSize = 0;
      return;
    }
    // Frees just the overflow: 4000 bytes used, a 200-byte entry and a 4096 limit evict at least
    // 104 bytes.
    evictEntries(dynamicTableSize + entrySize - maxSize);
    int newCount = entryCount + 1;
    HeaderEntry[] table = dynamicTable;
    // On growth the old contents go to the upper half of the new array, so eight slots become
    // sixteen and headIndex becomes 7 again.
    if (newCount > table.length) {
      HeaderEntry[] newTable = new HeaderEntry[table.length * 2];
      System.arraycopy(table, 0, newTable, table.length, table.length);
      headIndex = dynamicTable.length - 1;
      dynamicTable = newTable;
      table = newTable;
    }
    // Stores at headIndex and then moves the head one slot toward the front.
    int pos = headIndex--;
    table[pos] = entry;
    entryCount++;
    dynamicTableSize += entrySize;
  }

  public final ByteString readString() {
    BufferedSource source = this.source;
    int lengthByte = source.readByte() & 0xFF;
    // The high bit flags Huffman coding; the low 7 bits start the length prefix.
    boolean isHuffmanEncoded = (lengthByte & 128) == 128;
    int length = readInt(lengthByte, 127);
    if (isHuffmanEncoded) {
      Huffman huffman = Huffman.INSTANCE;
      long byteCount = length;
      source.require(byteCount);
      byte[] encoded = source.buffer.readByteArray(byteCount);
      huffman.getClass();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      HuffmanNode root = huffman.root;
      HuffmanNode node = root;
      int accumulator = 0;
      int accumulatorBitCount = 0;
      for (int i = 0; i < encoded.length; i++) {
        // Bytes are shifted into the accumulator and decoded 8 bits at a time through the tree; a
        // leaf writes its symbol and consumes only its own code length, leaving the remaining bits
        // for the next lookup.
        accumulator = accumulator << 8 | encoded[i] & 0xFF;
        accumulatorBitCount += 8;
        while (accumulatorBitCount >= 8) {
          node = ((HuffmanNode[]) node.children)[accumulator >>> accumulatorBitCount - 8 & 0xFF];
          if ((HuffmanNode[]) node.children == null) {
            out.write(node.symbol);
            accumulatorBitCount -= node.terminalBitCount;
            node = root;
            continue;
          }
          accumulatorBitCount -= 8;
        }
      }
      // Leftover bits are left-aligned into one lookup; a symbol is written only if it is a leaf
      // whose code fits the remaining bits, otherwise the rest counts as padding.
      while (accumulatorBitCount > 0) {
        HuffmanNode next = ((HuffmanNode[]) node.children)[accumulator << 8 - accumulatorBitCount & 0xFF];
        HuffmanNode[] nextChildren = (HuffmanNode[]) next.children;
        int nextBitCount = next.terminalBitCount;
        if (nextChildren != null || nextBitCount > accumulatorBitCount) {
          break;
        }
        out.write(next.symbol);
        accumulatorBitCount -= nextBitCount;
        node = root;
      }
      return ByteString.of(out.toByteArray());
    } else {
      return source.readByteString(length);
    }
  }
  /**
   * Reads a prefixed integer: if the masked first byte is below the prefix maximum it is the
   * value, otherwise 7-bit groups follow, low-order first, while the high bit is set. With prefix
   * 127, bytes 0x7F 0x0A give 127 + 10 = 137, and 0x7F 0x85 0x01 give 127 + 5 + 128 = 260.
   */
  public final int readInt(int firstByte, int prefixMaxVal) {
    int value = firstByte & prefixMaxVal;
    if (value < prefixMaxVal) {
      return value;
    } else {
      int shift = 0;
      while (true) {
        byte nextByte = source.readByte();
        int byteVal = nextByte & 0xFF;
        if ((nextByte & 128) == 0) {
          return (byteVal << shift) + prefixMaxVal;
        }
        prefixMaxVal += (nextByte & 127) << shift;
        shift += 7;
      }
    }
  }

  public HpackDecoder(Source source) {
    this.source = new BufferedSource(source);
  }
}
