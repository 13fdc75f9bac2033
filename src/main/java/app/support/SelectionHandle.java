/*
 * Links drag gestures on one selection handle to its SelectionController. onStart records which
 * handle moves and where the drag begins, onDrag adds up the movement and updates the selection,
 * and onUp or onStop clear the handle and drag state. All state lives in the host, which this
 * observer changes directly. onStart must run before onDrag, because onDrag adds to the
 * dragBeginPosition and dragTotalDistance that onStart resets.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

/** Handles observing drag events for text selection handles. */
public final class SelectionHandle implements HandleDragObserver {
  /**
   * True for the selection-start handle, false for the end handle.
   */
  public final boolean isStartHandle;
  public final SelectionController host;

  public SelectionHandle(SelectionController host, boolean isStartHandle) {
    this.host = host;
    this.isStartHandle = isStartHandle;
  }

  /**
   * Cancel and down events leave all state unchanged.
   */
  @Override
  public final void onCancel() {
  }

  @Override
  public final void onDownAt(long dragPosition) {
  }

  /**
   * Same as onStop: it clears the handle and drag offset, then calls updateSelection with true.
   */
  @Override
  public final void onUp() {
    this.host.handleState.setValue(null);
    this.host.dragOffset.setValue(null);
    this.host.updateSelection(true);
  }

  @Override
  public final void onDrag(long dragPositionInRoot) {
    SelectionController host = this.host;
    // Each dragPositionInRoot is added as a delta. The offset is then the begin position plus the
    // total, for example begin (10, 50) after deltas (2, 0) and (3, 1) gives (15, 51).
    host.dragTotalDistance = PackedOffset.plus(host.dragTotalDistance, dragPositionInRoot);

    long totalDistance = this.host.dragTotalDistance;
    long dragOffset = PackedOffset.plus(this.host.dragBeginPosition, totalDistance);

    this.host.dragOffset.setValue(new PackedOffset(dragOffset));

    FieldState state = this.host.fieldState();
    PackedOffset dragPosition = this.host.handleDragPosition();
    // handleDragPosition is expected to be non-null here, since dragOffset was just set; the check
    // throws if it is null.
    Intrinsics.checkNotNull(dragPosition);

    SelectionController.updateSelectionByDrag(this.host, state, dragPosition.packed, false, this.isStartHandle, SelectionAdjustments.dragAdjustment, true);

    this.host.updateSelection(false);
  }

  @Override
  public final void onStart() {
    HandleAnchor handle = this.isStartHandle
        ? HandleAnchor.SelectionStart : HandleAnchor.SelectionEnd;
    this.host.handleState.setValue(handle);

    long handlePosition = this.host.handlePosition(this.isStartHandle);

    // The drag origin is the handle position moved up by 1 in y, mapped through the layout result.
    long startPositionInRoot = PackedOffset.of(
        PackedOffset.getX(handlePosition),
        PackedOffset.getY(handlePosition) - 1.0f);

    ScreenStateHolder state = this.host.layoutState;
    // Without layout state or a layout result, onStart sets only handleState and leaves the
    // previous drag values in place.
    if (state != null) {
      CoordinateMapper layoutResult = state.layoutResult();
      if (layoutResult != null) {
        long translatedStartPosition = layoutResult.mapPosition(startPositionInRoot);
        this.host.dragBeginPosition = translatedStartPosition;
        PackedOffset value = new PackedOffset(translatedStartPosition);
        this.host.dragOffset.setValue(value);
        // Resets per-drag tracking: total distance becomes 0 and previousRawOffset becomes -1.
        this.host.dragTotalDistance = 0;
        this.host.previousRawOffset = -1;
        ScreenStateHolder currentState = this.host.layoutState;
        if (currentState != null) {
          currentState.isInTouchMode.setValue(true);
        }
        this.host.updateSelection(false);
      }
    }
  }

  @Override
  public final void onStop() {
    this.host.handleState.setValue(null);
    this.host.dragOffset.setValue(null);
    this.host.updateSelection(true);
  }
}
