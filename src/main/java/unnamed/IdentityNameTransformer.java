/*
 * A NameTransformer that returns every name unchanged, passing 0 to the superclass constructor.
 */
package unnamed;

import java.io.Serializable;

public final class IdentityNameTransformer extends NameTransformer implements Serializable {

    @Override
    public final String transform(String str) {
        return str;
    }

    public IdentityNameTransformer() {
        super(0);
    }
}
