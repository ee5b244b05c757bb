package unnamed;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.List;

/**
 * One class with three composable bodies, picked by kind. Each constructor fixes kind and fills
 * the shared Object fields, whose meaning differs per kind.
 */
public final class ScreenSectionContent implements at0 {
   public final Object title;
   public final Object items;
   public final Object state;
   public final Object extra;

   public final Object callback;
   public final int kind;
   public final boolean enabled;
   /**
    * Kind 2: title is the heading, state the search query, items the models, extra the selected
    * list, and callback the selection handler.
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
      int f = this.kind;
      UnitSingleton unit = UnitSingleton.INSTANCE;
      Object callbackValue = this.callback;
      Object extraValue = this.extra;
      Object itemsValue = this.items;
      Object stateValue = this.state;
      Object titleValue = this.title;
      switch (f) {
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
            // Same bit scheme as kind 1, but the factory is tested with composer.f.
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
               String value = (String) query.getValue();
               boolean queryChanged = composer.changed(query);
               Object onQueryChange = composer.rememberedValue();
               Object empty = EmptyMarker.EMPTY;
               // The query callback is rebuilt only when query changed or nothing is stored yet.
               if (queryChanged || onQueryChange == empty) {
                  onQueryChange = new WebChromeStateUpdater(1, query);
                  composer.updateRememberedValue(onQueryChange);
               }

               ContentScaffold.renderCloseButton(value, (Mapper2) onQueryChange, StringResources.get(R.string.pv_models_search, composer), null, composer, 0, 8);
               Spacers.spacer(composer, SizeModifiers.size(base, 4.0F));
               // The list takes weight 1 with fill true.
               Modifier listModifier = SizeModifiers.fillMaxWidth(factory.modifierFor(true), 1.0F);
               d32 listPadding = ModifierUtils.padStartEnd(0.0F, 14.0F, 7);
               boolean enabled = this.enabled;
               // Uses | rather than || so every check runs on every pass. Short-circuiting would
               // skip the later checks once one returned true.
               boolean invalid = composer.changed(enabled) | composer.changedInstance(models) | composer.changedInstance(selected) | composer.changed(query) | composer.changed(onSelect);
               Object content = composer.rememberedValue();
               if (invalid || content == empty) {
                  ListContent created = new ListContent(enabled, models, selected, query, onSelect);
                  composer.updateRememberedValue(created);
                  content = created;
               }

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
         if (loading) {
            LazyItems.item(list, "loading", new ComposableBlock(-1450386201, false, new ComposeLambda5(26)), 2);
            return UnitSingleton.INSTANCE;
         }
         for (Object item : shown) {
            ModelOption option = (ModelOption) item;
            kotlin.jvm.functions.Function3 row = (itemScope, composer, changed) -> {
               AgentComposables.ActionRow(option.label != null ? option.label : option.id, option.label != null ? option.id : null, () -> {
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
