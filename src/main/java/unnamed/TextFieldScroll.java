package unnamed;

/**
 * A single-line text field's horizontal scroll as its placement reads it (DeferredComputation kind 1): the cursor's
 * offset, the scroll (lines), the shown text, and ref, which gives its laid-out text (a DataHolder, or null).
 */
public final class TextFieldScroll {
    public final int offset;
    public final LinesMeasurer lines;
    public final TransformedText text;
    public final Provider2 ref;

    public TextFieldScroll(int offset, LinesMeasurer lines, TransformedText text, Provider2 ref) {
        this.offset = offset;
        this.lines = lines;
        this.text = text;
        this.ref = ref;
    }
}
