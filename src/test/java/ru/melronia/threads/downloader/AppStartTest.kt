package ru.melronia.threads.downloader

import Epic.Protect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.melronia.threads.downloader.main.App

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsAsTheManifestNamesIt() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, App.instance)
        assertEquals("ru.melronia.threads.downloader", Protect.loadedPackage)
    }
}
