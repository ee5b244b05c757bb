package unnamed;

/** The pointer-icon service a host provides (a FocusPropertiesHolder: the icon a hover-icon node asks for); none unless provided. */
public final class ModifierKeys {
    public static final FlowSource FOCUS_PROPERTIES = new FlowSource(() -> null);

    private ModifierKeys() {
    }
}
