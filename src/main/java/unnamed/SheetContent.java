/*
 * Composes a sheet body: a spaced list whose padding comes from the paint inset and a fixed
 * offset, with a remembered MultiStepHandler as its content builder. The handler is rebuilt only
 * when the drawer state, selected tab, painter spec, mode or label changes, or when nothing is
 * stored yet.
 */
package unnamed;

public final class SheetContent implements ct0 {
   public final tu1 selectedTab;
   public final UsageStats drawerState;
   public final h42 onDismiss;
   public final tu1 label;
   public final ServiceRepository painterSpec;
   public final AgentChoice mode;
   public final float offset;
   public SheetContent(float offset, UsageStats drawerState, tu1 selectedTab, ServiceRepository painterSpec, AgentChoice mode, tu1 label, h42 onDismiss) {
      this.offset = offset;
      this.drawerState = drawerState;
      this.selectedTab = selectedTab;
      this.painterSpec = painterSpec;
      this.mode = mode;
      this.label = label;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object k(Object scopeArg, Object paintArg, Object modifierArg, Object composerArg, Object changedArg) {
      ArrangementScope scope = (ArrangementScope) scopeArg;
      PaintState paint = (PaintState) paintArg;
      Modifier modifier = (Modifier) modifierArg;
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      scope.getClass();
      modifier.getClass();
      int flags;
      // Bits 48 and 384 carry change information for the paint and modifier arguments. When that
      // information is absent, the composer is asked and sets 32 or 256 for changed, or 16 or 128
      // for unchanged.
      if ((changed & 48) == 0) {
         flags = (composer.changed(paint.inset) ? 32 : 16) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 384) == 0) {
         flags |= composer.changed(modifier) ? 256 : 128;
      }
      // Skipping needs paint unchanged (16), modifier unchanged (128), bit 1024 set by the caller,
      // and the low bit clear. For example, changed 1024 with both unchanged gives 1168, so the
      // body is skipped.
      if (composer.shouldExecute(flags & 1, (flags & 1169) != 1168)) {
         Modifier padded = Padding.fillSize.then(modifier);
         // The content padding adds 6 to the paint inset and 32 to the stored offset; for example,
         // inset 24 and offset 0 give 30 and 32.
         d32 contentPadding = ModifierUtils.padStartEnd(paint.inset + 6.0F, this.offset + 32.0F, 5);
         // List entries are spaced 10 units apart.
         SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(10.0F, new w3(8));
         UsageStats drawerState = this.drawerState;
         boolean invalid = composer.changed(drawerState);
         tu1 selectedTab = this.selectedTab;
         invalid |= composer.changed(selectedTab);
         ServiceRepository painterSpec = this.painterSpec;
         invalid |= composer.changedInstance(painterSpec);
         AgentChoice mode = this.mode;
         // mode is compared by its ordinal, so the same enum constant never invalidates the
         // handler.
         invalid |= composer.changed(mode.ordinal());
         tu1 label = this.label;
         invalid |= composer.changed(label);
         Object handler = composer.rememberedValue();
         if (invalid || handler == EmptyMarker.EMPTY) {
            // The label and selectedTab holders are cast to MutableState for the handler, so they
            // must be MutableState instances.
            MultiStepHandler created = new MultiStepHandler(drawerState, (MutableState) selectedTab, this.onDismiss, painterSpec, mode, (MutableState) label);
            composer.updateRememberedValue(created);
            handler = created;
         }

         FloatMath.compute(padded, null, contentPadding, arrangement, null, null, false, null, (Mapper2) handler, composer, 24576, 490);
      } else {
         composer.skipToGroupEnd();
      }

      return UnitSingleton.INSTANCE;
   }
}
