package unnamed;

/**
 * One annotation of an AnnotatedString: its item (a style or other annotation) over the text from
 * start to end (exclusive), under tag.
 */
public final class AnnotatedRange {
    public final int start;
    public final int end;
    public final Object item;
    public final String tag;

    public AnnotatedRange(int start, int end, Object item, String tag) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnnotatedRange)) {
            return false;
        }
        AnnotatedRange that = (AnnotatedRange) other;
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
