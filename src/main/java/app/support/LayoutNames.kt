@file:Suppress("ClassName")

package app.support

// Compose ui layout names under the names IntrinsicMeasurePolicy uses. The policy measures
// against these plain types rather than Compose's own, so constraints are packed by [v50].

/** A measure policy (MeasurePolicy): measures the children against constraints [j]. */
interface xw1 {
    fun f(scope: zw1, list: List<*>, j: Long): yw1
}

/** The size of a measured layout and how it places its children (MeasureResult). */
interface yw1 {
    val width: Int
    val height: Int
    val placement: Any
}

/** The scope a measure runs in (MeasureScope). */
interface zw1 {
    fun z(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Any): yw1
}

/** A child to measure (Measurable), with its layout id. */
interface uw1 {
    val layoutId: Any?

    fun y(constraints: Long): yc2
}

/** A measured child (Placeable): width [a], height [b_3]. */
open class yc2(@JvmField var a: Int, @JvmField var b_3: Int)

/**
 * Constraints packed into a long as four 16-bit fields: minWidth, maxWidth, minHeight, maxHeight
 * from the high end; 0xFFFF is unbounded.
 */
object v50 {
    const val INFINITY = 0xFFFF

    private fun field(c: Long, shift: Int): Int = ((c ushr shift) and 0xFFFF).toInt()

    private fun max(c: Long, shift: Int): Int = field(c, shift).let { if (it == INFINITY) Int.MAX_VALUE else it }

    @JvmStatic fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        fun f(v: Int) = (if (v == Int.MAX_VALUE) INFINITY else v).toLong() and 0xFFFF
        return (f(minWidth) shl 48) or (f(maxWidth) shl 32) or (f(minHeight) shl 16) or f(maxHeight)
    }

    @JvmStatic fun k(c: Long): Int = field(c, 48)

    @JvmStatic fun i(c: Long): Int = max(c, 32)

    @JvmStatic fun j(c: Long): Int = field(c, 16)

    @JvmStatic fun h(c: Long): Int = max(c, 0)

    @JvmStatic fun g(c: Long): Boolean = field(c, 32) != INFINITY

    @JvmStatic fun f(c: Long): Boolean = field(c, 0) != INFINITY

    /** Constraints.copy: bits of [mask] keep 1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight. */
    @JvmStatic fun b(c: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = pack(
        if (mask and 1 != 0) k(c) else minWidth,
        if (mask and 2 != 0) i(c) else maxWidth,
        if (mask and 4 != 0) j(c) else minHeight,
        if (mask and 8 != 0) h(c) else maxHeight,
    )
}

object q91 {
    /** Constraints.offset: grows or shrinks each bound by the offset; bit 2 of [mask] drops [vertical]. */
    @JvmStatic fun U(horizontal: Int, vertical: Int, mask: Int, c: Long): Long {
        val v = if (mask and 2 != 0) 0 else vertical
        fun maxOf(max: Int, by: Int) = if (max == Int.MAX_VALUE) max else (max + by).coerceAtLeast(0)
        return v50.pack(
            (v50.k(c) + horizontal).coerceAtLeast(0), maxOf(v50.i(c), horizontal),
            (v50.j(c) + v).coerceAtLeast(0), maxOf(v50.h(c), v),
        )
    }
}

/** The empty map (EmptyMap): a layout without alignment lines. */
class ho0 private constructor() : java.util.AbstractMap<Any?, Any?>() {
    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>> get() = mutableSetOf()

    companion object {
        @JvmField val a = ho0()
    }
}

/** Places the [placeables] at the origin, in order. */
class b9(@JvmField val kind: Int, @JvmField val placeables: List<*>)

/** Places the one [placeable] at the origin. */
class ta(@JvmField val placeable: yc2, @JvmField val kind: Int)

/** Places a chip's leading icon, label and trailing icon in a row, each centred vertically in [height]. */
class xx(
    @JvmField val leading: yc2?,
    @JvmField val leadingHeight: Int,
    @JvmField val height: Int,
    @JvmField val label: yc2,
    @JvmField val leadingWidth: Int,
    @JvmField val trailing: yc2?,
    @JvmField val trailingHeight: Int,
)

/** Placements of no children. */
object l2 {
    @JvmField val m: Any = b9(0, emptyList<Any>())
    @JvmField val A: Any = b9(0, emptyList<Any>())
}

object gl0 {
    @JvmField val c: Any = b9(0, emptyList<Any>())
    @JvmField val y: Any = b9(0, emptyList<Any>())
}

object iw2 {
    @JvmField val h: Any = b9(0, emptyList<Any>())
}

object y83 {
    /** The chip's horizontal padding, 8dp. */
    @JvmField val b_3: Float = 8f
}
