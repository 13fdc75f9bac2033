/*
 * Provides a content colour and a merged text style to a composable supplied from Java.
 */
package app.support

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/**
 * material3's ProvideContentColorTextStyle (internal to it): [content] with the content colour set
 * and the text style merged into the current one.
 */
object ContentStyles {
    @JvmStatic fun provide(contentColor: Long, style: TextStyle, content: TwoArgFunction, composer: Composer, changed: Int) {
        composer.composeWith {
            // merge lets the values set in style win over the current style and keeps the rest, so
            // unset fields are inherited.
            val merged = LocalTextStyle.current.merge(style.toStyle())
            CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong()), LocalTextStyle provides merged) {
                // content runs under the provided locals with changed 0; the outer changed mask is
                // not passed on.
                content.invoke(currentComposer, 0)
            }
        }
    }
}
