package unnamed;

/** A no-argument callback whose body is run() (ActionRunner, a file's action); invoke runs it. */
public interface RunnableAction extends Provider2 {
    @Override
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
