/*
 * Splits a character sequence into the ranges between matches. For kind 0, advance asks the
 * ZipSequence's transformer for the next match at or after searchFrom and yields the range from
 * the previous match end to that match start. When no match remains, a last range runs from
 * lastEnd to the final index, and searchFrom becomes -1. hasNext and next share a one-item
 * lookahead in current, with state -1 unknown, 0 done and 1 ready. For kind 1, hasNext and next
 * throw NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class MatchIterator implements Iterator, KMappedMarker {
    public final int kind;
    public Object current;
    public int state;
    public final Object input;
    public int lastEnd;
    public int searchFrom;

    public MatchIterator(ZipSequence matcher) {
        kind = 0;
        input = matcher;
        state = -1;
        // Both positions start at 0, clamped into 0 to the text length.
        this.searchFrom = this.lastEnd = RangeMath.clampIndex(0, 0, ((CharSequence) matcher.source).length());
    }

    public MatchIterator(GroupTable constParams, int count, GroupFilter pred, StringResources startValue) {
        kind = 1;
        this.current = constParams;
        this.state = count;
        input = startValue;
        lastEnd = constParams.count;
    }

    public void advance() {
        final ZipSequence sequence = (ZipSequence) this.input;
        final CharSequence text = (CharSequence) sequence.source;
        // A negative searchFrom means the final range was already produced, so iteration ends.
        if (this.searchFrom < 0) {
            this.state = 0;
            this.current = null;
            return;
        }

        if (this.searchFrom > text.length()) {
            this.current = new IndexRange(this.lastEnd, TextChecks.lastIndex(text), 1);
            this.searchFrom = -1;
        } else {
            final ColorStop match = (ColorStop) ((ContentLambda9) sequence.transformer).invoke(text, this.searchFrom);
            if (match == null) {
                this.current = new IndexRange(this.lastEnd, TextChecks.lastIndex(text), 1);
                this.searchFrom = -1;
            } else {
                // A match is a start and a length. For example, with lastEnd 3, a match at 7 of
                // length 2 yields subRange(3, 7), and lastEnd then becomes 9.
                final int start = ((Number) match.first).intValue();
                final int length = ((Number) match.second).intValue();
                this.current = RangeMath.subRange(this.lastEnd, start);
                this.lastEnd = start + length;
                // An empty match still moves the search forward.
                this.searchFrom = this.lastEnd + (length == 0 ? 1 : 0);
            }
        }

        this.state = 1;
    }

    @Override
    public final Object next() {
        IndexRange range = null;

        switch (kind) {
            case 0:
                // next also works without a prior hasNext, since an unknown state runs advance
                // first. After handing out the range, the state resets to -1 so the next call
                // looks ahead again.
                if (this.state == -1) {
                    this.advance();
                }

                if (this.state != 0) {
                    range = (IndexRange) this.current;
                    this.current = null;
                    this.state = -1;
                } else {
                    Logger2.throwNoSuchElement();
                }

                return range;
            default:
                throw null;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                if (this.state == -1) {
                    this.advance();
                }

                return this.state == 1;
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
