package unnamed

import java.util.regex.Pattern

/** Tells a post link from a share link; the patterns are tried in order, so a post link wins. */
object UrlTypeDetector {
    /**
     * "^.+" lets any text come before the host, so a link inside a sentence still matches.
     */
    fun detect(url: String): PostType = listOf(
        "^.+threads.+?/post/.+?" to PostType.THREAD,
        "^.+threads.+?/share/.+?" to PostType.SHARE
    ).firstOrNull { Pattern.compile(it.first).matcher(url).find() }?.second ?: PostType.UNKNOWN
}
