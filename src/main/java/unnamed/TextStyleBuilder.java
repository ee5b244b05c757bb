package unnamed;

import android.graphics.Typeface;

/** A text style filled in step by step (SharedLambda variant 8): size and letter spacing in sp, family and brush. */
public final class TextStyleBuilder {
    public float fontSize;
    public float letterSpacing;
    public Typeface fontFamily;
    public ColorSpec brush;

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public void setFontFamily(Typeface fontFamily) {
        this.fontFamily = fontFamily;
    }

    public void setBrush(ColorSpec brush) {
        this.brush = brush;
    }
}
