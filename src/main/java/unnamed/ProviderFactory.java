/*
 * A Function0 that builds one serializer, template or parser object for owner, chosen by index.
 * Each call creates a new instance, so it works as a factory and not as a cache.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory extends ViewModelLambdaBase implements Function0 {
   public final int index;
   public final LazyServiceHolder owner;

   public ProviderFactory(LazyServiceHolder owner, int index) {
      super(0);
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Indexes 0 to 10 each map to one class. Index 2 and index 5 both build VariantSerializer
      // and differ only in the int 3 or 4 passed to it. Any other index, including negative ones,
      // builds PropertyTemplateResolver.
      switch(this.index) {
      case 0:
         return new DivAnimationSerializer(this.owner);
      case 1:
         return new DivAnimationTemplateSerializer(this.owner);
      case 2:
         return new VariantSerializer(this.owner, 3);
      case 3:
         return new SizeValueSerializer(this.owner);
      case 4:
         return new SizeValueTemplateSerializer(this.owner);
      case 5:
         return new VariantSerializer(this.owner, 4);
      case 6:
         return new MatchParentSerializer(this.owner);
      case 7:
         return new WrapContentSerializer(this.owner);
      case 8:
         return new WrapContentTemplateSerializer(this.owner);
      case 9:
         return new PropertyTemplateConverter(this.owner);
      case 10:
         return new PropertyTemplateParser(this.owner);
      default:
         return new PropertyTemplateResolver(this.owner);
      }
   }
}
