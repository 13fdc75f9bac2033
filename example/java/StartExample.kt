// The start: launches the app as Android would, under Robolectric (BanWatchApp.onCreate, then
// MainActivity) with the stand-ins of stubs/ running, and writes a screenshot of the first screen
// to target/. Run it with the README's start command.
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import io.delta.banwatch.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.BanWatchServer
import stubs.BanWatchTestRunner
import stubs.ChainApiStandIn
import java.io.File

@RunWith(BanWatchTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartExample {
    @Test
    fun start() {
        val server = BanWatchServer()
        val chainApis = ChainApiStandIn().start()
        System.setProperty("banwatch.server.url", server.url)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/start-screen.png").absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot of the first screen: $file")
        chainApis.close()
        server.close()
    }
}
