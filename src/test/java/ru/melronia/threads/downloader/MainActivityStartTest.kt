package ru.melronia.threads.downloader

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.melronia.threads.downloader.screens.mvvm.main.activity.presentation.MainActivity

@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @Test
    fun mainActivityShowsItsLayout() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNotNull(activity.findViewById<View>(R.id.main_activity_root_layout))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.overlay)!!.visibility)
        assertNotNull(activity.getViewModel())
    }
}
