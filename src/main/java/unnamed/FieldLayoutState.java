package unnamed;

/** A text field's laid-out state as its selection gesture reads it (Source2.fieldState): its layout, and which handles show. */
public final class FieldLayoutState implements LayoutResultHolder, Scrollable {
    public LayoutInfo layout;
    public final MutableState<Boolean> showStartHandle = new MutableState<>(false);
    public final MutableState<Boolean> showEndHandle = new MutableState<>(false);
    public final MutableState<Boolean> showCursorHandle = new MutableState<>(false);
    /** Whether the selection toolbar is to show (ColorUtils.SelectionOverlay shows or hides it while focused). */
    public final MutableState<Boolean> showToolbar = new MutableState<>(false);
    /** Set while layout is out of date: the overlay then draws no handles. */
    public boolean layoutStale;
    public boolean focused;

    @Override
    public LayoutInfo layoutResult() {
        return this.layout;
    }

    /** What holds the laid-out text (its layout), as the selection overlay reads it. */
    public FieldLayoutState layoutHolder() {
        return this;
    }

    /** Whether the cursor handle shows (showCursorHandle, as ColorUtils.CursorHandle reads it). */
    public MutableState<Boolean> getHandleVisible() {
        return this.showCursorHandle;
    }

    public boolean hasFocus() {
        return this.focused;
    }

    /** The laid-out text as the selection handles read it, or null before layout. */
    @Override
    public IndexedMeasurement getState() {
        return this.layout == null ? null : new IndexedMeasurement(this.layout);
    }
}
