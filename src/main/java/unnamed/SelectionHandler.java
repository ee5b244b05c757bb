package unnamed;

/**
 * The drag of a text field's selection handle (HypernovaUiHelpers.SelectionHandle): the start handle when
 * isStartHandle, else the end one. The drag starts at the handle and moves that end of the selection to the dragged
 * position by Source2.updateSelection, as TextSelectionGesture's drag does; the toolbar shows again when it ends.
 */
public final class SelectionHandler implements CancelableCallback {
    public final Source2 state;
    public final boolean isStartHandle;

    public SelectionHandler(Source2 state, boolean isStartHandle) {
        this.state = state;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public void onDown(long position, AdjustStrategy adjustment) {
    }

    @Override
    public void onStart() {
        this.state.previousValue = this.state.value();
        this.state.draggingHandle.setValue(this.isStartHandle ? DragHandle.SelectionStart : DragHandle.SelectionEnd);
        this.state.dragStart = this.state.handle(this.isStartHandle);
        this.state.dragTotal = 0L;
        this.state.dragPosition.setValue(new OffsetMath(this.state.dragStart));
        this.state.prepareSelection();
    }

    @Override
    public void onDrag(long delta) {
        this.state.dragTotal = OffsetMath.plus(this.state.dragTotal, delta);
        long position = OffsetMath.plus(this.state.dragStart, this.state.dragTotal);
        this.state.dragPosition.setValue(new OffsetMath(position));
        Source2.updateSelection(this.state, this.state.value(), position, false, this.isStartHandle, ModelMapper.NO_ADJUSTMENT, true);
    }

    @Override
    public void onEnd() {
        this.state.draggingHandle.setValue(null);
        this.state.dragPosition.setValue(null);
        this.state.updateToolbar(true);
    }

    @Override
    public void onUp() {
        onEnd();
    }

    @Override
    public void onCancel() {
        onEnd();
    }
}
