/*
 * Writes any Number through the TokenWriter method for its runtime type. createResult swaps this
 * serializer for a string-form one when a format override asks for it. The shared instance covers
 * Number.class.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class NumberSerializer extends CoroutineScopeBase implements ResultFactory {
    public static final NumberSerializer instance = new NumberSerializer(Number.class);
    public NumberSerializer(Class<?> paramClass) { super(paramClass); }
    @Override
    public final ViewModelInitializer createResult(ViewModelFactory provider, CreationExtras2 property) {
        CoroutineScopeBase result = this;
        Class<?> clazz = this.type;
        FormatSpec format = BaseValueSerializer.findFormatOverrides(provider, property, clazz);
        // shape ordinal 8 asks for numbers written as strings
        if (format != null && format.shape.ordinal() == 8) {
          // Only BigDecimal gets its own string serializer; every other type shares the default
          // one.
          if (clazz == BigDecimal.class)
            return StringNumberSerializer.bigDecimalSerializer;
          result = StringNumberSerializer.defaultSerializer;
        }
        // With no override, or a different shape, this serializer itself is used.
        return result;
      }
  
    @Override
    public final void serialize(Object paramObject, TokenWriter writer, ViewModelFactory provider) {
        Number number = (Number) paramObject;
        // Checks run from the widest type down; a type matched by none, such as an AtomicLong
        // holding 5, is written as its toString text "5".
        if (number instanceof BigDecimal) {
          writer.writeBigDecimal((BigDecimal)number);
          return;
        } 
        if (number instanceof BigInteger) {
          writer.writeBigInteger((BigInteger)number);
          return;
        } 
        if (number instanceof Long) {
          writer.writeLong(number.longValue());
          return;
        } 
        if (number instanceof Double) {
          writer.writeDouble(number.doubleValue());
          return;
        } 
        if (number instanceof Float) {
          writer.writeFloat(number.floatValue());
          return;
        } 
        // Byte and Short are widened to int, so all three share writeInt.
        if (number instanceof Integer || number instanceof Byte || number instanceof Short) {
          writer.writeInt(number.intValue());
          return;
        } 
        writer.writeNumberText(number.toString());
      }
  }
