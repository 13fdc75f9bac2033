package app.support

import androidx.compose.runtime.mutableStateOf

internal class TextInputModifierNode(var manager: TextInputAdapter, var fieldState: FieldState,
                                     var visualTransform: VisualTransform) : ListenerBase(), TextInputNode,
    LocalConsumerNode, PositionAwareNode {

    val coordinatesState = mutableStateOf<Coordinates?>(null)
    /**
     * Held in snapshot state so readers of coordinatesState observe position changes.
     */
    override fun setCoordinates(coordinates: Coordinates) { coordinatesState.value = coordinates }


    /**
     * Registers this node with [manager]; only one node may be registered at a time.
     */
    override fun onAttach() {
        // Attaching a second node while another is registered throws IllegalStateException.
        check(manager.inputNode == null) { "Expected textInputModifierNode to be null" }

        manager.inputNode = this
    }

    /**
     * Unregisters this node from [manager]. See [onAttach].
     */
    override fun onDetach() {
        manager.unregisterNode(this)
    }

}
