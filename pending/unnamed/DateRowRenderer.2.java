package unnamed;

import android.view.View;

import java.util.List;

/**
 * DateRowRenderer's kinds that nothing reaches, moved out of DateRowRenderer.invoke unchanged: kind 1 (a pop-up list's
 * text row with a click, a second action on the item, its semantics and a focus glow: IndexedViewLambda,
 * ViewCallbackLambda, IndexedTextLambda, ValueLambda, LanParser, MiscUtils.observe and Objects2.withCallback exist
 * nowhere in these senses; its only builder is DispatchLambda2 kind 10, which no file builds) and the old default (a
 * repository's item row: LayerStack2, Unit2, ValueLambda and CodexParser.itemSpec exist nowhere; no file builds
 * DateRowRenderer with another kind than 0 or 1). In DateRowRenderer kind 1 falls to the switch's new default, which
 * returns Unit. The class is named DateRowRendererPart2 because DateRowRenderer is the first commit's
 * name. They wait here.
 */
final class DateRowRendererPart2 {
   static Object invoke(int kind, List dates, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg,
         Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
      NodeFactory nodeFactory = NodeFactories.factory;
      VoidResult done = VoidResult.INSTANCE;
      Object empty = EmptyMarker.EMPTY;
      Modifier base = ModifierCompanion.INSTANCE;
      switch (kind) {
         case 1: {
            Scope2 scope = (Scope2) scopeArg;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            String labelText = (String) firstArg;
            Mapper2 onItemAction = (Mapper2) fourthArg;
            MutableState selectionState = (MutableState) thirdArg;
            View view = (View) secondArg;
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
               String item = (String) dates.get(index);
               composer.startReplaceGroup(-1923722387);
               Object remembered = composer.rememberedValue();
               CompositionHolder interaction = (CompositionHolder) (remembered == empty ? Strings.newInteraction(composer) : remembered);
               LanParser focused = MiscUtils.observe(interaction, composer);
               Modifier sized = Padding2.withSize(base, 44.0F, 0.0F, 2);
               ItemRole role = new ItemRole(0);
               String clickLabel = (String) firstArg;
               boolean clickChanged = composer.changedInstance(view) | composer.changed(selectionState);
               // Java binds & before ^, so this is (dirty & 0x70) ^ 0x30. With only flag 16 it is
               // 32, and the index counts as unchanged without asking the composer. With flag 32
               // it is 16, but the second test marks the index changed. With 0x50 it is 96, so the
               // composer is asked.
               int indexBits = dirty & 0x70 ^ 0x30;
               boolean indexChanged;
               if ((indexBits <= 32 || !composer.changed(index)) && (dirty & 0x30) != 32) {
                  indexChanged = false;
               } else {
                  indexChanged = true;
               }
               boolean anyClickChanged = clickChanged | indexChanged;
               Object onClick = composer.rememberedValue();
               // The click lambda captures the view, the index and the selection state, so a
               // change to any of them forces a new instance.
               if (anyClickChanged || onClick == empty) {
                  onClick = new IndexedViewLambda(view, index, selectionState);
                  composer.updateRememberedValue(onClick);
               }
               Provider2 clickAction = (Provider2) onClick;
               boolean actionChanged = composer.changedInstance(view) | composer.changed(onItemAction) | composer.changed(item);
               Object onAction = composer.rememberedValue();
               if (actionChanged || onAction == empty) {
                  onAction = new ViewCallbackLambda(view, onItemAction, item);
                  composer.updateRememberedValue(onAction);
               }
               Modifier clickable = FocusTraversalUtils.withClicks(sized, interaction, role, clickLabel, clickAction, (Provider2) onAction, 396);
               boolean labelChanged = composer.changed(labelText) | composer.changed(selectionState);
               // This repeats the index test above and combines it with the label and selection
               // state, because the semantics lambda captures all three.
               boolean semanticsChanged = (indexBits > 32 && composer.changed(index) || (dirty & 0x30) == 32) | labelChanged;
               Object semantics = composer.rememberedValue();
               if (semanticsChanged || semantics == empty) {
                  semantics = new IndexedTextLambda(index, selectionState, labelText);
                  composer.updateRememberedValue(semantics);
               }
               Modifier outer = Clickable.withSemantics(clickable, false, (Mapper2) semantics);
               LayoutPolicy policy = BoxPolicies.policy(LayoutDefaults.alignOuter, false);
               int key = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               Modifier outerModifier = Background.resolve(composer, outer);
               ComposerDefaults.instance.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
               Strings.applyKeyHash(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, key, composer);
               Updates.afterUpdate(composer);
               Applier.set(ComposeConstants.SET_MODIFIER, composer, outerModifier);
               TextStyle2 style = SemiSheetStyle.labelStyle;
               long color = ColorPalette.itemText;
               Modifier limited = Padding2.withRange(base, 0.0F, 240.0F, 1);
               boolean focusChanged = composer.changed(focused);
               Object onFocus = composer.rememberedValue();
               // The focus callback is rebuilt only when the observed focus holder changes.
               if (focusChanged || onFocus == empty) {
                  onFocus = new ValueLambda(3, focused);
                  composer.updateRememberedValue(onFocus);
               }
               TextComposables.text(item,
                     Padding.padding(LinkComposablesKt.shadow$default(Clipping.clip(Objects2.withCallback(limited, (Mapper2) onFocus), TextStyleFactory.standard), (Boolean) focused.getValue(), null, 0L, 6),
                           14.0F, 8.0F), style, color, 1, 2, composer, 221184, 0);
               // Closes the single node and then the group.
               composer.end(true);
               composer.end(false);
            } else {
               composer.skipToGroupEnd();
            }
            return done;
         }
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
