/*
 * A marker annotation that stays visible to reflection at run time and carries one boolean, which
 * is true when left out.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeEnabled {
  boolean value() default true;
}
