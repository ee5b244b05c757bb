package unnamed;

import android.text.StaticLayout;
import android.text.TextPaint;

/** A text to measure with its paint and the width it has to fit in. */
public final class TextMeasure {
    /** The text a line's height is measured with (MetricLabelLambda 0: one line, then two). */
    public static final String SAMPLE = "H";

    public final Object paint;
    public final Object text;
    public final Object width;

    public TextMeasure(TextPaint paint, String text, float width) {
        this.paint = paint;
        this.text = text;
        this.width = width;
    }

    /**
     * The text laid out unbounded in the style, in at most maxLines lines, by the text node's own StaticLayout step
     * (TextComposables.TextNode, as TextLayouts measures): its size packed (width high, height low). Typefaces are the
     * text node's own, so the resolver is not read.
     */
    public static long measure(TextStyle2 style, ScreenDensity density, FontResolver fontResolver, String text, int maxLines) {
        TextComposables.TextNode node = new TextComposables.TextNode();
        node.element = new TextComposables.TextElement(text, style, Color.UNSPECIFIED, maxLines, 1);
        StaticLayout layout = node.layout((Density) density, Integer.MAX_VALUE);
        int width = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            width = Math.max(width, (int) Math.ceil(layout.getLineWidth(i)));
        }
        return ((long) width << 32) | (layout.getHeight() & 0xffffffffL);
    }

    /** The size of one line of text in the style (a text field's minimum size, ComposeLambda 21). */
    public static long measureMin(TextStyleSpec style, DensityInfo density, FontResolver fontResolver) {
        return measure(new TextStyle2(style, new TextStyle2().paragraphStyle), (ScreenDensity) density, fontResolver, SAMPLE, 1);
    }
}
