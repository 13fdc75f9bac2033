/*
 * Wraps FontWeight values in named objects so the Java screens can pass weights around.
 * fontWeightOf unwraps either form back to a Compose weight and gives null for anything else.
 */
package app.support

import androidx.compose.ui.text.font.FontWeight

/**
 * Font weights of the screens. The class name says families, but every use sits in a
 * fontWeight slot (see the $default masks), so these are FontWeight values.
 */
class FontFamilies(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val bold = FontFamilies(FontWeight.Bold)
        /**
         * strong, symbol and primaryFont are the same object as bold, so an identity check cannot
         * tell them apart.
         */
        @JvmField val strong = bold
        @JvmField val symbol = bold
        @JvmField val primaryFont = bold
        @JvmField val secondaryFont = FontFamilies(FontWeight.Medium)
        @JvmField val fontFamily = FontFamilies(FontWeight.SemiBold)
    }
}

/** The Compose weight behind a weight argument of the Java screens (a FontFamilies or a FontWeight). */
internal fun fontWeightOf(weight: Any?): FontWeight? = when (weight) {
    is FontFamilies -> weight.weight
    is FontWeight -> weight
    else -> null
}
