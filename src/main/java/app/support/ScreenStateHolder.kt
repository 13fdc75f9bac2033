/*
 * Holds the state a text field shares across composition, layout and input handling. A StoreHolder
 * keeps the current value and an edit buffer. Observable states track focus, selection handles,
 * toolbar, touch mode and highlight ranges, while plain fields hold the input session, layout
 * coordinates and callbacks. The accessor methods read the observable values, so callers always
 * get the current snapshot.
 */
package app.support

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.mutableStateOf

/**
 * textDelegate can be replaced after construction, while the recompose scope and keyboard
 * controller stay fixed for the holder's lifetime.
 */
class ScreenStateHolder(
    textDelegate: ContentDelegate,
    recomposeScope: RecomposeScope,
    keyboardController: SessionSource
) {
    var textDelegate: ContentDelegate = textDelegate
    val recomposeScope: RecomposeScope = recomposeScope
    val keyboardController: SessionSource = keyboardController

    // Starts from an empty value and a buffer positioned over it.
    val processor: StoreHolder = StoreHolder(17).also { store ->
        val initialValue = InputValue(TextContents.empty, PackedRange.zero, null)
        // The buffer takes initialValue.selection, so current and buffer both start with the same
        // zero range.
        store.current = initialValue
        store.buffer = InputBuffer(TextContents.empty, initialValue.selection)
    }

    val hasFocus: MutableState<Boolean> = mutableStateOf(false)

    val minHeightForSingleLineField: MutableState<SizeValue> = mutableStateOf(SizeValue(0))
    val layoutResultState: MutableState<LayoutSnapshot?> = mutableStateOf<LayoutSnapshot?>(null)
    val handleState: MutableState<ItemStatus> = mutableStateOf(ItemStatus.None)
    val showFloatingToolbar: MutableState<Boolean> = mutableStateOf(false)
    val showSelectionHandleStart: MutableState<Boolean> = mutableStateOf(false)
    val showSelectionHandleEnd: MutableState<Boolean> = mutableStateOf(false)
    val showCursorHandle: MutableState<Boolean> = mutableStateOf(false)
    /**
     * This starts true, and nothing in this class clears it.
     */
    var isLayoutResultStale: Boolean = true
    @JvmField val isInTouchMode: MutableState<Boolean> = mutableStateOf(true)

    var inputSession: SyncSession? = null
    var layoutCoords: NodeCoordinates? = null
    var untransformedText: TextContent? = null
    /**
     * The runner wraps the same keyboardController that was passed to the constructor.
     */
    val keyboardActionRunner: SourceRunner = SourceRunner(keyboardController)
    /**
     * This starts as Callbacks.empty until a caller assigns a handler.
     */
    var onValueChangeOriginal: Action1 = Callbacks.empty
    val onValueChange = StateCallback(this, 5)
    val onImeActionPerformed = StateCallback(this, 4)
    val selectionPaint: PaintHandle = PaintFactory.create()
    var selectionBackgroundColor: Long = ColorOps.unspecified

    /**
     * Both highlight ranges start as a new PackedRange wrapping PackedRange.zero.
     */
    val highlightSelectionRange: MutableState<PackedRange> = mutableStateOf(PackedRange(PackedRange.zero))
    val deletionPreviewHighlightRange: MutableState<PackedRange> = mutableStateOf(PackedRange(PackedRange.zero))

    fun currentHandleState(): ItemStatus {
        return handleState.value
    }

    fun hasFocusNow(): Boolean {
        return hasFocus.value
    }

    /** Returns the layout coordinates only while they are attached. */
    fun attachedLayoutCoords(): NodeCoordinates? {
        // The field is copied to a local so the null check and isAttached act on the same
        // reference, even if layoutCoords is reassigned.
        val coords = layoutCoords
        if (coords != null && coords.isAttached()) {
            return coords
        }
        return null
    }

    fun layoutResult(): LayoutSnapshot? {
        return layoutResultState.value
    }
}
