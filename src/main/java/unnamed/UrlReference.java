/*
 * Property reference named "url" with no receiver; get evaluates it by calling the getter with no
 * arguments.
 */
package unnamed;

public class UrlReference extends PropertyReferenceBase {
    public UrlReference(Class owner) {
        super(CallableReferenceBase.NO_RECEIVER, owner, "url", "<v#0>", 0);
    }

    @Override
    public Object get() {
        return getGetter().call(new Object[0]);
    }

    public UrlReference(Object receiver, Class owner, String name, String signature, int i) {
        super(receiver, owner, name, signature, i);
    }
}
