/*
 * Lists three gender options, each paired with a one-letter code string.
 */
package unnamed;

public enum Gender {
    Female("F"),
    Male("M"),
    Omitted("O");


    public final String code;

    Gender(String code) {
        this.code = code;
    }
}
