package unnamed;

/** A disposable effect's cleanup under the name its effects give it: dispose() runs execute(). */
public interface CleanupAction extends DisposeAction {
    void execute();

    @Override
    default void dispose() {
        execute();
    }
}
