/*
 * Builder for a tagged span whose end may not be known yet. 0x80000000 (Integer.MIN_VALUE) marks
 * an unset end, and toItem turns the builder into an immutable Span, substituting a final end when
 * it is unset. The second constructor reads a bitmask: bit 4 leaves the end unset, and bit 8 picks
 * an empty tag instead of the fixed inline-content tag string.
 */
package unnamed;

public final class MutableRange {
    public final String tag;
    public final Object item;
    public final int start;
    /**
     * The end is the only mutable field, so it can be filled in after construction.
     */
    public int end;

    public MutableRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public MutableRange(Object item, int start, int end, int v4) {
        this(start, (v4 & 4) != 0 ? 0x80000000 : end, item, (v4 & 8) != 0 ? "" : "androidx.compose.foundation.text.inlineContent");
    }

    /**
     * For example, with the end unset, toItem(12) yields a span ending at 12. If both the stored
     * end and finalEndIndex are unset, ArgumentChecker.fail is called.
     */
    public final Span toItem(int finalEndIndex) {
        int v1 = this.end == 0x80000000 ? finalEndIndex : this.end;
        if(v1 == 0x80000000) {
            ArgumentChecker.fail("Item.end should be set first");
        }

        return new Span(this.start, v1, this.item, this.tag);
    }

    @Override
    public boolean equals(Object p1) {
        if(this == p1) {
            return true;
        }

        if(!(p1 instanceof MutableRange)) {
            return false;
        }

        if(!Equality.equal(this.item, ((MutableRange)p1).item)) {
            return false;
        }

        if(this.start != ((MutableRange)p1).start) {
            return false;
        }

        if(this.end != ((MutableRange)p1).end) {
            return false;
        }

        if(!Equality.equal(this.tag, ((MutableRange)p1).tag)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines item, start, end and tag with multiplier 31, the same four fields that equals
        // compares.
        int v0 = (this.item == null ? 0 : this.item.hashCode()) * 0x1F;
        int v1 = Helpers.combineHashInt(this.start, v0, 0x1F);
        int v2 = Helpers.combineHashInt(this.end, v1, 0x1F);
        return this.tag.hashCode() + v2;
    }

    @Override
    public String toString() {
        return "MutableRange(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
