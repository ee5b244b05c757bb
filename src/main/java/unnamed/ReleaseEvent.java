package unnamed;

/** A UiEvent that releases what a press held (HypernovaActionHandler clears its flag on it). */
public final class ReleaseEvent extends UiEvent {
    public ReleaseEvent(int kind, Object value) {
        super(kind, value);
    }
}
