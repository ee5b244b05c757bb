/*
 * Composable lambda that either runs a stored content function or tells the composer to skip its
 * group, chosen from the changed bits the composer passes in. The kind only selects which receiver
 * type is cast. All four branches share the same decision and always return the unit singleton.
 */
package unnamed;

public final class ConditionalDrawLambda implements ComposableLambda {
   /**
    * Selects the receiver cast: 0 expects a ModifierFactory, 1 a ModifierScope, and any other
    * value an AnimationHolder.
    */
   public final int kind;
   public final ContentFunction target;

   public ConditionalDrawLambda(ContentFunction target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      int kind = this.kind;
      UnitSingleton unit = UnitSingleton.INSTANCE;
      ContentFunction target = this.target;
      switch (kind) {
         case 0: {
            ModifierFactory factory = (ModifierFactory)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // getClass on the receiver only forces a null check; the receiver is not otherwise
            // read.
            factory.getClass();
            // Bit 0 of changed is one argument; the other is true unless bits 0 and 4 read exactly
            // 16, that is bit 4 set and bit 0 clear. Example: changed 16 gives false, 17 gives
            // true.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               target.invoke(composer, 0);
            } else {
               // Otherwise the target is not called and the composer skips to the end of its
               // current group.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            ModifierScope scope = (ModifierScope)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               target.invoke(composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            AnimationHolder holder = (AnimationHolder)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            holder.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               target.invoke(composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            AnimationHolder holder = (AnimationHolder)receiver;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            holder.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               target.invoke(composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
