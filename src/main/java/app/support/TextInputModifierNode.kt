package app.support

import androidx.compose.runtime.mutableStateOf

internal class TextInputModifierNode(var serviceAdapter: TextInputAdapter, var fieldState: FieldState,
                                     var selectionManager: VisualTransform) : ListenerBase(), TextInputNode,
    LocalConsumerNode, PositionAwareNode {

    val coordinatesState = mutableStateOf<Coordinates?>(null)
    /**
     * Held in snapshot state so readers of coordinatesState observe position changes.
     */
    override fun setCoordinates(coordinates: Coordinates) { coordinatesState.value = coordinates }


    /**
     * Registers this node with [serviceAdapter]; only one node may be registered at a time.
     */
    override fun onAttach() {
        // Attaching a second node while another is registered throws IllegalStateException.
        check(serviceAdapter.inputNode == null) { "Expected textInputModifierNode to be null" }

        serviceAdapter.inputNode = this
    }

    /**
     * Unregisters this node from [serviceAdapter]. See [onAttach].
     */
    override fun onDetach() {
        serviceAdapter.unregisterNode(this)
    }

}
