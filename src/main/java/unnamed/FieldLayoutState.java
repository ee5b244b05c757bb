package unnamed;

/** A text field's laid-out state as its selection gesture reads it (Source2.fieldState): its layout, and which handles show. */
public final class FieldLayoutState implements LayoutResultHolder, Scrollable {
    public LayoutInfo layout;
    public final MutableState<Boolean> showStartHandle = new MutableState<>(false);
    public final MutableState<Boolean> showEndHandle = new MutableState<>(false);
    public final MutableState<Boolean> showCursorHandle = new MutableState<>(false);

    @Override
    public LayoutInfo layoutResult() {
        return this.layout;
    }

    /** The laid-out text as the selection handles read it, or null before layout. */
    @Override
    public IndexedMeasurement getState() {
        return this.layout == null ? null : new IndexedMeasurement(this.layout);
    }
}
