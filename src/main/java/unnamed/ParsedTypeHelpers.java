/*
 * Creates one shared TypeHelper at class load from CommandType values and a validator.
 */
package unnamed;

import com.yandex.div.internal.parser.TypeHelper;

public abstract class ParsedTypeHelpers {
   public static final TypeHelper typeHelper;

   static {
      typeHelper = TypeHelper.Companion_2.from(ArrayUtils.first(CommandType.values()), AlignmentValidators.validator);
   }
}
