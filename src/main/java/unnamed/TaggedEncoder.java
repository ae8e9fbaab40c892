/*
 * Encodes one value into a JsonTreeWriter under a fixed tag, in a mode fixed by the constructor.
 * Mode 0 writes strings as literal elements carrying the given SerialDescriptor. Mode 1 writes
 * byte, short, int and long as unsigned decimal literals. Any call the current mode does not
 * handle goes to BaseEncoder.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class TaggedEncoder extends BaseEncoder {
	public final JsonTreeWriter owner;
	public final String tag;
	/**
	 * Holds the SerialDescriptor in mode 0 and the owner format's serializers module in mode 1.
	 */
	public final Object descriptor;
	public final int mode;
	
	public TaggedEncoder(JsonTreeWriter owner, String tag, SerialDescriptor descriptor) {
		super();
		this.mode = 0;
		this.owner = owner;
		this.tag = tag;
		this.descriptor = descriptor;
	}

	
	public TaggedEncoder(JsonTreeWriter owner, String tag) {
		super();
		this.mode = 1;
		this.owner = owner;
		this.tag = tag;
		this.descriptor = owner.format.serializersModule;
	}
	
	
	/**
	 * Rejects a null string via getClass, then stores it as a literal with no descriptor.
	 */
	public void emit(String s) {
		s.getClass();
		LiteralElement value = new LiteralElement(s, false, null);
		owner.putElement(this.tag, value);
	}
	

	@Override
	public final void encodeByte(byte b) {
		switch(this.mode) {
			default:
				super.encodeByte(b);
				return;
			case 1:
				// Example: byte -1 masks to 255 and is written as "255".
				emit(String.valueOf(b & 0xff));
		}
	}
	
	@Override
	public final void encodeLong(long l) {
		switch(this.mode) {
			default:
				super.encodeLong(l);
				return;
			case 1: 
				String string;
				if (l == 0L) {
					string = "0";
				} else if (l > 0L) {
					string = Long.toString(l, 10);
				} else {
					// unsigned decimal form of a negative long
					char[] digits = new char[64];
					// Shifting right once and dividing by 5 gives the unsigned value divided by
					// 10; for l = -1 the quotient is 1844674407370955161, and the wrapped
					// remainder gives last digit 5.
					long quotient = (l >>> 1) / 5L;
					char lastDigit = Character.forDigit((int) (l - quotient * 10L), 10);
					int pos = 63;
					digits[63] = lastDigit;
					// Fills digits right to left, so for l = -1 the result is
					// "18446744073709551615".
					for (; quotient > 0L; quotient /= 10L) {
						pos--;
						digits[pos] = Character.forDigit((int) (quotient % 10L), 10);
					}
					string = new String(digits, pos, 64 - pos);
				}
			    emit(string);
		}
	}
	
	@Override
	public final void encodeInt(int n) {
		switch(this.mode) {
			default:
				super.encodeInt(n);
				return;
			case 1:
				// Example: -1 masks to 4294967295.
				emit(Long.toString((long) n & 0xFFFFFFFFL, 10));
		}
	}
	
	@Override
	public final void encodeString(String string) {
		switch(this.mode) {
			default:
				super.encodeString(string);
				return;
			case 0:
				// Null is rejected before the literal is built with this encoder's descriptor.
				string.getClass();
		        LiteralElement value = new LiteralElement(string, false, (SerialDescriptor)this.descriptor);
		        owner.putElement(this.tag, value);
				return;
		}
	}
	
	@Override
	public final void encodeShort(short s) {
		switch(this.mode) {
			default:
				super.encodeShort(s);
				return;
			case 1: 
				// Example: short -1 masks to 65535.
				emit(String.valueOf(s & 0xffff));
		}
	}
	
	@Override
	public final SerializerRegistry getSerializersModule() {
		// Both modes end up returning the owner format's module; mode 1 saved it at construction.
		switch (this.mode) {
            case 0:
                return this.owner.format.serializersModule;
            default:
                return (SerializerRegistry)this.descriptor;
        }
	}

}
