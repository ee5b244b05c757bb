package unnamed;

/** A pointer input node as the stylus handwriting node (ScopedFocusNode) names it: its cancel is onCancel. */
public interface PointerNode extends PointerInputConsumer {
    void onCancel();

    @Override
    default void onCancelPointerInput() {
        onCancel();
    }
}
