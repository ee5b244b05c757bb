package unnamed;

import android.view.View;

import java.util.List;

/**
 * DateRowRenderer's old default, moved out of DateRowRenderer.invoke unchanged: a repository's item row (LayerStack2,
 * Unit2, ValueLambda 8 and CodexParser.itemSpec/showItem exist nowhere; no file builds DateRowRenderer with another
 * kind than 0 or 1). Kind 1 (a pop-up list's text row) is back in DateRowRenderer. The class is named
 * DateRowRendererPart2 because DateRowRenderer is the first commit's name. It waits here.
 */
final class DateRowRendererPart2 {
   static Object invoke(int kind, List dates, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg,
         Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
      NodeFactory nodeFactory = NodeFactories.factory;
      VoidResult done = VoidResult.INSTANCE;
      Object empty = EmptyMarker.EMPTY;
      Modifier base = ModifierCompanion.INSTANCE;
      switch (kind) {
         default: {
            Scope2 scope = (Scope2) scopeArg;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            MutableState itemState = (MutableState) fourthArg;
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.changed(scope) ? 4 : 2);
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= composer.changed(index) ? 32 : 16;
            }
            if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
               LayerStack2 entry = (LayerStack2) dates.get(index);
               composer.startReplaceGroup(-1416310017);
               ServiceRepository repository = (ServiceRepository) firstArg;
               String title = (String) secondArg;
               Modifier filled = Padding2.withFraction(base, 1.0F);
               Bounds spec = CodexParser.itemSpec;
               // Throws NullPointerException if scope is null.
               scope.getClass();
               // The item spec is chained only when present. Otherwise the fraction-filled
               // modifier is used alone.
               Modifier placed = spec != null ? filled.chain(new Unit2(spec, null, null)) : filled;
               List items = (List) thirdArg;
               boolean stateChanged = composer.changed(itemState);
               Object onAction = composer.rememberedValue();
               // The action is rebuilt only when itemState changes or no value is stored yet.
               if (stateChanged || onAction == empty) {
                  onAction = new ValueLambda(8, itemState);
                  composer.updateRememberedValue(onAction);
               }
               CodexParser.showItem(repository, title, entry, placed, items, (Mapper2) onAction, composer, 0, 0);
               composer.end(false);
            } else {
               composer.skipToGroupEnd();
            }
            return done;
         }
      }
   }
}
