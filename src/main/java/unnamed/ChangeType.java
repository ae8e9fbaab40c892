/*
 * Kinds of change, each paired with a lowercase string label; for example, DATA_CHANGE carries the
 * label data_change.
 */
package unnamed;

public enum ChangeType {
    NONE("none"),
    DATA_CHANGE("data_change"),
    STATE_CHANGE("state_change"),
    ANY_CHANGE("any_change");
    
    public final String label;

    ChangeType(String label) {
        this.label = label;
    }
}
