package unnamed;

/** The UI's composition locals under the holder name some screens read them by: the soft keyboard's controller (a KeyboardController). */
public final class UiLocals {
    private UiLocals() {
    }

    public static final FlowSource localKeyboard = new FlowSource(() -> CompositionLocals.fail("LocalSoftwareKeyboardController"));
}
