/*
 * Turns raw request outcomes into SuccessResponse or FailureResult2 objects, with mode choosing
 * one of three logging and classification styles. requestAd parses the String body with the given
 * parser in every mode, and modes other than 0 also report the success to FirebaseEventLogger.
 * createError in mode 0 logs the throwable, with the URL part of an HttpStatusException message
 * replaced by a query hash, and always returns UNKNOWN_ERROR. The other modes map the throwable to
 * a RequestErrorType, log it, send it to FirebaseEventLogger and reportError, and return it in the
 * failure.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.jsoup.HttpStatusException;

import ru.melronia.threads.downloader.core.domain.exceptions.NoMediaException;
import ru.melronia.threads.downloader.core.domain.exceptions.NotAvailableException;

public final class ResponseCreator extends AdCallbackBase {
    /**
     * Set once at construction and read by both switch statements: 0, 1, or any other value for
     * the third behaviour.
     */
    public final int mode;

    public ResponseCreator(HttpClient2 httpClient2, int mode) {
        super(httpClient2);
        this.mode = mode;
    }

    @Override
    public SuccessResponse requestAd(ResponseParser responseParser, Object body, String tag, String httpUrl, Integer httpCode, String innerTag) {
        switch (mode) {
            case 0:
                // The body must be a String in every mode, or the cast throws; mode 0 logs through
                // the inherited dependency, the other modes through the shared locator.
                String responseBody = (String) body;
                ((ErrorReporterProvider) dependency).log("LinkResponseCreator:parseSuccessResult:" + httpUrl);

                return new SuccessResponse(responseParser.parse(responseBody), null);
            case 1:
                responseBody = (String) body;
                ReporterLocator locator = ErrorReporterProvider.shared;
                locator.getInstance().log("SssThreadsResponseCreator:parseSuccessResult");

                SuccessResponse successResponse = new SuccessResponse(responseParser.parse(responseBody), null);

                // The success event is logged only after parsing, so a parser that throws leaves
                // no success event.
                FirebaseEventLogger.INSTANCE.logSuccessResponse(httpUrl, tag, httpCode, innerTag);
                return successResponse;
            default:
                responseBody = (String) body;
                locator = ErrorReporterProvider.shared;
                locator.getInstance().log("ThreadsResponseCreator:parseSuccessResult");

                successResponse = new SuccessResponse(responseParser.parse(responseBody), null);

                FirebaseEventLogger.INSTANCE.logSuccessResponse(httpUrl, tag, httpCode, innerTag);
                return successResponse;
        }
    }

    @Override
    public FailureResult2 createError(Throwable throwable, Object body, String tag, String httpUrl, Integer httpCode, String innerTag) {
        switch (mode) {
            case 0:
                String responseBody = (String) body;
                ErrorReporterProvider errorReporter = (ErrorReporterProvider) dependency;
                errorReporter.log("LinkResponseCreator:parseErrorResult:" + httpUrl);

                String throwableString = throwable.toString();
                // Only an HttpStatusException message is rewritten; other throwables are logged
                // through their unchanged toString text.
                if (throwable instanceof HttpStatusException) {
                    String URL = TextHelpers.beforeDelimiter(throwableString, "URL=", "");
                    // When text precedes "URL=", the logged message becomes that text, then
                    // "QueryHash=", then the hash of the part after "URL=".
                    if (URL.length() > 0) {
                        throwableString = TextHelpers.afterDelimiter(throwableString, "URL=", throwableString);
                        Object queryHash;

                        // If hashing throws, the Failure wrapper makes the hash print as "null"
                        // instead of the exception leaving createError.
                        try {
                            queryHash = AppContextProvider.computeQueryHash(throwableString);
                        } catch (Throwable th) {
                            queryHash = new Failure(th);
                        }

                        throwableString = MiscUtils.concatThree(URL, "QueryHash=", String.valueOf(queryHash instanceof Failure ? null : queryHash));
                    }
                }
                errorReporter.log("LinkResponseCreator:" + httpUrl + ":throwable=" + throwableString);

                // The invalid_link analytics event is sent only while FirebaseEventLogger.enabled
                // is set.
                if (FirebaseEventLogger.enabled) {
                    FirebaseEventLogger.analytics.logEvent("invalid_link", null);
                }

                // Mode 0 never classifies the throwable, so every failure here carries
                // UNKNOWN_ERROR.
                return new FailureResult2(RequestErrorType.UNKNOWN_ERROR, responseBody, throwable);
            case 1:
                responseBody = (String) body;
                ReporterLocator locator = ErrorReporterProvider.shared;
                locator.getInstance().log("SssThreadsResponseCreator:parseErrorResult");

                Object result;
                // NotAvailableException is checked first, then missing-element or missing-media
                // errors, then HTTP status; any throwable matching none of these gives
                // UNKNOWN_ERROR.
                try {
                    if (throwable instanceof NotAvailableException) {
                        result = RequestErrorType.NOT_FOUND_ERROR;
                    } else if ((throwable instanceof NoSuchElementException)
                            || (throwable instanceof NoMediaException)) {
                        result = RequestErrorType.NO_MEDIA_ERROR;
                    } else if (throwable instanceof HttpStatusException) {
                        int code = ((HttpStatusException) throwable).statusCode;
                        RequestErrorType statusErrorType;
                        // Status codes 500 to 599 give SERVER_ERROR, 404 gives NOT_FOUND_ERROR,
                        // 429 gives TOO_MANY_REQUESTS_ERROR, and anything else gives
                        // UNKNOWN_ERROR; for example 503 gives SERVER_ERROR and 403 gives
                        // UNKNOWN_ERROR.
                        if (500 <= code && code < 600) {
                            statusErrorType = RequestErrorType.SERVER_ERROR;
                        } else if (code == 404) {
                            statusErrorType = RequestErrorType.NOT_FOUND_ERROR;
                        } else if (code == 429) {
                            statusErrorType = RequestErrorType.TOO_MANY_REQUESTS_ERROR;
                        } else {
                            statusErrorType = RequestErrorType.UNKNOWN_ERROR;
                        }
                        result = statusErrorType;
                    } else {
                        result = RequestErrorType.UNKNOWN_ERROR;
                    }
                } catch (Throwable th) {
                    // Any throwable raised while classifying is boxed as a Failure rather than
                    // escaping createError.
                    result = new Failure(th);
                }

                // A caught failure is logged and replaced, so the cast below always sees an
                // RequestErrorType.
                Throwable exception = ResultBox.exceptionOrNull(result);
                if (exception != null) {
                    locator.getInstance().log("SssThreadsResponseCreator:throwable = " + exception);
                    result = RequestErrorType.UNKNOWN_ERROR;
                }

                RequestErrorType errorType = (RequestErrorType) result;

                ErrorReporterProvider logger = locator.getInstance();
                logger.log("SssThreadsResponseCreator:body = " + responseBody);
                logger.log("SssThreadsResponseCreator:throwable = " + throwable);
                logger.log("SssThreadsResponseCreator:errorType = " + errorType);

                // The same errorType goes to the analytics log, to the inherited reportError and
                // into the returned FailureResult2.
                FirebaseEventLogger.INSTANCE.logFailureResponse(httpUrl, tag, errorType, httpCode, innerTag);
                reportError(errorType, tag, throwable);

                return new FailureResult2(errorType, responseBody, throwable);
            default:
                // Same classification as mode 1, differing only in the log prefix and an extra
                // isAuthorized line; result, exception, errorType and logger reuse the variables
                // declared in the mode 1 case, because a switch body is one scope.
                responseBody = (String) body;
                locator = ErrorReporterProvider.shared;
                locator.getInstance().log("ThreadsResponseCreator:parseErrorResult");


                try {
                    if (throwable instanceof NotAvailableException) {
                        result = RequestErrorType.NOT_FOUND_ERROR;
                    } else if ((throwable instanceof NoSuchElementException)
                            || (throwable instanceof NoMediaException)) {
                        result = RequestErrorType.NO_MEDIA_ERROR;
                    } else if (throwable instanceof HttpStatusException) {
                        int code = ((HttpStatusException) throwable).statusCode;
                        RequestErrorType statusErrorType;
                        if (500 <= code && code < 600) {
                            statusErrorType = RequestErrorType.SERVER_ERROR;
                        } else if (code == 404) {
                            statusErrorType = RequestErrorType.NOT_FOUND_ERROR;
                        } else if (code == 429) {
                            statusErrorType = RequestErrorType.TOO_MANY_REQUESTS_ERROR;
                        } else {
                            statusErrorType = RequestErrorType.UNKNOWN_ERROR;
                        }
                        result = statusErrorType;
                    } else {
                        result = RequestErrorType.UNKNOWN_ERROR;
                    }
                } catch (Throwable th) {
                    result = new Failure(th);
                }

                // A boxed failure is logged under this mode's prefix and replaced by UNKNOWN_ERROR
                // before the cast.
                exception = ResultBox.exceptionOrNull(result);
                if (exception != null) {
                    locator.getInstance().log("ThreadsResponseCreator:throwable = " + exception);
                    result = RequestErrorType.UNKNOWN_ERROR;
                }

                errorType = (RequestErrorType) result;

                logger = locator.getInstance();
                logger.log("ThreadsResponseCreator:body = " + responseBody);
                logger.log("ThreadsResponseCreator:throwable = " + throwable);
                logger.log("ThreadsResponseCreator:isAuthorized = " + false);
                logger.log("ThreadsResponseCreator:errorType = " + errorType);

                FirebaseEventLogger.INSTANCE.logFailureResponse(httpUrl, tag, errorType, httpCode, innerTag);
                reportError(errorType, tag, throwable);

                return new FailureResult2(errorType, responseBody, throwable);
        }
    }
}
