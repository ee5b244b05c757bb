package unnamed;

/** The semantics keys of a text's translation actions (each a LabeledAction): clear it, or show or hide it. */
public final class TranslationKeys {
    public static final String CLEAR_ACTION = "ClearTextSubstitution";
    public static final String TOGGLE_ACTION = "ShowTextSubstitution";

    private TranslationKeys() {
    }
}
