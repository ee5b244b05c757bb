package unnamed;

/** A text field's laid-out state as its magnifier reads it (Source2.layout, ActionTask 5): the text it lays out and the current result. */
public final class LayoutRef {
    /** Itself, under the name the magnifier reads the text through. */
    public final LayoutRef ref = this;
    public StyledText annotated;
    public LayoutTextResult result;

    public LayoutTextResult current() {
        return this.result;
    }
}
