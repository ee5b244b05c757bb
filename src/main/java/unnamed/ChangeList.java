package unnamed;

/**
 * A composition's changes as the carried SideEffect records them: an operation pushed, then its argument. The build's
 * Composer applies its changes as it composes (uu2.D), so an operation runs as soon as its argument is recorded.
 */
public final class ChangeList {
    private Mapper2 operation;

    public void push(Mapper2 operation) {
        this.operation = operation;
    }

    /** Hands the pushed operation its argument, which runs it. */
    public void record(Object argument) {
        Mapper2 pushed = operation;
        operation = null;
        if (pushed != null) {
            pushed.map(argument);
        }
    }
}
