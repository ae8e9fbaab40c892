/*
 * Reports a result: onError with the phase that failed, or onSuccess with the value.
 */
package unnamed;

public interface ResultCallback3 {
    void onError(Phase phase);

    void onSuccess(Object obj);
}
