/*
 * Restart block that stores the arguments of one ActionRunner.render call and replays that call
 * with the composer it is given, returning Unit. The composer argument is cast, and the changed
 * argument is only null-checked and otherwise ignored.
 */
package unnamed;

import kotlin.Unit;

public final class IndicatorContent implements ContentLambda9 {
   public final ChatSession log;
   public final long state;
   public final boolean event;
   public final ActionCallback onEvent;
   public final Modifier modifier;
   public final Blocker call;
   public final int alignment;
   public final boolean color;
   /**
    * Used by invoke as the changed bitmask for the replayed call, whatever its name suggests.
    */
   public final int time;
   public final int onDismiss;

   public IndicatorContent(ChatSession log, long state, boolean event, ActionCallback onEvent, Modifier modifier, Blocker call, int alignment, boolean color, int time, int onDismiss) {
      this.log = log;
      this.state = state;
      this.event = event;
      this.onEvent = onEvent;
      this.modifier = modifier;
      this.call = call;
      this.alignment = alignment;
      this.color = color;
      this.time = time;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // Bit 0 is set before the flags go through updateChangedFlags; that bit is the force flag
      // the composables hand to shouldExecute, so the replayed call is not skipped.
      int flags = ComposeConstants2.updateChangedFlags(this.time | 1);
      ActionRunner.render(this.log, this.state, this.event, this.onEvent, this.modifier, this.call, this.alignment, this.color, composer, flags, this.onDismiss);
      return Unit.INSTANCE;
   }
}
