/*
 * Packs an Int sp size into a TextUnit long; sp(14) gives 0x141600000.
 */
package app.support

/** Int.sp as a packed TextUnit: unit type 1 (sp) in bits 32-39, the value's float bits below. */
object Units {
    @JvmStatic fun sp(value: Int): Long = (1L shl 32) or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
