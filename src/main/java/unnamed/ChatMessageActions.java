/*
 * Renders the action sheet for one chat message: an upper-cased speaker label, the message text,
 * and then action banners for copy, quote, read aloud and select, plus a save-prompt banner for
 * own messages and a rewind banner when a rewind handler is set. Each banner's click callback is
 * kept in a remembered slot. It is rebuilt only when one of the inputs it captures changes, or
 * when the slot is still empty. The read-aloud banner switches its icon and label by comparing
 * SpeechPlayer's active text with the synthesizer key, and it gets a hint only while idle and
 * unblocked. Every conditional section opens a replaceable group on both branches, so the slot
 * sequence lines up across recompositions.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.pelritra.hypernova.R;

import java.util.Locale;

public final class ChatMessageActions implements ComposableLambda {
    /**
     * These captured inputs are read on each invocation and fed into the banner callbacks, so a
     * change in any of them can replace the matching cached callback.
     */
    public final String chatId;
    public final boolean isOwnMessage;
    public final String text;
    public final Context context;
    public final Mapper2 onBookmark;
    public final Provider2 onSelect;
    public final Mapper2 onQuote;
    public final Keyed speechSynthesizer;
    public final ServiceRepository chatRepository;
    public final CoroutineScope speechState;
    public final MutableState selectionState;
    public final RewindInfo rewindHandler;

    public ChatMessageActions(String chatId, boolean isOwnMessage, String text, Context context, Mapper2 onBookmark, Provider2 onSelect, Mapper2 onQuote, Keyed speechSynthesizer, ServiceRepository chatRepository, CoroutineScope speechState, MutableState selectionState, RewindInfo rewindHandler) {
        this.chatId = chatId;
        this.isOwnMessage = isOwnMessage;
        this.text = text;
        this.context = context;
        this.onBookmark = onBookmark;
        this.onSelect = onSelect;
        this.onQuote = onQuote;
        this.speechSynthesizer = speechSynthesizer;
        this.chatRepository = chatRepository;
        this.speechState = speechState;
        this.selectionState = selectionState;
        this.rewindHandler = rewindHandler;
    }

    /**
     * Called with the content scope, the composer and the changed-bit flags, in that order; the
     * casts throw ClassCastException if the caller passes other types.
     */
    @Override // unnamed.ComposableLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        // Throws NullPointerException when scope is null; the scope is not used otherwise.
        scope.getClass();
        // The body runs only when shouldExecute allows it. The second argument is false only when
        // bits 0 and 4 together equal exactly 16: flags of 16 give false, while flags of 17 or 0
        // give true. Otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            String chatId = this.chatId;
            ServiceRepository chatRepository = this.chatRepository;
            String hint = null;
            boolean isCodex;
            // Codex is assumed only if a session is found for a non-null chat id and its isCodex
            // is true; a null id or a missing session yields false.
            if (chatId != null) {
                SessionInfo session = chatRepository.findSession(chatId);
                isCodex = Equality.equal(session != null ? Boolean.valueOf(session.isCodex()) : null, Boolean.TRUE);
            } else {
                isCodex = false;
            }
            boolean isOwnMessage = this.isOwnMessage;
            // Own messages get the "you" label, and others get the codex or claude string.
            // Locale.ROOT keeps upper-casing independent of the device locale, so an "i" is not
            // turned into a dotted capital under Turkish rules.
            String strUpperCase = StringResources.stringResource(isOwnMessage ? R.string.you : isCodex ? R.string.cx_agent_codex : R.string.claude, composer)
                    .toUpperCase(Locale.ROOT);
            strUpperCase.getClass();
            TextComposables.text(strUpperCase, null, Typography.titleLarge, isOwnMessage ? ColorPalette.surfaceBlueGray : ColorPalette.accentSlate, 0, 0, composer, 0, 50);
            Modifier modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, Padding.padding(modifier, 6.0f));
            String text = this.text;
            String displayText;
            // Own messages always show the raw text; others fall back to it when the resolved text is empty
            if (isOwnMessage || StringUtils.isNullOrEmpty(displayText = StringResources.resolve(text))) {
                displayText = text;
            }
            TextComposables.text(displayText, null, Typography.headlineMedium, ColorPalette.surfaceGray, 3, 2, composer, 221184, 2);
            Spacers.spacer(composer, Padding.padding(modifier, 12.0f));
            String strStringResource = StringResources.stringResource(R.string.chat_copy, composer);
            Context context = this.context;
            // The copy callback is keyed on context, text, onBookmark and onSelect.
            // rememberedValue slots are positional, so these remember calls must happen in the
            // same order on every pass.
            boolean yChanged = composer.changedInstance(context) | composer.changed(text);
            Mapper2 onBookmark = this.onBookmark;
            boolean yChanged2 = yChanged | composer.changed(onBookmark);
            Provider2 onSelect = this.onSelect;
            boolean yChanged3 = yChanged2 | composer.changed(onSelect);
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = EmptyMarker.EMPTY;
            // The EMPTY marker means this slot has never been filled, which happens on the first
            // composition.
            if (yChanged3 || objRememberedValue == emptyMarker) {
                objRememberedValue = new MessageCallback(context, text, onBookmark, onSelect);
                composer.updateRememberedValue(objRememberedValue);
            }
            ColorUtils.renderActionBanner(GlyphType.Copy, strStringResource, (Provider2) objRememberedValue, null, 0L, composer, 6, 24);
            String strStringResource2 = StringResources.stringResource(R.string.chat_quote, composer);
            Mapper2 onQuote = this.onQuote;
            // The quote callback is rebuilt when onQuote, text or onSelect changes.
            boolean yChanged4 = composer.changed(onQuote) | composer.changed(text) | composer.changed(onSelect);
            Object objRememberedValue2 = composer.rememberedValue();
            if (yChanged4 || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new SwitchTask(onQuote, text, onSelect, 18);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ColorUtils.renderActionBanner(GlyphType.Quote, strStringResource2, (Provider2) objRememberedValue2, null, 0L, composer, 6, 24);
            SpeechPlayer speechPlayer = SpeechPlayer.instance;
            String activeText = SpeechPlayer.getActiveText();
            Keyed speechSynthesizer = this.speechSynthesizer;
            // Reading is true when the player's active text equals this synthesizer's key, which
            // turns the banner into a stop action with the stop label.
            boolean isReading = Equality.equal(activeText, speechSynthesizer.getKey());
            GlyphType readIcon = isReading ? GlyphType.Stop : GlyphType.Speaker;
            String strStringResource3 = StringResources.stringResource(isReading ? R.string.chat_read_stop : R.string.chat_read, composer);
            // The read callback captures seven inputs, and all seven are checked, so the cached
            // action is replaced whenever the repository, synthesizer, text, scope, chat id or
            // either callback changes.
            boolean yChanged5 = composer.changedInstance(chatRepository) | composer.changedInstance(speechSynthesizer) | composer.changed(text);
            CoroutineScope speechState = this.speechState;
            boolean yChanged6 = yChanged5 | composer.changedInstance(speechState) | composer.changed(onBookmark) | composer.changed(chatId) | composer.changed(onSelect);
            Object objRememberedValue3 = composer.rememberedValue();
            if (yChanged6 || objRememberedValue3 == emptyMarker) {
                ReadAloudAction readAloudAction = new ReadAloudAction(chatRepository, speechSynthesizer, text, speechState, onBookmark, chatId, onSelect);
                composer.updateRememberedValue(readAloudAction);
                objRememberedValue3 = readAloudAction;
            }
            Provider2 readCallback = (Provider2) objRememberedValue3;
            // The hint is looked up only when nothing is being read and the repository does not
            // block speech; otherwise it stays null and the banner shows no hint.
            if (!isReading && !chatRepository.isSpeechBlocked()) {
                composer.startReplaceableGroup(-698866744);
                SpeechRepository speechRepository = chatRepository.getSpeechRepository();
                VoiceOption voiceOption;
                // The voice option is kept only if a speech repository exists, its lastError holds
                // a value, and that value's provider equals "soniox"; in every other case it is
                // cleared to null.
                if (speechRepository == null || (voiceOption = (VoiceOption) speechRepository.lastError.getValue()) == null || !voiceOption.provider.equals("soniox")) {
                    voiceOption = null;
                }
                // Both branches open a group with different keys, so the optional string lookup
                // keeps its own slot.
                if (voiceOption == null) {
                    composer.startReplaceableGroup(-698815843);
                } else {
                    composer.startReplaceableGroup(-698815842);
                    hint = StringResources.stringResourceWithArgs(R.string.read_aloud_hint_soniox, new Object[]{voiceOption.name}, composer);
                }
                composer.endGroup(false);
                // Without a provider-specific hint, the code falls back to the generic read hint
                // inside its own group; the else branch opens a matching empty group to keep the
                // structure equal.
                if (hint == null) {
                    hint = StringResources.stringInGroup(composer, -1546560278, R.string.chat_read_hint, composer, false);
                } else {
                    composer.startReplaceableGroup(-1546564742);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(-698882214);
            }
            composer.endGroup(false);
            ColorUtils.renderActionBanner(readIcon, strStringResource3, readCallback, hint, 0L, composer, 0, 16);
            String strStringResource4 = StringResources.stringResource(R.string.chat_select, composer);
            MutableState selectionState = this.selectionState;
            // The select callback depends only on selectionState, so it is rebuilt only when that
            // state object changes.
            boolean selectChanged = composer.changed(selectionState);
            Object objRememberedValue4 = composer.rememberedValue();
            if (selectChanged || objRememberedValue4 == emptyMarker) {
                objRememberedValue4 = new MenuModeCallback(25, selectionState);
                composer.updateRememberedValue(objRememberedValue4);
            }
            ColorUtils.renderActionBanner(GlyphType.Select, strStringResource4, (Provider2) objRememberedValue4, null, 0L, composer, 6, 24);
            // The save-prompt banner appears only for own messages; the empty group in the else
            // branch keeps later slots at the same positions whichever branch runs.
            if (isOwnMessage) {
                composer.startReplaceableGroup(-698540686);
                String strStringResource5 = StringResources.stringResource(R.string.chat_save_prompt, composer);
                // Captures the same four values as the copy callback, but passes them to the
                // constructor in a different order.
                boolean yChanged7 = composer.changed(onBookmark) | composer.changedInstance(context) | composer.changed(text) | composer.changed(onSelect);
                Object objRememberedValue5 = composer.rememberedValue();
                if (yChanged7 || objRememberedValue5 == emptyMarker) {
                    objRememberedValue5 = new MessageCallback(onBookmark, context, text, onSelect);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                ColorUtils.renderActionBanner(GlyphType.Bookmark, strStringResource5, (Provider2) objRememberedValue5, null, 0L, composer, 6, 24);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-698251425);
                composer.endGroup(false);
            }
            // Rewind is shown only when rewindHandler is non-null; its callback captures
            // selectionState with 24, not the handler itself.
            if (this.rewindHandler != null) {
                composer.startReplaceableGroup(-1546543746);
                String strStringResource6 = StringResources.stringResource(R.string.chat_rewind, composer);
                boolean rewindChanged = composer.changed(selectionState);
                Object objRememberedValue6 = composer.rememberedValue();
                if (rewindChanged || objRememberedValue6 == emptyMarker) {
                    objRememberedValue6 = new MenuModeCallback(24, selectionState);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                ColorUtils.renderActionBanner(GlyphType.Rewind, strStringResource6, (Provider2) objRememberedValue6, null, 0L, composer, 6, 24);
            } else {
                composer.startReplaceableGroup(-698128417);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns the unit singleton on both the executed and the skipped path.
        return UnitSingleton.INSTANCE;
    }
}
