/*
 * Captures a text, a Modifier and two flag words, and replays a composable call when h is invoked
 * with a Composer. Variant 0 calls AgentComposables.LiveBadge, and any other variant calls
 * AppHelpers.UppercaseLabel with the same arguments.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda3 implements zs0 {
   public final int variant;
   public final String $text;
   public final Modifier $color;
   public final int $$changed;
   public final int $$dirty;

   public ContentLambda3(String text, Modifier color, int changed, int dirty, int variant) {
      this.variant = variant;
      this.$text = text;
      this.$color = color;
      this.$$changed = changed;
      this.$$dirty = dirty;
   }

   @Override
   public final Object h(Object p1, Object p2) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)p1;
         ((Integer)p2).intValue();
         // $$changed gets bit 1 set and then goes through ComposeConstants2.updateChangedFlags,
         // while $$dirty is passed unchanged as the final argument.
         AgentComposables.LiveBadge(this.$text, this.$color, composer, ComposeConstants2.updateChangedFlags(this.$$changed | 1), this.$$dirty);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)p1;
         ((Integer)p2).intValue();
         AppHelpers.UppercaseLabel(this.$text, this.$color, composer, ComposeConstants2.updateChangedFlags(this.$$changed | 1), this.$$dirty);
         return Unit.INSTANCE;
      }
      }
   }
}
