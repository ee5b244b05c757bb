package unnamed;

/** A text's horizontal positions as UtilsKt.findTextOffsetInRect reads them: a hands on to LayoutCursor.measureOffset. */
public final class k11 {
    private final LayoutCursor cursor;

    public k11(TextLayoutAdapter layout) {
        this.cursor = new LayoutCursor(layout);
    }

    public final float a(int offset, boolean upstream, boolean cache, boolean primary) {
        return cursor.measureOffset(offset, upstream, cache, primary);
    }
}
