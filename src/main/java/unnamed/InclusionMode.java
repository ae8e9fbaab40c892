/*
 * Lists five inclusion choices; their ordinals follow declaration order, from 0 to 4.
 */
package unnamed;

public enum InclusionMode {
    ALWAYS,
    NON_NULL,
    NON_DEFAULT,
    NON_EMPTY,
    DEFAULT_INCLUSION;
}
