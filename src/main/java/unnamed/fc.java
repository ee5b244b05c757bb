package unnamed;

/** An animated float under its short name (ActionHandler4 kind 2, ActionLambda, ValueSource3): d() is its current value. */
public abstract class fc {
    public abstract Object d();

    /** d() as a float (ActionHandler4 kind 1 reads it so). */
    public float h() {
        return ((Number) d()).floatValue();
    }
    public abstract void snapTo(float target);
}
