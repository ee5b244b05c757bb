package unnamed;

import java.util.ArrayList;

/** A builder over an annotated text under its short name (Continuation2 4): h its ranges, i() the text built again. */
public final class ce {
    private final String text;
    public final ArrayList h = new ArrayList();

    public ce(ee source) {
        this.text = source.g;
        for (int i = 0; source.f != null && i < source.f.size(); i++) {
            Span span = (Span) source.f.get(i);
            this.h.add(new be(span.start, span.end, span.item, span.tag));
        }
    }

    public ee i() {
        ArrayList spans = new ArrayList();
        for (int i = 0; i < this.h.size(); i++) {
            be range = (be) this.h.get(i);
            spans.add(new Span(range.b, range.c, range.a, range.d));
        }
        return new ee(this.text, spans);
    }
}
