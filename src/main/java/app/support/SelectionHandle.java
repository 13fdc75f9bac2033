package app.support;

import kotlin.jvm.internal.Intrinsics;

/** Handles observing drag events for text selection handles. */
public final class SelectionHandle implements HandleDragObserver {
  public final boolean isStartHandle;
  public final SelectionController host;

  public SelectionHandle(SelectionController host, boolean isStartHandle) {
    this.host = host;
    this.isStartHandle = isStartHandle;
  }

  @Override
  public final void onCancel() {
  }

  /**
   * A press alone changes nothing; state is set up only in onStart.
   */
  @Override
  public final void onDownAt(long dragPosition) {
  }

  @Override
  public final void onUp() {
    // Ending a drag clears the handle and offset first, then updates the selection with true.
    this.host.handleState.setValue(null);
    this.host.dragOffset.setValue(null);
    this.host.updateSelection(true);
  }

  @Override
  public final void onDrag(long dragPositionInRoot) {
    SelectionController host = this.host;
    // Each drag delta is added to the running total. The offset is always the start position plus
    // this total; for example, a start of (10,20) and a total of (5,0) give (15,20).
    host.dragTotalDistance = PackedOffset.plus(host.dragTotalDistance, dragPositionInRoot);

    long j = this.host.dragTotalDistance;
    long j2 = PackedOffset.plus(this.host.dragBeginPosition, j);

    this.host.dragOffset.setValue(new PackedOffset(j2));

    FieldState state = this.host.fieldState();
    PackedOffset dragPosition = this.host.handleDragPosition();
    // Throws if no drag position is available after the offset was set.
    Intrinsics.checkNotNull(dragPosition);

    SelectionController.updateSelectionByDrag(this.host, state, dragPosition.packed, false, this.isStartHandle, HorizontalArrangement.dragAdjustment, true);

    this.host.updateSelection(false);
  }

  @Override
  public final void onStart() {
    // The handle state is set even when the checks below stop the rest of the start.
    HandleAnchor other = this.isStartHandle
        ? HandleAnchor.SelectionStart : HandleAnchor.SelectionEnd;
    this.host.handleState.setValue(other);

    long j = this.host.handlePosition(this.isStartHandle);

    float f = HandleDefaults.size;
    // The handle point is raised 1 unit on y before it is mapped into root coordinates.
    long startPositionInRoot = ThemeAccess.offset(
        PackedOffset.getX(j),
        PackedOffset.getY(j) - 1.0f);

    ScreenStateHolder screenStateHolder = this.host.layoutState;
    // Nothing past this point runs without a layout state and a mapped item; the drag origin stays
    // as it was.
    if (screenStateHolder != null) {
      CoordinateMapper item = screenStateHolder.selectedItem();
      if (item != null) {
        long startPositionInRoot2 = item.mapPosition(startPositionInRoot);
        this.host.dragBeginPosition = startPositionInRoot2;
        PackedOffset value = new PackedOffset(startPositionInRoot2);
        this.host.dragOffset.setValue(value);
        // A new drag starts from a zero total and a previous raw offset of -1.
        this.host.dragTotalDistance = 0;
        this.host.previousRawOffset = -1;
        ScreenStateHolder screenStateHolder2 = this.host.layoutState;
        if (screenStateHolder2 != null) {
          screenStateHolder2.isEnabled.setValue(true);
        }
        this.host.updateSelection(false);
      }
    }
  }

  /**
   * Same reset as onUp, so a stopped drag and a released drag leave identical state.
   */
  @Override
  public final void onStop() {
    this.host.handleState.setValue(null);
    this.host.dragOffset.setValue(null);
    this.host.updateSelection(true);
  }
}
