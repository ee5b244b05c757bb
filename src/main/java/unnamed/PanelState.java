package unnamed;

/**
 * A panel's state: what it shows now (current; a PanelHidden while the file page's side panel is hidden) and how many
 * times its content was asked to load again (retries; PanelLambdas 3). DEFAULT is the home screen's top bars'
 * (PairingScreen's toggle state).
 */
public class PanelState {
    public static final PanelState DEFAULT = new PanelState();

    public final MutableState<Object> current = new MutableState<>(null);
    public final MutableState<Integer> retries = new MutableState<>(0);

    public Object getCurrent() {
        return current.getValue();
    }
}
