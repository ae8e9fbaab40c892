/*
 * Single-method factory building a ResultHolder from an owner and extras.
 */
package unnamed;

public interface ResultFactory {
    ResultHolder createResult(ResultOwner owner, ResultExtras extras);
}
