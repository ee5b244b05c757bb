package unnamed;

import android.view.textclassifier.TextClassification;

/** A text context menu's item for a text classification (b): c is the index of one of its actions, or negative for the whole. */
public final class z53 extends l53 {
    public final TextClassification b;
    public final int c;

    public z53(TextClassification b, int c) {
        this.b = b;
        this.c = c;
    }
}
