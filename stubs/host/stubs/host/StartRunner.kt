// Host part of the start command (README "Start": mvn -B -Pstart test), run only in the Maven profile
// "start". It starts the back-end stand-in on 127.0.0.1, then the app under Robolectric: GlobalApp from
// the manifest, its launcher activity and each activity that the app starts (AppHost). It prints the
// activity it reached and saves a PNG of that screen, drawn with Robolectric's native graphics, to
// target/start-screen.png.
package stubs.host

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w375dp-h812dp-xhdpi")
class StartRunner {
    @Test
    fun start() {
        val server = StubServer.start()
        try {
            val screen = AppHost.launch(quietMs = 3000)
            AppHost.idleUntil(timeoutMs = 5000) { false } // lets the screen's loads (data, images) come in
            val decor = screen.window.decorView
            val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val png = File("target/start-screen.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("START: reached ${screen.javaClass.name}; its screen is saved in ${png.absolutePath} (${bitmap.width}x${bitmap.height})")
        } finally {
            server.stop()
        }
    }
}
