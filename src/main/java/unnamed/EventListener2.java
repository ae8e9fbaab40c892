/*
 * Callbacks tied to a MraidController2: ready and load notifications, errors and warnings carried
 * as BitStringReader values, close requests by URL, and completion and finish.
 */
package unnamed;

public interface EventListener2 {
    void onReady(final MraidController2 controller);

    void onFailure(final BitStringReader error);

    void onComplete();

    void onFinish();

    void onLoad(final MraidController2 controller, final String url, final CompletionListener completion);

    void onWarning(final BitStringReader warning);

    void onShowFailed(final BitStringReader error);

    void onCloseRequest(final String url);
}
