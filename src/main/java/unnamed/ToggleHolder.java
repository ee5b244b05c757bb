package unnamed;

/**
 * Work that lives while something is shown (ActionDispatcher3 kind 24 calls it off once visible reads false).
 */
public class ToggleHolder {
    public final MutableState visible;
    public Handle callback;

    public ToggleHolder(MutableState visible, Handle callback) {
        this.visible = visible;
        this.callback = callback;
    }
}
