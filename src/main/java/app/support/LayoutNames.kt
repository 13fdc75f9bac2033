/*
 * Defines the measuring types that a custom measure policy works with, and packs constraints into
 * one Long with helpers to read, copy and offset them. A policy gets a scope, the children and
 * packed constraints, measures each child, and returns the scope's layout with a placement object.
 * The placement classes keep what was measured so the children can be placed afterwards.
 */
package app.support

// The layout types IntrinsicMeasurePolicy measures against. They are plain types rather than
// Compose's own, so constraints are packed by [PackedConstraints].

/** A measure policy (MeasurePolicy): measures the children against [constraints]. */
interface ChildMeasurePolicy {
    /**
     * constraints is a packed Long, read through PackedConstraints.
     */
    fun measure(scope: LayoutMeasureScope, list: List<*>, constraints: Long): MeasuredLayout
}

/** The size of a measured layout and how it places its children (MeasureResult). */
interface MeasuredLayout {
    val width: Int
    val height: Int
    val placement: Any
}

/** The scope a measure runs in (MeasureScope). */
interface LayoutMeasureScope {
    /**
     * Wraps the size and the placement object into the result a measure returns.
     */
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Any): MeasuredLayout
}

/** A child to measure (Measurable), with its layout id. */
interface ChildMeasurable {
    /**
     * Null when the child has no layout id.
     */
    val layoutId: Any?

    fun measure(constraints: Long): MeasuredChild
}

/** A measured child (Placeable). */
open class MeasuredChild(@JvmField var width: Int, @JvmField var height: Int)

/**
 * Constraints packed into a long as four 16-bit fields: minWidth, maxWidth, minHeight, maxHeight
 * from the high end; 0xFFFF is unbounded.
 */
object PackedConstraints {
    /**
     * A field of all ones. On a max field it reads back as Int.MAX_VALUE, so real sizes must stay
     * at or below 0xFFFE.
     */
    const val INFINITY = 0xFFFF

    private fun field(c: Long, shift: Int): Int = ((c ushr shift) and 0xFFFF).toInt()

    private fun max(c: Long, shift: Int): Int = field(c, shift).let { if (it == INFINITY) Int.MAX_VALUE else it }

    /**
     * Int.MAX_VALUE packs as 0xFFFF, and other values keep only their low 16 bits. For example,
     * pack(0, 100, 0, Int.MAX_VALUE) gives 0x0000_0064_0000_FFFF, whose maxHeight reads back as
     * Int.MAX_VALUE.
     */
    @JvmStatic fun pack(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        fun f(v: Int) = (if (v == Int.MAX_VALUE) INFINITY else v).toLong() and 0xFFFF
        return (f(minWidth) shl 48) or (f(maxWidth) shl 32) or (f(minHeight) shl 16) or f(maxHeight)
    }

    /**
     * Min fields are not mapped back, so a minimum packed from Int.MAX_VALUE reads as 65535.
     */
    @JvmStatic fun minWidth(c: Long): Int = field(c, 48)

    @JvmStatic fun maxWidth(c: Long): Int = max(c, 32)

    @JvmStatic fun minHeight(c: Long): Int = field(c, 16)

    @JvmStatic fun maxHeight(c: Long): Int = max(c, 0)

    @JvmStatic fun hasBoundedWidth(c: Long): Boolean = field(c, 32) != INFINITY

    @JvmStatic fun hasBoundedHeight(c: Long): Boolean = field(c, 0) != INFINITY

    /** Constraints.copy: bits of [mask] keep 1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight. */
    @JvmStatic fun copy(c: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = pack(
        if (mask and 1 != 0) minWidth(c) else minWidth,
        if (mask and 2 != 0) maxWidth(c) else maxWidth,
        if (mask and 4 != 0) minHeight(c) else minHeight,
        if (mask and 8 != 0) maxHeight(c) else maxHeight,
    )
}

object ConstraintsOffsets {
    /** Constraints.offset: grows or shrinks each bound by the offset; bit 2 of [mask] drops [vertical]. */
    @JvmStatic fun offset(horizontal: Int, vertical: Int, mask: Int, c: Long): Long {
        // With bit 2 set the vertical offset is ignored, so only the widths move.
        val v = if (mask and 2 != 0) 0 else vertical
        // Unbounded maxima stay unbounded. Other bounds move by the offset but never go below 0:
        // maxWidth 100 with horizontal -120 becomes 0, and minWidth 10 becomes 0 too.
        fun maxOf(max: Int, by: Int) = if (max == Int.MAX_VALUE) max else (max + by).coerceAtLeast(0)
        return PackedConstraints.pack(
            (PackedConstraints.minWidth(c) + horizontal).coerceAtLeast(0), maxOf(PackedConstraints.maxWidth(c), horizontal),
            (PackedConstraints.minHeight(c) + v).coerceAtLeast(0), maxOf(PackedConstraints.maxHeight(c), v),
        )
    }
}

/** Places the [placeables] at the origin, in order. */
class OriginPlacement(@JvmField val kind: Int, @JvmField val placeables: List<*>)

/** Places the one [placeable] at the origin. */
class SingleOriginPlacement(@JvmField val placeable: MeasuredChild, @JvmField val kind: Int)

/** Places a chip's leading icon, label and trailing icon in a row, each centred vertically in [height]. */
class ChipPlacement(
    @JvmField val leading: MeasuredChild?,
    @JvmField val leadingHeight: Int,
    @JvmField val height: Int,
    @JvmField val label: MeasuredChild,
    @JvmField val leadingWidth: Int,
    @JvmField val trailing: MeasuredChild?,
    @JvmField val trailingHeight: Int,
)

/** Placements of no children, one for each kind of IntrinsicMeasurePolicy that places none. */
object EmptyPlacements {
    /**
     * Five separate objects, each of kind 0 with an empty list, so identity can tell them apart.
     */
    @JvmField val column: Any = OriginPlacement(0, emptyList<Any>())
    @JvmField val box: Any = OriginPlacement(0, emptyList<Any>())
    @JvmField val stack: Any = OriginPlacement(0, emptyList<Any>())
    @JvmField val spaced: Any = OriginPlacement(0, emptyList<Any>())
    @JvmField val overlay: Any = OriginPlacement(0, emptyList<Any>())
}
