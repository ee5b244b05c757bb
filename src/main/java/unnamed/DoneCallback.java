package unnamed;

/**
 * A message callback handed to a request started outside the screens. Kind 24 (MainActivity's
 * EXTEND_BACKPACK): a failure text goes to the controller's message callback, and is dropped when
 * none is set.
 */
public final class DoneCallback implements Mapper2 {
    public final int kind;

    public DoneCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object message) {
        Sink sink = ConnectionController.backgroundFlag;
        if (sink != null) {
            sink.accept(message);
        }
        return UnitSingleton.INSTANCE;
    }
}
