package unnamed;

/**
 * The drag of a text field's cursor handle (ColorUtils.CursorHandle): from the handle, the cursor moves to the offset
 * under the dragged position by Source2.updateSelection, as TextSelectionGesture's press places it.
 */
public final class CursorDragHandler implements CancelableCallback {
    public final Source2 state;

    public CursorDragHandler(Source2 state) {
        this.state = state;
    }

    @Override
    public void onDown(long position, AdjustStrategy adjustment) {
    }

    @Override
    public void onStart() {
        this.state.draggingHandle.setValue(DragHandle.Cursor);
        this.state.dragStart = this.state.handle(true);
        this.state.dragTotal = 0L;
        this.state.dragPosition.setValue(new OffsetMath(this.state.dragStart));
    }

    @Override
    public void onDrag(long delta) {
        this.state.dragTotal = OffsetMath.plus(this.state.dragTotal, delta);
        long position = OffsetMath.plus(this.state.dragStart, this.state.dragTotal);
        this.state.dragPosition.setValue(new OffsetMath(position));
        Source2.updateSelection(this.state, this.state.value(), position, true, false, ModelMapper.NO_ADJUSTMENT, true);
    }

    @Override
    public void onEnd() {
        this.state.draggingHandle.setValue(null);
        this.state.dragPosition.setValue(null);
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
