/*
 * Value holder that pairs a text, a packed selection range and the platform TextClassification for
 * it. Equality and hashing cover all three fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
    public final TextClassification textClassification;
    public final long selection;
    public final CharSequence text;

    public TextClassificationResult(CharSequence charSequence, long j, TextClassification textClassification) {
        this.text = charSequence;
        this.selection = j;
        this.textClassification = textClassification;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextClassificationResult)) {
            return false;
        }
        TextClassificationResult textClassificationResult = (TextClassificationResult) obj;
        // Selections compare through TextRange.rangeEquals rather than by raw long equality.
        return Equality.equalValues(this.text, textClassificationResult.text) && TextRange.rangeEquals(this.selection, textClassificationResult.selection) && Equality.equalValues(this.textClassification, textClassificationResult.textClassification);
    }

    public final int hashCode() {
        // The text hash times 31 is combined with the selection by Helpers.combineHashLong, then
        // the classification hash is added. hashCode is called directly on text and
        // textClassification, so both must be non-null here.
        int textHash = this.text.hashCode() * 31;
        int companion = TextRange.COMPANION;
        int combined = Helpers.combineHashLong(this.selection, textHash, 31);
        return this.textClassification.hashCode() + combined;
    }

    public final String toString() {
        return "TextClassificationResult(text=" + ((Object) this.text) + ", selection=" + ((Object) TextRange.formatRange(this.selection)) + ", textClassification=" + this.textClassification + ')';
    }
}
