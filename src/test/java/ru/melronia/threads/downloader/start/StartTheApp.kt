package ru.melronia.threads.downloader.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity

/**
 * Starts the app as Android does (App from the manifest, then the launcher MainActivity), lets it
 * settle, and shows what it shows: target/start/main.png and the texts on screen, printed.
 * Run with the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTheApp {
    @Test
    fun start() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Posted work runs before drawing, so the picture shows the settled screen.
        ShadowLooper.idleMainLooper()
        val root = controller.get().window.decorView
        // The layout is measured and placed by hand as a 1080 by 2340 pixel screen, since no real
        // window does it here.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 2340)
        val bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/main.png")
        // target/start is relative to the working directory.
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        println("Texts on screen:")
        printTexts(root)
    }

    private fun printTexts(view: View) {
        // Hidden and invisible views are skipped with their children. Only VISIBLE counts.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
