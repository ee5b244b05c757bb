package unnamed;

import android.text.TextPaint;

/** A text to measure with its paint and the width it has to fit in. */
public final class TextMeasure {
    public final Object paint;
    public final Object text;
    public final Object width;

    public TextMeasure(TextPaint paint, String text, float width) {
        this.paint = paint;
        this.text = text;
        this.width = width;
    }
}
