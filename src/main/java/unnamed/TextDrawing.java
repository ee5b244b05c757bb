package unnamed;

import android.text.StaticLayout;

/** Draws a text that TextLayouts measured. */
public final class TextDrawing {
    private TextDrawing() {
    }

    /**
     * The text with its top left at topLeft (a packed offset), in the colour at alpha. Bit 2 of mask leaves the colour
     * out (the stats galaxy's label): the text keeps its style's colour, at alpha.
     */
    public static void drawText(DrawScope scope, DataResult text, long color, long topLeft, float alpha, int mask) {
        StaticLayout layout = (StaticLayout) text.multiParagraph;
        if ((mask & 2) != 0) {
            layout.getPaint().setAlpha(Math.round(alpha * 255.0f));
        } else {
            layout.getPaint().setColor(DrawScope.toArgb(Color.withAlpha(Color.alpha(color) * alpha, color)));
        }
        scope.canvas.save();
        scope.canvas.translate(OffsetMath.x(topLeft), OffsetMath.y(topLeft));
        layout.draw(scope.canvas);
        scope.canvas.restore();
    }
}
