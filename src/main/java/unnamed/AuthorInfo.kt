package unnamed

/**
 * The kind of a post, stored by name in the PostInfo table.
 */
enum class AuthorInfo {
    /**
     * A renamed constant no longer matches rows stored under its old name.
     */
    UNKNOWN,
    USER,
    VIDEO,
    IMAGE,
    TEXT
}
