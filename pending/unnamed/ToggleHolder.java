package unnamed;

/**
 * A callback that lives while something is shown (ActionDispatcher3 kind 24 cancels it once visible reads false).
 */
public class ToggleHolder {
    public final MutableState visible;
    public ComposeCallback callback;

    public ToggleHolder(MutableState visible, ComposeCallback callback) {
        this.visible = visible;
        this.callback = callback;
    }
}
