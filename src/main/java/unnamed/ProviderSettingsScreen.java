/*
 * Composes a provider settings form in one column: optional help text, name and base URL fields,
 * and an API key row with a check button. Below these come the check result, a paid toggle, four
 * model fields with pickers, an error line, a save button and, for a saved non-default entry, a
 * delete button. Every editable value lives in a MutableState passed in, read on each composition
 * and written through handlers remembered in the composer's slots. Nodes opened with startNode are
 * closed with end(true) in nesting order: key box, then row, then column.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.List;

public final class ProviderSettingsScreen implements ComposableLambda {
    /**
     * Help text at the top is drawn only when this is false; the same value is also handed to
     * showCheckResult.
     */
    public final boolean showCustomHelp;
    /**
     * String cell for the name field; a blank value on a touched form marks the field as an error.
     */
    public final MutableState nameState;
    /**
     * Field spec used as is by the name and key fields; the URL field uses a copy made by
     * withKeyboardType.
     */
    public final KeyboardOptionsSpec modifier;
    /**
     * When true, a touched form does not by itself mark the URL field as erroneous; only a
     * validation of kind Address does.
     */
    public final boolean baseUrlEditable;
    public final MutableState baseUrlState;
    /**
     * When true, a warning line follows the URL field unless the validation names the Address
     * field.
     */
    public final boolean showInsecureWarning;
    /**
     * May be null. hasKey controls the saved-key note and the key hint, and a non-null value with
     * isDefault false adds the delete section.
     */
    public final ConfigHolder2 savedKeyInfo;
    public final MutableState paidState;
    /**
     * Only whether this list is empty is read here; that flag goes to every model section as
     * hasModels.
     */
    public final List models;
    /**
     * String cells for the four model fields, each paired with its own remembered change handler
     * and picker handler.
     */
    public final MutableState defaultModelState;
    public final MutableState opusModelState;
    public final MutableState sonnetModelState;
    public final MutableState haikuModelState;
    /**
     * Screen-level message, shown under the model fields once the form is touched and no
     * Other-kind validation message takes its place; while it is non-null on a touched form, save
     * is disabled.
     */
    public final String errorMessage;
    public final MutableState apiKeyState;
    /**
     * Coroutine scope captured by the check, save and delete actions and compared in each of their
     * rebuild checks.
     */
    public final CoroutineScope eventHandler;
    /**
     * Repository captured by the check, save and delete actions and compared in each of their
     * rebuild checks.
     */
    public final ServiceRepository callbacks;
    /**
     * Not read here; it is passed to the check and save actions and is part of both rebuild
     * checks.
     */
    public final MutableState checkResultState;
    /**
     * Not drawn; passed to the check and save actions and compared in both rebuild checks.
     */
    public final String baseUrlText;
    /**
     * Captured only by the save action.
     */
    public final Context context;
    /**
     * Not called here; captured by the save and delete actions and compared in both rebuild
     * checks.
     */
    public final Mapper2 onApiKeyChange;
    public final Resources resources;
    /**
     * Not called here; captured by the save and delete actions and compared in both rebuild
     * checks.
     */
    public final Provider2 onSaveClick;
    /**
     * Not called here; captured only by the delete action.
     */
    public final Mapper2 onBaseUrlChange;
    /**
     * Boolean cell; once true, blank required fields and a fixed URL are marked as errors without
     * waiting for validation, and errorMessage becomes visible.
     */
    public final MutableState isTouched;
    /**
     * Holds null or a ValuePair whose first is an ErrorKind2 naming the faulty field and whose
     * second is read as the message for kind Other.
     */
    public final MutableState validationState;
    /**
     * Holds null or a ProviderSummary that is rendered as the check result below the key row.
     */
    public final MutableState errorState;
    /**
     * Boolean cell; when true the key field shows an error and the dropped-key notice appears. The
     * saved-key note is hidden, and the key hint falls back to the normal one.
     */
    public final MutableState keySavedState;
    /**
     * Enables the check button and is captured by its action.
     */
    public final boolean allowCheck;
    /**
     * Attached to the key field through withTransformer and also handed to the save action.
     */
    public final FocusRequester textStyle;
    /**
     * When true, a blank key on a touched form is marked as an error.
     */
    public final boolean keyRequired;
    /**
     * Boolean cell that switches the check button's label while a check runs.
     */
    public final MutableState checkingState;
    /**
     * Shared by the four picker handlers, each built with its own code.
     */
    public final MutableState modelSelectState;
    /**
     * Boolean cell that switches the save label and disables the save button while true.
     */
    public final MutableState savingState;

    /**
     * Stores each argument unchanged in the matching field, in parameter order.
     */
    public ProviderSettingsScreen(
            boolean z,
            MutableState mutableState,
            KeyboardOptionsSpec fieldModifier,
            boolean z2,
            MutableState mutableState2,
            boolean z3,
            ConfigHolder2 configHolder2,
            MutableState mutableState3,
            List list,
            MutableState mutableState4,
            MutableState mutableState5,
            MutableState mutableState6,
            MutableState mutableState7,
            String str,
            MutableState mutableState8,
            CoroutineScope coroutineScope2,
            ServiceRepository serviceRepository,
            MutableState mutableState9,
            String str2,
            Context context,
            Mapper2 mapper2,
            Resources resources,
            Provider2 provider2,
            Mapper2 mapper22,
            MutableState mutableState10,
            MutableState mutableState11,
            MutableState mutableState12,
            MutableState mutableState13,
            boolean z4,
            FocusRequester focusRequester,
            boolean z5,
            MutableState mutableState14,
            MutableState mutableState15,
            MutableState mutableState16) {
        this.showCustomHelp = z;
        this.nameState = mutableState;
        this.modifier = fieldModifier;
        this.baseUrlEditable = z2;
        this.baseUrlState = mutableState2;
        this.showInsecureWarning = z3;
        this.savedKeyInfo = configHolder2;
        this.paidState = mutableState3;
        this.models = list;
        this.defaultModelState = mutableState4;
        this.opusModelState = mutableState5;
        this.sonnetModelState = mutableState6;
        this.haikuModelState = mutableState7;
        this.errorMessage = str;
        this.apiKeyState = mutableState8;
        this.eventHandler = coroutineScope2;
        this.callbacks = serviceRepository;
        this.checkResultState = mutableState9;
        this.baseUrlText = str2;
        this.context = context;
        this.onApiKeyChange = mapper2;
        this.resources = resources;
        this.onSaveClick = provider2;
        this.onBaseUrlChange = mapper22;
        this.isTouched = mutableState10;
        this.validationState = mutableState11;
        this.errorState = mutableState12;
        this.keySavedState = mutableState13;
        this.allowCheck = z4;
        this.textStyle = focusRequester;
        this.keyRequired = z5;
        this.checkingState = mutableState14;
        this.modelSelectState = mutableState15;
        this.savingState = mutableState16;
    }

    /** The form as FormSection hands it on: its cells are the editor's states, its repository the computer's. */
    public ProviderSettingsScreen(boolean z, StateCell name, FormLayout fieldModifier, boolean z2, StateCell baseUrl, boolean z3, ConfigHolder2 configHolder2,
            StateCell paid, List list, StateCell model1, StateCell model2, StateCell model3, StateCell model4, String str, StateCell apiKey,
            CoroutineScope coroutineScope2, ApiRepository repository, StateCell selected, String str2, Context context, Mapper2 mapper2,
            Resources resources, Provider2 provider2, Mapper2 mapper22, StateCell touched, StateCell fieldError, StateCell checkResult,
            StateCell keyDropped, boolean z4, FocusRequester focusRequester, boolean z5, StateCell checking, StateCell pickerSlot, StateCell saving) {
        // Each argument is cast to the type the main constructor takes; an argument of another
        // runtime type throws ClassCastException here.
        this(z, (MutableState) name, (KeyboardOptionsSpec) fieldModifier, z2, (MutableState) baseUrl, z3, configHolder2, (MutableState) paid, list,
                (MutableState) model1, (MutableState) model2, (MutableState) model3, (MutableState) model4, str, (MutableState) apiKey, coroutineScope2,
                (ServiceRepository) repository, (MutableState) selected, str2, context, mapper2, resources, provider2, mapper22, (MutableState) touched,
                (MutableState) fieldError, (MutableState) checkResult, (MutableState) keyDropped, z4, focusRequester, z5, (MutableState) checking,
                (MutableState) pickerSlot, (MutableState) saving);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The composer decides from the low flag bit and the masked flags whether to run the body;
        // when it does not, the whole group is skipped at the end.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            // Opening the column: after startNode, its measure policy, composition locals and
            // modifier are applied in this order, the same sequence used later for the row and the
            // box.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.START, ChatRepository.VERTICAL_ARRANGEMENT, composer, 0);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnState = composer.currentCompositionLocalMap();
            Modifier modifierRoot = ModifierCompanion.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.rememberBlurModifierGroup(composer, modifierRoot);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeConstants.HOOK;
            // On first composition a new node is created from the factory; on recomposition the
            // node already at this slot is reused.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Dimens.emitWithSetter(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setCompositeKey = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, columnState, setCompositeKey, columnKey, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Dimens.emitWithSetter(setModifier, composer, columnModifier);
            boolean showCustomHelp = this.showCustomHelp;
            if (!showCustomHelp) {
                // The help text is shown when showCustomHelp is false; the other branch opens and
                // immediately closes a group under its own key.
                composer.startReplaceGroup(1903598020);
                TextComposables.text(StringResources.getString(R.string.provider_custom_help, composer), null, Typography.headlineMedium, ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
                ComposeUtils.drawValueAndBool(modifierRoot, 18.0F, composer, false);
            } else {
                composer.startReplaceGroup(1903786376);
                composer.end(false);
            }
            AgentComposables.SectionTitle(0, 6, composer, null, StringResources.getString(R.string.provider_name, composer), null);
            MutableState nameState = this.nameState;
            String name = (String) nameState.getValue();
            String nameLabel = StringResources.getString(R.string.provider_name, composer);
            MutableState isTouched = this.isTouched;
            boolean touched = (Boolean) isTouched.getValue();
            ErrorKind2 nameKind = ErrorKind2.Name;
            MutableState validationState = this.validationState;
            boolean error;
            // Name error is true when the form is touched and the name is blank; otherwise it is
            // true only if the validation pair names the Name field. Example: touched with name ""
            // gives true, untouched with validation (Name, msg) gives true, untouched with null
            // validation gives false.
            if (!touched || !StringUtils.isBlank((String) nameState.getValue())) {
                ValuePair validation = (ValuePair) validationState.getValue();
                if ((validation != null ? (ErrorKind2) validation.first : null) != nameKind) {
                    error = false;
                } else {
                    error = true;
                }
            } else {
                error = true;
            }
            boolean changed = composer.changed(nameState);
            Object current = composer.rememberedValue();
            Object spriteFactory = EmptyMarker.EMPTY;
            // EmptyMarker.EMPTY marks an empty slot. The handler is rebuilt on first
            // composition or when nameState changes; otherwise the remembered one is reused.
            if (changed || current == spriteFactory) {
                current = new StateWriter(24, nameState);
                composer.updateRememberedValue(current);
            }
            Mapper2 onNameChange = (Mapper2) current;
            KeyboardOptionsSpec fieldModifier = this.modifier;
            AgentComposables.textInputField(name, onNameChange, null, null, false, 0, 0, false, false, error, fieldModifier, nameLabel, null, false, composer, 0, 6, 12796);
            ProviderUiKt.showPlanBadge((ValuePair) validationState.getValue(), nameKind, composer, 48);
            AgentComposables.SectionTitle(0, 6, composer, null, ComposeUtils.renderFormattedString(16.0F, R.string.provider_base_url, composer, composer, modifierRoot), null);
            MutableState baseUrlState = this.baseUrlState;
            String value = (String) baseUrlState.getValue();
            String baseUrlLabel = StringResources.getString(R.string.provider_base_url, composer);
            KeyboardOptionsSpec paddedModifier = KeyboardOptionsSpec.withKeyboardType(fieldModifier, 5);
            boolean touchedForUrl = (Boolean) isTouched.getValue();
            ErrorKind2 addressKind = ErrorKind2.Address;
            boolean error2;
            // URL error is always true for a touched form whose URL is not editable; otherwise
            // only a validation of kind Address sets it. Example: touched and baseUrlEditable
            // false gives true even with null validation.
            if (!touchedForUrl || this.baseUrlEditable) {
                ValuePair validation = (ValuePair) validationState.getValue();
                if ((validation != null ? (ErrorKind2) validation.first : null) != addressKind) {
                    error2 = false;
                } else {
                    error2 = true;
                }
            } else {
                error2 = true;
            }
            boolean changed2 = composer.changed(baseUrlState);
            Object current2 = composer.rememberedValue();
            MutableState errorState = this.errorState;
            // Rebuilt only when baseUrlState changes; the error and validation cells it also
            // captures are not part of the check.
            if (changed2 || current2 == spriteFactory) {
                current2 = new UrlChangeHandler(baseUrlState, errorState, validationState, 2);
                composer.updateRememberedValue(current2);
            }
            AgentComposables.textInputField(value, (Mapper2) current2, null, "https://", false, 0, 0, true, false, error2, paddedModifier, baseUrlLabel, null, false, composer, 12585984, 0, 12660);
            if (this.showInsecureWarning) {
                // The warning is suppressed while the validation names the Address field, so the
                // URL error and the warning never show together.
                ValuePair validation = (ValuePair) validationState.getValue();
                if ((validation != null ? (ErrorKind2) validation.first : null) != addressKind) {
                    // drawFormatted opens the group that the end(false) after the warning text
                    // closes.
                    ComposeUtils.drawFormatted(8.0F, 1904733643, composer, composer, modifierRoot);
                    TextComposables.text(StringResources.getString(R.string.pv_insecure_typed, composer), null, Typography.headlineMedium, ColorPalette.surfaceLight, 0, 0, composer, 0, 50);
                    composer.end(false);
                } else {
                    // Both paths without the warning open and close an empty group under the same
                    // key.
                    composer.startReplaceGroup(1904915272);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1904915272);
                composer.end(false);
            }
            ProviderUiKt.showPlanBadge((ValuePair) validationState.getValue(), addressKind, composer, 48);
            String apiKeyTitle = ComposeUtils.renderFormattedString(16.0F, R.string.provider_api_key, composer, composer, modifierRoot);
            ConfigHolder2 savedKeyInfo = this.savedKeyInfo;
            MutableState keySavedState = this.keySavedState;
            String keySavedNote;
            // The saved-key note appears only for a saved entry that has a key not marked as
            // dropped; otherwise an empty group is emitted and the title gets a null note.
            if (savedKeyInfo != null && savedKeyInfo.hasKey && !((Boolean) keySavedState.getValue())) {
                keySavedNote = StringResources.stringInGroup(composer, -1739658756, R.string.key_saved, composer, false);
            } else {
                composer.startReplaceGroup(1905192163);
                composer.end(false);
                keySavedNote = null;
            }
            AgentComposables.SectionTitle(0, 2, composer, null, apiKeyTitle, keySavedNote);
            VerticalAlignment rowAlignment = ChatRepository.ICON_RESOURCE;
            // Opens the key row with centered arrangement, then inside it a box given weight 1
            // that holds the key field.
            RowMeasurePolicy rowPolicy = IconFactory.icon(Arrangements.CENTER, rowAlignment, composer, 48);
            int rowKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowState = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.rememberBlurModifierGroup(composer, modifierRoot);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Dimens.emitWithSetter(setMeasurePolicy, composer, rowPolicy);
            ComposeUtils.applyWithWriter(composer, rowState, setCompositeKey, rowKey, composer);
            Applier.syncNode(composer);
            Dimens.emitWithSetter(setModifier, composer, rowModifier);
            WeightElement weight = new WeightElement(1.0F, true);
            MeasurePolicy boxPolicy = StyleDefaults2.resolveStyle(ChatRepository.BOX_STYLE, false);
            int boxKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap boxState = composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.rememberBlurModifierGroup(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Dimens.emitWithSetter(setMeasurePolicy, composer, boxPolicy);
            ComposeUtils.applyWithWriter(composer, boxState, setCompositeKey, boxKey, composer);
            Applier.syncNode(composer);
            Dimens.emitWithSetter(setModifier, composer, boxModifier);
            MutableState apiKeyState = this.apiKeyState;
            String apiKey = (String) apiKeyState.getValue();
            FocusRequester focusRequester = this.textStyle;
            Modifier apiKeyModifier = AgentComposables.withTransformer(modifierRoot, focusRequester);
            int hintGroup;
            int hintRes;
            // Same condition as the saved-key note: a kept key shows the keep hint, anything else
            // the normal hint, each read in its own group.
            if (savedKeyInfo != null && savedKeyInfo.hasKey && !((Boolean) keySavedState.getValue())) {
                hintGroup = 233455194;
                hintRes = R.string.provider_key_keep;
            } else {
                hintGroup = 233456730;
                hintRes = R.string.provider_key_hint;
            }
            String apiKeyHint = StringResources.stringInGroup(composer, hintGroup, hintRes, composer, false);
            String apiKeyLabel = StringResources.getString(R.string.provider_api_key, composer);
            boolean touchedForKey = (Boolean) isTouched.getValue();
            ErrorKind2 keyKind = ErrorKind2.Key;
            boolean error3;
            // Key error is true when the form is touched, keyRequired is set and the key is blank;
            // otherwise it is true if the validation names the Key field or the key was marked
            // dropped. Example: untouched with keySavedState true gives true; touched and required
            // with key "abc", null validation and keySavedState false gives false.
            if (!touchedForKey || !this.keyRequired || !StringUtils.isBlank((String) apiKeyState.getValue())) {
                ValuePair validation = (ValuePair) validationState.getValue();
                if ((validation != null ? (ErrorKind2) validation.first : null) != keyKind && !((Boolean) keySavedState.getValue())) {
                    error3 = false;
                } else {
                    error3 = true;
                }
            } else {
                error3 = true;
            }
            boolean changed3 = composer.changed(apiKeyState);
            Object current3 = composer.rememberedValue();
            // Rebuilt only when apiKeyState changes, though it also captures the error,
            // key-dropped and validation cells.
            if (changed3 || current3 == spriteFactory) {
                current3 = new KeyChangeHandler(apiKeyState, errorState, keySavedState, validationState, 1);
                composer.updateRememberedValue(current3);
            }
            AgentComposables.textInputField(apiKey, (Mapper2) current3, apiKeyModifier, apiKeyHint, false, 0, 0, true, true, error3, fieldModifier, apiKeyLabel, null, false, composer, 113246208, 6, 12400);
            // Closes the box node opened for the key field.
            composer.end(true);
            Spacers.spacer(composer, Padding.horizontalPadding(modifierRoot, 8.0F));
            MutableState checkingState = this.checkingState;
            int checkGroup;
            int checkRes;
            // Button text switches between the checking and check strings on checkingState, each
            // read in its own group.
            if ((Boolean) checkingState.getValue()) {
                checkGroup = -1988486880;
                checkRes = R.string.provider_checking;
            } else {
                checkGroup = -1988485347;
                checkRes = R.string.provider_check;
            }
            String button = StringResources.stringInGroup(composer, checkGroup, checkRes, composer, false);
            boolean allowCheck = this.allowCheck;
            // The check action is rebuilt when allowCheck, the scope, the repository, baseUrlText,
            // or the URL, key or check-result cell changes. checkingState, validationState and
            // errorState are captured but not compared.
            boolean checkChanged = composer.changed(allowCheck);
            CoroutineScope eventHandler = this.eventHandler;
            checkChanged |= composer.changedInstance(eventHandler);
            ServiceRepository callbacks = this.callbacks;
            checkChanged |= composer.changedInstance(callbacks);
            String baseUrlText = this.baseUrlText;
            checkChanged |= composer.changed(baseUrlText) | composer.changed(baseUrlState) | composer.changed(apiKeyState);
            MutableState checkResultState = this.checkResultState;
            checkChanged |= composer.changed(checkResultState);
            Object checkAction = composer.rememberedValue();
            if (checkChanged || checkAction == spriteFactory) {
                checkAction = new CheckProviderAction(allowCheck, eventHandler, checkingState, validationState, callbacks, baseUrlText, baseUrlState, apiKeyState, checkResultState, errorState);
                composer.updateRememberedValue(checkAction);
            }
            CommonComposables.button(button, (Provider2) checkAction, null, ButtonStyle.Outline, 44.0F, null, allowCheck, composer, 27648, 36);
            // Closes the row node; the key row and its check button are complete.
            composer.end(true);
            ProviderUiKt.showPlanBadge((ValuePair) validationState.getValue(), keyKind, composer, 48);
            // A dropped key adds a notice under the row, grouped the same way as the insecure
            // warning.
            if ((Boolean) keySavedState.getValue()) {
                ComposeUtils.drawFormatted(8.0F, 1906527086, composer, composer, modifierRoot);
                TextComposables.text(StringResources.getString(R.string.pv_key_dropped, composer), null, Typography.headlineMedium, ColorPalette.surfaceLight, 0, 0, composer, 0, 50);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1906705832);
                composer.end(false);
            }
            // A non-null summary in errorState is rendered with showCheckResult; the two branches
            // use keys one apart and share the single end(false) that follows.
            ProviderSummary checkResult = (ProviderSummary) errorState.getValue();
            if (checkResult == null) {
                composer.startReplaceGroup(1906734723);
            } else {
                composer.startReplaceGroup(1906734724);
                ProviderUiKt.showCheckResult(checkResult, showCustomHelp, composer, 0);
            }
            composer.end(false);
            String paidTitle = ComposeUtils.renderFormattedString(10.0F, R.string.pv_paid, composer, composer, modifierRoot);
            MutableState paidState = this.paidState;
            // Status text follows paidState: the on string when true, the off string when false.
            String paidStatus = StringResources.getString((Boolean) paidState.getValue() ? R.string.pv_paid_on : R.string.pv_paid_off, composer);
            boolean paid = (Boolean) paidState.getValue();
            boolean paidChanged = composer.changed(paidState);
            Object onPaidChange = composer.rememberedValue();
            // Toggle handler built on paidState, rebuilt only when that cell changes.
            if (paidChanged || onPaidChange == spriteFactory) {
                onPaidChange = new StateWriter(26, paidState);
                composer.updateRememberedValue(onPaidChange);
            }
            AgentComposables.StatusCard(paidTitle, paidStatus, paid, (Mapper2) onPaidChange, null, composer, 0, 16);
            CommonComposables.heading(ComposeUtils.renderFormattedString(18.0F, R.string.provider_models, composer, composer, modifierRoot), null, null, null, 0L, null, false, false, false, null, composer, 0, 1022);
            String modelsHelp = ComposeUtils.renderFormattedString(10.0F, R.string.provider_models_help, composer, composer, modifierRoot);
            TextStyle2 bodyStyle = Typography.headlineMedium;
            TextComposables.text(modelsHelp, null, bodyStyle, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
            Spacers.spacer(composer, Padding.verticalPadding(modifierRoot, 14.0F));
            // Only emptiness of models is passed on, as the same flag for all four sections.
            boolean hasModels = !this.models.isEmpty();
            String defaultLabel = StringResources.getString(R.string.provider_model_default, composer);
            MutableState defaultModelState = this.defaultModelState;
            String defaultModel = (String) defaultModelState.getValue();
            boolean defaultChanged = composer.changed(defaultModelState);
            Object onDefaultChange = composer.rememberedValue();
            if (defaultChanged || onDefaultChange == spriteFactory) {
                onDefaultChange = new StateWriter(27, defaultModelState);
                composer.updateRememberedValue(onDefaultChange);
            }
            Mapper2 defaultWriter = (Mapper2) onDefaultChange;
            String defaultHint = StringResources.getString(R.string.provider_model_hint_default, composer);
            Object onDefaultPick = composer.rememberedValue();
            MutableState modelSelectState = this.modelSelectState;
            // Picker handlers are created only when the slot is empty and are never rebuilt, so
            // each keeps the modelSelectState instance from the first composition.
            if (onDefaultPick == spriteFactory) {
                onDefaultPick = new ModelChangeHandler(6, modelSelectState);
                composer.updateRememberedValue(onDefaultPick);
            }
            // The first three model sections pass false and the same flags; the last one passes
            // true with different flags.
            ProviderUiKt.showModelsSection(defaultLabel, defaultModel, defaultWriter, defaultHint, hasModels, (Provider2) onDefaultPick, false, composer, 196608, 64);
            String opusLabel = ComposeUtils.renderFormattedString(12.0F, R.string.provider_model_opus, composer, composer, modifierRoot);
            MutableState opusModelState = this.opusModelState;
            String opusModel = (String) opusModelState.getValue();
            boolean opusChanged = composer.changed(opusModelState);
            Object onOpusChange = composer.rememberedValue();
            if (opusChanged || onOpusChange == spriteFactory) {
                onOpusChange = new StateWriter(28, opusModelState);
                composer.updateRememberedValue(onOpusChange);
            }
            Mapper2 opusWriter = (Mapper2) onOpusChange;
            String opusHint = StringResources.getString(R.string.provider_model_hint_any, composer);
            Object onOpusPick = composer.rememberedValue();
            if (onOpusPick == spriteFactory) {
                onOpusPick = new ModelChangeHandler(7, modelSelectState);
                composer.updateRememberedValue(onOpusPick);
            }
            ProviderUiKt.showModelsSection(opusLabel, opusModel, opusWriter, opusHint, hasModels, (Provider2) onOpusPick, false, composer, 196608, 64);
            String sonnetLabel = ComposeUtils.renderFormattedString(12.0F, R.string.provider_model_sonnet, composer, composer, modifierRoot);
            MutableState sonnetModelState = this.sonnetModelState;
            String sonnetModel = (String) sonnetModelState.getValue();
            boolean sonnetChanged = composer.changed(sonnetModelState);
            Object onSonnetChange = composer.rememberedValue();
            if (sonnetChanged || onSonnetChange == spriteFactory) {
                onSonnetChange = new StateWriter(29, sonnetModelState);
                composer.updateRememberedValue(onSonnetChange);
            }
            Mapper2 sonnetWriter = (Mapper2) onSonnetChange;
            String sonnetHint = StringResources.getString(R.string.provider_model_hint_sonnet, composer);
            Object onSonnetPick = composer.rememberedValue();
            if (onSonnetPick == spriteFactory) {
                onSonnetPick = new ModelChangeHandler(8, modelSelectState);
                composer.updateRememberedValue(onSonnetPick);
            }
            ProviderUiKt.showModelsSection(sonnetLabel, sonnetModel, sonnetWriter, sonnetHint, hasModels, (Provider2) onSonnetPick, false, composer, 196608, 64);
            String haikuLabel = ComposeUtils.renderFormattedString(12.0F, R.string.provider_model_haiku, composer, composer, modifierRoot);
            MutableState haikuModelState = this.haikuModelState;
            String haikuModel = (String) haikuModelState.getValue();
            boolean haikuChanged = composer.changed(haikuModelState);
            Object onHaikuChange = composer.rememberedValue();
            if (haikuChanged || onHaikuChange == spriteFactory) {
                onHaikuChange = new StateWriter(25, haikuModelState);
                composer.updateRememberedValue(onHaikuChange);
            }
            Mapper2 haikuWriter = (Mapper2) onHaikuChange;
            String haikuHint = StringResources.getString(R.string.provider_model_hint_any, composer);
            Object onHaikuPick = composer.rememberedValue();
            if (onHaikuPick == spriteFactory) {
                onHaikuPick = new ModelChangeHandler(5, modelSelectState);
                composer.updateRememberedValue(onHaikuPick);
            }
            ProviderUiKt.showModelsSection(haikuLabel, haikuModel, haikuWriter, haikuHint, hasModels, (Provider2) onHaikuPick, true, composer, 1769472, 0);
            ValuePair otherError = (ValuePair) validationState.getValue();
            String errorMessage = this.errorMessage;
            String shownError;
            // a field error of kind Other takes precedence over the screen-level message
            found: {
                if (otherError != null) {
                    if (otherError.first != ErrorKind2.Other) {
                        // Any other kind is dropped here, so its message never reaches the error
                        // line.
                        otherError = null;
                    }
                    if (otherError != null) {
                        shownError = (String) otherError.second;
                        // An Other pair with a null message falls through to errorMessage.
                        if (shownError != null) {
                            break found;
                        }
                    }
                }
                // Example: validation (Other, "x") shows "x". Validation (Key, "y") with
                // errorMessage "z" on a touched form shows "z". An untouched form with no Other
                // message shows nothing.
                if (errorMessage != null && (Boolean) isTouched.getValue()) {
                    shownError = errorMessage;
                } else {
                    shownError = null;
                }
            }
            // The error text is drawn in amber inside a group opened by drawFormatted; with no
            // error an empty group is emitted instead.
            if (shownError != null) {
                ComposeUtils.drawFormatted(14.0F, 1908454697, composer, composer, modifierRoot);
                TextComposables.text(shownError, null, bodyStyle, ColorPalette.accentAmber, 0, 0, composer, 0, 50);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1908607496);
                composer.end(false);
            }
            Spacers.spacer(composer, Padding.verticalPadding(modifierRoot, 24.0F));
            MutableState savingState = this.savingState;
            int saveGroup;
            int saveRes;
            if ((Boolean) savingState.getValue()) {
                saveGroup = -1739543719;
                saveRes = R.string.saving;
            } else {
                saveGroup = -1739542537;
                saveRes = R.string.save;
            }
            String alt = StringResources.stringInGroup(composer, saveGroup, saveRes, composer, false);
            // The save action is rebuilt when errorMessage, baseUrlText, the scope, repository,
            // context, resources or either callback changes, or when the key, check-result, name,
            // URL, model or paid cell changes. isTouched, savingState, validationState,
            // keySavedState, errorState and the focus requester are captured but not compared.
            boolean imeAction2 = composer.changed(errorMessage);
            imeAction2 |= composer.changed(apiKeyState);
            imeAction2 |= composer.changedInstance(eventHandler);
            imeAction2 |= composer.changedInstance(callbacks);
            imeAction2 |= composer.changed(checkResultState);
            imeAction2 |= composer.changed(nameState);
            imeAction2 |= composer.changed(baseUrlText);
            imeAction2 |= composer.changed(baseUrlState);
            imeAction2 |= composer.changed(defaultModelState);
            imeAction2 |= composer.changed(opusModelState);
            imeAction2 |= composer.changed(sonnetModelState);
            imeAction2 |= composer.changed(haikuModelState);
            imeAction2 |= composer.changed(paidState);
            Context context = this.context;
            imeAction2 |= composer.changedInstance(context);
            Mapper2 onApiKeyChange = this.onApiKeyChange;
            imeAction2 |= composer.changed(onApiKeyChange);
            Resources resources = this.resources;
            imeAction2 |= composer.changedInstance(resources);
            Provider2 onSaveClick = this.onSaveClick;
            imeAction2 |= composer.changed(onSaveClick);
            Object saveAction = composer.rememberedValue();
            if (imeAction2 || saveAction == spriteFactory) {
                saveAction = new SaveProviderAction(errorMessage, eventHandler, isTouched, savingState, validationState, apiKeyState, callbacks, baseUrlText, checkResultState, nameState, baseUrlState, defaultModelState, opusModelState, sonnetModelState, haikuModelState, paidState, context, onApiKeyChange, resources, onSaveClick, keySavedState, errorState, focusRequester);
                composer.updateRememberedValue(saveAction);
            }
            Provider2 enter = (Provider2) saveAction;
            Modifier saveModifier = Padding.padding(modifierRoot, 1.0F);
            // Save is enabled unless saving is in progress or a screen message is showing on a
            // touched form. Example: saving false, errorMessage "bad" and touched true gives
            // false; the same with touched false gives true.
            boolean saveEnabled = !((Boolean) savingState.getValue()) && (errorMessage == null || !((Boolean) isTouched.getValue()));
            CommonComposables.button(alt, enter, saveModifier, ButtonStyle.Primary, 50.0F, null, saveEnabled, composer, 28032, 32);
            // Delete section only for a saved entry that is not the default; otherwise an empty
            // group under its own key.
            if (savedKeyInfo != null && !savedKeyInfo.isDefault) {
                ComposeUtils.drawFormatted(12.0F, 1909212306, composer, composer, modifierRoot);
                CommonComposables.divider(6, 2, 0L, composer, Padding.padding(modifierRoot, 1.0F));
                String deleteLabel = ComposeUtils.renderFormattedString(12.0F, R.string.delete, composer, composer, modifierRoot);
                Mapper2 onBaseUrlChange = this.onBaseUrlChange;
                // The delete action is rebuilt when any of its captured callbacks, the resources,
                // savedKeyInfo, the repository or the scope changes; validationState is captured
                // but not compared.
                boolean changed4 = composer.changed(onBaseUrlChange) |
                        composer.changedInstance(resources) |
                        composer.changed(savedKeyInfo) |
                        composer.changedInstance(callbacks) |
                        composer.changedInstance(eventHandler) |
                        composer.changed(onApiKeyChange) |
                        composer.changed(onSaveClick);
                Object current4 = composer.rememberedValue();
                if (changed4 || current4 == spriteFactory) {
                    current4 = new ProviderDeleteEffect(onBaseUrlChange, resources, savedKeyInfo, callbacks, eventHandler, onApiKeyChange, onSaveClick, validationState);
                    composer.updateRememberedValue(current4);
                }
                CommonComposables.button(deleteLabel,
                        (Provider2) current4,
                        Padding.padding(modifierRoot, 1.0F),
                        ButtonStyle.Danger,
                        48.0F,
                        null, false, composer, 28032, 96);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1910525032);
                composer.end(false);
            }
            // Closes the column node opened at the start of the body.
            composer.end(true);
        } else {
            // Without running the body, the composer skips to the end of this group and keeps what
            // the previous run emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
