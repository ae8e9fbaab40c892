/*
 * Wraps one BooleanValue in a final field of a BaseWrapper subclass.
 */
package unnamed;

public final class TargetHolder extends BaseWrapper {

    public final BooleanValue target;

    public TargetHolder(BooleanValue target) {
        this.target = target;
    }
}
