/*
 * Renders one list row by index through a Composer, with kind choosing the row type: a selectable
 * date chip, a clickable text item whose shadow follows an observed interaction value, or an item
 * drawn by CodexParser.showItem. Each branch folds the scope and index change state into dirty. It
 * skips the group when shouldExecute declines. Otherwise it caches callbacks with rememberedValue
 * and updateRememberedValue, rebuilding a callback only when one of its inputs changed or the slot
 * holds EmptyMarker.EMPTY. Each startReusableNode is closed by end(true) and the replace group by
 * end(false), innermost first.
 */
package unnamed;

import android.view.View;

import com.pelritra.hypernova.R;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

public final class DateRowRenderer implements Action4 {
   /**
    * Selects the row type in invoke: 0 is the date chip, 1 the text item, and any other value the
    * delegated item.
    */
   public final int kind;
   /**
    * Rows read by the index argument; the element type depends on kind: LocalDate for 0, String
    * for 1, LayerStack2 otherwise.
    */
   public final List dates;
   /**
    * Per-kind inputs cast in invoke. Kind 0 uses first and second as the dates compared for
    * selection and for the today label, third as LocalizedStrings and fourth as the select
    * callback. Kind 1 uses a label, a View, a MutableState and an action callback. Other kinds use
    * a ServiceRepository, a title, an item list and a MutableState.
    */
   public final Object firstArg;
   public final Object secondArg;
   public final Object thirdArg;
   public final Object fourthArg;

   public DateRowRenderer(List dates, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int kind) {
      this.kind = kind;
      this.dates = dates;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
      int kind = this.kind;
      NodeFactory nodeFactory = NodeFactories.factory;
      VoidResult done = VoidResult.INSTANCE;
      Object empty = EmptyMarker.EMPTY;
      Object thirdArg = this.thirdArg;
      Modifier base = ModifierCompanion.INSTANCE;
      Object secondArg = this.secondArg;
      List dates = this.dates;
      Object fourthArg = this.fourthArg;
      Object firstArg = this.firstArg;
      switch (kind) {
         case 0: {
            Scope2 scope = (Scope2) scopeArg;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changed = ((Number) flagsArg).intValue();
            Mapper2 onSelect = (Mapper2) fourthArg;
            LocalizedStrings strings = (LocalizedStrings) thirdArg;
            // Change flags: 4/2 for the scope argument, 32/16 for the index
            int dirty;
            if ((changed & 6) == 0) {
               dirty = (composer.changed(scope) ? 4 : 2) | changed;
            } else {
               dirty = changed;
            }
            if ((changed & 0x30) == 0) {
               dirty |= composer.changed(index) ? 32 : 16;
            }
            // The second argument is false only when dirty & 0x93 equals 146. For example, scope
            // unchanged (2), index unchanged (16), bit 128 set and bit 1 clear give 146; any other
            // mix passes true.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
               LocalDate date = (LocalDate) dates.get(index);
               composer.startReplaceGroup(1920969306);
               // selected drives the chip's selection state, its shadow and its text colour.
               boolean selected = Equality.isEqual(date, (LocalDate) firstArg);
               // The date equal to secondArg gets the cleaned au_when_today string; others use the
               // locale's abbreviated weekday followed by the day of month.
               String label = Equality.isEqual(date, (LocalDate) secondArg)
                     ? StringUtils.clean(strings.getString(R.string.au_when_today, "")).toString()
                     : DateTimeFormatter.ofPattern("EEE d", strings.locale).format(date);
               // The full weekday, day and month name form becomes the semantics text, and its
               // lambda is rebuilt only when this string changes.
               String description = DateTimeFormatter.ofPattern("EEEE d MMMM", strings.locale).format(date);
               Modifier sized = Padding2.withSize(base, 48.0F, 0.0F, 2);
               Object remembered = composer.rememberedValue();
               // Built by Strings.newInteraction while the slot holds EmptyMarker.EMPTY; otherwise
               // the stored holder is reused.
               CompositionHolder interaction = (CompositionHolder) (remembered == empty ? Strings.newInteraction(composer) : remembered);
               ItemRole role = new ItemRole(3);
               // The non-short-circuit | makes both change checks run on every pass; the click
               // lambda is rebuilt only if onSelect or the date instance changed.
               boolean clickChanged = composer.changed(onSelect) | composer.changedInstance(date);
               Object onClick = composer.rememberedValue();
               if (clickChanged || onClick == empty) {
                  onClick = new SelectEntryLambda(onSelect, date, 4);
                  composer.updateRememberedValue(onClick);
               }
               Modifier selectable = Background.withSelection(sized, selected, interaction, true, role, (Provider2) onClick);
               boolean descriptionChanged = composer.changed(description);
               Object semantics = composer.rememberedValue();
               if (descriptionChanged || semantics == empty) {
                  semantics = new SemanticsLambda(2, description);
                  composer.updateRememberedValue(semantics);
               }
               Modifier outer = Clickable.withSemantics(selectable, false, (Mapper2) semantics);
               LayoutPolicy outerPolicy = BoxPolicies.policy(LayoutDefaults.alignOuter, false);
               int outerKey = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap outerLocals = composer.currentCompositionLocalMap();
               Modifier outerModifier = Background.resolve(composer, outer);
               ComposerDefaults.instance.getClass();
               // The outer box node is created while inserting and reused otherwise; its measure
               // policy, composition locals with the key hash, and modifier are then written in
               // that order.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater setPolicy = ComposeConstants.SET_MEASURE_POLICY;
               Applier.set(setPolicy, composer, outerPolicy);
               NodeSetter setLocals = ComposeConstants.SET_COMPOSITION_LOCALS;
               Strings.applyKeyHash(composer, outerLocals, setLocals, outerKey, composer);
               Updates.afterUpdate(composer);
               NodeSetter setModifier = ComposeConstants.SET_MODIFIER;
               Applier.set(setModifier, composer, outerModifier);
               // The inner box clips to the standard shape, adds a shadow only when selected, and
               // pads by 14 and 8.
               Modifier inner = Padding.padding(LinkComposablesKt.shadow$default(Clipping.clip(base, TextStyleFactory.standard), selected, null, 0L, 6), 14.0F, 8.0F);
               LayoutPolicy innerPolicy = BoxPolicies.policy(LayoutDefaults.alignInner, false);
               int innerKey = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
               Modifier innerModifier = Background.resolve(composer, inner);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               Applier.set(setPolicy, composer, innerPolicy);
               Strings.applyKeyHash(composer, innerLocals, setLocals, innerKey, composer);
               Updates.afterUpdate(composer);
               Applier.set(setModifier, composer, innerModifier);
               // getClass() on a null label throws NullPointerException before text is called.
               label.getClass();
               TextComposables.text(label, null, SemiSheetStyle.labelStyle, selected ? ColorPalette.selected : ColorPalette.normal, 1, 0, composer, 24576, 34);
               // Closes the inner node, then the outer node, then the replace group, matching the
               // two startReusableNode calls and startReplaceGroup.
               composer.end(true);
               composer.end(true);
               composer.end(false);
            } else {
               composer.skipToGroupEnd();
            }
            return done;
         }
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
               // focused is read twice later: as the key for the remembered focus callback and as
               // the shadow flag.
               LanParser focused = MiscUtils.observe(interaction, composer);
               Modifier sized = Padding2.withSize(base, 44.0F, 0.0F, 2);
               ItemRole role = new ItemRole(0);
               String clickLabel = (String) firstArg;
               boolean clickChanged = composer.changedInstance(view) | composer.changed(selectionState);
               // & binds tighter than ^, so this is (dirty & 0x70) ^ 0x30. Index bits 32 give 16
               // and bits 16 give 32; only a set 0x40 bit pushes the value above 32.
               int indexBits = dirty & 0x70 ^ 0x30;
               boolean indexChanged;
               // The index counts as changed when its bits are exactly 32, or when the value is
               // above 32 and composer.changed(index) reports a change.
               if ((indexBits <= 32 || !composer.changed(index)) && (dirty & 0x30) != 32) {
                  indexChanged = false;
               } else {
                  indexChanged = true;
               }
               boolean anyClickChanged = clickChanged | indexChanged;
               Object onClick = composer.rememberedValue();
               if (anyClickChanged || onClick == empty) {
                  onClick = new IndexedViewLambda(view, index, selectionState);
                  composer.updateRememberedValue(onClick);
               }
               Provider2 clickAction = (Provider2) onClick;
               // The action lambda captures view, onItemAction and the row's String, so it is
               // rebuilt when any of them changes.
               boolean actionChanged = composer.changedInstance(view) | composer.changed(onItemAction) | composer.changed(item);
               Object onAction = composer.rememberedValue();
               if (actionChanged || onAction == empty) {
                  onAction = new ViewCallbackLambda(view, onItemAction, item);
                  composer.updateRememberedValue(onAction);
               }
               Modifier clickable = FocusTraversalUtils.withClicks(sized, interaction, role, clickLabel, clickAction, (Provider2) onAction, 396);
               boolean labelChanged = composer.changed(labelText) | composer.changed(selectionState);
               // Repeats the indexChanged test inline and combines it with changes to the label
               // and the selection state.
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
               // Limits the text between 0 and 240 before the focus callback, clip, shadow and
               // padding are chained on.
               Modifier limited = Padding2.withRange(base, 0.0F, 240.0F, 1);
               boolean focusChanged = composer.changed(focused);
               Object onFocus = composer.rememberedValue();
               if (focusChanged || onFocus == empty) {
                  onFocus = new ValueLambda(3, focused);
                  composer.updateRememberedValue(onFocus);
               }
               // The shadow flag is focused.getValue() cast to Boolean, so the shadow tracks that
               // value on each recomposition.
               TextComposables.text(item,
                     Padding.padding(LinkComposablesKt.shadow$default(Clipping.clip(Objects2.withCallback(limited, (Mapper2) onFocus), TextStyleFactory.standard), (Boolean) focused.getValue(), null, 0L, 6),
                           14.0F, 8.0F), style, color, 1, 2, composer, 221184, 0);
               composer.end(true);
               // Only one node was started in this branch, so one end(true) precedes the group's
               // end(false).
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
               // getClass() throws NullPointerException if the scope is null.
               scope.getClass();
               // The item spec is chained as a Unit2 only when CodexParser.itemSpec is set;
               // otherwise the full-width modifier is used alone.
               Modifier placed = spec != null ? filled.chain(new Unit2(spec, null, null)) : filled;
               List items = (List) thirdArg;
               boolean stateChanged = composer.changed(itemState);
               Object onAction = composer.rememberedValue();
               if (stateChanged || onAction == empty) {
                  // The ValueLambda with code 8 wraps itemState and is cached until itemState
                  // changes.
                  onAction = new ValueLambda(8, itemState);
                  composer.updateRememberedValue(onAction);
               }
               // All drawing for this row is delegated here, so only the replace group is closed
               // afterwards.
               CodexParser.showItem(repository, title, entry, placed, items, (Mapper2) onAction, composer, 0, 0);
               composer.end(false);
            } else {
               // No relevant input changed, so the rest of the group is skipped and done is still
               // returned.
               composer.skipToGroupEnd();
            }
            return done;
         }
      }
   }
}
