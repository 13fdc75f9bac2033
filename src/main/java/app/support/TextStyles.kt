package app.support

import androidx.compose.runtime.Composer

/** The text field decoration's content colour and text style (see ContentStyles). */
object TextStyles {
    @JvmStatic fun provide(contentColor: Long, style: TextAppearance, content: TwoArgFunction, composer: Composer, changed: Int) =
        ContentStyles.provide(contentColor, style, content, composer, changed)
}
