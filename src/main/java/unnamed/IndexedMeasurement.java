package unnamed;

/** A text field's laid-out text (Scrollable.getState): the selection handle reads its line height at an offset. */
public final class IndexedMeasurement {
    public final TextLayout value;

    public IndexedMeasurement(TextLayout value) {
        this.value = value;
    }
}
