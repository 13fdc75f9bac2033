package app.support

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.mutableStateOf

class ScreenStateHolder(
    context: ContentDelegate,
    recomposeScope: RecomposeScope,
    source: SessionSource
) {
    var backOff: ContentDelegate = context
    val recomposeScope: RecomposeScope = recomposeScope
    val source: SessionSource = source

    // Starts from an empty value and a buffer positioned over it.
    val stateStore: StoreHolder = StoreHolder(17).also { store ->
        val initialValue = InputValue(TextContents.empty, PackedRange.zero, null)
        store.current = initialValue
        // The buffer takes initialValue's selection, so the stored value and the buffer start at
        // the same position.
        store.buffer = InputBuffer(TextContents.empty, initialValue.selection)
    }

    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    val resultsState: MutableState<SizeValue> = mutableStateOf(SizeValue(0))
    val selectedItemState: MutableState<LayoutSnapshot?> = mutableStateOf<LayoutSnapshot?>(null)
    val status: MutableState<ItemStatus> = mutableStateOf(ItemStatus.None)
    val showDialog: MutableState<Boolean> = mutableStateOf(false)
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    val hasError: MutableState<Boolean> = mutableStateOf(false)
    val isSaving: MutableState<Boolean> = mutableStateOf(false)
    /**
     * A plain field rather than state: changing it never triggers recomposition.
     */
    var isStale: Boolean = true
    @JvmField val isEnabled: MutableState<Boolean> = mutableStateOf(true)

    var syncSession: SyncSession? = null
    var layoutCoords: NodeCoordinates? = null
    var handle: TextContent? = null
    val repository: SourceRunner = SourceRunner(source)
    /**
     * Defaults to Callbacks.empty, so it can be invoked without a null check.
     */
    var callback: Action1 = Callbacks.empty
    /**
     * Both handlers hold this holder; they differ only in the number they are given.
     */
    val primaryHandler = StateCallback(this, 5)
    val secondaryHandler = StateCallback(this, 4)
    val paint: PaintHandle = PaintFactory.create()
    var backgroundColor: Long = ColorOps.unspecified

    /**
     * Both ranges start at PackedRange.zero.
     */
    val canSaveOffset: MutableState<PackedRange> = mutableStateOf(PackedRange(PackedRange.zero))
    val secondaryOffset: MutableState<PackedRange> = mutableStateOf(PackedRange(PackedRange.zero))

    fun currentStatus(): ItemStatus {
        return status.value
    }

    fun isLoadingNow(): Boolean {
        return isLoading.value
    }

    /** Returns the layout coordinates only while they are attached. */
    fun attachedLayoutCoords(): NodeCoordinates? {
        // Read once, so the attach check and the returned value refer to the same object even if
        // layoutCoords is reassigned.
        val coords = layoutCoords
        if (coords != null && coords.isAttached()) {
            return coords
        }
        return null
    }

    fun selectedItem(): LayoutSnapshot? {
        return selectedItemState.value
    }
}
