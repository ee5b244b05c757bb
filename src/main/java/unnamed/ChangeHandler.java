package unnamed;

/**
 * A handler chosen by kind over the value it serves. Kind 2 is the saved-state provider of a
 * saved-state handle (OfflineQueue's map kind): what it would save is the handle's values.
 */
public final class ChangeHandler {
    public final int kind;
    public final Object owner;

    public ChangeHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
