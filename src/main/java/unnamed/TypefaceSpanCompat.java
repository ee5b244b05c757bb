package unnamed;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

/** A span that sets its text's typeface (kind 1: a resolved font family's). */
public final class TypefaceSpanCompat extends TypefaceSpan {
    public final int kind;

    public TypefaceSpanCompat(int kind, Typeface typeface) {
        super(typeface);
        this.kind = kind;
    }
}
