/*
 * Composes one of three section bodies, chosen by a kind fixed by the constructor used. Kind 0
 * draws an agent status strip, kind 1 a settings row with a change action, and kind 2 a searchable
 * model list. Each constructor stores its values in the same five Object slots, and d(...) casts
 * them back per kind before composing. Every branch returns the unit value, and each either
 * composes or calls skipToGroupEnd when the changed bits show nothing to redo.
 */
package unnamed;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.List;

public final class ScreenSectionContent implements at0 {
   /**
    * The roles of these five slots depend on kind, so each constructor, not the field name,
    * defines what a slot holds.
    */
   public final Object title;
   public final Object items;
   public final Object state;
   public final Object extra;

   public final Object callback;
   public final int kind;
   public final boolean enabled;
   /**
    * Kind 0 slots: title holds the task status, items the agent info (which may be null), state
    * the attention flag, extra the Resources used to format elapsed time, and callback the
    * elapsed-milliseconds state.
    */
   public ScreenSectionContent(boolean enabled, TaskStatus state, AgentInfo items, MutableState extra, Resources callback, MutableState title) {
      this.kind = 0;
      this.enabled = enabled;
      this.title = state;
      this.items = items;
      this.state = extra;
      this.extra = callback;
      this.callback = title;
   }

   /**
    * Kind 1 slots: title and extra hold the title and subtitle strings, items the change action,
    * state the preset, and callback the row builder.
    */
   public ScreenSectionContent(String title, Provider2 action, boolean enabled, LoadPreset preset, String subtitle, PreferenceBuilder builder) {
      this.kind = 1;
      this.title = title;
      this.items = action;
      this.enabled = enabled;
      this.state = preset;
      this.extra = subtitle;
      this.callback = builder;
   }

   /**
    * Kind 2 slots: title holds the heading, state the query, items the full model list, extra the
    * list actually shown, and callback the selection handler.
    */
   public ScreenSectionContent(String title, MutableState state, boolean enabled, List items, List extra, Mapper2 callback) {
      this.kind = 2;
      this.title = title;
      this.state = state;
      this.enabled = enabled;
      this.items = items;
      this.extra = extra;
      this.callback = callback;
   }

   @Override
   public final Object d(Object arg, Object composerArg, Object changedArg) {
      // All slots are read once here and cast by each case below. Because each constructor fixes
      // its kind, every cast matches the slot's stored type.
      int f = this.kind;
      UnitSingleton unit = UnitSingleton.INSTANCE;
      Object callbackValue = this.callback;
      Object extraValue = this.extra;
      Object itemsValue = this.items;
      Object stateValue = this.state;
      Object titleValue = this.title;
      switch (f) {
         case 0: {
            TaskStatus status = (TaskStatus) titleValue;
            AgentInfo agent = (AgentInfo) itemsValue;
            nz2 attention = (MutableState) stateValue;
            Resources resources = (Resources) extraValue;
            nz2 elapsed = (nz2) callbackValue;
            // In kinds 0 and 2 the first argument is the ModifierFactory scope. In kind 1 it is
            // the row's checked Boolean.
            ModifierFactory factory = (ModifierFactory) arg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            factory.getClass();
            // The body runs unless the low bit is clear and changed & 17 equals 16. In that case
            // composer.skipToGroupEnd() is called instead.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               TaskStatus failed = TaskStatus.Failed;
               boolean enabled = this.enabled;
               int groupKey;
               int labelRes;
               // The label is chosen in priority order: attention while enabled, then Running,
               // Done, Failed and Stopped, and otherwise the generic agent label. Each choice
               // pairs its string resource with a distinct key.
               if (enabled && (Boolean) attention.getValue()) {
                  groupKey = -274301301;
                  labelRes = R.string.state_needs_you;
               } else if (status == TaskStatus.Running) {
                  groupKey = -274298359;
                  labelRes = R.string.state_working;
               } else if (status == TaskStatus.Done) {
                  groupKey = -274295572;
                  labelRes = R.string.agent_state_done;
               } else if (status == failed) {
                  groupKey = -274292626;
                  labelRes = R.string.agent_state_failed;
               } else if (status == TaskStatus.Stopped) {
                  groupKey = -274289585;
                  labelRes = R.string.agent_state_stopped;
               } else {
                  groupKey = -274287257;
                  labelRes = R.string.agent_label;
               }

               String label = ComposeUtils.formatWithFlags(composer, groupKey, labelRes, composer, false);
               e30 details = null;
               String elapsedText;
               // Elapsed text exists only when there is an agent, and is formatted from the
               // elapsed state's long value.
               if (agent != null) {
                  resources.getClass();
                  elapsedText = ChatComposables.formatElapsed(resources, ((Number) elapsed.getValue()).longValue());
               } else {
                  elapsedText = null;
               }

               // details are only shown when the agent has a duration or a count
               if (agent != null) {
                  // An agent whose elapsedMs and count are both null or non-positive is dropped.
                  // For example, elapsedMs 0 with count null leaves no details.
                  Long elapsedMs = agent.elapsedMs;
                  if ((elapsedMs != null ? elapsedMs.longValue() : 0L) <= 0L) {
                     Integer count = agent.count;
                     if ((count != null ? count.intValue() : 0) <= 0) {
                        agent = null;
                     }
                  }
               } else {
                  agent = null;
               }

               // Both branches open and close a replace group, each with its own key, so the group
               // structure stays balanced whether or not details are built.
               if (agent == null) {
                  composer.startReplaceGroup(87361233);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(87361234);
                  details = FocusTraversalUtils.composableLambda(-139153457, new LambdaWrapper(0, agent, resources), composer);
                  composer.end(false);
               }

               // The tone is Alert when enabled and attention is set, Live when attention is set
               // but enabled is false, and otherwise Rest. The colour follows the same order, with
               // a Failed status adding an amber case before the gray default.
               ButtonTone level = enabled && ((Boolean) attention.getValue()).booleanValue() ? ButtonTone.Alert
                     : ((Boolean) attention.getValue()).booleanValue() ? ButtonTone.Live : ButtonTone.Rest;
               long color = enabled && ((Boolean) attention.getValue()).booleanValue() ? ColorPalette.surfaceLight
                     : ((Boolean) attention.getValue()).booleanValue() ? ColorPalette.accentSlate
                     : status == failed ? ColorPalette.accentAmber : ColorPalette.surfaceGray;
               // One call hands the strip its label, padding, tone, colour, elapsed text and the
               // optional details lambda built above.
               LinkComposablesKt.seam(label, Padding.padding(ModifierCompanion.INSTANCE, 12.0F, 0.0F, 0.0F, 0.0F, 14), null, level, color, elapsedText, false, false, false, details, composer, 12582960, 324);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            String title = (String) titleValue;
            Provider2 action = (Provider2) itemsValue;
            LoadPreset preset = (LoadPreset) stateValue;
            String subtitle = (String) extraValue;
            PreferenceBuilder builder = (PreferenceBuilder) callbackValue;
            // In kind 1 the checked value is the argument whose change is probed for the changed
            // bits.
            boolean checked = ((Boolean) arg).booleanValue();
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // When the two bits in 6 carry no information, the composer is asked whether checked
            // changed: 4 marks changed and 2 unchanged. For example, changed 16 with checked
            // unchanged becomes 18, and 18 & 19 equals 18, so the body is skipped while the low
            // bit is clear.
            if ((changed & 6) == 0) {
               if (composer.changed(checked)) {
                  changed |= 4;
               } else {
                  changed |= 2;
               }
            }

            if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
               // A new SettingsRowContent built from checked, enabled, preset, subtitle and
               // builder is wrapped by composableLambda under a fixed key on every run of this
               // branch.
               ContentScaffold.renderChangeAction(title, action, null, null, FocusTraversalUtils.composableLambda(-1348580588, new SettingsRowContent(checked, this.enabled, preset, subtitle, builder), composer), composer, 24576, 12);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            String heading = (String) titleValue;
            MutableState query = (MutableState) stateValue;
            List models = (List) itemsValue;
            List selected = (List) extraValue;
            Mapper2 onSelect = (Mapper2) callbackValue;
            ModifierFactory factory = (ModifierFactory) arg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            factory.getClass();
            // This is the same changed-bit step as in kind 1, but here the factory scope is
            // probed.
            if ((changed & 6) == 0) {
               if (composer.changed(factory)) {
                  changed |= 4;
               } else {
                  changed |= 2;
               }
            }

            if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
               TextComposables.text(heading, null, Typography.b, ColorPalette.surfaceWhite, 0, 0, composer, 0, 50);
               Modifier base = ModifierCompanion.INSTANCE;
               TextComposables.text(ComposeUtils.renderFormattedString(4.0F, R.string.pv_models_typed, composer, composer, base), null, Typography.e, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
               Spacers.spacer(composer, SizeModifiers.size(base, 12.0F));
               // The query's current text feeds the search field. Its change handler is remembered
               // and rebuilt only when the query state object changes or nothing is stored yet.
               String value = (String) query.getValue();
               boolean queryChanged = composer.changed(query);
               Object onQueryChange = composer.rememberedValue();
               Object empty = EmptyMarker.EMPTY;
               if (queryChanged || onQueryChange == empty) {
                  onQueryChange = new WebChromeStateUpdater(1, query);
                  composer.updateRememberedValue(onQueryChange);
               }

               ContentScaffold.renderCloseButton(value, (Mapper2) onQueryChange, StringResources.get(R.string.pv_models_search, composer), null, composer, 0, 8);
               Spacers.spacer(composer, SizeModifiers.size(base, 4.0F));
               // The list modifier takes weight 1.0 with fill from the factory, then full width.
               Modifier listModifier = SizeModifiers.fillMaxWidth(factory.modifierFor(true), 1.0F);
               d32 listPadding = ModifierUtils.padStartEnd(0.0F, 14.0F, 7);
               // enabled is passed to ListContent as its loading flag, so true shows only the
               // loading item and no rows.
               boolean enabled = this.enabled;
               // The non-short-circuit | makes every changed call run on every pass, so the
               // composer compares each input every time. Any change rebuilds the remembered
               // ListContent.
               boolean invalid = composer.changed(enabled) | composer.changedInstance(models) | composer.changedInstance(selected) | composer.changed(query) | composer.changed(onSelect);
               Object content = composer.rememberedValue();
               if (invalid || content == empty) {
                  ListContent created = new ListContent(enabled, models, selected, query, onSelect);
                  composer.updateRememberedValue(created);
                  content = created;
               }

               // The remembered ListContent is the builder the list runs against its item scope.
               gt2.a(listModifier, null, listPadding, null, null, null, false, null, (Mapper2) content, composer, 384, 506);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
   /**
    * The provider model picker's list (kind 2), under the name this file builds it by: while the provider's models load,
    * the loading line (ComposeLambda5 26); then a row for each model the query leaves (its label over its id), whose tap
    * hands its id to onSelect.
    */
   static final class ListContent implements Mapper2 {
      private final boolean loading;
      private final List models;
      private final List shown;
      private final MutableState query;
      private final Mapper2 onSelect;

      ListContent(boolean loading, List models, List shown, MutableState query, Mapper2 onSelect) {
         this.loading = loading;
         this.models = models;
         this.shown = shown;
         this.query = query;
         this.onSelect = onSelect;
      }

      @Override
      public Object map(Object scope) {
         LazyItems list = (LazyItems) scope;
         // While loading, only the loading item is added, even if shown has entries.
         if (loading) {
            LazyItems.item(list, "loading", new ComposableBlock(-1450386201, false, new ComposeLambda5(26)), 2);
            return UnitSingleton.INSTANCE;
         }
         // Rows come from shown, each keyed by its option id.
         for (Object item : shown) {
            ModelOption option = (ModelOption) item;
            kotlin.jvm.functions.Function3 row = (itemScope, composer, changed) -> {
               // Without a label, the id is the title and no subtitle appears. With a label, the
               // id moves to the subtitle.
               AgentComposables.ActionRow(option.label != null ? option.label : option.id, option.label != null ? option.id : null, () -> {
                  // A tap passes the option id, not the label, to onSelect.
                  onSelect.map(option.id);
                  return UnitSingleton.INSTANCE;
               }, null, 0L, null, (Composer) composer, 0, 56);
               return UnitSingleton.INSTANCE;
            };
            LazyItems.item(list, option.id, row, 2);
         }
         return UnitSingleton.INSTANCE;
      }
   }
}
