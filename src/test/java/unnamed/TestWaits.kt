package unnamed

import android.app.Application
import android.os.Environment
import android.os.Looper
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import ru.melronia.threads.downloader.R

/** Runs the main looper until condition holds; fails after about eight seconds. */
fun waitUntil(condition: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (condition()) return
        Thread.sleep(20)
    }
    error("the condition was not met")
}

/** The files the downloads saved to the default folder, smallest first. */
fun savedFiles(app: Application): List<File> =
    File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.app_name))
        .listFiles().orEmpty().sortedBy { it.length() }
