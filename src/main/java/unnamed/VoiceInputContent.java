package unnamed;

import android.content.Context;

import com.pelritra.hypernova.R;

import kotlinx.coroutines.CoroutineScope;

/**
 * The voice settings' key card (UtilsKt.renderVoiceSection): the dictation key. With a key stored (the loaded SttInfo
 * names its last four characters) the card shows those, a button that opens the field for another key and one that
 * removes the key after asking (DispatchTask 8, the confirm going to the second local and the outcome to the message
 * shower). Without one, or while another is typed, it shows the key field, a save button (UtilsKt.submitVoiceInput) and
 * one that opens the provider's key page (ActionTask 10); a failure's message shows under the field. The language and
 * headset choices follow (UtilsKt.renderVoiceLanguagePicker).
 */
public final class VoiceInputContent implements ComposableLambda {
    public final SttState sttState;
    public final ButtonSpec voiceSettings;
    public final vs0 confirmShower;
    public final Context context;
    public final CoroutineScope scope;
    public final ServiceRepository repository;
    public final vs0 messageShower;
    public final tu1 info;
    public final tu1 editing;
    public final tu1 text;
    public final tu1 error;
    public final tu1 busy;

    public VoiceInputContent(SttState sttState, ButtonSpec voiceSettings, vs0 confirmShower, Context context, CoroutineScope scope,
            ServiceRepository repository, vs0 messageShower, tu1 info, tu1 editing, tu1 text, tu1 error, tu1 busy) {
        this.sttState = sttState;
        this.voiceSettings = voiceSettings;
        this.confirmShower = confirmShower;
        this.context = context;
        this.scope = scope;
        this.repository = repository;
        this.messageShower = messageShower;
        this.info = info;
        this.editing = editing;
        this.text = text;
        this.error = error;
        this.busy = busy;
    }

    @Override
    public Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }
        Modifier modifier = ModifierCompanion.INSTANCE;
        SttInfo stored = (SttInfo) info.getValue();
        String last4 = stored != null ? stored.last4 : null;
        boolean saving = (Boolean) busy.getValue();
        if (last4 != null && !(Boolean) editing.getValue()) {
            composer.startReplaceGroup(-1127436401);
            AgentComposables.statRow(StringResources.stringResource(R.string.provider_api_key, composer), "\u2022\u2022\u2022\u2022 " + last4, null, ColorPalette.k, composer, 0, 4);
            Spacers.spacer(composer, Padding.fixedSize(modifier, 8.0F));
            LinkComposablesKt.chip(StringResources.stringResource(R.string.provider_edit_key, composer), new StateSetter(1, (MutableState) editing), null, ButtonStyle.Outline, 36.0F, null, true, composer, 24576, 100);
            LinkComposablesKt.chip(StringResources.stringResource(R.string.settings_voice_remove, composer), new DispatchTask(confirmShower, context, scope, repository, info, messageShower, 8), null, ButtonStyle.Outline, 36.0F, null, true, composer, 24576, 100);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1127296513);
            String failure = (String) error.getValue();
            Provider2 save = () -> {
                UtilsKt.submitVoiceInput(scope, text, busy, error, repository, info, editing);
                return UnitSingleton.INSTANCE;
            };
            Mapper2 onText = value -> {
                text.setValue(value);
                return UnitSingleton.INSTANCE;
            };
            AgentComposables.textInputField((String) text.getValue(), onText, null, StringResources.stringResource(R.string.provider_key_hint, composer), saving, 0, 0, true, true, failure != null,
                    null, StringResources.stringResource(R.string.provider_api_key, composer), save, false, composer, 0, 0, 1120);
            if (failure != null) {
                TextComposables.text(failure, Padding.padding(modifier, 0.0F, 4.0F, 1), Typography.e, ColorPalette.p, 0, 0, composer, 48, 48);
            }
            Spacers.spacer(composer, Padding.fixedSize(modifier, 8.0F));
            LinkComposablesKt.chip(StringResources.stringResource(R.string.save, composer), save, null, ButtonStyle.Primary, 36.0F, null, !saving, composer, 24576, 36);
            LinkComposablesKt.chip(StringResources.stringResource(R.string.settings_voice_get_key, composer), new ActionTask(10, context, info), null, ButtonStyle.Outline, 36.0F, null, true, composer, 24576, 100);
            composer.end(false);
        }
        UtilsKt.renderVoiceLanguagePicker(voiceSettings, composer, 0);
        return UnitSingleton.INSTANCE;
    }
}
