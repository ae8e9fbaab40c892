package unnamed

/**
 * Why a request to the post site failed, as the analytics events name it.
 */
enum class RequestErrorType {
    /**
     * The names are what the analytics events carry, so renaming an entry changes the events.
     */
    UNKNOWN_ERROR,
    NOT_FOUND_ERROR,
    NO_MEDIA_ERROR,
    PRIVATE_ACCOUNT_ERROR,
    SERVER_ERROR,
    TOO_MANY_REQUESTS_ERROR
}
