package unnamed;

/** What a step hands back when it has nothing to give (StepRunner 4, kind 2). */
public final class Skipped {
    public final int kind;

    public Skipped(int kind) {
        this.kind = kind;
    }
}
