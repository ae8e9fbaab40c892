/*
 * Callback for a stream of ResultEvent values, plus completion or error.
 */
package unnamed;

public interface ResultObserver {

    void onComplete();

    void onError(Throwable th);

    void onNext(ResultEvent event);
}
