package unnamed;

import android.text.StaticLayout;

/** Draws a text that TextLayouts measured. */
public final class TextDrawing {
    private TextDrawing() {
    }

    /** The text with its top left at topLeft (a packed offset), in the colour at alpha. The callers give every argument (mask 240). */
    public static void drawText(DrawScope scope, DataResult text, long color, long topLeft, float alpha, int mask) {
        StaticLayout layout = (StaticLayout) text.multiParagraph;
        layout.getPaint().setColor(DrawScope.toArgb(Color.withAlpha(Color.alpha(color) * alpha, color)));
        scope.canvas.save();
        scope.canvas.translate(OffsetMath.x(topLeft), OffsetMath.y(topLeft));
        layout.draw(scope.canvas);
        scope.canvas.restore();
    }
}
