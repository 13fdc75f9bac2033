/*
 * Lets plain code call composable lambdas by invoking them with an explicit composer. It also
 * decodes packed colour and text-unit arguments, and treats defaulted ones as Unspecified.
 */
package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] in the given composer, the way the Compose runtime invokes a composable lambda.
 * The Java-facing shims whose masks follow the real function's own parameter numbering decode them
 * and then call the real composable through this.
 */
@Suppress("UNCHECKED_CAST")
internal fun Composer.composeWith(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}

/** Runs a value-returning composable [content] in the given composer and returns its value. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.composeValue(content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(this, 0)

/** A packed Compose colour; a defaulted one is Color.Unspecified. */
internal fun colorArg(value: Long, isDefault: Boolean) =
    if (isDefault) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(value.toULong())

/** A packed TextUnit (type in bits 32-39: 1 sp, 2 em; value in the low 32 bits); a defaulted one is Unspecified. */
internal fun textUnitArg(value: Long, isDefault: Boolean): androidx.compose.ui.unit.TextUnit {
    if (isDefault) return androidx.compose.ui.unit.TextUnit.Unspecified
    // The low 32 bits are the float's raw bits. For example, 0x1_41800000 has type 1 and the bits
    // of 16f, which gives 16.sp.
    val v = Float.fromBits((value and 0xFFFFFFFFL).toInt())
    // Bits above 39 are ignored, and any type other than 1 or 2 gives Unspecified rather than an
    // error.
    return when ((value ushr 32) and 0xFF) {
        1L -> androidx.compose.ui.unit.TextUnit(v, androidx.compose.ui.unit.TextUnitType.Sp)
        2L -> androidx.compose.ui.unit.TextUnit(v, androidx.compose.ui.unit.TextUnitType.Em)
        else -> androidx.compose.ui.unit.TextUnit.Unspecified
    }
}
