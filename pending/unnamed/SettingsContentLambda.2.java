package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.pelritra.hypernova.R;

import java.util.Iterator;
import java.util.List;

/**
 * SettingsContentLambda's kind 1, the read-aloud voice picker's list (renderVoices), moved out of SettingsContentLambda
 * unchanged: only AgentSectionContent's kind 2 (the read-aloud section) builds it, and no file builds that kind; the
 * names it reads (VoiceEntry, a six-argument SelectionAction, ComposeSessionUi.ToolCallCard) exist nowhere else (or, as
 * SelectionAction, only in another sense). Its constructor waits here with it (its only caller, AgentSectionContent's kind 2,
 * waits in AgentSectionContent.2.java); SettingsContentLambda returns Unit for the number. Kind 2's first typed constructor (a ValueHolder for the time) waits here too: the chat panel builds
 * kind 2 with its status clock, and nothing calls this one.
 */
final class SettingsContentLambdaPart2 {
    public final int caseId;
    public final Object text;
    public final Object items;
    public final Object label;
    public final Object context;
    public final Object theme;
    public final MutableState voicesState;
    public final MutableState valueState;

    /**
     * caseId 1: text is the provider name, label the VoiceOption, items the coroutine scope,
     * context the SpeechRepository.
     */
    SettingsContentLambdaPart2(final String s, final ReadAloudState voiceOption, final CoroutineScope coroutineScope2, final SpeechRepository speechRepository, final Mapper2 callback, final MutableState mutableState, final MutableState mutableState2) {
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
     * caseId 2: the fields are filled in a different order than in the other constructors. theme
     * holds a ServiceRepository, voicesState an expanded flag read as a Boolean, and valueState a
     * ValueHolder.
     */
    SettingsContentLambdaPart2(final BarModel barModel, final BarModel[] models, final AgentState agentState, final Session session, final MutableState expandedState, final ServiceRepository serviceRepository, final ValueHolder valueHolder) {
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
     * Lays out a padded box. It holds a loading text while the voice list is null, otherwise one
     * card per voice.
     */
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
            // The node is created on first insertion and reused on recomposition. The measure
            // policy, locals and modifier are then applied in that order, before any children.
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
            // Null means the voices are not loaded yet. An empty list shows neither cards nor the
            // loading text.
            final List list = (List) voicesState.getValue();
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
                    // Each voice id must be non-null. A null selectedId simply leaves every card
                    // unselected.
                    final boolean b2 = id.equals(selectedId);
                    // The selection action is rebuilt when the provider name, scope, repository,
                    // callback or voice entry changes.
                    final boolean b3 = composer.changed(s) | composer.changedInstance(coroutineScope2) | composer.changedInstance(speechRepository) | composer.changed(callback) | composer.changed(voiceEntry);
                    Object rememberedValue = composer.rememberedValue();
                    if (b3 || rememberedValue == instance3) {
                        rememberedValue = new SelectionAction(s, voiceEntry, mutableState, coroutineScope2, speechRepository, callback);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ComposeSessionUi.ToolCallCard(voiceEntry, b2, (Provider2) rememberedValue, composer, 0);
                }
                composer.end(false);
            }
            // Closes the node opened by startNode. The true flag distinguishes it from the plain
            // group ends.
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        return instance2;
    }
}
