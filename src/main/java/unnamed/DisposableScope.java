package unnamed;

/** The receiver a disposable effect's block runs with. */
public final class DisposableScope implements HostEvent, Event {
    public static final DisposableScope INSTANCE = new DisposableScope();

    private DisposableScope() {
    }
}
