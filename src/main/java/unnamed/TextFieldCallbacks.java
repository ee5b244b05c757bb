package unnamed;

/** What a text field tells its owner: onValueChange gets the new text. */
public final class TextFieldCallbacks {
    public final vs0 onValueChange;

    public TextFieldCallbacks(vs0 onValueChange) {
        this.onValueChange = onValueChange;
    }
}
