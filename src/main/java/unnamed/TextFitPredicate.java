package unnamed;

import android.text.TextPaint;

/** Whether a text, drawn with the paint, fits in the budget (in dp). */
public final class TextFitPredicate implements Mapper2 {
    public final TextPaint paint;
    public final float density;
    public final float budget;

    public TextFitPredicate(TextPaint paint, float density, float budget) {
        this.paint = paint;
        this.density = density;
        this.budget = budget;
    }

    @Override
    public Object map(Object text) {
        return paint.measureText(text.toString()) / density <= budget;
    }
}
