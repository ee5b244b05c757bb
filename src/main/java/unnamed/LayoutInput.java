package unnamed;

import android.text.Layout;

/** What a text was laid out from, with the lines it was laid out in (DataResult.layoutInput, as ActionTask 5 reads them). */
public final class LayoutInput {
    public final Object text;
    private final Layout lines;

    public LayoutInput(Object text, Layout lines) {
        this.text = text;
        this.lines = lines;
    }

    public int getLineForOffset(int offset) {
        return this.lines.getLineForOffset(offset);
    }

    public float getLineTop(int line) {
        return this.lines.getLineTop(line);
    }

    public float getLineBottom(int line) {
        return this.lines.getLineBottom(line);
    }
}
