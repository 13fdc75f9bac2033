/*
 * Supplies the types and small helpers the app's text-field code builds on. These include aliases
 * for Compose node types, packed range values, value and buffer holders, callback objects, and the
 * start and stop of an input session. ScreenStateActions ties a ScreenStateSource to a
 * ScreenStateHolder by storing the session that start returns, so that stop can dispose it.
 * LocalDateResolver turns dates into UTC-midnight epoch milliseconds.
 */
package app.support

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate
import java.time.ZoneOffset

// Compose foundation text-field names under the names ScreenStateHolder, TextInputModifierNode,
// SelectionHandle and FlowBridge use.

typealias ListenerBase = Modifier.Node
typealias TextInputNode = PlatformTextInputModifierNode
typealias LocalConsumerNode = CompositionLocalConsumerModifierNode
typealias Coordinates = LayoutCoordinates

/** A node told its coordinates whenever it is positioned. */
interface PositionAwareNode : GlobalPositionAwareModifierNode {
    fun setCoordinates(coordinates: Coordinates)

    /**
     * Compose calls this after each placement; forwarding it means implementers only write the one
     * setter.
     */
    override fun onGloballyPositioned(coordinates: LayoutCoordinates) = setCoordinates(coordinates)
}

/** The text input service adapter: at most one input node is registered with it. */
open class TextInputAdapter {
    /**
     * Null means no node is registered.
     */
    var inputNode: Modifier.Node? = null

    fun unregisterNode(node: Modifier.Node) {
        // Unregistering a node other than the registered one, or when none is registered, throws
        // IllegalStateException and leaves inputNode unchanged.
        check(inputNode === node) { "Expected textInputModifierNode to be $node but was $inputNode" }
        inputNode = null
    }
}

/** A text field's state. */
interface FieldState

/** A text field's selection manager. */
interface VisualTransform

/** Lays out the text of a text field. */
interface ContentDelegate

/** Maps a position within the text layout to the root. */
interface CoordinateMapper {
    fun mapPosition(position: Long): Long
}

typealias LayoutSnapshot = CoordinateMapper
typealias NodeCoordinates = LayoutCoords
typealias TextContent = AnnotatedString
typealias PaintHandle = Paint

object TextContents {
    /**
     * One shared empty text, so callers needing an empty value need not allocate one.
     */
    val empty = AnnotatedString("")
}

/** A text range packed into a long: start in the high half, end in the low half. */
@JvmInline
value class PackedRange(val packed: Long) {
    companion object {
        /**
         * Packs start 0 and end 0, a collapsed range at the text's start.
         */
        const val zero = 0L
    }
}

/** A text field's value: its text, selection and composition. */
class InputValue(val text: TextContent, val selection: Long, val composition: PackedRange?)

/** The editing buffer over a text, with its selection. */
class InputBuffer(val text: TextContent, var selection: Long)

/** The current value of a text field and its editing buffer. */
class StoreHolder(val flags: Int) {
    /**
     * Both must be assigned before first use; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var current: InputValue
    lateinit var buffer: InputBuffer
}

/** A size in whole units. */
@JvmInline
value class SizeValue(val value: Int)

/** Which selection handle is showing. */
enum class ItemStatus { None, Selection, Cursor }

/** An open text input session. */
interface SyncSession {
    fun dispose()
}

/** Runs the keyboard actions of a text field for its [source]. */
class SourceRunner(val source: SessionSource)

object Callbacks {
    /**
     * A shared callback that does nothing.
     */
    val empty: Action1 = {}
}

/** A text field's value and action callbacks: both hand the value on to the holder's callback. */
class StateCallback(val holder: ScreenStateHolder, val kind: Int) : (Any?) -> Unit {
    /**
     * kind is not consulted, so value and action callbacks both reach onValueChangeOriginal.
     */
    override fun invoke(value: Any?) = holder.onValueChangeOriginal(value)
}

object PaintFactory {
    fun create(): PaintHandle = Paint()
}

/** The options an input session starts with. */
interface ScreenStateOptions {
    val config: Any?

    fun snapshot(): Any?
}

/** Starts input sessions. */
interface ScreenStateSource {
    fun startInput(value: Any?, config: Any?, target: ScreenStateTarget): SyncSession
}

/** Receives the edits of an input session. */
interface ScreenStateTarget

object ScreenStateActions {
    fun start(source: ScreenStateSource, state: ScreenStateHolder, value: Any?, target: ScreenStateTarget, config: Any?) {
        // Overwrites inputSession; an earlier session is disposed only through stop.
        state.inputSession = source.startInput(value, config, target)
    }

    fun stop(state: ScreenStateHolder) {
        // Disposes, then clears, so a second stop, or a stop with no session, does nothing.
        state.inputSession?.dispose()
        state.inputSession = null
    }
}

/** A mutable reference to a value. */
class ValueBox<T>(var value: T)

/** The transform that collectLatest-style flows run for each value. */
interface LatestTransform {
    suspend fun transform(collector: FlowCollector<Any?>, value: Any?)
}

/** The first visible month, as year * 12 + month - 1 from the start year. */
interface YearMonthHolder {
    /**
     * Example: the third month two years after the start year gives 2 * 12 + 3 - 1 = 26.
     */
    fun firstIndex(): Int
}

interface YearOffset {
    val startYear: Int
}

interface DateResolver

/** Dates as UTC midnight. */
open class LocalDateResolver : DateResolver {
    class Resolved(val millis: Long)

    /**
     * Takes the date's midnight at UTC offset zero, so the result ignores the device zone; the day
     * after the epoch day gives 86400000.
     */
    fun resolve(date: LocalDate) = Resolved(date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
}
