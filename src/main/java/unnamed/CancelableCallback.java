package unnamed;

/**
 * A drag's observer (TextSelectionGesture is one): told when the drag starts, moves, ends, lifts or
 * is cancelled. CallbackAction finishes a drag with onComplete, which is onEnd under another name. onDown is the
 * press that begins it, with how its selection is widened.
 */
public interface CancelableCallback {
    void onDown(long position, AdjustStrategy adjustment);

    void onStart();

    void onDrag(long delta);

    void onEnd();

    void onUp();

    void onCancel();

    default void onComplete() {
        onEnd();
    }
}
