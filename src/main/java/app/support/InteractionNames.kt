/*
 * Maps Compose interaction types onto the names other code uses, and adds small holders for
 * interaction state. Press and hover start and end events become aliases, and PayloadWrapper marks
 * the end of an interaction. CounterBox and InteractionFlags hold the running counts and active
 * states that a drawing node shows, and NodeSupport asks that node to redraw.
 */
package app.support

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

// Compose foundation interaction names under the names ResumableJob and FlowBridge use.

/** An interaction that is emitted. */
typealias Payload = Interaction

/** The end of an interaction: emitted for the [payload] that started it. */
class PayloadWrapper(val payload: Interaction) : Interaction

/** A node that may hold an interaction source to emit to. */
interface EmitterHost {
    /**
     * Null means there is no source to emit interactions to.
     */
    val emitter: MutableInteractionSource?
}

/** An event of the interaction stream that FlowBridge kind 3 counts. */
typealias EntryEvent = Any

/**
 * A press begins with Press and ends with Release or Cancel; a hover is bounded by Enter and Exit.
 */
typealias TrueEvent = PressInteraction.Press
typealias FalseEvent = PressInteraction.Release
typealias OtherFalseEvent = PressInteraction.Cancel
typealias LeftEvent = HoverInteraction.Enter
typealias RightEvent = HoverInteraction.Exit

/** Ends the [EmptyMarker] event that [start] began. */
class EmptyMarkerEnd(val start: EmptyMarker)

/** A running count of the interactions of one kind. */
class CounterBox {
    var count = 0
}

/** A drawing node that shows whether a press, a hover and a focus are active. */
interface InteractionFlags : DrawModifierNode {
    var pendingActive: Boolean
    var retryActive: Boolean
    var failActive: Boolean
}

/**
 * invalidateDraw reruns only the node's draw pass, not measure or layout.
 */
object NodeSupport {
    /** Redraws the node. */
    fun invalidate(node: DrawModifierNode) = node.invalidateDraw()
}
