/*
 * Declares the interfaces and small classes that the animation, text-selection, modifier and
 * lazy-layout code elsewhere programs against. Animation specs take and return Reference vectors,
 * and duration-based specs add a fixed duration and delay. Lazy prefetch goes from a NodeOwner's
 * measured root, through a NodeState, to NodeListBuilder's list of NodeEntry requests.
 * SelectionController keeps its drag state in Compose state objects, so composables that read it
 * follow each drag, and subclasses perform the actual selection update.
 */
package app.support

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

// Compose animation, text, geometry and lazy-layout names under the names CycleWindow,
// DefaultFieldSpec, LayoutCoords, WrapperKey, NodeAppendLambda, SelectionHandle and VectorAppender use.

/** An animation vector. */
interface Reference

/** A vectorized animation spec (VectorizedAnimationSpec) over [Reference] values. */
interface TimedSpec {
    fun isContinuous(): Boolean

    fun maxWindow(initialValue: Reference, targetValue: Reference, initialVelocity: Reference): Long

    fun getStart(playTimeNanos: Long, initialValue: Reference, targetValue: Reference, initialVelocity: Reference): Reference

    fun getEnd(playTimeNanos: Long, initialValue: Reference, targetValue: Reference, initialVelocity: Reference): Reference
}

/** A spec with a fixed duration and delay in milliseconds (VectorizedDurationBasedAnimationSpec). */
interface DurationSpec : TimedSpec {
    fun getDuration(): Int

    fun getDelay(): Int
}

/** A text's foreground: a color, or a brush with an alpha (TextForegroundStyle). */
interface FieldSpec {
    fun getColor(): Long

    fun getIndicator(): IndicatorSpec?

    fun getStrokeWidth(): Float
}

/** A brush. */
interface IndicatorSpec

/** A rectangle (geometry Rect). */
data class BoundsRect(val left: Float, val top: Float, val right: Float, val bottom: Float)

/** A modifier element: equal elements are reused. */
abstract class ModifierElement

/** The key a [WrapperKey] compares by. */
interface ElementKey

/** kotlin.jvm.internal.Lambda under the name the Java lambdas extend. */
abstract class LambdaBase(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)

/** A lazy list whose measured [root] prefetch starts from. */
class NodeOwner(@JvmField var root: RootElement?)

/** A lazy list's last measure result. */
interface RootElement

/** Collects the nested prefetch requests of a lazy layout. */
class NodeListBuilder(@JvmField val state: NodeState) {
    /**
     * Starts empty for each builder; every NodeEntry appended to it carries its own content, index
     * and packed constraints.
     */
    @JvmField val entries: MutableList<NodeEntry> = ArrayList()
}

/** A lazy layout's prefetch state: the content that prefetch composes and its parameters. */
class NodeState(@JvmField val content: NodeContent?, @JvmField val params: Any?)

/** Composes the items that a prefetch requests. */
interface NodeContent

/** A request to prefetch item [index] of [content] under [constraints]. */
class NodeEntry(@JvmField val content: NodeContent, @JvmField val index: Int, @JvmField val constraints: Long, @JvmField val params: Any?)

object NodeDefaults {
    /** No constraints given: the item's own. */
    @JvmField val packedDefault: Long = 0L
}

/** The drag of a selection handle (TextDragObserver). */
interface HandleDragObserver {
    /**
     * Drag positions arrive packed into a Long.
     */
    fun onDownAt(dragPosition: Long)

    fun onStart()

    fun onDrag(dragPositionInRoot: Long)

    fun onStop()

    fun onCancel()

    fun onUp()
}

/** How a selection grows as a handle moves (SelectionAdjustment). */
enum class SelectionAdjustment { None, Character, Word, Paragraph, CharacterWithWordAccelerate }

/** Which selection handle is dragged. */
enum class HandleAnchor { SelectionStart, SelectionEnd, Cursor }

/** A text field's selection manager, as its handles drive it (TextFieldSelectionManager). */
abstract class SelectionController {
    /**
     * A MutableState, so composables that read which handle is active recompose when it changes;
     * it starts null.
     */
    @JvmField val handleState: MutableState<HandleAnchor?> = androidx.compose.runtime.mutableStateOf(null)
    /**
     * Starts null, and handleDragPosition returns it as is, so the position stays null until
     * something writes one.
     */
    @JvmField val dragOffset: MutableState<PackedOffset?> = androidx.compose.runtime.mutableStateOf(null)
    /**
     * These are plain fields, not state, so changing them triggers no recomposition; both packed
     * positions start at 0.
     */
    @JvmField var dragBeginPosition: Long = 0L
    @JvmField var dragTotalDistance: Long = 0L
    @JvmField var previousRawOffset: Int = -1
    @JvmField var layoutState: ScreenStateHolder? = null

    abstract fun fieldState(): FieldState

    /** The dragged handle's position: where the drag is now, if one is under way. */
    fun handleDragPosition(): PackedOffset? = dragOffset.value

    abstract fun handlePosition(isStartHandle: Boolean): Long

    abstract fun updateSelection(finished: Boolean)

    /**
     * Returns a packed Long, which the companion forwarder below passes back unchanged.
     */
    abstract fun updateSelection(
        value: FieldState, position: Long, isStartOfSelection: Boolean, isStartHandle: Boolean,
        adjustment: SelectionAdjustment, isTouchBasedSelection: Boolean,
    ): Long

    companion object {
        /**
         * A static entry point for Java callers that hold the controller as an argument; it adds
         * no logic and dispatches to the subclass's updateSelection.
         */
        @JvmStatic fun updateSelectionByDrag(
            controller: SelectionController, value: FieldState, position: Long, isStartOfSelection: Boolean,
            isStartHandle: Boolean, adjustment: SelectionAdjustment, isTouchBasedSelection: Boolean,
        ): Long = controller.updateSelection(value, position, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection)
    }
}

/** kotlin.jvm.internal.FunctionBase: a lambda with its arity. */
interface FunctionWithArity : FunctionBase<Any?>

/** An element of a MutableVector. */
interface VectorElement

object LambdaRenderer {
    /**
     * Produces the same text Kotlin gives a lambda's toString: its function type rather than a
     * class name and hash.
     */
    fun render(lambda: FunctionBase<*>): String = Reflection.renderLambdaToString(lambda)
}
