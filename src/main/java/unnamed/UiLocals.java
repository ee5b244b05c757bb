package unnamed;

/** The UI's composition locals under the holder name some screens read them by: the soft keyboard's controller (a KeyboardController). */
public final class UiLocals {
    private UiLocals() {
    }

    /** The view configuration (DragDefaults.config), a ViewConfig. */
    public static final FlowSource localViewConfiguration = DragDefaults.config;

    public static final FlowSource localKeyboard = new FlowSource(() -> CompositionLocals.fail("LocalSoftwareKeyboardController"));
}
