/*
 * Two-valued setting that chooses between reporting many errors and reporting one.
 */
package unnamed;

public enum ErrorCountMode {

    MANY_ERRORS,

    ONE_ERROR;
}
