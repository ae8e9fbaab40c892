/*
 * Decodes tagged binary values (doubles, booleans, strings, string-keyed maps, lists and dates)
 * from a ParsableByteArray. readValue switches on a one-byte type tag and calls itself for nested
 * map and list entries, while readString and readMap handle the string and counted-map layouts.
 * All methods share the array's read cursor and advance it, so they must be called in the order
 * the values appear in the stream.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class BinaryValueReader extends MraidEventListener {
    public long position;
    public long[] lengths;
    public long[] offsets;

    public BinaryValueReader(Object path, int size) {
        super(path, size);
    }

    // Reads one value for the given type tag; unknown tags yield null.
    public static Serializable readValue(int type, ParsableByteArray parsableByteArray) {
        if (type != 0) {
            int index = 0;
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 8) {
                            if (type != 10) {
                                if (type != 11) {
                                    return null;
                                }
                                // Tag 11 holds the milliseconds as the bits of a double; the
                                // double is truncated to a long, and the two bytes that follow are
                                // read past and not used.
                                Date date = new Date((long) Double.longBitsToDouble(parsableByteArray.readLong()));
                                parsableByteArray.skipBytes(2);
                                return date;
                            }
                            // Tag 10 is a four-byte count and then that many tagged values; an
                            // element whose tag is unknown reads as null and is dropped, so the
                            // list can end up shorter than the count.
                            int x = parsableByteArray.readUnsignedIntToInt();
                            ArrayList arrayList = new ArrayList(initialCapacity(x, parsableByteArray));
                            while (index < x) {
                                Serializable readValue = readValue(parsableByteArray.readUnsignedByte(), parsableByteArray);
                                if (readValue != null) {
                                    arrayList.add(readValue);
                                }
                                index++;
                            }
                            return arrayList;
                        }
                        // Tag 8 is a map prefixed by its entry count.
                        return readMap(parsableByteArray);
                    }
                    // Entries follow until the end marker (type 9).
                    HashMap hashMap = new HashMap();
                    while (true) {
                        // The key is read before the tag, so the end marker is itself preceded by
                        // a key string, which is read and thrown away; a value that reads as null
                        // is skipped.
                        String readString = readString(parsableByteArray);
                        int t = parsableByteArray.readUnsignedByte();
                        if (t == 9) {
                            return hashMap;
                        }
                        Serializable nestedValue = readValue(t, parsableByteArray);
                        if (nestedValue != null) {
                            hashMap.put(readString, nestedValue);
                        }
                    }
                } else {
                    // Tag 2 is a length-prefixed string.
                    return readString(parsableByteArray);
                }
            } else {
                // Tag 1 reads one byte; only the value 1 gives true, and any other byte gives
                // false.
                if (parsableByteArray.readUnsignedByte() == 1) {
                    index = 1;
                }
                return Boolean.valueOf(index != 0);
            }
        } else {
            // Tag 0 is a double stored as its eight raw IEEE 754 bytes.
            return Double.valueOf(Double.longBitsToDouble(parsableByteArray.readLong()));
        }
    }

    public static HashMap readMap(ParsableByteArray parsableByteArray) {
        // Reads a four-byte entry count, then that many key and tagged-value pairs; a null value
        // drops its entry, and a repeated key keeps the later value.
        int x = parsableByteArray.readUnsignedIntToInt();
        HashMap hashMap = new HashMap(initialCapacity(x, parsableByteArray));
        for (int i = 0; i < x; i++) {
            String readString = readString(parsableByteArray);
            Serializable readValue = readValue(parsableByteArray.readUnsignedByte(), parsableByteArray);
            if (readValue != null) {
                hashMap.put(readString, readValue);
            }
        }
        return hashMap;
    }

    // Every element takes at least one byte, so the count cannot exceed the bytes left.
    private static int initialCapacity(int count, ParsableByteArray parsableByteArray) {
        // With a count of 1000 and 12 bytes left, the result is 12; if the cursor is past the end,
        // the negative difference is clamped to 0.
        int remaining = parsableByteArray.data.length - parsableByteArray.position;
        return Math.max(0, Math.min(count, remaining));
    }

    public static String readString(ParsableByteArray parsableByteArray) {
        // A two-byte unsigned length comes first; the cursor is moved past the bytes before the
        // string is built from the saved offset, using the platform default charset.
        int z = parsableByteArray.readUnsignedShort();
        int offset = parsableByteArray.position;
        parsableByteArray.skipBytes(z);
        return new String(parsableByteArray.data, offset, z);
    }
}
