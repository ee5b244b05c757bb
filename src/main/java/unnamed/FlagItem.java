package unnamed;

/**
 * An item of a FlagState: its own active flag, and apply, which FlagSetter calls with the flag in
 * force (active and the handler enabled).
 */
public abstract class FlagItem {
    public boolean active;

    public abstract void apply(boolean active);
}
