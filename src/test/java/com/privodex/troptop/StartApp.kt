/*
 * Launches MainActivity once with ApiStub in use, draws the whole window into a PNG at
 * target/screen.png and prints every text Screen finds. NATIVE graphics mode makes draw produce
 * real pixels instead of an empty bitmap.
 */
package com.privodex.troptop

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: starts the API stand-in, launches MainActivity, writes target/screen.png and prints the texts on screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fr-w400dp-h800dp")
class StartApp {
    @Test
    fun start() {
        println("API stand-in at " + ApiStub.use())
        val screen = Screen.launch()
        val root = screen.activity.window.decorView
        // The bitmap takes the decor view's laid-out size, which comes from the w400dp-h800dp
        // qualifier.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the test run's working directory, and the target directory must
        // already exist for the stream to open.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to " + File("target/screen.png").absolutePath)
        screen.texts().forEach { println("  $it") }
    }
}
