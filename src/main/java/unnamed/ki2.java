package unnamed;

/** What ActionHandler4 kind 2 hands a clamped height to (c). */
public abstract class ki2 {
    public abstract void c(float value);
}
