/*
 * Metric-affecting span that changes the paint the same way for drawing and for measuring: kind 0
 * shifts the baseline by the font ascent times amount, and any other kind adds amount to the
 * horizontal skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan extends MetricAffectingSpan {
   public final int kind;
   public final float amount;

   public TextStyleSpan(float amount, int kind) {
      super();
      this.kind = kind;
      this.amount = amount;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      int kind = this.kind;
      float amount = this.amount;
      switch (kind) {
         case 0:
            // Ascent is negative, so a positive amount raises the text; e.g. ascent -20 and amount
            // 0.5 gives ceil(-10), a shift of -10.
            paint.baselineShift += (int)(float)Math.ceil(paint.ascent() * amount);
            return;
         default:
            // Skew is added to the paint's current value, so it stacks with any skew already set.
            paint.setTextSkewX(paint.getTextSkewX() + amount);
      }
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      int kind = this.kind;
      float amount = this.amount;
      switch (kind) {
         case 0:
            paint.baselineShift += (int)(float)Math.ceil(paint.ascent() * amount);
            return;
         default:
            paint.setTextSkewX(paint.getTextSkewX() + amount);
      }
   }
}
