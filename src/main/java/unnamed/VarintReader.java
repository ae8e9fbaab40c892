/*
 * Reads a variable-length integer whose byte count comes from the first VARINT_MASKS entry that
 * matches the first byte. The first byte and the found length are kept in fields, so an
 * interrupted read can resume.
 */
package unnamed;

public final class VarintReader {
   public static final long[] VARINT_MASKS = new long[]{128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
   public final byte[] buffer;
   public int length;
   public int state;

   public VarintReader() {
      this.buffer = new byte[8];
   }

   public VarintReader(byte[] buffer, int state, int length) {
      this.buffer = buffer;
      this.state = state;
      this.length = length;
   }

   /**
    * Joins the bytes in big-endian order. With removeLengthMask, the matching mask bit is cleared
    * from the first byte: {0x40, 0x05} with count 2 gives 5, or 16389 without removal.
    */
   public static long decodeVarint(byte[] bytes, int byteCount, boolean removeLengthMask) {
      long firstByte = bytes[0] & 255L;
      long value = firstByte;
      if (removeLengthMask) {
         value = firstByte & ~VARINT_MASKS[byteCount - 1];
      }

      for(int i = 1; i < byteCount; ++i) {
         value = value << 8 | (long)(bytes[i] & 255);
      }

      return value;
   }

   /**
    * Returns -1 when input ends before the first byte and -2 when the length exceeds
    * maximumAllowedLength, with the remaining bytes left unread; otherwise it returns the decoded
    * value.
    */
   public long readVarint(ExtractorSource input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) {
      if (this.state == 0) {
         if (!input.readFully(this.buffer, 0, 1, allowEndOfInput)) {
            return -1L;
         }

         int firstByte = this.buffer[0] & 255;
         int foundLength = -1;
         int i = 0;

         // Example: a first byte of 0x40 fails mask 128 and matches 64, giving length 2.
         while(true) {
            if (i >= 8) {
               this.length = foundLength;
               break;
            }

            if ((VARINT_MASKS[i] & (long)firstByte) != 0L) {
               foundLength = i + 1;
               this.length = foundLength;
               break;
            }

            ++i;
         }

         this.length = foundLength;
         if (foundLength == -1) {
            ParserErrors.malformed("No valid varint length mask found");
            return 0L;
         }

         // state stays 1 only if a later read throws, so a retry skips rereading the first byte
         // and reuses the stored length.
         this.state = 1;
      }

      if (this.length > maximumAllowedLength) {
         this.state = 0;
         return -2L;
      } else {
         if (this.length != 1) {
            input.readFully(this.buffer, 1, this.length - 1);
         }

         this.state = 0;
         return decodeVarint(this.buffer, this.length, removeLengthMask);
      }
   }
}
