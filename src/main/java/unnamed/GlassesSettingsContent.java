/*
 * Builds one of two glasses settings screens as a composable lambda. Screen 0 gives a column of
 * read-aloud, blip, look and text-arrival controls, and every other screen value gives a column
 * with a session filter and a language picker. Current values are read from the GlassesSettings
 * snapshot, and each control reports edits by passing onChange, wrapped in a remembered
 * ForwardingSink or OptionSender, to shared card, list and chip composables. The optional
 * ServiceRepository supplies live speech state, sessions and known projects, and each read from it
 * falls back to null or an empty list when it is absent. Groups and nodes are opened and closed in
 * a fixed order so the composer's remembered slots line up on every recomposition.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the four captured values for one screen and is invoked by the composer with a scope, the
 * composer itself and a changed-flags integer; both branches return the Unit singleton.
 */
public final class GlassesSettingsContent implements ThreeArgFunction {
   /**
    * Selects the branch in invoke: 0 gives the read-aloud screen, and any other value, such as 1
    * or -1, falls into the default session and language screen.
    */
   public final int screen;
   public final GlassesSettings settings;
   /**
    * Sink for every setting edit; it is never called directly here, only through the
    * ForwardingSink and OptionSender wrappers built in invoke, which are rebuilt whenever the
    * composer sees a different onChange.
    */
   public final Mapper2 onChange;
   /**
    * May be null; each use below checks it first and then treats speech state, sessions and
    * projects as absent.
    */
   public final ServiceRepository session;

   public GlassesSettingsContent(GlassesSettings settings, Mapper2 onChange, ServiceRepository session, int screen) {
      this.screen = screen;
      this.settings = settings;
      this.onChange = onChange;
      this.session = session;
   }

   /**
    * Casts the three arguments to the layout scope, the composer and the changed bits, then builds
    * the chosen screen; when the composer reports nothing to do, it skips to the group end so the
    * content emitted earlier stays.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int screen = this.screen;
      UnitSingleton unit = UnitSingleton.INSTANCE;
      NodeFactory nodeFactory = ComposeConstants.CONSTRUCTOR;
      // Sentinel returned by rememberedValue for a slot that has never been written; comparing
      // against it decides when a callback must be created for the first time.
      Object empty = EmptyMarker.EMPTY;
      ServiceRepository session = this.session;
      Mapper2 onChange = this.onChange;
      GlassesSettings settings = this.settings;
      switch(screen) {
      case 0: {
         // Read-aloud, blip, look and text-arrival settings
         ModifierFactory scope = (ModifierFactory)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // Dereferences the scope so a null scope throws a NullPointerException at once; the scope
         // is not used otherwise.
         scope.getClass();
         // The body runs only when shouldExecute allows it; for example changed = 16 gives (16 &
         // 17) = 16, so false is passed as the second argument, while changed = 17 passes true.
         if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier padded = Padding.padding(modifier, 16.0F, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(AudioDispatcher.TOP, ChatRepository.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = ByteStreamsKt.rememberBlurModifierGroup(composer, padded);
            ComposerDefaults.COMPANION.getClass();
            // The column node is started before its content: on first composition, while
            // inserting, it is created with the node factory, otherwise the existing node is
            // reused, and the updates below must come after this step.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            // The measure policy and composition locals are applied, then finishNodeSetup runs,
            // then the modifier; the pace row further down repeats this exact sequence with the
            // same updaters.
            NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Dimens.applyUpdate(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocalMap = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, localMap, setLocalMap, keyHash, composer);
            Dimens.finishNodeSetup(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Dimens.applyUpdate(setModifier, composer, columnModifier);
            String readAloudTitle = StringResources.getString(R.string.glasses_read_aloud, composer);
            boolean readAloud = settings.readAloud;
            String textArrives = settings.textArrives;
            // Only the subtitle follows the read-aloud flag, switching between the on and off
            // strings, while the title stays fixed.
            String readAloudLabel = StringResources.getString(readAloud ? R.string.glasses_read_aloud_on : R.string.glasses_read_aloud_off, composer);
            boolean readAloudChecked = settings.readAloud;
            // Each toggle callback is remembered and rebuilt only when onChange differs from the
            // last composition or the slot is still empty; each control passes a different integer
            // to ForwardingSink, 4 through 10 across both screens.
            boolean readAloudChanged = composer.changed(onChange);
            Object readAloudToggle = composer.rememberedValue();
            if (readAloudChanged || readAloudToggle == empty) {
               readAloudToggle = new ForwardingSink(onChange, 4);
               composer.updateRememberedValue(readAloudToggle);
            }

            AgentComposables.StatusCard(readAloudTitle, readAloudLabel, readAloudChecked, (Mapper2)readAloudToggle, null, composer, 0, 16);
            // The voice line appears only when read-aloud is on and the speech repository reports
            // a non-null state; a missing session, a missing speech repository or a null state all
            // lead to an empty group instead.
            if (settings.readAloud) {
               SpeechRepository speech;
               ReadAloudState readAloudState;
               if (session != null && (speech = session.getSpeechRepository()) != null) {
                  readAloudState = (ReadAloudState)speech.lastError.getValue();
               } else {
                  readAloudState = null;
               }

               if (readAloudState != null) {
                  // Every branch here opens a replace group and closes it right away, so the
                  // composer sees a group at this spot whatever is shown; both empty branches use
                  // the same key.
                  composer.startReplaceGroup(-1845131108);
                  String voiceLabel = StringResources.getString(R.string.glasses_read_aloud_voice, composer);
                  TextStyle2 voiceStyle = Typography.headlineMedium;
                  long voiceColor = ColorPalette.surfaceBlueGray;
                  TextComposables.text(voiceLabel, Padding.padding(modifier, 0.0F, 0.0F, 0.0F, 12.0F, 7), voiceStyle, voiceColor, 0, 0, composer, 48, 48);
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(-1844982680);
                  composer.end(false);
               }
            } else {
               composer.startReplaceGroup(-1844982680);
               composer.end(false);
            }

            // Full-width ring element placed between the read-aloud and blip cards; the same call
            // follows the blip card before the look section.
            LinkComposablesKt.ring(6, 2, 0L, composer, SizeModifiers.fillMaxWidth(modifier, 1.0F));
            String blipTitle = StringResources.getString(R.string.glasses_blip, composer);
            String blipDescription = StringResources.getString(R.string.glasses_blip_desc, composer);
            boolean blip = settings.blip;
            boolean blipChanged = composer.changed(onChange);
            Object blipToggle = composer.rememberedValue();
            if (blipChanged || blipToggle == empty) {
               blipToggle = new ForwardingSink(onChange, 5);
               composer.updateRememberedValue(blipToggle);
            }

            Mapper2 onBlipChange = (Mapper2)blipToggle;
            ValuePair[] lookOptions = new ValuePair[2];
            AgentComposables.StatusCard(blipTitle, blipDescription, blip, onBlipChange, null, composer, 0, 16);
            LinkComposablesKt.ring(6, 2, 0L, composer, SizeModifiers.fillMaxWidth(modifier, 1.0F));
            AgentComposables.SectionTitle(0, 6, composer, null, ComposeUtils.renderFormattedString(12.0F, R.string.glasses_look, composer, composer, modifier), null);
            String nativeLabel = ComposeUtils.renderFormattedString(8.0F, R.string.glasses_look_native, composer, composer, modifier);
            // The first element of each pair is the stored look value that SelectableList is given
            // next to settings.look; the second is the label shown for it.
            lookOptions[0] = new ValuePair("native", nativeLabel);
            String hypernovaLabel = StringResources.getString(R.string.glasses_look_hypernova, composer);
            lookOptions[1] = new ValuePair("hypernova", hypernovaLabel);
            List lookList = ListUtils.listOf(lookOptions);
            String look = settings.look;
            boolean lookChanged = composer.changed(onChange);
            Object lookToggle = composer.rememberedValue();
            if (lookChanged || lookToggle == empty) {
               lookToggle = new ForwardingSink(onChange, 6);
               composer.updateRememberedValue(lookToggle);
            }

            AgentComposables.SelectableList(lookList, look, (Mapper2)lookToggle, null, null, composer, 0, 24);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            // Only an exact match on native picks the native description; hypernova, or any other
            // look value, shows the hypernova description.
            String lookDescription = StringResources.getString(Equality.areEqual(settings.look, "native") ? R.string.glasses_look_native_desc : R.string.glasses_look_hypernova_desc, composer);
            TextStyle2 descStyle = Typography.headlineMedium;
            long descColor = ColorPalette.surfaceBlueGray;
            TextComposables.text(lookDescription, null, descStyle, descColor, 0, 0, composer, 0, 50);
            AgentComposables.SectionTitle(0, 6, composer, null, ComposeUtils.renderFormattedString(12.0F, R.string.glasses_text_arrives, composer, composer, modifier), null);
            ValuePair[] textOptions = new ValuePair[2];
            String allLabel = ComposeUtils.renderFormattedString(8.0F, R.string.glasses_text_all, composer, composer, modifier);
            // all and speech are the text-arrival values; only speech turns on the pace row and
            // the session-dependent description below.
            textOptions[0] = new ValuePair("all", allLabel);
            String speechLabel = StringResources.getString(R.string.glasses_text_speech, composer);
            textOptions[1] = new ValuePair("speech", speechLabel);
            List textList = ListUtils.listOf(textOptions);
            String currentTextArrives = settings.textArrives;
            boolean textChanged = composer.changed(onChange);
            Object textToggle = composer.rememberedValue();
            if (textChanged || textToggle == empty) {
               textToggle = new ForwardingSink(onChange, 7);
               composer.updateRememberedValue(textToggle);
            }

            AgentComposables.SelectableList(textList, currentTextArrives, (Mapper2)textToggle, null, null, composer, 0, 24);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            // The primary and codex sessions, each null when session is null, choose among three
            // speech description strings; this id is shown only when text arrival is speech.
            int speechDescription = ColorUtils.pickByFlags(session != null ? session.getPrimarySession() : null, session != null ? session.getCodexSession() : null, R.string.glasses_text_speech_desc, R.string.glasses_text_speech_desc_codex, R.string.glasses_text_speech_desc_both);
            // Any textArrives other than speech, such as all or null, shows the all description.
            TextComposables.text(StringResources.getString(!Equality.areEqual(textArrives, "speech") ? R.string.glasses_text_all_desc : speechDescription, composer), null, descStyle, descColor, 0, 0, composer, 0, 50);
            // The pace row is built only in speech mode; otherwise an empty replace group keeps
            // the group structure the same across both modes.
            if (Equality.areEqual(textArrives, "speech")) {
               // Pace row: slower button, current pace, faster button
               ComposeUtils.spacerThenGroup(10.0F, -1843362651, composer, composer, modifier);
               VerticalBiasAlignment centerVertically = ChatRepository.CENTER_VERTICALLY;
               RowMeasurePolicy rowPolicy = IconFactory.rowMeasurePolicy(AudioDispatcher.START, centerVertically, composer, 48);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
               Modifier rowModifier = ByteStreamsKt.rememberBlurModifierGroup(composer, modifier);
               // The row node follows the same create-or-reuse step as the column node and must
               // precede its updates.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Dimens.applyUpdate(setMeasurePolicy, composer, rowPolicy);
               ComposeUtils.applyWithWriter(composer, rowLocalMap, setLocalMap, rowKeyHash, composer);
               Dimens.finishNodeSetup(composer);
               Dimens.applyUpdate(setModifier, composer, rowModifier);
               String slowerLabel = StringResources.getString(R.string.glasses_slower, composer);
               boolean slowerChanged = composer.changed(onChange);
               Object slowerAction = composer.rememberedValue();
               if (slowerChanged || slowerAction == empty) {
                  // OptionSender wraps onChange with 1 for the slower chip and 2 for the faster
                  // one; both are remembered on onChange like the toggles.
                  slowerAction = new OptionSender(onChange, 1);
                  composer.updateRememberedValue(slowerAction);
               }

               Provider2 onSlower = (Provider2)slowerAction;
               ButtonStyle ghost = ButtonStyle.Ghost;
               LinkComposablesKt.chip(slowerLabel, onSlower, null, ghost, 36.0F, null, false, composer, 27648, 100);
               // The current pace is formatted into the glasses_pace string as its single
               // argument.
               String paceLabel = StringResources.getStringFormatted(R.string.glasses_pace, new Object[]{settings.pace}, composer);
               TextStyle2 paceStyle = TextStyle2.copy(Typography.bodyMedium, 0L, 0L, null, 0L, null, 3, 0L, 16744447);
               long paceColor = ColorPalette.surfaceWhite;
               // A weight of 1 with fill on lets the pace text take all width left between the two
               // chips, which pushes them to the row's edges.
               TextComposables.text(paceLabel, new WeightElement(1.0F, true), paceStyle, paceColor, 0, 0, composer, 0, 48);
               String fasterLabel = StringResources.getString(R.string.glasses_faster, composer);
               boolean fasterChanged = composer.changed(onChange);
               Object fasterAction = composer.rememberedValue();
               if (fasterChanged || fasterAction == empty) {
                  fasterAction = new OptionSender(onChange, 2);
                  composer.updateRememberedValue(fasterAction);
               }

               LinkComposablesKt.chip(fasterLabel, (Provider2)fasterAction, null, ghost, 36.0F, null, false, composer, 27648, 100);
               composer.end(true);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-1842683224);
               composer.end(false);
            }

            ComposeUtils.drawValueAndBool(modifier, 14.0F, composer, true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // Reached for every screen value other than 0.
      default: {
         // Session filter and language settings
         ModifierFactory scope = (ModifierFactory)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         scope.getClass();
         if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier padded = Padding.padding(modifier, 16.0F, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(AudioDispatcher.TOP, ChatRepository.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier columnModifier = ByteStreamsKt.rememberBlurModifierGroup(composer, padded);
            ComposerDefaults.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            Dimens.applyUpdate(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
            Dimens.finishNodeSetup(composer);
            Dimens.applyUpdate(ComposeConstants.SET_MODIFIER, composer, columnModifier);
            AgentComposables.SectionTitle(0, 6, composer, null, ComposeUtils.renderFormattedString(12.0F, R.string.glasses_sessions, composer, composer, modifier), null);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            // A null project list means all sessions; any non-null list, even an empty one, counts
            // as only selected and shows the project chips.
            boolean onlySelected = settings.projects != null;
            ValuePair[] sessionOptions = new ValuePair[2];
            Boolean all = Boolean.FALSE;
            String allLabel = StringResources.getString(R.string.glasses_sessions_all, composer);
            // The options carry Boolean keys, FALSE for all and TRUE for only, matched against the
            // boxed onlySelected value.
            sessionOptions[0] = new ValuePair(all, allLabel);
            Boolean only = Boolean.TRUE;
            String onlyLabel = StringResources.getString(R.string.glasses_sessions_only, composer);
            sessionOptions[1] = new ValuePair(only, onlyLabel);
            List sessionList = ListUtils.listOf(sessionOptions);
            Boolean selected = onlySelected;
            boolean filterChanged = composer.changed(onChange);
            Object filterToggle = composer.rememberedValue();
            if (filterChanged || filterToggle == empty) {
               filterToggle = new ForwardingSink(onChange, 8);
               composer.updateRememberedValue(filterToggle);
            }

            AgentComposables.SelectableList(sessionList, selected, (Mapper2)filterToggle, null, null, composer, 0, 24);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
            if (!onlySelected) {
               composer.startReplaceGroup(1774157985);
               TextComposables.text(StringResources.getString(R.string.glasses_sessions_all_desc, composer), null, Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
               composer.end(false);
            } else {
               composer.startReplaceGroup(-835553652);
               Iterable projects;
               // Known project names come from the session; with no session or a null result the
               // empty list is used, so the loop below adds nothing.
               if (session != null) {
                  projects = session.getProjects();
               } else {
                  projects = null;
               }

               Iterable emptyList = EmptyList.INSTANCE;
               if (projects == null) {
                  projects = emptyList;
               }

               // Presizes to the project count when projects is a collection, and to 10 otherwise.
               ArrayList projectNames = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(projects, 10));
               for (Project2 project : (Iterable<Project2>)projects) {
                  projectNames.add(project.name);
               }

               // Known project names plus the selected ones, without duplicates, at most 24
               Iterable selectedProjects = settings.projects;
               // Example: known names [a, b] and selected [b, c] give [a, b, b, c], then [a, b, c]
               // after distinct; with more than 24 distinct names only the first 24 are kept, so
               // selected names that come after many known ones can drop out.
               List shown = CollectionUtils.take(CollectionUtils.distinct(CollectionUtils.plus(projectNames, selectedProjects != null ? selectedProjects : emptyList)), 24);
               // An empty result shows the none text inside its group, and a non-empty one opens
               // an empty group; the single end call after the branch closes whichever was opened,
               // and the chip group is still drawn, with the empty list.
               if (shown.isEmpty()) {
                  composer.startReplaceGroup(1774166493);
                  TextComposables.text(StringResources.getString(R.string.glasses_sessions_none, composer), null, Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
               } else {
                  composer.startReplaceGroup(-835325151);
               }

               composer.end(false);
               // This check callback is keyed on settings rather than onChange, so it is rebuilt
               // whenever a different settings object arrives.
               boolean settingsChanged = composer.changed(settings);
               Object isSelected = composer.rememberedValue();
               if (settingsChanged || isSelected == empty) {
                  isSelected = new LanguageCallback(settings, 0);
                  composer.updateRememberedValue(isSelected);
               }

               Mapper2 selectedCheck = (Mapper2)isSelected;
               boolean projectChanged = composer.changed(onChange);
               Object projectToggle = composer.rememberedValue();
               if (projectChanged || projectToggle == empty) {
                  projectToggle = new ForwardingSink(onChange, 9);
                  composer.updateRememberedValue(projectToggle);
               }

               HypernovaUiUtils.ChipGroup(shown, selectedCheck, null, (Mapper2)projectToggle, composer, 0, 4);
               composer.end(false);
            }

            LinkComposablesKt.ring(6, 2, 0L, composer, Helpers.applyModifierAndSize(modifier, 14.0F, composer, modifier, 1.0F));
            AgentComposables.SectionTitle(0, 6, composer, null, ComposeUtils.renderFormattedString(12.0F, R.string.glasses_language, composer, composer, modifier), null);
            TextComposables.text(ComposeUtils.renderFormattedString(4.0F, R.string.glasses_language_desc, composer, composer, modifier), null, Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            // The label-building loop runs inside its own replace group, which is closed right
            // after the loop.
            composer.startReplaceGroup(1774189583);
            // Map each language code to its localized label
            Iterable languages = GlassesSettings.languages;
            int capacity;
            // LinkedHashMap keeps the order of GlassesSettings.languages; the initial capacity
            // comes from MapSizing.capacityFor on the list size, or on 10 if it is not a
            // collection, and is never below 16.
            Map labels = new LinkedHashMap<>((capacity = MapSizing.capacityFor(CollectionUtils.collectionSizeOrDefault(languages, 10))) < 16 ? 16 : capacity);
            for (Object entry : languages) {
               String code = (String)entry;
               // Each code's String hash is tested first and equals then confirms the match, so a
               // different code sharing a hash still fails; every code without its own branch,
               // such as pt, gets the English label.
               int codeHash = code.hashCode();
               int labelId;
               if (codeHash != 3201) {
                  if (codeHash != 3246) {
                     if (codeHash != 3276) {
                        if (codeHash != 3371) {
                           if (codeHash != 3651) {
                              if (codeHash != 3734) {
                                 if (codeHash == 3005871 && code.equals("auto")) {
                                    labelId = R.string.glasses_lang_auto;
                                 } else {
                                    labelId = R.string.glasses_lang_en;
                                 }
                              } else if (code.equals("uk")) {
                                 labelId = R.string.glasses_lang_uk;
                              } else {
                                 labelId = R.string.glasses_lang_en;
                              }
                           } else if (code.equals("ru")) {
                              labelId = R.string.glasses_lang_ru;
                           } else {
                              labelId = R.string.glasses_lang_en;
                           }
                        } else if (code.equals("it")) {
                           labelId = R.string.glasses_lang_it;
                        } else {
                           labelId = R.string.glasses_lang_en;
                        }
                     } else if (code.equals("fr")) {
                        labelId = R.string.glasses_lang_fr;
                     } else {
                        labelId = R.string.glasses_lang_en;
                     }
                  } else if (code.equals("es")) {
                     labelId = R.string.glasses_lang_es;
                  } else {
                     labelId = R.string.glasses_lang_en;
                  }
               } else if (code.equals("de")) {
                  labelId = R.string.glasses_lang_de;
               } else {
                  labelId = R.string.glasses_lang_en;
               }

               // Labels are keyed by the original list entry and resolved through the composer
               // during this composition.
               labels.put(entry, StringResources.getString(labelId, composer));
            }

            composer.end(false);
            List languageList = GlassesSettings.languages;
            boolean languageSettingsChanged = composer.changed(settings);
            Object languageSelected = composer.rememberedValue();
            if (languageSettingsChanged || languageSelected == empty) {
               // Same settings-keyed remember as the project check, but built with 1 instead of 0.
               languageSelected = new LanguageCallback(settings, 1);
               composer.updateRememberedValue(languageSelected);
            }

            Mapper2 languageCheck = (Mapper2)languageSelected;
            boolean labelsChanged = composer.changedInstance(labels);
            Object labelLookup = composer.rememberedValue();
            if (labelsChanged || labelLookup == empty) {
               // IndexMapper wraps the labels map and becomes the chip label function; it is
               // rebuilt when changedInstance reports a different map instance.
               labelLookup = new IndexMapper(3, labels);
               composer.updateRememberedValue(labelLookup);
            }

            Mapper2 languageLabel = (Mapper2)labelLookup;
            boolean languageChanged = composer.changed(onChange);
            Object languageToggle = composer.rememberedValue();
            if (languageChanged || languageToggle == empty) {
               languageToggle = new ForwardingSink(onChange, 10);
               composer.updateRememberedValue(languageToggle);
            }

            HypernovaUiUtils.ChipGroup(languageList, languageCheck, languageLabel, (Mapper2)languageToggle, composer, 0, 0);
            ComposeUtils.drawValueAndBool(modifier, 14.0F, composer, true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
