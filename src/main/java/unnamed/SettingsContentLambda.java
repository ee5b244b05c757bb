/*
 * Bundles four composable bodies behind one three-argument invoke: selectable options with an
 * optional warning, a list of voices, a status line, and a row of insert chips. Each constructor
 * sets caseId and spreads its arguments over the untyped fields text, items, label, context and
 * theme. Each render method casts those fields back, so a field's type depends on caseId. The two
 * MutableState fields are used by every mode but hold different things in each. Each method checks
 * shouldExecute with the incoming flags and calls skipToGroupEnd otherwise, and click actions are
 * rebuilt only when their inputs change, using the composer's remembered slots.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SettingsContentLambda implements ComposableLambda {
    /**
     * 0 selects options, 1 voices, 2 status and 3 insert chips; invoke sends every value other
     * than 0, 1 and 2 to the insert-chip body.
     */
    public final int caseId;
    public final Object text;
    public final Object items;
    public final Object label;
    public final Object context;
    public final Object theme;
    /**
     * Holds the selected value read for the notice in mode 0, the voice list in mode 1 (null while
     * loading), a Boolean flag in mode 2, and a state passed to each chip's action in mode 3.
     */
    public final MutableState voicesState;
    /**
     * Holds the pending warning value in mode 0, the state handed to each VoiceSelectAction in
     * mode 1, a Long time in mode 2, and a state passed to each chip's action in mode 3.
     */
    public final MutableState valueState;

    public SettingsContentLambda(final String s, final List options, final String selected, final Context context, final Mapper2 callback, final MutableState mutableState, final MutableState mutableState2) {
        this.caseId = 0;
        this.text = s;
        this.items = options;
        this.label = selected;
        this.context = context;
        this.theme = callback;
        this.voicesState = mutableState;
        this.valueState = mutableState2;
    }

    /**
     * Stores the coroutine scope in items and the speech repository in context, which are the
     * fields renderVoices reads them from.
     */
    public SettingsContentLambda(final String s, final ReadAloudState voiceOption, final CoroutineScope coroutineScope2, final SpeechRepository speechRepository, final Mapper2 callback, final MutableState mutableState, final MutableState mutableState2) {
        this.text = s;
        this.label = voiceOption;
        this.items = coroutineScope2;
        this.context = speechRepository;
        this.theme = callback;
        this.voicesState = mutableState;
        this.caseId = 1;
        this.valueState = mutableState2;
    }

    /**
     * tokens go to items and extraTokens to text; renderInsertChips joins them with items first.
     */
    public SettingsContentLambda(final List tokens, final List extraTokens, final LocalizedContext resolver, final Map stepIndices, final Mapper2 callback, final MutableState mutableState, final MutableState mutableState2) {
        this.caseId = 3;
        this.items = tokens;
        this.text = extraTokens;
        this.label = resolver;
        this.context = stepIndices;
        this.theme = callback;
        this.voicesState = mutableState;
        this.valueState = mutableState2;
    }

    public SettingsContentLambda(final BarModel barModel, final BarModel[] models, final AgentState agentState, final Session session, final MutableState expandedState, final ServiceRepository serviceRepository, final MutableState valueHolder) {
        this.caseId = 2;
        this.text = barModel;
        this.label = models;
        this.items = agentState;
        this.context = session;
        this.voicesState = expandedState;
        this.theme = serviceRepository;
        this.valueState = valueHolder;
    }

    /**
     * caseId 2 as the chat panel's status line (ChatPanelKt.renderAgentStatus) builds it: the flag is the status's
     * working-seen state and the time is its clock's (ElapsedClock.millis).
     */
    public SettingsContentLambda(final BarModel barModel, final BarModel[] models, final AgentState agentState, final Session session, final MutableValueState expandedState, final ServiceRepository serviceRepository, final ElapsedClock clock) {
        this.caseId = 2;
        this.text = barModel;
        this.label = models;
        this.items = agentState;
        this.context = session;
        // The passed MutableValueState must also be a MutableState, or this cast throws
        // ClassCastException.
        this.voicesState = (MutableState) expandedState;
        this.theme = serviceRepository;
        // Only the clock's millis state is kept; renderStatus reads it as a Long.
        this.valueState = clock.millis;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.caseId) {
            case 0:
                return renderOptions(o, o2, o3);
            case 1:
                return renderVoices(o, o2, o3);
            case 2:
                return renderStatus(o, o2, o3);
            default:
                return renderInsertChips(o, o2, o3);
        }
    }

    private Object renderOptions(final Object o, final Object o2, final Object o3) {
        final String s = (String) this.text;
        final List list = (List) this.items;
        final String selected = (String) this.label;
        final Context context = (Context) this.context;
        final Mapper2 callback = (Mapper2) this.theme;
        final ColumnScope scope = (ColumnScope) o;
        final Composer composer = (Composer) o2;
        final int n = (Integer) o3;
        scope.getClass();
        if (composer.shouldExecute(n & 0x1, (n & 0x11) != 0x10)) {
            TextComposables.text(s, null, Typography.titleMedium, ColorPalette.textPrimary, 0, 0, composer, 0, 50);
            Spacers.spacer(composer, Padding.padding(ModifierCompanion.INSTANCE, 10.0f));
            composer.startReplaceableGroup(-2064151541);
            final MutableState selectedState = this.voicesState;
            final MutableState mutableState = this.valueState;
            final Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                final String option = (String) iterator.next();
                // Matching is against the selected string fixed at construction, not against
                // selectedState, so isSelected changes only when a new lambda is built.
                final boolean isSelected = Equality.matches(option, selected);
                // A change in any of the six inputs builds a new SelectionAction; otherwise the
                // action stored in this slot on an earlier pass is reused. The slot is read once
                // per option, so the number of options fixes how many slots the loop uses.
                final boolean changed = composer.changed(option) | composer.changed(selected) | composer.changedInstance(context) | composer.changed(callback) | composer.changed(selectedState) | composer.changed(mutableState);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker.INSTANCE) {
                    remembered = new SelectionAction(option, selected, context, callback, selectedState, mutableState, 2);
                    composer.updateRememberedValue(remembered);
                }
                PermissionModeScreens.renderModeItem(0, (Provider2) remembered, composer, option, isSelected);
            }
            composer.end(false);
            // The warning shows only when both the pending value and a notice for the current
            // selection exist. Example: a null pending value skips it whatever the notice is.
            final String value = (String) mutableState.getValue();
            final ModeNotice entry = UiConstants.modeNotice(context, (String) selectedState.getValue());
            if (value != null && entry != null) {
                composer.startReplaceableGroup(436419674);
                final boolean stateChanged = composer.changed(mutableState);
                Object dismissAction = composer.rememberedValue();
                if (stateChanged || dismissAction == EmptyMarker.INSTANCE) {
                    dismissAction = new IndexedStateAction(27, mutableState);
                    composer.updateRememberedValue(dismissAction);
                }
                final Provider2 onDismiss = (Provider2) dismissAction;
                final boolean changed = composer.changed(mutableState) | composer.changed(callback) | composer.changed(value);
                Object applyAction = composer.rememberedValue();
                if (changed || applyAction == EmptyMarker.INSTANCE) {
                    applyAction = new ApplyValueAction(0, callback, mutableState, value);
                    composer.updateRememberedValue(applyAction);
                }
                // The dismiss action depends only on mutableState, while the apply action also
                // depends on callback and value, so a new pending value rebuilds apply but not
                // dismiss.
                ChatPanelKt.renderModeWarning(value, entry, onDismiss::invoke, ((Provider2) applyAction)::invoke, composer, 64);
                composer.end(false);
                return UnitSingleton.INSTANCE;
            }
            // The empty group keeps a group in this position when no warning is shown, so both
            // branches emit the same structure.
            composer.startReplaceableGroup(436533072);
            composer.end(false);
            return UnitSingleton.INSTANCE;
        }
        composer.skipToGroupEnd();
        return UnitSingleton.INSTANCE;
    }

    private Object renderStatus(final Object o, final Object o2, final Object o3) {
        final BarModel barModel = (BarModel) this.text;
        final BarModel[] trailState = (BarModel[]) this.label;
        final AgentState agentState = (AgentState) this.items;
        final Session session = (Session) this.context;
        final ServiceRepository serviceRepository = (ServiceRepository) this.theme;
        final MutableState mutableState = this.voicesState;
        final MutableState valueHolder = this.valueState;
        final ModelBar scope = (ModelBar) o;
        final Composer composer = (Composer) o2;
        final int n = (Integer) o3;
        scope.getClass();
        if (composer.shouldExecute(n & 0x1, (n & 0x11) != 0x10)) {
            // Falls back to the first entry of models when barModel is null, so in that case the
            // array needs at least one entry; the result is cast to ChatStatus. If both are null,
            // only an empty group is emitted.
            final ChatStatus model = (ChatStatus) (barModel == null ? trailState[0] : barModel);
            if (model != null) {
                composer.startReplaceableGroup(-1608009949);
                final MeasurePolicy rememberBoxMeasurePolicy = ColorScheme.columnPolicy(Alignment.CENTER, ChatRepository.boxPolicy, composer, 0);
                final int hashCode = Long.hashCode(composer.compoundKeyHash);
                final PersistentCompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                final Modifier modifier = ByteStreamsKt.rememberBlurModifierGroup(composer, ModifierCompanion.INSTANCE);
                // Emits a layout node: it is created while inserting and reused otherwise, then
                // given its measure policy, locals and modifier, in that order, before the
                // children are drawn.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(ComposeConstants.CONSTRUCTOR);
                }
                else {
                    composer.useNode();
                }
                Dimens.set(ChatRepository.SetMeasurePolicy, composer, rememberBoxMeasurePolicy);
                ComposeUtils.applyWithWriter(composer, currentCompositionLocalMap, ChatRepository.SetDensity, hashCode, composer);
                Dimens.endUpdate(composer);
                Dimens.set(ChatRepository.SetModifier, composer, modifier);
                final List entries = agentState.todos;
                final boolean running = agentState.expanded;
                final Callback0 onClick = agentState.onToggle;
                // valueHolder must hold a Long and mutableState a Boolean, or these unboxing casts
                // throw.
                final long currentValue = (Long) valueHolder.getValue();
                final String s = agentState.mode;
                final boolean booleanValue = (Boolean) mutableState.getValue();
                final boolean codex = session.isCodex();
                final boolean changed = composer.changed(mutableState) | composer.changedInstance(serviceRepository) | composer.changed(session);
                Object value = composer.rememberedValue();
                if (changed || value == EmptyMarker.INSTANCE) {
                    value = new SessionDismissAction(serviceRepository, session, mutableState, 2);
                    composer.updateRememberedValue(value);
                }
                ChatPanelKt.renderStatusLine(model, entries, running, onClick, currentValue, s, booleanValue, codex, (Provider2) value, composer, 0);
                Spacers.spacer(composer, Padding.padding(ModifierCompanion.INSTANCE, 10.0f));
                // end(true) closes the node started above and end(false) closes the replaceable
                // group, so the two calls must stay in this order.
                composer.end(true);
                composer.end(false);
            }
            else {
                composer.startReplaceableGroup(-1607643808);
                composer.end(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }

    private Object renderInsertChips(final Object o, final Object o2, final Object o3) {
        final List list = (List) this.items;
        final List list1 = (List) this.text;
        final LocalizedContext resolver = (LocalizedContext) this.label;
        final Map map = (Map) this.context;
        final Mapper2 callback = (Mapper2) this.theme;
        final ChipRowScope scope = (ChipRowScope) o;
        final Composer composer = (Composer) o2;
        final int n = (Integer) o3;
        scope.getClass();
        if (composer.shouldExecute(n & 0x1, (n & 0x11) != 0x10)) {
            // Example: tokens [a] and extra tokens [b, c] give [a, b, c], and the chips appear in
            // that order.
            final ArrayList tokens = CollectionUtils.concat(list, list1);
            final int size = tokens.size();
            int index = 0;
            while (index < size) {
                final Object item = tokens.get(index);
                index++;
                final String s = (String) item;
                // A token with no map entry, or with an entry but neither step prefix, falls to
                // StringUtils.clean.
                final Integer step = (Integer) map.get(s);
                resolver.getClass();
                s.getClass();
                final String title;
                // Step placeholders are shown by their step number
                if (step != null && (StringUtils.startsWith(s, "{step:", false) || StringUtils.startsWith(s, "\"$HYPERNOVA_STEP_", false))) {
                    // Example: a token starting with "{step:" that the map gives 3 is titled with
                    // wf_step_result formatted with 3.
                    title = resolver.getString(R.string.wf_step_result, step);
                }
                else {
                    title = StringUtils.clean(s);
                }
                // The au_insert text built around the title becomes the chip's semantic
                // description, separate from its visible title.
                final String description = StringResources.getFormattedString(R.string.au_insert, new Object[]{title}, composer);
                // Only callback and the token decide whether a new InsertTokenAction is built.
                final boolean changed = composer.changed(callback) | composer.changed(s);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker.INSTANCE) {
                    remembered = new InsertTokenAction(s, callback, this.voicesState, this.valueState, 14);
                    composer.updateRememberedValue(remembered);
                }
                final Provider2 onClick = (Provider2) remembered;
                LinkComposablesKt.chip(title, onClick, Semantics.semantics(ModifierCompanion.INSTANCE, false, new DescriptionLambdas(0, description)), ButtonStyle.Outline, 36.0f, IconType.Plus, false, composer, 0, 0);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }

    private Object renderVoices(final Object o, final Object o2, final Object o3) {
        final NodeFactory nodeFactory = ComposeConstants.CONSTRUCTOR;
        final Modifier instance = ModifierCompanion.INSTANCE;
        final MutableState voicesState = this.voicesState;
        final UnitSingleton instance2 = UnitSingleton.INSTANCE;
        final Object instance3 = EmptyMarker.INSTANCE;
        final String s = (String) this.text;
        final ReadAloudState voiceOption = (ReadAloudState) this.label;
        final CoroutineScope coroutineScope2 = (CoroutineScope) this.items;
        final SpeechRepository speechRepository = (SpeechRepository) this.context;
        final Mapper2 callback = (Mapper2) this.theme;
        final ModelBar scope = (ModelBar) o;
        final Composer composer = (Composer) o2;
        final int n = (Integer) o3;
        scope.getClass();
        if (composer.shouldExecute(n & 0x1, (n & 0x11) != 0x10)) {
            final MutableState mutableState = this.valueState;
            final Modifier modifier = ModifierUtils.padOffset(instance, 4.0f, 0.0f, 0.0f, 6.0f, 6);
            final MeasurePolicy rememberBoxMeasurePolicy = ColorScheme.columnPolicy(Alignment.CENTER, ChatRepository.boxPolicy, composer, 0);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final PersistentCompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            final Modifier rememberBlurModifierGroup = ByteStreamsKt.rememberBlurModifierGroup(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            Dimens.set(ChatRepository.SetMeasurePolicy, composer, rememberBoxMeasurePolicy);
            ComposeUtils.applyWithWriter(composer, currentCompositionLocalMap, ChatRepository.SetDensity, hashCode, composer);
            Dimens.endUpdate(composer);
            Dimens.set(ChatRepository.SetModifier, composer, rememberBlurModifierGroup);
            final List list = (List) voicesState.getValue();
            // A null list shows a loading line. An empty list shows neither cards nor the loading
            // line.
            if (list == null) {
                composer.startReplaceableGroup(-216424384);
                TextComposables.text(StringResources.getString(R.string.read_aloud_voices_loading, composer), ModifierUtils.padXY(instance, 0.0f, 12.0f, 1), Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 48, 48);
                composer.end(false);
            }
            else {
                composer.startReplaceableGroup(-223119856);
                final Iterator<VoiceEntry> iterator = list.iterator();
                while (iterator.hasNext()) {
                    final VoiceEntry voiceEntry = iterator.next();
                    final String id;
                    final String selectedId;
                    // Soniox keeps its own selected voice id
                    if (Equality.matches(s, "soniox")) {
                        id = voiceEntry.id;
                        selectedId = voiceOption.sonioxId;
                    }
                    else {
                        id = voiceEntry.id;
                        selectedId = voiceOption.defaultId;
                    }
                    // id.equals throws if a voice id is null; a null selected id simply gives
                    // false.
                    final boolean b2 = id.equals(selectedId);
                    // The action is rebuilt when the provider name, scope, repository, callback or
                    // voice entry changes.
                    final boolean b3 = composer.changed(s) | composer.changedInstance(coroutineScope2) | composer.changedInstance(speechRepository) | composer.changed(callback) | composer.changed(voiceEntry);
                    Object rememberedValue = composer.rememberedValue();
                    if (b3 || rememberedValue == instance3) {
                        rememberedValue = new VoiceSelectAction(s, voiceEntry, mutableState, coroutineScope2, speechRepository, callback);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeSessionUi.ToolCallCard(voiceEntry, b2, (Provider2) rememberedValue, composer, 0);
                }
                composer.end(false);
            }
            // Closes the node started before the loading-or-list branch.
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return instance2;
    }
}
