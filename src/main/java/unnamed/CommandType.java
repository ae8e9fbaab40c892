/*
 * Two commands, each holding the lowercase string form in value.
 */
package unnamed;

public enum CommandType {
    START("start"),
    PAUSE("pause");

    public final String value;

    CommandType(String value) {
        this.value = value;
    }
}
