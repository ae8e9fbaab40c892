package unnamed

import ru.melronia.threads.downloader.R

/**
 * The app's themes, stored by name under KEY_CURRENT_THEME.
 */
enum class AppTheme(val styleRes: Int) {
    /**
     * Themes are stored by name, so renaming a constant loses a user's saved choice.
     */
    SYSTEM(R.style.Theme_App),
    LIGHT(R.style.Theme_App_Light),
    DARK(R.style.Theme_App_Dark)
}
