/*
 * Holds an HTTP response's status, request, protocol version, headers, body and call context;
 * toString shows only the status code.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class HttpResponseData {

	public final Object body;
	public final RequestData bodyFlow;
	public final CoroutineContext callContext;
	public final HeaderValues headers;
	public final RequestData request;
	public final StatusCode statusCode;
	public final ProtocolVersion version;

	public HttpResponseData(StatusCode statusCode, RequestData request, ProtocolVersion version, HeaderValues headers, Flow2 body, CoroutineContext callContext) {
		// getClass on request, headers, body and callContext throws NullPointerException for null;
		// statusCode and version are not checked.
		request.getClass();
		headers.getClass();
		body.getClass();
		callContext.getClass();
		this.statusCode = statusCode;
		this.request = request;
		this.version = version;
		this.headers = headers;
		this.body = body;
		this.callContext = callContext;
		// bodyFlow comes from the factory called with null, not from any argument.
		this.bodyFlow = RequestDataFactory.create(null);
	}

	public final String toString() {
		return "HttpResponseData=(statusCode=" + statusCode + ")";
	}
}
