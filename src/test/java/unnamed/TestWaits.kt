package unnamed

import android.app.Application
import android.os.Environment
import android.os.Looper
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import ru.melronia.threads.downloader.R
import site.PostSiteServer

/** Runs the main looper until condition holds; fails after about eight seconds. */
fun waitUntil(condition: () -> Boolean) {
    // 400 rounds of 50 ms on the looper's clock plus 20 ms of real sleep: about 8 s of wall time
    // before the error.
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        // The real sleep gives work on other threads time to run, since idling the looper does not
        // wait for them.
        Thread.sleep(20)
    }
    error("the condition was not met")
}

/** The files the downloads saved to the default folder, smallest first. */
fun savedFiles(app: Application): List<File> =
    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.app_name))
        .listFiles().orEmpty().sortedBy { it.length() }

/**
 * Starts the post site's stand-in with one post, DxThree3 of "someone", of two photos (100 and 200
 * bytes) and a video (300 bytes), and points the app at it; a post of several media is downloaded
 * whole, without asking (mode ALL).
 */
fun threeMediaSite(app: Application): PostSiteServer {
    val folder = File(app.cacheDir, "site").apply { mkdirs() }
    // Each file has its own size, so savedFiles, sorted by length, gives them back in this order.
    File(folder, "a.jpg").writeBytes(ByteArray(100) { 1 })
    File(folder, "b.jpg").writeBytes(ByteArray(200) { 2 })
    File(folder, "c.mp4").writeBytes(ByteArray(300) { 3 })
    // format is the text after the first dot; for example, "c.mp4" gives "mp4".
    val media = { id: String, file: String, video: Boolean ->
        """{"id": "$id", "file": "$file", "format": "${file.substringAfter('.')}", "isVideo": $video, "width": 1, "height": 1}"""
    }
    File(folder, "posts.json").writeText(
        """{"posts": [{"code": "DxThree3", "username": "someone", "name": "S", "caption": "Three #one #two",
           "media": [${media("m1", "a.jpg", false)}, ${media("m2", "b.jpg", false)}, ${media("m3", "c.mp4", true)}]}], "shares": {}}"""
    )
    // Port 0 lets the system pick a free port, and port() reads back the port that was bound.
    val site = PostSiteServer(File(folder, "posts.json"), 0)
    PreferencesHolder.instance.get().store.putPreference("http://127.0.0.1:${site.port()}/", "KEY_POST_SITE_URL")
    PreferencesHolder.instance.get().store.putPreference("ALL", "KEY_DOWNLOAD_MULTIPLE_MEDIA_MODE")
    return site
}
