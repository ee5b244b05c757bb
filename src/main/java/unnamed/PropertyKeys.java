package unnamed;

/** Semantics property keys under the names the accessibility action reads them by. */
public final class PropertyKeys {
    /** The set-progress action's key (ActionKeys.adjust): it holds a LabeledAction. */
    public static final Target progressKey = ActionKeys.adjust;

    private PropertyKeys() {
    }
}
