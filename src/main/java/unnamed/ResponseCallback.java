/*
 * Receives a call's events: a cancel, an error, the request with its listener, or a result.
 */
package unnamed;

public interface ResponseCallback {
    void onCancel();

    void onError(CallError error);

    void onRequest(ServiceListener serviceListener, RequestDetails details, CallError error);

    void onResult(CallResult result);
}
