package unnamed;

import android.view.textclassifier.TextClassification;

/** A text context menu's entry for a text classification: b the classification, c the index of its action (negative: the classification as a whole). */
public final class z53 extends l53 {
    public final TextClassification b;
    public final int c;

    public z53(TextClassification b, int c) {
        this.b = b;
        this.c = c;
    }
}
