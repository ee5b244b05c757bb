package unnamed;

/** The semantics keys of a text's translation actions (each a LabeledAction): clear it, show or hide it, or set it. */
public final class TranslationKeys {
    public static final String CLEAR_ACTION = "ClearTextSubstitution";
    public static final String TOGGLE_ACTION = "ShowTextSubstitution";
    public static final String SET_ACTION = "SetTextSubstitution";

    private TranslationKeys() {
    }
}
