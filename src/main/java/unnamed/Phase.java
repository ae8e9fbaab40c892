/*
 * Named phase whose kind selects its text form: kind 0 prints only the name, and every other kind,
 * negatives included, prints the wrapped form.
 */
package unnamed;

public final class Phase {

    public final int kind;
    public final String fName;

    public Phase(String p_name, int kind) { this.kind = kind; fName = p_name; }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return fName;
            default:
                // Renders as Phase('name')
                return StringBuilders.appendWithSuffix(fName, "')", new StringBuilder("Phase('"));
        }
    }
}
