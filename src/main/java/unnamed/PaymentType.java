/*
 * Two payment kinds, each carrying its own lowercase label string.
 */
package unnamed;

public enum PaymentType {

    TRANSACTIONAL("transactional"),
    PARTIAL("partial");

    public final String label;

    PaymentType(String label) {
        this.label = label;
    }
}
