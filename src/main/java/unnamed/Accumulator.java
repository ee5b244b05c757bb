package unnamed;

/** What Continuation2 kind 16 emits from: pending, the amount gathered since the last emit. */
public abstract class Accumulator {
    public float pending;
}
