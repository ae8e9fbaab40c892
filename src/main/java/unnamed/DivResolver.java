/*
 * Resolves a variant template to a concrete variant by its runtime type. Primary and secondary
 * templates each first call getValue on their parser holder and then yield a new variant wrapping
 * a default value; any other template type goes to KotlinErrors.noWhenBranchMatched.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

public final class DivResolver implements TemplateResolver {
    public final LazyServiceHolder templates;
    
    public DivResolver(LazyServiceHolder templates) {
      this.templates = templates;
    }
    
    public final Variant resolveEntity(VariantTemplate template) {
      if (template instanceof PrimaryVariantTemplate) {
        // The getValue result is not used; only the call happens here.
        this.templates.primaryVariantParser.getValue();
        return new PrimaryVariant(new PrimaryValue());
      }
      if (template instanceof SecondaryVariantTemplate) {
        this.templates.secondaryVariantParser.getValue();
        return new SecondaryVariant(new SecondaryValue());
      }
      KotlinErrors.noWhenBranchMatched();
      return null;
    }

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) {
      return resolveEntity((VariantTemplate)template);
    }
  }
