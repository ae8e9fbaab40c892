package unnamed

/**
 * What the menu's account item offers: to log in, or to log out.
 */
enum class AuthAction {
    LOGIN,
    LOGOUT
}
