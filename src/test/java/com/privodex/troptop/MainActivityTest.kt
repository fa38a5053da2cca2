/*
 * Starts the main activity with no member signed in and checks that the app's name is among the
 * texts on screen.
 */
package com.privodex.troptop

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsAndShowsTheAppName() {
        val screen = Screen.launch()
        assertTrue(screen.texts().toString(), screen.has("TropTop"))
    }
}
