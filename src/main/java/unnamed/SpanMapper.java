package unnamed;

/**
 * The ranges of a text with a link's style put in (Continuation2 4, kind 1): from the link's own range on (found marks
 * it), the style range over the same characters takes the merged style; other ranges stay as they are.
 */
public final class SpanMapper {
    private final wf2 found;
    private final de link;
    private final Object style;

    public SpanMapper(wf2 found, de link, Object style, int kind) {
        this.found = found;
        this.link = link;
        this.style = style;
    }

    public Object j(Object value) {
        de range = (de) value;
        boolean sameChars = range.b == this.link.b && range.c == this.link.c;
        this.found.f = this.found.f || (range.a instanceof nh1 && sameChars);
        if (this.found.f && sameChars && range.a instanceof TextStyleSpec && this.style != null) {
            return new be(range.b, range.c, ((ey2) this.style).style, range.d);
        }
        return range;
    }
}
