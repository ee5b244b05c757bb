/*
 * Composable screens and rows for setting up model providers: a providers list, a single-provider
 * editor with name, URL, key and model fields, a searchable model picker, a key-check result row,
 * plan badges and copy rows. Every composable opens a restart group, folds a change field per
 * parameter into dirty, passes a test of those bits to shouldExecute, and on exit hands the scope
 * a nested restart object that can run it again. State sits in remembered slots read in a fixed
 * order. showProviderEditor owns the editing state, passes it to one content lambda, and opens
 * showModelPicker while a picker slot is set. checkMessage, kindLabel, planDisplayName and
 * signedInPlan turn results, kinds and plan names into display text.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds only static composables, string helpers and the nested restart and action classes they
 * build; nothing is instantiated.
 */
public abstract class ProviderUiKt {
   /**
    * Keys are looked up only after planDisplayName trims and lower-cases with Locale.ROOT, so
    * every key here must stay lower-case or it can never match; each value is the label shown for
    * that plan.
    */
   public static final Map planLabels = so1.U(
         new ValuePair("prolite", "Pro Lite"),
         new ValuePair("pro", "Pro"),
         new ValuePair("plus", "Plus"),
         new ValuePair("go", "Go"),
         new ValuePair("free", "Free"),
         new ValuePair("team", "Team"),
         new ValuePair("business", "Business"),
         new ValuePair("enterprise", "Enterprise"),
         new ValuePair("edu", "Edu")
   );

   /**
    * Draws one row with a status icon and the text from checkMessage, coloured by result.state,
    * and under it an add-credits chip when the state is "no_credit" and showCreditsAction is true.
    */
   public static final void showCheckResult(ProviderSummary result, boolean showCreditsAction, Composer composer, int changed) {
      composer.startRestartGroup(-950518529);
      // Each parameter owns a field of change bits: result sets 4 when composer.changed(result) is true,
      // else 2; showCreditsAction sets 32 or 16. Bits already in changed are kept.
      int dirty = changed | (composer.changed(result) ? 4 : 2) | (composer.changed(showCreditsAction) ? 32 : 16);
      // With changed 0, an unchanged result (2) and an unchanged showCreditsAction (16), dirty &
      // 0x13 is 18, so the boolean passed is false and the else branch may skip; a changed
      // parameter (4 or 32) or bit 0 of changed makes it true.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // The Context read here is used both to build the message text and, further down, to
         // build the credits action.
         Context context = (Context) composer.consume(CompositionLocals.b);
         String message = checkMessage(context, result);
         String status = result.state;
         // "ok" gives accentIndigo, "bad_key" gives accentAmber, and every other state, including
         // "no_credit", gives surfaceLight; the same colour tints the icon and the text.
         long color = status.equals("ok")
               ? ColorPalette.accentIndigo
               : status.equals("bad_key") ? ColorPalette.accentAmber : ColorPalette.surfaceLight;
         // The spoken description wraps the same message the row shows, so it changes whenever the
         // message changes.
         String description = StringResources.L(R.string.pv_check_said, new Object[]{message}, composer);
         Modifier base = ModifierCompanion.INSTANCE;
         Modifier rowModifier = Helpers.applyModifierAndSize(base, 10.0F, composer, base, 1.0F);
         // Remembered slots are read in call order, so adding, removing or reordering any remember
         // block in this method shifts every later slot; this handler is rebuilt only when the
         // description string differs.
         boolean descriptionChanged = composer.changed(description);
         Object semantics = composer.rememberedValue();
         Object empty = EmptyMarker.EMPTY;
         if (descriptionChanged || semantics == empty) {
            semantics = new NotificationActionHandler(14, description);
            composer.updateRememberedValue(semantics);
         }

         // The row's modifier is passed through Clickable.b with the remembered handler, so the
         // description is attached to the whole row and not to the icon or the text alone.
         Modifier semanticsModifier = Clickable.b(rowModifier, true, (Mapper2) semantics);
         ek2 rowPolicy = IconFactory.a(Arrangements.start, ChatRepository.q, composer, 48);
         int compositeKey = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = Modifier.D(composer, semanticsModifier);
         // A layout node is opened here: a fresh node while inserting, the existing one otherwise.
         // Its measure policy, locals and modifier must then be set in this order, and the node
         // stays open until the matching composer.end(true).
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(FocusTraversalUtils.X);
         } else {
            composer.useNode();
         }

         Applier.set(ChatRepository.F, composer, rowPolicy);
         ComposeUtils.applyWithWriter(composer, locals, ChatRepository.E, compositeKey, composer);
         Dimens.E(composer);
         Applier.set(ChatRepository.D, composer, materialized);
         // The icon box is pushed down 3 dp and sized 14 dp so that a 12 dp icon lines up with the
         // first line of text.
         Modifier iconModifier = Padding.i(Padding.padding(base, 0.0F, 3.0F, 0.0F, 0.0F, 13), 14.0F);
         mp1 boxPolicy = StyleDefaults2.resolveStyle(ChatRepository.l, false);
         int boxKey = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
         Modifier boxModifier = Modifier.D(composer, iconModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(FocusTraversalUtils.X);
         } else {
            composer.useNode();
         }

         Applier.set(ChatRepository.F, composer, boxPolicy);
         ComposeUtils.applyWithWriter(composer, boxLocals, ChatRepository.E, boxKey, composer);
         Dimens.E(composer);
         Applier.set(ChatRepository.D, composer, boxModifier);
         // The icon follows the same split as the colour: "ok" gives Check, "bad_key" gives Cross,
         // and every other state gives Key.
         ChatPanelKt.renderPermissionIcon(
            status.equals("ok") ? IconType.Check : status.equals("bad_key") ? IconType.Cross : IconType.Key,
            null, 12.0F, color, 1.6F, composer, 24960, 2
         );
         // Closes the icon box node; the end(true) after the text closes the row node opened
         // above.
         composer.end(true);
         Spacers.spacer(composer, Padding.k(base, 8.0F));
         TextComposables.text(
            message, new WeightElement(1.0F, true), Typography.headlineMedium, color, 0, 0, composer, 0, 48
         );
         composer.end(true);
         // Both branches leave the composer at the same group depth: this branch's end(false)
         // closes the group opened with key -177070488, and the else branch opens and closes an
         // empty replace group.
         if (status.equals("no_credit") && showCreditsAction) {
            ComposeUtils.drawFormatted(8.0F, -177070488, composer, composer, base);
            String addCredits = StringResources.K(R.string.provider_add_credits, composer);
            // The action is rebuilt only when the Context instance changes; it captures that
            // Context together with the number 9.
            boolean contextChanged = composer.changedInstance(context);
            Object action = composer.rememberedValue();
            if (contextChanged || action == empty) {
               action = new SettingsLinkAction(context, 9);
               composer.updateRememberedValue(action);
            }

            LinkComposablesKt.chip(
               addCredits, (Provider2) action, null, ButtonStyle.Outline, 40.0F, null, false, composer, 27648, 100
            );
            composer.end(false);
         } else {
            composer.startReplaceGroup(-176860029);
            composer.end(false);
         }
      } else {
         // On skip, the nodes emitted last time are kept and none of the code above runs.
         composer.skipToGroupEnd();
      }

      // The restart object gets the caller's changed, not dirty, so a rerun folds the parameter
      // comparisons afresh.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ScreenLambda(result, showCreditsAction, changed, 1);
      }
   }

   /**
    * Shows the provider card's plan note. The plan name is passed to the content lambda only when
    * the repository has agents and a name is known.
    */
   public static final void showProviderNote(ServiceRepository repository, Composer composer, int changed) {
      composer.startRestartGroup(-134933589);
      int dirty = (composer.changed(repository) ? 4 : 2) | changed;
      // Only one parameter is tracked: unchanged (2) with bit 0 clear is the only case that can
      // skip.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         boolean signedIn = repository.hasAgents();
         PlanInfo planInfo = repository.planInfo();
         String planName;
         // The plan name from planInfo comes first; the name kept in settings is used when
         // planInfo is null or has no name.
         if (planInfo == null || (planName = planInfo.planName) == null) {
            planName = repository.settings().planName;
         }

         // Example: with no agents, a stored plan "pro" still gives shownPlan null, so the content
         // is built without a plan.
         String shownPlan = planName == null || !signedIn ? null : planName;
         // The flags 1572870 (0x180006) are fixed bits for the modifier and the content lambda;
         // the five null arguments are left to the badge's own defaults, which the mask 62 marks.
         LinkComposablesKt.badge(
            Padding.c(ModifierCompanion.INSTANCE, 1.0F),
            null,
            null,
            null,
            null,
            null,
            FocusTraversalUtils.composableLambda(127793366, new PanelContent2(5, shownPlan, repository, signedIn), composer),
            composer,
            1572870,
            62
         );
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new CardContentLambda(repository, changed, 1);
      }
   }

   /**
    * Shows the header card for an agent. It reads the codex state and agent id, and keeps a
    * coroutine scope, a busy flag and an error slot that the section content shares.
    */
   public static final void showProviderHeader(ServiceRepository repository, Composer composer, int changed) {
      composer.startRestartGroup(-1247056678);
      int dirty = (composer.changed(repository) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         CodexState codexState = repository.codexState();
         String agentId = repository.settings().agentId;
         Context context = (Context) composer.consume(CompositionLocals.b);
         Mapper2 notifier = (Mapper2) composer.consume(Locals.a);
         Object scopeHolder = composer.rememberedValue();
         Object empty = EmptyMarker.EMPTY;
         // The coroutine scope, busy flag (false) and error (null) are built only when the read
         // value is EmptyMarker.EMPTY.
         if (scopeHolder == empty) {
            scopeHolder = ModifierUtils.P(composer);
            composer.updateRememberedValue(scopeHolder);
         }

         // All three remembered values are unkeyed, so they outlive a change of repository; only
         // leaving the composition drops them.
         CoroutineScope coroutineScope = (CoroutineScope) scopeHolder;
         Object busyHolder = composer.rememberedValue();
         if (busyHolder == empty) {
            busyHolder = n41.E(Boolean.FALSE);
            composer.updateRememberedValue(busyHolder);
         }

         MutableState busy = (MutableState) busyHolder;
         Object errorHolder = composer.rememberedValue();
         if (errorHolder == empty) {
            errorHolder = n41.E(null);
            composer.updateRememberedValue(errorHolder);
         }

         MutableState error = (MutableState) errorHolder;
         // The content lambda gets the scope, the notifier, the Context and both states, so work
         // it starts can set busy and error, and this card recomposes when they change.
         LinkComposablesKt.badge(
            Padding.c(ModifierCompanion.INSTANCE, 1.0F),
            null,
            null,
            null,
            null,
            null,
            FocusTraversalUtils.composableLambda(
               839628367,
               new AgentSectionContent(codexState, agentId, repository, coroutineScope, notifier, context, error, busy),
               composer
            ),
            composer,
            1572870,
            62
         );
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new CardContentLambda(repository, changed, 2);
      }
   }

   /**
    * Shows a dialog of models for providerName, with a search query that filters models by id or
    * label; onPick gets a chosen option and onDismiss closes the dialog.
    */
   public static final void showModelPicker(String providerName, List models, boolean loading, Mapper2 onPick, Provider2 onDismiss, Composer composer, int changed) {
      composer.startRestartGroup(-657189020);
      int dirty = changed | (composer.changed(providerName) ? 4 : 2);
      // Four parameters are compared here. onDismiss never is: its field comes only from changed,
      // and the skip test needs 8192 set there, which the caller in this file supplies in 24576.
      dirty = dirty | (composer.changed(models) ? 32 : 16) | (composer.changed(loading) ? 256 : 128) | (composer.changedInstance(onPick) ? 2048 : 1024);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         String title = StringResources.L(R.string.pv_models_title, new Object[]{providerName}, composer);
         // The initializer is remembered once and handed to rememberSaveableArray, which keeps the
         // query text across recreation as well as across recomposition.
         Object queryInit = composer.rememberedValue();
         Object empty = EmptyMarker.EMPTY;
         if (queryInit == empty) {
            queryInit = new DefaultLocalProvider(25);
            composer.updateRememberedValue(queryInit);
         }

         MutableState query = (MutableState) TailscaleHelpers.rememberSaveableArray(new Object[0], (Provider2) queryInit, composer, 48);
         // The models part reuses the bit already in dirty ((dirty & 0x70) == 32) instead of
         // calling changed on models again; the query part compares the current text.
         boolean filterChanged = (dirty & 0x70) == 32 | composer.changed((String) query.getValue());
         Object filtered = composer.rememberedValue();
         if (filterChanged || filtered == empty) {
            // Trimming and lower-casing with Locale.ROOT keep the match free of surrounding spaces
            // and of locale-specific case rules, for example " MINI " becomes "mini".
            String needle = StringsKt.trim((String) query.getValue()).toString().toLowerCase(Locale.ROOT);
            // An empty needle keeps the caller's list itself, with no copy, so every model shows
            // while the query is blank.
            if (needle.length() == 0) {
               filtered = models;
            } else {
               ArrayList matches = new ArrayList<>();
               filtered = matches;
               Iterator iterator = models.iterator();
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  ModelOption option = (ModelOption) item;
                  String id = option.id.toLowerCase(Locale.ROOT);
                  // match by id first, then by the optional label
                  if (!StringsKt.contains(id, needle, false)) {
                     String label = option.label;
                     if (label == null) {
                        continue;
                     }

                     // Example: needle "mini" with id "m-large" and label "Mini Fast" fails on the
                     // id but matches the label, so the option is kept; with a null label it would
                     // be dropped.
                     if (!StringsKt.contains(label.toLowerCase(Locale.ROOT), needle, false)) {
                        continue;
                     }
                  }

                  matches.add(item);
               }
            }

            // The filtered list is written to the same slot in both branches, so the next read
            // finds either the list or the matches.
            composer.updateRememberedValue(filtered);
         }

         List visible = (List) filtered;
         // The content lambda gets the full models list as well as the visible one, along with
         // loading, so it can tell an empty search result from an empty or loading model list.
         CloseUtil.ShrinkTransition(
            title,
            onDismiss,
            new PaintState(600.0F),
            false,
            FocusTraversalUtils.composableLambda(-1519144832, new ScreenSectionContent(title, query, loading, models, visible, onPick), composer),
            composer,
            28080
         );
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The kind 2 passed here has no effect on what the restart runs.
         scope.block = new ViewTaskRunnable(providerName, models, loading, onPick, onDismiss, changed, 2);
      }
   }

   /**
    * Shows the edit badge for one provider and account, with onEdit as the badge action and the
    * edit string as its label.
    */
   public static final void showEditButton(ConfigHolder2 provider, Account account, Provider2 onEdit, Composer composer, int changed) {
      composer.startRestartGroup(1741408556);
      int dirty = changed | (composer.changed(provider) ? 4 : 2) | (composer.changed(account) ? 32 : 16) | (composer.changedInstance(onEdit) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         // dirty << 3 & 0x1c00 moves onEdit's field (256/128) up to the badge's fourth-argument
         // field (2048/1024); 0x180006 holds fixed bits for the first and seventh arguments.
         LinkComposablesKt.badge(
            Padding.c(ModifierCompanion.INSTANCE, 1.0F),
            null,
            null,
            onEdit,
            StringResources.K(R.string.edit, composer),
            null,
            FocusTraversalUtils.composableLambda(79784663, new ComposeLambda3(provider, onEdit, account, 10), composer),
            composer,
            dirty << 3 & 0x1c00 | 0x180006,
            38
         );
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposableLambda2(provider, account, onEdit, changed, 18);
      }
   }

   /**
    * Edits one provider, or creates one when providerId matches none. It holds every field in
    * remembered or saveable state, checks the form, builds the model options from the catalog and
    * the last key check, and opens the model picker while pickerSlot is non-null.
    */
   public static final void showProviderEditor(ServiceRepository repository, String providerId, String kind, Provider2 onClose, Composer composer, int changed) {
      // A copy of kind is kept for the route string, which uses it when providerId is null.
      String kindFallback = kind;
      composer.startRestartGroup(1352452963);
      int dirty = changed
            | (composer.changed(repository) ? 4 : 2)
            | (composer.changed(providerId) ? 32 : 16)
            | (composer.changed(kind) ? 256 : 128)
            | (composer.changedInstance(onClose) ? 2048 : 1024);
      // Four parameters are compared; the skip test needs all four unchanged (2, 16, 128, 1024)
      // and bit 0 clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         Context context = (Context) composer.consume(CompositionLocals.b);
         Resources resources = context.getResources();
         Mapper2 notifier = (Mapper2) composer.consume(Locals.a);
         Mapper2 linkHandler = (Mapper2) composer.consume(Locals.e);
         // The coroutine scope is unkeyed, so it lasts as long as this editor stays in the
         // composition.
         Object scopeHolder = composer.rememberedValue();
         Object empty = EmptyMarker.EMPTY;
         if (scopeHolder == empty) {
            scopeHolder = ModifierUtils.P(composer);
            composer.updateRememberedValue(scopeHolder);
         }

         CoroutineScope coroutineScope = (CoroutineScope) scopeHolder;
         WeakHashMap insetsCache = CacheHolder.v;
         // The bottom inset of the navigation bars is read once per composition and passed on to
         // the content lambda for padding.
         float insetPadding = FocusTraversalUtils.asPaddingValues(InsetsAccess.current(composer).navigationBars, composer).calculateBottomPadding();
         // The providerId test reads its field from dirty instead of calling changed again, so a
         // new providerId rebuilds the initializer for the saveable selected id.
         boolean idChanged = (dirty & 0x70) == 32;
         Object idInit = composer.rememberedValue();
         if (idChanged || idInit == empty) {
            idInit = new SwitchCallable(4, providerId);
            composer.updateRememberedValue(idInit);
         }

         MutableState selectedId = (MutableState) TailscaleHelpers.rememberSaveableArray(new Object[0], (Provider2) idInit, composer, 0);
         // Walks the providers in order and stops at the first one for which o71.q holds against
         // the selected id; when none does, found is null and the editor is in create mode.
         Iterator iterator = repository.providers().iterator();
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
         } while (!o71.q(((ConfigHolder2) found).id, (String) selectedId.getValue()));

         ConfigHolder2 existing = (ConfigHolder2) found;
         // The kind argument, not the stored provider's kind, decides the form: key requirement,
         // title and catalog sharing all follow it.
         boolean isOpenRouter = kind.equals("openrouter");
         // The name initializer is rebuilt when the provider found, the kind test or the Resources
         // instance change, since a new provider's default name comes from resources.
         boolean nameInputs = composer.changed(existing) | composer.changed(isOpenRouter) | composer.changedInstance(resources);
         Object nameInit = composer.rememberedValue();
         if (nameInputs || nameInit == empty) {
            nameInit = new KindLabelTask(existing, isOpenRouter, resources);
            composer.updateRememberedValue(nameInit);
         }

         MutableState name = (MutableState) TailscaleHelpers.rememberSaveableArray(new Object[0], (Provider2) nameInit, composer, 0);
         boolean urlInputs = composer.changed(existing) | composer.changed(isOpenRouter);
         Object urlInit = composer.rememberedValue();
         if (urlInputs || urlInit == empty) {
            urlInit = new DispatchAction2(existing, isOpenRouter, 4);
            composer.updateRememberedValue(urlInit);
         }

         MutableState url = (MutableState) TailscaleHelpers.rememberSaveableArray(new Object[0], (Provider2) urlInit, composer, 0);
         // The API key slot is unkeyed, so a key typed for one provider stays typed if the
         // selected provider changes.
         Object keyInit = composer.rememberedValue();
         if (keyInit == empty) {
            keyInit = new DefaultLocalProvider(26);
            composer.updateRememberedValue(keyInit);
         }

         MutableState apiKey = (MutableState) TailscaleHelpers.rememberSaveableArray(new Object[0], (Provider2) keyInit, composer, 48);
         // Each of the five field slots is seeded by FieldProvider with index 0 to 4 and keyed
         // only on the provider found, so switching providers reseeds all five.
         boolean firstChanged = composer.changed(existing);
         Object firstInit = composer.rememberedValue();
         if (firstChanged || firstInit == empty) {
            firstInit = new FieldProvider(existing, 0);
            composer.updateRememberedValue(firstInit);
         }

         MutableState modelOne = (MutableState) TailscaleHelpers.rememberSaveableArray(new Object[0], (Provider2) firstInit, composer, 0);
         boolean secondChanged = composer.changed(existing);
         Object secondInit = composer.rememberedValue();
         if (secondChanged || secondInit == empty) {
            secondInit = new FieldProvider(existing, 1);
            composer.updateRememberedValue(secondInit);
         }

         MutableState modelTwo = (MutableState) TailscaleHelpers.rememberSaveableArray(new Object[0], (Provider2) secondInit, composer, 0);
         boolean thirdChanged = composer.changed(existing);
         Object thirdInit = composer.rememberedValue();
         if (thirdChanged || thirdInit == empty) {
            thirdInit = new FieldProvider(existing, 2);
            composer.updateRememberedValue(thirdInit);
         }

         MutableState modelThree = (MutableState) TailscaleHelpers.rememberSaveableArray(new Object[0], (Provider2) thirdInit, composer, 0);
         boolean fourthChanged = composer.changed(existing);
         Object fourthInit = composer.rememberedValue();
         if (fourthChanged || fourthInit == empty) {
            fourthInit = new FieldProvider(existing, 3);
            composer.updateRememberedValue(fourthInit);
         }

         MutableState modelFour = (MutableState) TailscaleHelpers.rememberSaveableArray(new Object[0], (Provider2) fourthInit, composer, 0);
         boolean extraChanged = composer.changed(existing);
         Object extraInit = composer.rememberedValue();
         if (extraChanged || extraInit == empty) {
            extraInit = new FieldProvider(existing, 4);
            composer.updateRememberedValue(extraInit);
         }

         MutableState extraSetting = (MutableState) TailscaleHelpers.rememberSaveableArray(new Object[0], (Provider2) extraInit, composer, 0);
         // The eight plain states below are unkeyed and start false or null. They are not
         // saveable, so recreation resets open dialogs, results and the picker slot.
         Object holder = composer.rememberedValue();
         if (holder == empty) {
            holder = n41.E(Boolean.FALSE);
            composer.updateRememberedValue(holder);
         }

         MutableState deleteDialogOpen = (MutableState) holder;
         // The holder variable is reused for each slot; each read still takes the next slot in
         // order.
         holder = composer.rememberedValue();
         if (holder == empty) {
            holder = n41.E(Boolean.FALSE);
            composer.updateRememberedValue(holder);
         }

         MutableState saving = (MutableState) holder;
         holder = composer.rememberedValue();
         if (holder == empty) {
            holder = n41.E(null);
            composer.updateRememberedValue(holder);
         }

         MutableState checkResult = (MutableState) holder;
         holder = composer.rememberedValue();
         if (holder == empty) {
            holder = n41.E(Boolean.FALSE);
            composer.updateRememberedValue(holder);
         }

         MutableState checking = (MutableState) holder;
         holder = composer.rememberedValue();
         if (holder == empty) {
            holder = n41.E(null);
            composer.updateRememberedValue(holder);
         }

         MutableState pendingError = (MutableState) holder;
         holder = composer.rememberedValue();
         if (holder == empty) {
            holder = n41.E(Boolean.FALSE);
            composer.updateRememberedValue(holder);
         }

         MutableState advancedOpen = (MutableState) holder;
         holder = composer.rememberedValue();
         if (holder == empty) {
            holder = n41.E(null);
            composer.updateRememberedValue(holder);
         }

         MutableState pickerSlot = (MutableState) holder;
         holder = composer.rememberedValue();
         if (holder == empty) {
            // gq0 is remembered once and passed to the content lambda unchanged.
            holder = new gq0();
            composer.updateRememberedValue(holder);
         }

         gq0 focusRequester = (gq0) holder;
         // The URL is checked after trimming, while localUrl below is computed from the untrimmed
         // text.
         String trimmedUrl = StringsKt.trim((String) url.getValue()).toString();
         boolean urlValid;
         if (!kotlin.text.StringsKt.startsWith(trimmedUrl, "https://", true) && !kotlin.text.StringsKt.startsWith(trimmedUrl, "http://", true) || trimmedUrl.length() <= 8) {
            urlValid = false;
         } else {
            urlValid = true;
         }

         boolean localUrl = TailscaleHelpers.x((String) url.getValue());
         boolean needsKey;
         // A key is required only for kind "openrouter" when there is no stored provider, or the
         // stored one has no key; an existing provider with a key can be saved with the field left
         // blank.
         if (isOpenRouter && (existing == null || !existing.hasKey)) {
            needsKey = true;
         } else {
            needsKey = false;
         }

         String problem;
         // Only the first failing check is reported, in this order: name, URL, key. Each message
         // is read inside its own keyed group so the branches don't share composer slots.
         if (StringsKt.isBlank((String) name.getValue())) {
            problem = StringResources.stringInGroup(composer, -1667724369, R.string.provider_needs_name, composer, false);
         } else if (!urlValid) {
            problem = StringResources.stringInGroup(composer, -1667722354, R.string.provider_needs_url, composer, false);
         } else if (needsKey && StringsKt.isBlank((String) apiKey.getValue())) {
            problem = StringResources.stringInGroup(composer, -1667719730, R.string.provider_needs_key, composer, false);
         } else {
            // An empty replace group stands in when there is no problem, so the group count is the
            // same as in the other branches.
            composer.startReplaceGroup(-159645766);
            composer.end(false);
            problem = null;
         }

         boolean canSave;
         // Saving needs a valid URL, a key (typed or already stored) and no save in flight; for
         // example, a new provider with a valid URL and a blank key cannot be saved.
         if (urlValid && (!StringsKt.isBlank((String) apiKey.getValue()) || existing != null && existing.hasKey) && !(Boolean) saving.getValue()) {
            canSave = true;
         } else {
            canSave = false;
         }

         String title;
         // Editing shows the stored name in the title; otherwise the kind decides between the two
         // new-provider titles.
         if (existing != null) {
            composer.startReplaceGroup(-1667712994);
            title = StringResources.L(R.string.provider_edit_title, new Object[]{existing.name}, composer);
            composer.end(false);
         } else if (isOpenRouter) {
            title = StringResources.stringInGroup(composer, -1667710381, R.string.provider_new_openrouter, composer, false);
         } else {
            title = StringResources.stringInGroup(composer, -1667708305, R.string.provider_new_custom, composer, false);
         }

         aa1 keyboardOptions = new aa1(0, 0, 6, 117);
         Object catalogHolder = composer.rememberedValue();
         if (catalogHolder == empty) {
            catalogHolder = n41.E(null);
            composer.updateRememberedValue(catalogHolder);
         }

         // The catalog starts null and is given to ListLoader; while it stays null the picker is
         // told models are still loading.
         MutableState catalog = (MutableState) catalogHolder;
         // The loader is rebuilt only when the repository's field in dirty reads changed (4).
         boolean repositoryChanged = (dirty & 0xe) == 4;
         Object loader = composer.rememberedValue();
         if (repositoryChanged || loader == empty) {
            loader = new ListLoader(repository, catalog, null, 0);
            composer.updateRememberedValue(loader);
         }

         ModifierUtils.r((ContentLambda9) loader, composer, UnitSingleton.a);
         List catalogValue = (List) catalog.getValue();
         ProviderSummary checkValue = (ProviderSummary) checkResult.getValue();
         String selectedValue = (String) selectedId.getValue();
         // Options are rebuilt when the catalog, the last check result or the selected id change;
         // the provider list read inside is not part of these keys.
         boolean optionsChanged = composer.changed(catalogValue) | composer.changed(checkValue) | composer.changed(selectedValue);
         Object options = composer.rememberedValue();
         if (optionsChanged || options == empty) {
            Iterable catalogEntries = (List) catalog.getValue();
            List providers = repository.providers();
            String currentId = (String) selectedId.getValue();
            ProviderSummary lastCheck = (ProviderSummary) checkResult.getValue();
            SelectedModel ownEntry;
            // ownEntry is the first catalog entry whose providerId o71.q matches the current id; a
            // null catalog gives none.
            if (catalogEntries != null) {
               Iterator entryIterator = catalogEntries.iterator();
               while (true) {
                  Object entry;
                  if (entryIterator.hasNext()) {
                     entry = entryIterator.next();
                     if (!o71.q(((SelectedModel) entry).providerId, currentId)) {
                        continue;
                     }
                  } else {
                     entry = null;
                  }

                  ownEntry = (SelectedModel) entry;
                  break;
               }
            } else {
               ownEntry = null;
            }

            // an OpenRouter provider can reuse the catalog of any configured OpenRouter provider
            SelectedModel sharedEntry;
            if (kind.equals("openrouter") && catalogEntries != null) {
               Iterator entryIterator = catalogEntries.iterator();
               Object entry;
               entries: while (true) {
                  if (!entryIterator.hasNext()) {
                     entry = null;
                     break;
                  }

                  entry = entryIterator.next();
                  SelectedModel candidate = (SelectedModel) entry;
                  // With no configured providers this test is false for every candidate, so the
                  // loop runs out and nothing is shared.
                  if (providers == null || !providers.isEmpty()) {
                     Iterator providerIterator = providers.iterator();
                     ConfigHolder2 other;
                     String otherId;
                     do {
                        if (!providerIterator.hasNext()) {
                           continue entries;
                        }

                        other = (ConfigHolder2) providerIterator.next();
                        otherId = other.id;
                     } while (!o71.q(otherId, candidate.providerId) || !o71.q(other.kind, "openrouter"));
                     break;
                  }
               }

               sharedEntry = (SelectedModel) entry;
            } else {
               sharedEntry = null;
            }

            // An entry for this provider always wins over a shared one, so sharing fills in only
            // when the provider has no catalog entry of its own.
            if (ownEntry != null) {
               sharedEntry = ownEntry;
            }

            Iterable catalogModels;
            if (sharedEntry != null) {
               catalogModels = sharedEntry.models;
            } else {
               catalogModels = null;
            }

            // fallbackModels starts as the empty list, serves as the model source when there is no
            // catalog, and is then replaced by the check's models when a check result has them.
            Iterable fallbackModels = EmptyList.INSTANCE;
            Iterable modelSource = catalogModels == null ? fallbackModels : catalogModels;
            ArrayList catalogOptions = new ArrayList<>();
            for (ModelInfo info : (Iterable<ModelInfo>) modelSource) {
               // The alias is preferred over the id, so a model that has an alias is offered under
               // the alias.
               String modelId = info.alias;
               if (modelId == null) {
                  modelId = info.id;
               }

               ModelOption option;
               if (modelId != null) {
                  // bare family aliases are not offered as model ids
                  if (StringsKt.isBlank(modelId) || gt2.b0(new String[]{"opus", "sonnet", "haiku", "fable"}).contains(modelId)) {
                     modelId = null;
                  }

                  if (modelId != null) {
                     String modelName = info.name;
                     // A name equal to the id is dropped so that the option doesn't show the same
                     // text twice.
                     if (o71.q(modelName, modelId)) {
                        modelName = null;
                     }

                     option = new ModelOption(modelId, modelName);
                  } else {
                     option = null;
                  }
               } else {
                  option = null;
               }

               if (option != null) {
                  catalogOptions.add(option);
               }
            }

            Iterable checkedModels;
            if (lastCheck != null) {
               checkedModels = lastCheck.models;
            } else {
               checkedModels = null;
            }

            if (checkedModels != null) {
               fallbackModels = checkedModels;
            }

            // Each model id from the last check becomes an option without a label; the list is
            // presized from the source, or 10 when no size is known.
            ArrayList checkOptions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(fallbackModels, 10));
            for (String checkedId : (Iterable<String>) fallbackModels) {
               checkOptions.add(new ModelOption(checkedId, null));
            }

            // The catalog options come first in combined, so in the loop below an id found in both
            // keeps its catalog label.
            ArrayList combined = y00.A0(catalogOptions, checkOptions);
            HashSet seenIds = new HashSet<>();
            ArrayList distinct = new ArrayList<>();
            options = distinct;
            int size = combined.size();
            int index = 0;
            while (index < size) {
               Object item = combined.get(index);
               index++;
               // HashSet.add returns false for an id already seen, so only the first option with
               // each id is kept. Example: catalog [x-1 "X One"] and check [x-1, x-2] give [x-1 "X
               // One", x-2].
               if (seenIds.add(((ModelOption) item).id)) {
                  distinct.add(item);
               }
            }

            composer.updateRememberedValue(options);
         }

         List modelOptions = (List) options;
         // Example: providerId "abc" gives "provider:abc"; a new provider of kind "openrouter"
         // gives "provider:openrouter".
         String route = "provider:".concat(providerId == null ? kindFallback : providerId);
         // Every state and derived value goes into one content lambda, so any field change or
         // action inside it reads and writes the same slots this method created.
         e30 content = FocusTraversalUtils.composableLambda(
            301218117,
            new ComposeLambda9(
               insetPadding,
               isOpenRouter,
               name,
               url,
               urlValid,
               localUrl,
               existing,
               apiKey,
               needsKey,
               canSave,
               coroutineScope,
               repository,
               kind,
               selectedId,
               extraSetting,
               modelOptions,
               modelOne,
               modelTwo,
               modelThree,
               modelFour,
               problem,
               context,
               notifier,
               resources,
               onClose,
               linkHandler,
               keyboardOptions,
               advancedOpen,
               pendingError,
               checkResult,
               checking,
               focusRequester,
               saving,
               pickerSlot,
               deleteDialogOpen
            ),
            composer
         );
         // dirty >> 3 & 0x380 moves onClose's field (2048/1024) to the screen's third-argument
         // field (256/128); 0xc00000 holds fixed bits for the content argument.
         ScreenParts.screen(route, title, onClose, null, null, null, null, content, composer, dirty >> 3 & 0x380 | 0xc00000, 120);
         // The picker is composed after the screen, in its own replace group, only while a slot is
         // selected.
         ModelSlot slot = (ModelSlot) pickerSlot.getValue();
         if (slot != null) {
            composer.startReplaceGroup(-149467287);
            String pickerName;
            if (existing != null) {
               pickerName = existing.name;
            } else {
               pickerName = null;
            }

            // The picker title falls back in order: stored name, typed name, then the label for
            // the kind.
            if (pickerName == null) {
               composer.startReplaceGroup(-149409596);
               String typedName = (String) name.getValue();
               pickerName = StringsKt.isBlank(typedName) ? kindLabel(kind, composer) : typedName;
            } else {
               composer.startReplaceGroup(-1667388363);
            }

            composer.end(false);
            // loadingModels is true only while the catalog is still null; an empty catalog counts
            // as loaded.
            boolean loadingModels = (List) catalog.getValue() == null;
            // The pick handler is keyed on the slot's ordinal and the four model states, and also
            // gets pickerSlot.
            boolean pickInputs = composer.changed(slot.ordinal())
                  | composer.changed(modelOne)
                  | composer.changed(modelTwo)
                  | composer.changed(modelThree)
                  | composer.changed(modelFour);
            Object pickAction = composer.rememberedValue();
            if (pickInputs || pickAction == empty) {
               pickAction = new MultiStepHandler(slot, modelOne, modelTwo, modelThree, modelFour, pickerSlot);
               composer.updateRememberedValue(pickAction);
            }

            Mapper2 onPick = (Mapper2) pickAction;
            // The dismiss action is unkeyed; it holds pickerSlot and the number 9.
            Object dismissAction = composer.rememberedValue();
            if (dismissAction == empty) {
               dismissAction = new StateLambda(9, pickerSlot);
               composer.updateRememberedValue(dismissAction);
            }

            // 24576 is passed as changed, so onDismiss's field, which showModelPicker never
            // compares, reads as unchanged (8192 set).
            showModelPicker(pickerName, modelOptions, loadingModels, onPick, (Provider2) dismissAction, composer, 24576);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-148954113);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new LauncherLambda(repository, providerId, kind, onClose, changed, 2);
      }
   }

   /**
    * Shows the providers screen: on entry a remembered StateProducer is handed to ModifierUtils.r,
    * and the list content gets the bottom inset, the repository and onOpen.
    */
   public static final void showProvidersList(ServiceRepository repository, Provider2 onBack, ContentLambda9 onOpen, Composer composer, int changed) {
      composer.startRestartGroup(-1487706180);
      int dirty = changed | (composer.changed(repository) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onOpen) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         WeakHashMap insetsCache = CacheHolder.v;
         float insetPadding = FocusTraversalUtils.asPaddingValues(InsetsAccess.current(composer).navigationBars, composer).calculateBottomPadding();
         // The loader is keyed on the repository bit in dirty, so a new repository builds a new
         // StateProducer.
         boolean repositoryChanged = (dirty & 0xe) == 4;
         Object loader = composer.rememberedValue();
         if (repositoryChanged || loader == EmptyMarker.EMPTY) {
            loader = new StateProducer(repository, null, 9);
            composer.updateRememberedValue(loader);
         }

         ModifierUtils.r((ContentLambda9) loader, composer, UnitSingleton.a);
         // The content class is the package-level CardContentLambda, not the nested restart of the
         // same simple name, whose constructor differs; dirty << 3 & 0x380 moves onBack's field
         // (32/16) to the screen's third-argument field.
         ScreenParts.screen(
            "providers",
            StringResources.K(R.string.providers, composer),
            onBack,
            null,
            null,
            null,
            null,
            FocusTraversalUtils.composableLambda(-2079001574, new unnamed.CardContentLambda(insetPadding, repository, (zs0) onOpen), composer),
            composer,
            dirty << 3 & 0x380 | 0xc00006,
            120
         );
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposableLambda2(repository, onBack, onOpen, changed, 19);
      }
   }

   /**
    * Shows plan.g as amber text after an 8 dp spacer, but only when plan is non-null and its f is
    * the same reference as kind; otherwise it emits nothing.
    */
   public static final void showPlanBadge(ValuePair plan, ErrorKind2 kind, Composer composer, int changed) {
      composer.startRestartGroup(-363919130);
      int dirty = (composer.changed(plan) ? 4 : 2) | changed;
      RecomposeScope scope;
      // Only plan is compared here; kind's field comes from changed alone, through the 16 in the
      // mask.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // Leaving early still ends the restart group, and it records restart variant 0 where the
         // normal path records variant 1.
         if (plan == null || plan.f != kind) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               scope.block = new ContentLambda8(plan, kind, changed, 0);
            }

            return;
         }

         Spacers.spacer(composer, Padding.e(ModifierCompanion.INSTANCE, 8.0F));
         TextComposables.text(
            (String) plan.g, null, Typography.headlineMedium, ColorPalette.accentAmber, 0, 0, composer, 0, 50
         );
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }

      scope.block = new ContentLambda8(plan, kind, changed, 1);
   }

   /**
    * Shows one row: the label in upper case, the value filling the remaining width, and a copy
    * chip.
    */
   public static final void showCopyRow(String label, String value, Composer composer, int changed) {
      composer.startRestartGroup(-303546641);
      int dirty = (composer.changed(label) ? 4 : 2) | changed;
      // Only label is compared; value's field comes from changed, through the 16 in the mask.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Context context = (Context) composer.consume(CompositionLocals.b);
         Mapper2 notifier = (Mapper2) composer.consume(Locals.a);
         Modifier base = ModifierCompanion.INSTANCE;
         Modifier rowModifier = Helpers.applyModifierAndSize(base, 10.0F, composer, base, 1.0F);
         ek2 rowPolicy = IconFactory.a(Arrangements.start, ChatRepository.r, composer, 48);
         int compositeKey = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = Modifier.D(composer, rowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(FocusTraversalUtils.X);
         } else {
            composer.useNode();
         }

         Applier.set(ChatRepository.F, composer, rowPolicy);
         ComposeUtils.applyWithWriter(composer, locals, ChatRepository.E, compositeKey, composer);
         Dimens.E(composer);
         Applier.set(ChatRepository.D, composer, materialized);
         // Locale.ROOT keeps the upper-casing the same on every device locale.
         String upperLabel = label.toUpperCase(Locale.ROOT);
         TextComposables.text(
            upperLabel, null, Typography.titleLarge, ColorPalette.accentBlue, 1, 0, composer, 24576, 34
         );
         Spacers.spacer(composer, Padding.k(base, 10.0F));
         TextComposables.text(
            value, new WeightElement(1.0F, true), Typography.bodyMedium, ColorPalette.accentTeal, 1, 2, composer, 221190, 0
         );
         Spacers.spacer(composer, Padding.k(base, 8.0F));
         String copyLabel = StringResources.K(R.string.wf_copy, composer);
         // The copy action is rebuilt when the Context instance or the notifier change, and
         // captures the value read at that time.
         boolean inputsChanged = composer.changedInstance(context) | composer.changed(notifier);
         Object copyAction = composer.rememberedValue();
         if (inputsChanged || copyAction == EmptyMarker.EMPTY) {
            copyAction = new InvokeWrapper(context, value, notifier);
            composer.updateRememberedValue(copyAction);
         }

         LinkComposablesKt.chip(
            copyLabel, (Provider2) copyAction, null, ButtonStyle.Outline, 32.0F, null, false, composer, 27648, 100
         );
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new CopyRowRestart(changed, label, value);
      }
   }

   /**
    * Shows a labelled text field for one model setting and, when showPicker is true, a ghost chip
    * beside it that runs onPick. isLast defaults to false when bit 0x40 of defaults is set.
    */
   public static final void showModelsSection(
      String label, String value, Mapper2 onValueChange, String placeholder, boolean showPicker, Provider2 onPick, boolean isLast, Composer composer, int changed, int defaults
   ) {
      composer.startRestartGroup(-1236830377);
      int dirty = changed
            | (composer.changed(label) ? 4 : 2)
            | (composer.changed(value) ? 32 : 16)
            | (composer.changedInstance(onValueChange) ? 256 : 128)
            | (composer.changed(placeholder) ? 2048 : 1024)
            | (composer.changed(showPicker) ? 16384 : 8192);
      // Bit 0x40 of defaults is the seventh parameter, isLast; a defaulted isLast is marked
      // 0x180000 and counts as unchanged in the skip test.
      int isLastDefaulted = defaults & 0x40;
      if (isLastDefaulted != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(isLast) ? 1048576 : 524288;
      }

      // The mask covers six fields and bit 0; onPick's field (65536) is never compared here and
      // comes only from changed.
      if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         isLast = isLastDefaulted != 0 ? false : isLast;
         // dirty & 0xe passes label's field on as the label text's first-argument field.
         ScreenParts.fieldLabel(dirty & 0xe, 6, composer, null, label, null);
         ek2 rowPolicy = IconFactory.a(Arrangements.start, ChatRepository.r, composer, 48);
         int compositeKey = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier base = ModifierCompanion.INSTANCE;
         Modifier rowModifier = Modifier.D(composer, base);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(FocusTraversalUtils.X);
         } else {
            composer.useNode();
         }

         Applier.set(ChatRepository.F, composer, rowPolicy);
         ComposeUtils.applyWithWriter(composer, locals, ChatRepository.E, compositeKey, composer);
         Dimens.E(composer);
         Applier.set(ChatRepository.D, composer, rowModifier);
         // The weight lets the field take the row's remaining width, leaving the chip its natural
         // size.
         WeightElement weight = new WeightElement(1.0F, true);
         mp1 fieldPolicy = StyleDefaults2.resolveStyle(ChatRepository.h, false);
         int fieldKey = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap fieldLocals = composer.currentCompositionLocalMap();
         Modifier fieldModifier = Modifier.D(composer, weight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(FocusTraversalUtils.X);
         } else {
            composer.useNode();
         }

         Applier.set(ChatRepository.F, composer, fieldPolicy);
         ComposeUtils.applyWithWriter(composer, fieldLocals, ChatRepository.E, fieldKey, composer);
         Dimens.E(composer);
         Applier.set(ChatRepository.D, composer, fieldModifier);
         // the last field gets a different IME action than the ones before it
         aa1 keyboardOptions = new aa1(0, 0, isLast ? 7 : 6, 117);
         int shifted = dirty >> 3;
         // value's and onValueChange's fields move down three places to textInput's first two
         // fields, placeholder's stays at 0x1c00, and label's moves up into the second flags word
         // at 0x70 for the twelfth argument.
         ScreenParts.textInput(
            value, onValueChange, null, placeholder, false, 0, 0, true, false, false, keyboardOptions, label, null, false, composer,
            shifted & 0x70 | (shifted & 0xe | 0xc00000) | dirty & 0x1c00, dirty << 3 & 0x70, 13172
         );
         composer.end(true);
         // The picker branch closes with end(false), as the else branch closes its empty replace
         // group, so both leave the same group depth.
         if (showPicker) {
            ComposeUtils.drawFormattedK(8.0F, -930625728, composer, composer, base);
            // The chip's spoken description names the field's label, so each field's chip is
            // described differently.
            String pickDescription = StringResources.L(R.string.pv_models_pick_said, new Object[]{label}, composer);
            boolean descriptionChanged = composer.changed(pickDescription);
            Object semantics = composer.rememberedValue();
            if (descriptionChanged || semantics == EmptyMarker.EMPTY) {
               semantics = new NotificationActionHandler(13, pickDescription);
               composer.updateRememberedValue(semantics);
            }

            Modifier pickModifier = Clickable.b(base, true, (Mapper2) semantics);
            mp1 pickPolicy = StyleDefaults2.resolveStyle(ChatRepository.h, false);
            int pickKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap pickLocals = composer.currentCompositionLocalMap();
            Modifier pickMaterialized = Modifier.D(composer, pickModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(FocusTraversalUtils.X);
            } else {
               composer.useNode();
            }

            Applier.set(ChatRepository.F, composer, pickPolicy);
            ComposeUtils.applyWithWriter(composer, pickLocals, ChatRepository.E, pickKey, composer);
            Dimens.E(composer);
            Applier.set(ChatRepository.D, composer, pickMaterialized);
            LinkComposablesKt.chip(
               StringResources.K(R.string.pv_models_pick, composer), onPick, null, ButtonStyle.Ghost, 44.0F, IconType.Search, false, composer, 224304, 68
            );
            composer.end(true);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-930273041);
            composer.end(false);
         }

         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ModelsSectionRestart(label, value, onValueChange, placeholder, showPicker, onPick, isLast, changed, defaults);
      }
   }

   /**
    * Non-blank text in the result always wins over the message for the state.
    */
   public static final String checkMessage(Context context, ProviderSummary result) {
      if (!StringsKt.isBlank(result.text)) {
         return result.text;
      }

      Resources resources = context.getResources();
      // Known states map to their own messages; any other state, such as an unknown or empty one,
      // falls through to the unreachable message.
      switch (result.state) {
         case "bad_key": {
            return resources.getString(R.string.pv_check_bad_key);
         }
         case "ok": {
            // Example: state "ok" with a balance that balanceText can render gives the key-works
            // message with that balance; when balanceText returns null the plain ok message is
            // used.
            String balance = ModelMapper.balanceText(context, result.balance, null);
            if (balance != null) {
               String string = resources.getString(R.string.balance_key_works, balance);
               if (string != null) {
                  return string;
               }
            }

            return resources.getString(R.string.pv_check_ok);
         }
         case "limited": {
            return resources.getString(R.string.pv_check_limited);
         }
         case "no_credit": {
            return resources.getString(R.string.pv_check_no_credit);
         }
         case "not_found": {
            return resources.getString(R.string.pv_check_not_found);
         }
         default:
            break;
      }

      return resources.getString(R.string.pv_check_unreachable);
   }

   /**
    * Each of the two known kind strings maps to its own resource; every other kind gets
    * kind_custom. Each case has its own group key so the string is read in a distinct group.
    */
   public static final String kindLabel(String kind, Composer composer) {
      int resId;
      int groupKey;
      if (o71.q(kind, "anthropic")) {
         resId = R.string.kind_anthropic;
         groupKey = -1548131466;
      } else if (o71.q(kind, "openrouter")) {
         resId = R.string.kind_openrouter;
         groupKey = -1548129545;
      } else {
         resId = R.string.kind_custom;
         groupKey = -1548127853;
      }

      return ComposeUtils.keyedString(composer, groupKey, resId, composer, false);
   }

   /**
    * Returns null for a null or blank plan, the mapped label for a known plan, and otherwise the
    * trimmed text with its first letter upper-cased. Examples: " PRO " gives "Pro", "ultra" gives
    * "Ultra", "  " gives null.
    */
   public static final String planDisplayName(String plan) {
      String label = null;
      if (plan != null) {
         String trimmed = StringsKt.trim(plan).toString();
         if (trimmed != null) {
            // An empty string after trimming is treated like null, so blank input never reaches
            // the map lookup.
            if (trimmed.length() <= 0) {
               trimmed = null;
            }

            if (trimmed != null) {
               String key = trimmed.toLowerCase(Locale.ROOT);
               label = (String) planLabels.get(key);
               if (label == null) {
                  // unknown plans are shown with a capitalized first letter
                  return trimmed.length() > 0 ? Character.toUpperCase(trimmed.charAt(0)) + trimmed.substring(1) : trimmed;
               }
            }
         }
      }

      return label;
   }

   /**
    * Builds a title and a false flag for a signed-in account: the signed-in-with-plan string when
    * the plan has a display name, else the plain signed-in string.
    */
   public static final ValuePair signedInPlan(Account account, Composer composer) {
      String planName = planDisplayName(account.plan);
      String title;
      if (planName == null) {
         // Both branches open and close a replace group with different keys so that either branch
         // leaves the same structure.
         composer.startReplaceGroup(588555633);
         composer.end(false);
         title = null;
      } else {
         composer.startReplaceGroup(588555634);
         title = StringResources.L(R.string.ag_claude_signed_in_plan, new Object[]{planName}, composer);
         composer.end(false);
      }

      // The second pair of groups does the same for the fallback, so the composer sees two groups
      // in every case.
      if (title == null) {
         title = StringResources.stringInGroup(composer, -1643580257, R.string.ag_claude_signed_in, composer, false);
      } else {
         composer.startReplaceGroup(-1643582830);
         composer.end(false);
      }

      return new ValuePair(title, Boolean.FALSE);
   }

    // The restart lambdas of this file's composables (ComposableRestart: each runs its composable
    // again with the arguments it had; a kind number is the variant that made it).

    public static final class CopyRowRestart extends ComposableRestart {
        /**
         * The constructor takes changed first, unlike showCopyRow, whose label and value come
         * first.
         */
        public CopyRowRestart(int changed, String label, String value) {
            super(changed, (c, f) -> showCopyRow(label, value, c, f));
        }
    }

    /** The restart of showProviderNote (kind 1) and showProviderHeader (kind 2), under the name this file builds it by. */
    public static final class CardContentLambda extends ComposableRestart {
        public CardContentLambda(ServiceRepository repository, int changed, int kind) {
            // Kind 1 runs showProviderNote; every other kind runs showProviderHeader.
            super(changed, (c, f) -> {
                if (kind == 1) {
                    showProviderNote(repository, c, f);
                } else {
                    showProviderHeader(repository, c, f);
                }
            });
        }
    }

    /** The restart of showModelPicker (kind 2), under the name this file builds it by. */
    public static final class ViewTaskRunnable extends ComposableRestart {
        public ViewTaskRunnable(String providerName, List models, boolean loading, Mapper2 onPick, Provider2 onDismiss, int changed, int kind) {
            // kind is not used; the lambda always runs showModelPicker.
            super(changed, (c, f) -> showModelPicker(providerName, models, loading, onPick, onDismiss, c, f));
        }
    }

    /**
     * The providers list's launched effect (kind 9), under the name this file builds it by: the computer's state is
     * fetched again (refreshAll), which brings the providers and their states.
     */
    public static final class StateProducer implements ContentLambda9 {
        private final ServiceRepository repository;

        /**
         * continuation and kind are not stored; only the repository is kept.
         */
        public StateProducer(ServiceRepository repository, Object continuation, int kind) {
            this.repository = repository;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // refreshAll is called with null, and its return value is what invoke returns.
            return repository.refreshAll(null);
        }
    }

    /** The copy row's chip (showCopyRow): copies the value and says so (HypernovaUiHelpers.copyAndNotify). */
    public static final class InvokeWrapper implements Provider2 {
        private final Context context;
        private final String value;
        private final Mapper2 notifier;

        public InvokeWrapper(Context context, String value, Mapper2 notifier) {
            this.context = context;
            this.value = value;
            this.notifier = notifier;
        }

        @Override
        public Object invoke() {
            HypernovaUiHelpers.copyAndNotify(context, notifier, value, false);
            return UnitSingleton.INSTANCE;
        }
    }

    public static final class ModelsSectionRestart extends ComposableRestart {
        public ModelsSectionRestart(String label, String value, Mapper2 onValueChange, String placeholder, boolean showPicker, Provider2 onPick,
                boolean isLast, int changed, int defaults) {
            // defaults is passed through, so a rerun applies the isLast default again instead of
            // reading the captured value.
            super(changed, (c, f) -> showModelsSection(label, value, onValueChange, placeholder, showPicker, onPick, isLast, c, f, defaults));
        }
    }
}
