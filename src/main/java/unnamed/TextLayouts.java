package unnamed;

import android.text.StaticLayout;

/**
 * Measures text outside a layout node, for the sky's ring HUD and typing bubble, which draw their
 * labels by hand (Compose's TextMeasurer). A text in a style is laid out at this density by the
 * text nodes' own StaticLayout step (TextComposables.TextNode); the result keeps that layout as its
 * paragraphs, for TextDrawing.drawText.
 */
public final class TextLayouts extends p73 {
    public final Density density;

    public TextLayouts(Density density) {
        this.density = density;
    }

    /**
     * The text laid out in the style within the constraints' width, its size packed (width high,
     * height low). Bit 32 of mask leaves the constraints out: the width is then unbounded.
     */
    public static DataResult measure(TextLayouts measurer, CharSequence text, TextStyle2 style, long constraints, int mask) {
        int maxWidth = (mask & 32) != 0 ? Integer.MAX_VALUE : DensityUtils.maxWidth(constraints);
        TextComposables.TextNode node = new TextComposables.TextNode();
        node.element = new TextComposables.TextElement(text, style, Color.UNSPECIFIED, Integer.MAX_VALUE, 1);
        StaticLayout layout = node.layout(measurer.density, maxWidth);
        int width = 0;
        for (int i = 0; i < layout.getLineCount(); i++) {
            width = Math.max(width, (int) Math.ceil(layout.getLineWidth(i)));
        }
        return new DataResult(text, layout, ((long) width << 32) | (layout.getHeight() & 0xffffffffL));
    }

    /** measure under the name the typing bubble calls. */
    public static DataResult layout(TextLayouts measurer, CharSequence text, TextStyle2 style, long constraints, int mask) {
        return measure(measurer, text, style, constraints, mask);
    }
}
