package unnamed;

import android.content.ClipData;

/**
 * The manager of a selection across the texts of a container (ActionHandler4 24 and 25): a its registrar of texts,
 * l(selection) sets the selection, h() whether it covers any text, j() the container's coordinates; copy puts the
 * selected text on the clipboard, selectAll selects every text whole.
 */
public final class cq2 {
    public final gq2 a = new gq2();
    public final ClipboardSink clipboard;
    public qb1 container;
    public bp2 selection;

    public cq2(ClipboardSink clipboard) {
        this.clipboard = clipboard;
    }

    public void l(bp2 selection) {
        this.selection = selection;
    }

    public boolean h() {
        return selection != null && (selection.a.c != selection.b.c || selection.a.b != selection.b.b);
    }

    public qb1 j() {
        return container;
    }

    /** Puts the selected text of each text, in reading order, on the clipboard. */
    public void copy() {
        StringBuilder text = new StringBuilder();
        for (Object item : a.c(j())) {
            qt1 selectable = (qt1) item;
            bp2 part = (bp2) a.a().e(selectable.a);
            if (part != null) {
                String whole = selectable.d().g;
                int from = Math.max(0, Math.min(part.a.b, part.b.b));
                int to = Math.min(whole.length(), Math.max(part.a.b, part.b.b));
                text.append(whole, from, Math.max(from, to));
            }
        }
        if (text.length() > 0) {
            clipboard.setClip(new ClipDataHolder(ClipData.newPlainText("text", text)));
        }
    }

    /** Whether each non-empty text is selected whole. */
    public boolean isEntireContainerSelected() {
        for (Object item : a.c(j())) {
            qt1 selectable = (qt1) item;
            int length = selectable.d().g.length();
            bp2 part = (bp2) a.a().e(selectable.a);
            if (length != 0 && (part == null || Math.abs(part.a.b - part.b.b) != length)) {
                return false;
            }
        }
        return true;
    }

    /** Selects each text whole; the selection runs from the first text's start to the last one's end. */
    public void selectAll() {
        zt1 parts = a.a();
        parts.clear();
        ap2 start = null;
        ap2 end = null;
        for (Object item : a.c(j())) {
            qt1 selectable = (qt1) item;
            bp2 part = new bp2(new ap2(0, selectable.a), new ap2(selectable.d().g.length(), selectable.a), false);
            parts.h(selectable.a, part);
            if (start == null) {
                start = part.a;
            }
            end = part.b;
        }
        l(start == null ? null : new bp2(start, end, false));
    }
}
