package unnamed;

/** The handle of an apply observer (y2) under the name HazeSourceNode gives it: dispose takes the observer out again. */
public final class ObserverHandle extends y2 {
    public ObserverHandle(Object observer) {
        super(observer);
    }

    public void dispose() {
        b();
    }
}
