package unnamed;

/**
 * A source with result callbacks (SignalCancelListener's default kind), released by DisposeActions kind 5. Under the
 * same name, a text field's selection: its value, its laid-out state (selection), the mapping of its offsets into the
 * shown text (transform), the places of its handles and whether its toolbar shows.
 */
public final class Source2 {
    public ResultHandler handler;
    public TextFieldValue currentValue = new TextFieldValue("", TextRange.EMPTY, 0);
    public Selection2 selection;
    public IntTransform transform = new IntTransform() {
        @Override
        public int transformForward(int value) {
            return value;
        }

        @Override
        public int transformInverse(int value) {
            return value;
        }
    };
    public final MutableState<Boolean> toolbarShown = new MutableState<>(false);
    /** Bumped when the field moves, so that what reads its bounds reads them again. */
    public final MutableState<Integer> revision = new MutableState<>(0);

    public TextFieldValue value() {
        return this.currentValue;
    }

    public t73 range() {
        return new t73(value().selection);
    }

    /** Where the start or end handle stands in the field (packed, x high): the bottom left of its character's box, or 0. */
    public long handle(boolean isStart) {
        LayoutHolder layout = this.selection != null ? this.selection.layout() : null;
        if (layout == null) {
            return 0L;
        }
        long range = value().selection;
        RectF2 box = layout.lines.boundsAt(this.transform.apply(isStart ? (int) (range >> 32) : (int) range));
        return ((long) Float.floatToRawIntBits(box.left) << 32) | (Float.floatToRawIntBits(box.bottom) & 0xffffffffL);
    }

    public void update() {
        this.revision.setValue(this.revision.getValue() + 1);
    }

    /** Shows the toolbar over a selection that is not collapsed, or hides it. */
    public void updateToolbar(boolean show) {
        this.toolbarShown.setValue(show && !TextRange.isCollapsed(value().selection));
    }

    /**
     * The packed position (x's float bits high, y's low) of the start handle, or the end handle when start is false
     * (BoundedSource). A Source2 holds no layout, so it gives the unspecified position (NaN, NaN).
     */
    public long timestamp(boolean start) {
        return 0x7fc000007fc00000L;
    }

    /** Deselects (the text field losing focus): the selection collapses at its end and the toolbar hides. */
    public void reset(Object position) {
        long range = value().selection;
        if (!TextRange.isCollapsed(range)) {
            int end = TextRange.getEnd(range);
            this.currentValue = new TextFieldValue(this.currentValue.text, ((long) end << 32) | (end & 0xffffffffL), this.currentValue.composition);
        }
        this.toolbarShown.setValue(false);
    }

    /** Drops the callbacks: nothing is told after release. */
    public void release() {
        this.handler = null;
    }
}
