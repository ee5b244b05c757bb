package unnamed;

/**
 * A text field's magnifier centre (kind 5, ComposeLambda 20): while a handle is dragged, that handle's position (the
 * cursor's or the start's, else the end's) with x kept within the magnifier's field (Equality.computePosition);
 * otherwise unspecified (NaN, NaN), as a selection container's (SessionInfo2 27).
 */
public final class ManagerLambda implements Provider2 {
    public final int kind;
    public final SelectionManager manager;
    public final MutableValue size;

    public ManagerLambda(int kind, SelectionManager manager, MutableValue size) {
        this.kind = kind;
        this.manager = manager;
        this.size = size;
    }

    @Override
    public Object invoke() {
        Source2 source = (Source2) manager;
        DragHandle dragged = source.draggingHandle.getValue();
        if (dragged == null) {
            return new Bounds2(9205357640488583168L);
        }
        long handle = source.handle(dragged != DragHandle.SelectionEnd);
        return new Bounds2(Equality.computePosition(null, ((x61) size.getValue()).a, handle));
    }
}
