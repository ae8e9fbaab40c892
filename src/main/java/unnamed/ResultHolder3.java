/*
 * Carries one ValueSource, fixed at construction, as a BaseHolder subtype.
 */
package unnamed;

public final class ResultHolder3 extends BaseHolder {

    public final ValueSource result;

    public ResultHolder3(ValueSource result) {
        this.result = result;
    }
}
