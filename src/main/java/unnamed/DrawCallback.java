/*
 * A composable callback that renders AgentComposables.ContinuationNotice with the stored
 * repository, session and modifier on the composer it is passed.
 */
package unnamed;

public final class DrawCallback implements zs0 {
   public final ServiceRepository stateHolder;
   public final Modifier modifier;
   public final int kind;
   public final Session colors;

   /**
    * The changed parameter is accepted but never stored.
    */
   public DrawCallback(ServiceRepository stateHolder, Session colors, Modifier modifier, int changed, int index) {
      this.kind = index;
      this.stateHolder = stateHolder;
      this.colors = colors;
      this.modifier = modifier;
   }

   @Override
   public final Object h(Object composer, Object changed) {
      // Both branches make the identical call, so kind does not change the output. The changed
      // argument of h is not read, and the fixed value spreadBits(385) is passed instead.
      switch (this.kind) {
         case 0: {
            AgentComposables.ContinuationNotice(this.stateHolder, this.colors, this.modifier, (Composer) composer, AppHelpers.spreadBits(385));
            return UnitSingleton.INSTANCE;
         }
         default: {
            AgentComposables.ContinuationNotice(this.stateHolder, this.colors, this.modifier, (Composer) composer, AppHelpers.spreadBits(385));
            return UnitSingleton.INSTANCE;
         }
      }
   }
}
