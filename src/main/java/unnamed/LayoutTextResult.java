package unnamed;

/** A text field's layout result as its magnifier reads it (ActionTask 5): the text's layout, laid out from the field's corner. */
public final class LayoutTextResult {
    public final DataResult result;

    public LayoutTextResult(DataResult result) {
        this.result = result;
    }

    /** A position in the field, in the text's own coordinates: the same, as the text starts at the field's corner. */
    public long translateToLocal(long position) {
        return position;
    }
}
