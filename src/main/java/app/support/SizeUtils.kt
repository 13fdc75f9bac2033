/*
 * Packs the width into the high half and the height into the low half: sizeOf(2, 3) is
 * 0x0000000200000003.
 */
package app.support

/** Compose's IntSize(width, height), packed. */
object SizeUtils {
    @JvmStatic fun sizeOf(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
}
