/*
 * Captures the arguments of a text composable call and replays that call when h is invoked with a
 * Composer. The variant chosen at construction decides which call runs: variant 0 calls
 * TextComposables.text, and any other value calls TextComposables.annotatedText. Every captured
 * value is passed through unchanged except the change flags. h always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class BasicTextLambda implements zs0 {
   public final int variant;
   /**
    * Typed as CharSequence because it serves both variants: variant 0 casts it to String, other
    * variants cast it to ee, so a mismatched value fails with ClassCastException when h runs.
    */
   public final CharSequence $value;
   public final Modifier $color;
   public final TextStyle2 $style;
   public final long $textSize;
   public final int $horizontalPadding;
   public final int $verticalPadding;
   public final int $$changed;
   public final int $curDensity;

   public BasicTextLambda(CharSequence value, Modifier color, TextStyle2 style, long textSize, int horizontalPadding, int verticalPadding, int changed, int curDensity, int variant) {
      this.variant = variant;
      this.$value = value;
      this.$color = color;
      this.$style = style;
      this.$textSize = textSize;
      this.$horizontalPadding = horizontalPadding;
      this.$verticalPadding = verticalPadding;
      this.$$changed = changed;
      this.$curDensity = curDensity;
   }

   @Override
   public final Object h(Object p1, Object p2) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)p1;
         ((Integer)p2).intValue();
         // The captured $$changed has bit 1 set before it goes through
         // ComposeConstants2.updateChangedFlags, and $curDensity is passed last as-is; the
         // annotated branch builds its flags the same way.
         TextComposables.text((String)this.$value, this.$color, this.$style, this.$textSize, this.$horizontalPadding, this.$verticalPadding, composer, ComposeConstants2.updateChangedFlags(this.$$changed | 1), this.$curDensity);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)p1;
         ((Integer)p2).intValue();
         TextComposables.annotatedText((ee)this.$value, this.$color, this.$style, this.$textSize, this.$horizontalPadding, this.$verticalPadding, composer, ComposeConstants2.updateChangedFlags(this.$$changed | 1), this.$curDensity);
         return Unit.INSTANCE;
      }
      }
   }
}
