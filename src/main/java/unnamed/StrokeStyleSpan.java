/*
 * Span that switches a TextPaint between fill and stroke from a DrawStyle, turning an outline's
 * integer join and cap codes into Paint enums.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Applies the fill or outline settings of a DrawStyle to the paint each time the text is drawn.
 */
public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle style;

    public StrokeStyleSpan(DrawStyle textStyle) {
        this.style = textStyle;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        Paint.Join join;
        Paint.Cap cap;
        if (paint == null) {
            return;
        }
        DrawStyle textStyle = this.style;
        // pn0.q selects plain fill, and the stroke settings are left as they were.
        if (o71.q(textStyle, pn0.q)) {
            paint.setStyle(Paint.Style.FILL);
            return;
        }
        // Styles other than pn0.q and n13 go to xh2.b(), and the paint is left unchanged.
        if (!(textStyle instanceof n13)) {
            xh2.b();
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        n13 outline = (n13) textStyle;
        paint.setStrokeWidth(outline.q);
        paint.setStrokeMiter(outline.r);
        int joinType = outline.t;
        // Join code t: 0 is miter, 1 round, 2 bevel; any other value falls back to miter, so 5
        // gives MITER.
        if (joinType == 0) {
            join = Paint.Join.MITER;
        } else if (joinType == 1) {
            join = Paint.Join.ROUND;
        } else if (joinType == 2) {
            join = Paint.Join.BEVEL;
        } else {
            join = Paint.Join.MITER;
        }
        paint.setStrokeJoin(join);
        int capType = outline.s;
        // Cap code s: 0 is butt, 1 round, 2 square; any other value falls back to butt.
        if (capType == 0) {
            cap = Paint.Cap.BUTT;
        } else if (capType == 1) {
            cap = Paint.Cap.ROUND;
        } else if (capType == 2) {
            cap = Paint.Cap.SQUARE;
        } else {
            cap = Paint.Cap.BUTT;
        }
        paint.setStrokeCap(cap);
        // Clears the paint's path effect, so no effect applies to the stroked text.
        paint.setPathEffect(null);
    }
}
