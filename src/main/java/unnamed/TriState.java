/*
 * Three ordered constants: TRUE, FALSE, then DEFAULT as ordinal two.
 */
package unnamed;

public enum TriState {
    TRUE,
    FALSE,
    DEFAULT;
}
