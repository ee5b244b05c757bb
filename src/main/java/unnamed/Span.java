package unnamed;

/**
 * One annotation of an AnnotatedString: its item (a style or other annotation) over the text from
 * start to end (exclusive), under tag. MutableRange names it Item; OfflineQueue reads the item as
 * value.
 */
public final class Span {
    public final int start;
    public final int end;
    public final Object item;
    public final Object value;
    public final String tag;

    public Span(int start, int end, Object item, String tag) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.value = item;
        this.tag = tag;
    }

    /** An untagged range. */
    public Span(Object value, int start, int end) {
        this(start, end, value, "");
    }

    /** The span with value as its item; its start is the one given unless bit 2 of mask keeps the span's own. */
    public static Span withRange(Span span, Object value, int start, int mask) {
        return new Span((mask & 2) != 0 ? span.start : start, span.end, value, span.tag);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Span)) {
            return false;
        }
        Span that = (Span) other;
        return this.start == that.start && this.end == that.end && Equality.areEqual(this.item, that.item)
                && Equality.areEqual(this.tag, that.tag);
    }

    @Override
    public int hashCode() {
        int hash = (this.item == null ? 0 : this.item.hashCode()) * 31;
        hash = (hash + this.start) * 31;
        hash = (hash + this.end) * 31;
        return hash + this.tag.hashCode();
    }

    @Override
    public String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ')';
    }
}
