/*
 * Robolectric checks of the app's start: building MainActivity brings up App as the Application,
 * the main layout with its overlay hidden, and a view model. Each live MainActivity holds one
 * observer on the process lifecycle, which its destruction takes away.
 */
package ru.melronia.threads.downloader

import Epic.Protect
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.melronia.threads.downloader.main.App
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun appThenMainActivityStartAndShowTheLayout() {
        // setup() runs the activity through create, start, resume and visible before the lookups.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertSame(RuntimeEnvironment.getApplication(), App.instance)
        assertEquals("ru.melronia.threads.downloader", Protect.loadedPackage)
        assertNotNull(activity.findViewById<View>(R.id.main_activity_root_layout))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.overlay)!!.visibility)
        assertNotNull(activity.getViewModel())
    }

    @Test
    fun aMainActivityGoneTakesItsForegroundListenerWithIt() {
        val listeners = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val before = listeners.observerCount
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Turning the device builds the activity again.
        screen.recreate()
        // There is one observer more after recreate: the old instance's observer went when it was
        // destroyed, and the new one added its own.
        assertEquals(before + 1, listeners.observerCount)
        screen.pause().stop().destroy()
        assertEquals(before, listeners.observerCount)
    }
}
