package app.support

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/** Compose colour helpers on packed colours: Color(argb) and Color.compositeOver. */
object CoroutineLauncher {
    @JvmStatic fun color(argb: Long): Long = ColorValues.fromArgb(argb)

    @JvmStatic fun compositeOver(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
