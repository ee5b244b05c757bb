package unnamed;

/** A semantics block for a run's step row (kind 25): its title, its status text and, when known, how long it ran. */
public final class TripleLambdas implements Lambda1 {
    public final String title;
    public final RunLabel display;
    public final String elapsed;
    public final int kind;

    public TripleLambdas(String title, RunLabel display, String elapsed, int kind) {
        this.title = title;
        this.display = display;
        this.elapsed = elapsed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        String description = title + ", " + display.text;
        ActionDispatcher.setContentDescription((Receiver) receiver, elapsed != null ? description + ", " + elapsed : description);
        return UnitSingleton.INSTANCE;
    }
}
