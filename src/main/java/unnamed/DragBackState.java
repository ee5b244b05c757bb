package unnamed;

/** A drag-back gesture's state: progress is how far it has gone. */
public final class DragBackState {
    public final ScaleState progress;

    public DragBackState(ScaleState progress) {
        this.progress = progress;
    }
}
