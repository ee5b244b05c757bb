/*
 * Holds the inputs of one of five composable panel bodies and draws the one that kind selects when
 * it is invoked with a receiver scope, a Composer and an Integer of changed flags. The three typed
 * constructors set kind to 0, 1 or 2 and store their arguments in six shared Object slots. The
 * general constructor takes the kind and the slots directly and serves kind 3 (connection status)
 * and every other kind (session usage). renderPanel casts the slots back for the chosen kind, asks
 * the composer whether to run, and then emits nodes, remembered callbacks and replace groups in a
 * fixed order whose start and end calls must stay balanced.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Implements ComposableLambda through invoke. All fields are final, so a given instance always
 * hands the same input objects to every recomposition, and a different input needs a new instance.
 */
public final class PanelContent implements ComposableLambda {

    /**
     * Picks the branch in renderPanel: 0 form fields with errors, 1 file problem card, 2 browse
     * toggle with an expandable explanation, 3 connection status, and any other value the session
     * usage panel. Only the typed constructors fix it to 0, 1 or 2.
     */
    public final int kind;

    /**
     * Its meaning depends on kind. For 0 it chooses fieldErrors over categoryErrors. For 1 it
     * hides the dismiss action. For 2 it is the toggle's checked value. For 3 it chooses the short
     * signed-out layout. For the usage panel it shows the plan note and the plan usage section.
     */
    public final boolean flag;

    /**
     * Slot read per kind as fieldErrors, FileProblem, Context, ConnectionState3 or SessionUsage. A
     * wrong type here fails with ClassCastException only when the panel first renders.
     */
    public final Object first;

    /**
     * Slot read per kind as categoryErrors, ServiceRepository (kinds 1 and 2), the control server
     * String, or Session.
     */
    public final Object second;

    /**
     * Slot read per kind as extraState, ThemeTokens, CoroutineScope, the device name String, or
     * the ServiceRepository used for providers and plan usage.
     */
    public final Object third;

    /**
     * Slot read per kind as resultState, the dismiss Provider2, the onPicked Mapper2, the account
     * name String, or the close Provider2.
     */
    public final Object fourth;

    /**
     * Slot read per kind as submitState, retryState, expandedState, Context, or the Resources used
     * for model and percent strings.
     */
    public final Object fifth;

    /**
     * Slot read per kind as nameState, toggleState, pickState, ConnectionSnapshot, or the compact
     * Provider2.
     */
    public final Object sixth;

    /**
     * General constructor for kind 3 and the usage panel. Its parameter order differs from the
     * slot order: obj3 goes to fifth, obj4 to sixth, obj5 to third and obj6 to fourth. For kind 3,
     * for example, a caller passes the state, the server, the Context, the snapshot, the device
     * name, the flag, the account name and 3. A swapped pair only shows up later as a
     * ClassCastException in renderPanel.
     */
    public PanelContent(Object obj, Object obj2, Object obj3,
        Object obj4, Object obj5, boolean flag, Object obj6, int kind) {

        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.fifth = obj3;
        this.sixth = obj4;
        this.third = obj5;
        this.flag = flag;
        this.fourth = obj6;
    }

    /**
     * Builds the kind 0 form panel. Both error maps are stored even though flag decides which one
     * renderPanel reads, so the one not chosen is never looked up.
     */
    public PanelContent(boolean flag,
        LinkedHashMap fieldErrors, LinkedHashMap categoryErrors, MutableState submitState,
        MutableState nameState, MutableState extraState,
        MutableState resultState) {
        this.kind = 0;
        this.flag = flag;
        this.first = fieldErrors;
        this.second = categoryErrors;
        this.fifth = submitState;
        this.sixth = nameState;
        this.third = extraState;
        this.fourth = resultState;
    }

    /**
     * Builds the kind 1 problem card. The repository supplies the display name and the settings
     * check, and themeTokens is the key for three of the remembered callbacks.
     */
    public PanelContent(FileProblem fileProblem, ServiceRepository repository, ThemeTokens themeTokens,
        boolean flag, Provider2 onDismiss, MutableState retryState, MutableState toggleState) {
        this.kind = 1;
        this.first = fileProblem;
        this.second = repository;
        this.third = themeTokens;
        this.flag = flag;
        this.fourth = onDismiss;
        this.fifth = retryState;
        this.sixth = toggleState;
    }

    /**
     * Builds the kind 2 browse toggle. The flag is the toggle's current value, and context,
     * repository, scope and onPicked are the keys for rebuilding the toggle callback.
     */
    public PanelContent(boolean flag, Context context, ServiceRepository repository, CoroutineScope scope,
        Mapper2 onPicked, MutableState expandedState, MutableState pickState) {
        this.kind = 2;
        this.flag = flag;
        this.first = context;
        this.second = repository;
        this.third = scope;
        this.fourth = onPicked;
        this.fifth = expandedState;
        this.sixth = pickState;
    }

    /** The panel's body is this lambda's invoke. */
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Passes straight through, so renderPanel receives the raw Object arguments: the layout
        // scope, the Composer, and the changed flags boxed as an Integer.
        return renderPanel(receiver, composerArg, changedArg);
    }

    /**
     * Copies every field into a local once, then casts the slots inside the case for the current
     * kind. Every case returns UnitSingleton.INSTANCE. Kind 3 hands off to renderConnectionState
     * and receives the same three arguments.
     */
    public final Object renderPanel(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Factory given to composer.createNode each time a layout node is inserted here rather
        // than reused.
        NodeFactory localProvider2 = ComposeConstants.CONSTRUCTOR;
        boolean flag = this.flag;
        Modifier modifier = ModifierCompanion.INSTANCE;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        // The composer's empty-slot marker. A rememberedValue identical to it means nothing has
        // been stored yet in that slot, so a callback must be built and stored.
        Object spriteFactory = EmptyMarker.EMPTY;
        Object fourth = this.fourth;
        Object third = this.third;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    LinkedHashMap fieldErrors = (LinkedHashMap) first;
                    LinkedHashMap categoryErrors = (LinkedHashMap) second;
                    MutableState submitState = (MutableState) fifth;
                    MutableState nameState = (MutableState) sixth;
                    MutableState extraState = (MutableState) third;
                    MutableState resultState = (MutableState) fourth;
                    AnimationHolder animationHolder = (AnimationHolder) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Calling getClass on the receiver throws NullPointerException on a null scope
                    // before any composition work starts.
                    animationHolder.getClass();
                    // shouldExecute decides from the low changed bits whether the body must run.
                    // When it returns false, skipToGroupEnd jumps over the whole group so the slot
                    // table stays aligned with the previous pass.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        String nameError;
                        // With flag set, the error text comes from the FieldError stored under
                        // "name", and a missing entry gives null. Otherwise the String is looked
                        // up by ErrorCategory.Name. For example, flag true and fieldErrors holding
                        // "name" with text "Required" give nameError "Required".
                        if (flag) {
                            FieldError error = (FieldError) fieldErrors.get("name");
                            if (error != null) {
                                nameError = error.text;
                            } else {
                                nameError = null;
                            }
                        } else {
                            nameError = (String) categoryErrors.get(ErrorCategory.Name);
                        }
                        // Uses the same two-source choice as nameError, with the key "other" or
                        // ErrorCategory.Other. A null result means no error line is drawn.
                        String otherError;
                        if (flag) {
                            FieldError error = (FieldError) fieldErrors.get("other");
                            if (error != null) {
                                otherError = error.text;
                            } else {
                                otherError = null;
                            }
                        } else {
                            otherError = (String) categoryErrors.get(ErrorCategory.Other);
                        }
                        // The column measure policy is built before the node opens because the
                        // node's setters need it right after createNode or useNode.
                        ColumnPolicy columnPolicy = ColorScheme.columnPolicy(AudioDispatcher.columnArrangement, ChatRepository.startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        ComposerDefaults.companion.getClass();
                        // Opens a reusable layout node. On first composition (inserting) a new
                        // node comes from the factory. Otherwise the existing node is reused. The
                        // policy, composition locals and modifier are then applied, and the node
                        // stays open until the matching end(true).
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(localProvider2);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                        // The compound key hash and current local map are applied together so the
                        // node sees the CompositionLocals and key of this call site.
                        ComposeUtils.applyWithWriter(composer, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
                        Dimens.finishNode(composer);
                        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                        // Section title first, then the text field, then the optional error lines,
                        // all stacked in the column opened above.
                        AutomationScreens.sectionTitle(StringResources.get(R.string.au_name, composer), null, composer, 0, 2);
                        // Reading nameState here subscribes this group to it, so a change to the
                        // name recomposes the panel with the new text.
                        String nameText = ((AccountName) nameState.getValue()).name;
                        String hint = StringResources.get(R.string.au_name_hint, composer);
                        String label = StringResources.get(R.string.au_name, composer);
                        // Any non-null error text, including an empty one, switches the field into
                        // its error look.
                        boolean hasError = nameError != null;
                        FormFieldOptions2 formFieldOptions = new FormFieldOptions2(3, 0, 7, 118);
                        // A bitwise or is used so both changed calls always run. Each call reads
                        // and updates a slot, and short-circuiting would skip one slot and
                        // misalign the ones that follow.
                        boolean changed = composer.changed(submitState) | composer.changed(nameState);
                        Object remembered = composer.rememberedValue();
                        // The NameChangeAction is rebuilt when either checked state differs from
                        // the last pass or the slot is still empty. Otherwise the stored instance
                        // is reused, so the text field gets the same callback object across
                        // recompositions.
                        if (changed || remembered == spriteFactory) {
                            remembered = new NameChangeAction(submitState, nameState, extraState, resultState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        AgentComposables.textInputField(nameText, (Mapper2) remembered, null, hint, false, 0, 0, false, false, hasError, formFieldOptions, label, null, false, composer, 0, 6, 12788);
                        // The empty replace group keeps the group structure the same whether or
                        // not the error line exists, so switching between the two on a later pass
                        // swaps the content instead of shifting slots.
                        if (nameError == null) {
                            composer.startReplaceGroup(-1227077905);
                            composer.end(false);
                        } else {
                            // Opens a group with an 8 dp spacer, and the error text goes under it.
                            // The end(false) below closes that group.
                            ComposeUtils.startGroupWithSpacer(8.0f, -1227077904, composer, composer, modifier);
                            TextComposables.text(nameError, null, Typography.headlineMedium, ColorPalette.surfaceLight, 0, 0, composer, 0, 50);
                            composer.end(false);
                        }
                        // The other-field error uses a larger 14 dp gap and is shown on its own
                        // whenever set, even when there is no name error.
                        if (otherError == null) {
                            composer.startReplaceGroup(-1226893362);
                            composer.end(false);
                        } else {
                            ComposeUtils.startGroupWithSpacer(14.0f, -1226893361, composer, composer, modifier);
                            TextComposables.text(otherError, null, Typography.headlineMedium, ColorPalette.surfaceLight, 0, 0, composer, 0, 50);
                            composer.end(false);
                        }
                        // Closes the column node opened by startReusableNode. It must be the last
                        // call in this branch.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    FileProblem fileProblem = (FileProblem) first;
                    ServiceRepository serviceRepository = (ServiceRepository) second;
                    ThemeTokens themeTokens = (ThemeTokens) third;
                    Provider2 onDismiss = (Provider2) fourth;
                    MutableState retryState = (MutableState) fifth;
                    MutableState toggleState = (MutableState) sixth;
                    AnimationHolder holder2 = (AnimationHolder) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    holder2.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // A vertical 8 dp padding on the card. The trailing 1 is a mask argument
                        // passed to Padding.padding.
                        Modifier padded = Padding.padding(modifier, 0.0f, 8.0f, 1);
                        String name = serviceRepository.displayName();
                        // changedInstance compares by reference, so a new ThemeTokens object
                        // rebuilds the route callback even if it is equal in content.
                        boolean themeChanged = composer.changedInstance(themeTokens);
                        Object rememberedRoute = composer.rememberedValue();
                        if (themeChanged || rememberedRoute == spriteFactory) {
                            rememberedRoute = new HostRouteLambda(themeTokens, 1);
                            composer.updateRememberedValue(rememberedRoute);
                        }
                        Mapper2 onRoute = (Mapper2) rememberedRoute;
                        // No key is checked, so the toggle callback is built only on the first
                        // composition and keeps the toggleState captured then.
                        Object rememberedToggle = composer.rememberedValue();
                        if (rememberedToggle == spriteFactory) {
                            rememberedToggle = new ToggleLambda(7, toggleState);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        Provider2 onToggle = (Provider2) rememberedToggle;
                        Provider2 dismissAction;
                        // The dismiss callback exists only when flag is false. With flag set, an
                        // empty replace group takes its place and the card gets null.
                        if (!flag) {
                            composer.startReplaceGroup(-272287200);
                            boolean dismissChanged = composer.changed(onDismiss);
                            Object rememberedDismiss = composer.rememberedValue();
                            if (dismissChanged || rememberedDismiss == spriteFactory) {
                                rememberedDismiss = new DismissLambda(onDismiss, 3);
                                composer.updateRememberedValue(rememberedDismiss);
                            }
                            dismissAction = (Provider2) rememberedDismiss;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-272272445);
                            composer.end(false);
                            dismissAction = null;
                        }
                        Provider2 wrongKindAction;
                        // The retry-style action is offered only for problems of kind WrongKind.
                        // It is keyed on both themeTokens and retryState.
                        if (fileProblem.kind == FileErrorKind.WrongKind) {
                            composer.startReplaceGroup(-272193580);
                            boolean wrongKindChanged = composer.changedInstance(themeTokens) | composer.changed(retryState);
                            Object rememberedWrongKind = composer.rememberedValue();
                            if (wrongKindChanged || rememberedWrongKind == spriteFactory) {
                                rememberedWrongKind = new SessionInfo2(3, themeTokens, retryState);
                                composer.updateRememberedValue(rememberedWrongKind);
                            }
                            wrongKindAction = (Provider2) rememberedWrongKind;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-272167293);
                            composer.end(false);
                            wrongKindAction = null;
                        }
                        Provider2 settingsAction;
                        // The settings action appears only when the repository's allowed value
                        // equals Boolean.FALSE. A TRUE value gives null here.
                        if (Equality.areEqual(serviceRepository.settings().allowed, Boolean.FALSE)) {
                            composer.startReplaceGroup(-272079748);
                            boolean settingsChanged = composer.changedInstance(themeTokens);
                            Object rememberedSettings = composer.rememberedValue();
                            if (settingsChanged || rememberedSettings == spriteFactory) {
                                rememberedSettings = new SettingsLambda(themeTokens, 2);
                                composer.updateRememberedValue(rememberedSettings);
                            }
                            settingsAction = (Provider2) rememberedSettings;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-271999645);
                            composer.end(false);
                            settingsAction = null;
                        }
                        // Each action that is not offered reaches the card as null, which tells it
                        // which buttons to leave out.
                        AudioDispatcher.problemCard(fileProblem, true, padded, name, onRoute, onToggle, null, dismissAction, wrongKindAction, settingsAction, composer, 197040, 64);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Context context = (Context) first;
                    ServiceRepository repository = (ServiceRepository) second;
                    CoroutineScope scope = (CoroutineScope) third;
                    Mapper2 onPicked = (Mapper2) fourth;
                    MutableState expandedState = (MutableState) fifth;
                    MutableState pickState = (MutableState) sixth;
                    ModifierFactory modifierFactory = (ModifierFactory) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    modifierFactory.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Padding is applied before materializing, so the whole column, toggle row
                        // and explanation included, is inset.
                        Modifier padded = Padding.padding(ModifierCompanion.INSTANCE, 16.0f, 0.0f, 16.0f, 8.0f, 2);
                        ColumnPolicy columnPolicy = ColorScheme.columnPolicy(AudioDispatcher.columnArrangement, ChatRepository.startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                        ComposerDefaults.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(localProvider2);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeUtils.applyWithWriter(composer, localMap, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
                        Dimens.finishNode(composer);
                        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                        String title = StringResources.get(R.string.st_browse_title, composer);
                        String description = StringResources.get(R.string.st_browse_desc, composer);
                        // Four keys are combined with a bitwise or so every changed call consumes
                        // its slot. Any new context, repository, scope or onPicked rebuilds the
                        // toggle dispatcher.
                        boolean changed = composer.changedInstance(context) | composer.changedInstance(repository) | composer.changedInstance(scope) | composer.changed(onPicked);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == spriteFactory) {
                            // The stored DispatchLambda2 captures pickState along with the four
                            // keys. It is the Mapper2 the toggle row calls with the new value.
                            DispatchLambda2 dispatch = new DispatchLambda2(context, repository, pickState, scope, onPicked);
                            composer.updateRememberedValue(dispatch);
                            remembered = dispatch;
                        }
                        Mapper2 onToggle = (Mapper2) remembered;
                        // this.flag is the same value as the local flag and sets the toggle's
                        // checked state. The toggle does not change it itself, so a new
                        // PanelContent must carry the new value.
                        AgentComposables.toggleRow(title, description, this.flag, onToggle, null, composer, 0, 16);
                        String whyLabel = StringResources.get(R.string.why_it_matters, composer);
                        // Reading expandedState here and again for animatedVisibility ties both
                        // the header arrow and the revealed content to the same state.
                        boolean expanded = (Boolean) expandedState.getValue();
                        boolean expandedChanged = composer.changed(expandedState);
                        Object rememberedExpand = composer.rememberedValue();
                        // FlagStateSetter is keyed on the expandedState object, so the header's
                        // click callback changes only when the state holder itself is replaced.
                        if (expandedChanged || rememberedExpand == spriteFactory) {
                            rememberedExpand = new FlagStateSetter(26, expandedState);
                            composer.updateRememberedValue(rememberedExpand);
                        }
                        CloseUtil.expandableHeader(0, (Provider2) rememberedExpand, composer, whyLabel, expanded);
                        // The explanation content is a fixed composable from NodeApplier.content,
                        // shown or hidden with animation as expandedState flips.
                        ModifierUtils.animatedVisibility((Boolean) expandedState.getValue(), null, null, null, null, NodeApplier.content, composer, 196608, 30);
                        // Closes the column node. Both the header and the animated content must be
                        // emitted before this.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                return renderConnectionState(receiver, composerArg, changedArg);
            default:
                {
                    // The three node setters are hoisted because this branch opens several nodes:
                    // the model row, the context row, the box, the inner column and the close row.
                    NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                    NodeUpdater setLocalMap = ComposeConstants.SET_COMPOSITION_LOCALS;
                    NodeUpdater setPolicy = ComposeConstants.SET_MEASURE_POLICY;
                    // The usage values are read once from the SessionUsage snapshot. The cost,
                    // token and context fields below are read from it again directly.
                    SessionUsage sessionUsage = (SessionUsage) first;
                    boolean costExact = sessionUsage.costExact;
                    long agentTokens = sessionUsage.agentTokens;
                    boolean contextExact = sessionUsage.contextExact;
                    Integer percent = sessionUsage.contextPercent;
                    Session session = (Session) second;
                    String model = session.model;
                    Resources resources = (Resources) fifth;
                    Provider2 onCompact = (Provider2) sixth;
                    ServiceRepository repository = (ServiceRepository) third;
                    Provider2 onClose = (Provider2) fourth;
                    ModifierFactory rowScope = (ModifierFactory) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    rowScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        String usageTitle = StringResources.get(R.string.chat_usage_title, composer);
                        TextStyle2 displayMedium = Typography.displayMedium;
                        long white = ColorPalette.surfaceWhite;
                        TextComposables.text(usageTitle, null, displayMedium, white, 0, 0, composer, 0, 50);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 2.0f));
                        // The fallback model name comes from Resources instead of the composer
                        // string helper, so it is not tied to a composition group. getClass fails
                        // fast if it is null.
                        String defaultModel = resources.getString(R.string.model_default);
                        defaultModel.getClass();
                        String resolvedModel = ChatPanelKt.resolveModelName(sessionUsage, model, defaultModel);
                        String rawModel;
                        // rawModel becomes the reported model only when the resolved name differs
                        // from the session model and a reported model exists. In every other case
                        // it falls back to the session model. For example, session "m1", resolved
                        // "m2" and reported "m2-x" give rawModel "m2-x".
                        if (resolvedModel.equals(model) || (rawModel = sessionUsage.reportedModel) == null) {
                            rawModel = model;
                        }
                        // Only show the raw id when it differs from its normalized form
                        if (ModelNames.normalizeModelId(rawModel).equals(rawModel)) {
                            rawModel = null;
                        }
                        // The non-null names are joined with ", ". A resolved "A" with rawModel
                        // null gives "A", and with rawModel "b" it gives "A, b", placed into the
                        // meta_model_said format.
                        String modelDescription = resources.getString(R.string.meta_model_said,
                                CollectionUtils.joinToString(ListFactory.nonNulls(new String[]{resolvedModel, rawModel}), ", ", null, null, null, 62));
                        modelDescription.getClass();
                        // The ScopedInvoker is keyed on the description text, so a new model
                        // string replaces the stored description callback.
                        boolean descriptionChanged = composer.changed(modelDescription);
                        Object rememberedDescription = composer.rememberedValue();
                        if (descriptionChanged || rememberedDescription == spriteFactory) {
                            rememberedDescription = new ScopedInvoker(8, modelDescription);
                            composer.updateRememberedValue(rememberedDescription);
                        }
                        // The description callback is attached to the model row's modifier, so the
                        // row carries the combined name text even though it shows the normalized
                        // label.
                        Modifier described = Clickable.describe(modifier, (Mapper2) rememberedDescription);
                        VerticalAlignment centerAlignment = ChatRepository.centerAlignment;
                        HorizontalArrangement rowArrangement = AudioDispatcher.rowArrangement;
                        // The model row's policy is built with centered vertical alignment, and
                        // the same arrangement and alignment are reused for the context row below.
                        RowPolicy modelRowPolicy = RowPolicies.rowPolicy(rowArrangement, centerAlignment, composer, 48);
                        int modelRowKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap modelRowLocals = composer.currentCompositionLocalMap();
                        Modifier modelRowModifier = ModifierMaterializer.materialize(composer, described);
                        ComposerDefaults.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(localProvider2);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setPolicy, composer, modelRowPolicy);
                        ComposeUtils.applyWithWriter(composer, modelRowLocals, setLocalMap, modelRowKey, composer);
                        Dimens.finishNode(composer);
                        Applier.set(setModifier, composer, modelRowModifier);
                        // The label always shows the normalized form of the resolved name. The raw
                        // id, when kept, follows it in smaller blue-gray text.
                        ModelLabel.show(ModelNames.normalizeModelId(resolvedModel), null, false, composer, 0, 6);
                        if (rawModel != null) {
                            ComposeUtils.startGroupWithWidthSpacer(8.0f, 925806994, composer, composer, modifier);
                            TextComposables.text(rawModel, null, Typography.bodyMedium, ColorPalette.surfaceBlueGray, 1, 0, composer, 24576, 34);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(925944417);
                            composer.end(false);
                        }
                        // Closes the model row's node and adds the gap before the context row. No
                        // other call ends that row.
                        ComposeUtils.endThenWidthSpacer(composer, true, modifier, 18.0f, composer);
                        RowPolicy contextRowPolicy = RowPolicies.rowPolicy(rowArrangement, centerAlignment, composer, 48);
                        int contextRowKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap contextRowLocals = composer.currentCompositionLocalMap();
                        Modifier contextRowModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(localProvider2);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setPolicy, composer, contextRowPolicy);
                        ComposeUtils.applyWithWriter(composer, contextRowLocals, setLocalMap, contextRowKey, composer);
                        Dimens.finishNode(composer);
                        Applier.set(setModifier, composer, contextRowModifier);
                        // A box holds the context ring and the percent text on top of each other.
                        BoxMeasurePolicy boxPolicy = BoxLayouts.boxPolicy(ChatRepository.boxAlignment, false);
                        int boxKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                        Modifier boxModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(localProvider2);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setPolicy, composer, boxPolicy);
                        ComposeUtils.applyWithWriter(composer, boxLocals, setLocalMap, boxKey, composer);
                        Dimens.finishNode(composer);
                        Applier.set(setModifier, composer, boxModifier);
                        // The ring draws from the nullable contextPercent. The percent text below
                        // handles the null case on its own.
                        ChatPanelKt.contextRing(sessionUsage.contextPercent, 56.0f, 3.0f, composer, 432, 0);
                        String percentText;
                        // A null percent, or a null formatted string, falls back to an em dash. A
                        // percent of 42 formats R.string.percent with 42.
                        if (percent == null || (percentText = resources.getString(R.string.percent, Integer.valueOf(percent.intValue())))
                                == null) {
                            percentText = "\u2014";
                        }
                        TextComposables.text(percentText, null, Typography.titleMedium, white, 0, 0, composer, 0, 50);
                        // Closes the box, returning to the context row so the spacer and weighted
                        // column sit beside the ring.
                        composer.end(true);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 14.0f));
                        // A weight of 1 with fill set makes the text column take the row's
                        // remaining width after the ring and the 14 dp spacer.
                        WeightElement weightModifier = new WeightElement(1.0f, true);
                        ColumnPolicy columnPolicy = ColorScheme.columnPolicy(AudioDispatcher.columnArrangement, ChatRepository.startAlignment, composer, 0);
                        int columnKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ModifierMaterializer.materialize(composer, weightModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(localProvider2);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setPolicy, composer, columnPolicy);
                        ComposeUtils.applyWithWriter(composer, columnLocals, setLocalMap, columnKey, composer);
                        Dimens.finishNode(composer);
                        Applier.set(setModifier, composer, columnModifier);
                        String contextLabel = StringResources.get(R.string.chat_context_label, composer);
                        Locale locale = Locale.ROOT;
                        // Uppercasing with Locale.ROOT keeps the header the same on every device
                        // locale. Locale-specific rules, such as the Turkish dotted i, would
                        // otherwise change it.
                        String contextHeader = contextLabel.toUpperCase(locale);
                        contextHeader.getClass();
                        TextStyle2 titleLarge = Typography.titleLarge;
                        long blueGray = ColorPalette.surfaceBlueGray;
                        TextComposables.text(contextHeader, null, titleLarge, blueGray, 0, 0, composer, 0, 50);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0f));
                        Long contextUsed = sessionUsage.contextUsed;
                        Long contextLimit = sessionUsage.contextLimit;
                        String contextText;
                        // Both used and limit must be present to show "used of limit". The exact
                        // or approximate wording follows contextExact. If either is null, the
                        // unknown-context text names the agent from isCodex().
                        if (contextUsed != null && contextLimit != null) {
                            composer.startReplaceGroup(-725086572);
                            int id = contextExact ? R.string.chat_context_of : R.string.chat_context_of_about;
                            Object[] args = new Object[2];
                            args[0] = Formatter2.formatCount(contextUsed);
                            args[1] = Formatter2.formatCount(contextLimit);
                            contextText = StringResources.format(id, args, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-725081668);
                            contextText = StringResources.format(R.string.chat_context_unknown, new Object[]{ColorUtils.agentLabel(session.isCodex(), composer)}, composer);
                            composer.end(false);
                        }
                        TextStyle2 headlineMedium = Typography.headlineMedium;
                        TextComposables.text(contextText, null, headlineMedium, white, 0, 0, composer, 0, 50);
                        // The approximation note is added only when a used count exists, it is not
                        // exact, and isCodex() is false. An unknown context gets no note.
                        if (contextUsed != null && !contextExact && !session.isCodex()) {
                            ComposeUtils.startGroupWithSpacer(2.0f, -1002346538, composer, composer, modifier);
                            TextComposables.text(StringResources.get(R.string.chat_context_about_note, composer), null, headlineMedium, blueGray, 0, 0, composer, 0, 50);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1002169714);
                            composer.end(false);
                        }
                        // The first end closes the inner text column and the second closes the
                        // context row, in that order.
                        composer.end(true);
                        composer.end(true);
                        // A null percent counts as 0, so the compact chip needs a known percent of
                        // at least 50 and isCodex() false. At 70 the chip is Outline, and at 85 or
                        // more, for example 90, it becomes Primary.
                        if ((percent != null ? percent.intValue() : 0) >= 50 && !session.isCodex()) {
                            ComposeUtils.startGroupWithSpacer(12.0f, -874167022, composer, composer, modifier);
                            LinkComposablesKt.chip(StringResources.get(R.string.chat_compact_now, composer), onCompact, SizeModifiers.fillMaxWidth(modifier, 1.0f),
                                    (percent != null ? percent.intValue() : 0) >= 85 ? ButtonStyle.Primary : ButtonStyle.Outline, 44.0f, null,
                                    false, composer, 24960, 96);
                            TextComposables.text(ComposeUtils.spacerThenString(4.0f, R.string.chat_compact_note, composer, composer, modifier), null, headlineMedium, blueGray, 0, 0, composer, 0, 50);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-873787427);
                            composer.end(false);
                        }
                        LinkComposablesKt.ring(6, 2, 0L, composer, Helpers.applyModifierAndSize(modifier, 16.0f, composer, modifier, 1.0f));
                        // spacerThenString emits a 10 dp spacer and returns the label, which is
                        // then uppercased with the same root locale as the context header.
                        String tokensHeader = ComposeUtils.spacerThenString(10.0f, R.string.chat_tokens_label, composer, composer, modifier).toUpperCase(locale);
                        tokensHeader.getClass();
                        TextComposables.text(tokensHeader, null, titleLarge, blueGray, 0, 0, composer, 0, 50);
                        // Five stat rows: input, output, cache read, cache write, and the total
                        // from totalTokens(). Only the total uses the white value color.
                        AgentComposables.statRow(ComposeUtils.spacerThenString(4.0f, R.string.chat_tokens_input, composer, composer, modifier), Formatter2.formatCount(sessionUsage.inputTokens), null, 0L, composer, 0, 12);
                        AgentComposables.statRow(StringResources.get(R.string.chat_tokens_output, composer), Formatter2.formatCount(sessionUsage.outputTokens), null, 0L, composer, 0, 12);
                        AgentComposables.statRow(StringResources.get(R.string.chat_tokens_cache_read, composer), Formatter2.formatCount(sessionUsage.cacheReadTokens), null, 0L, composer, 0, 12);
                        AgentComposables.statRow(StringResources.get(R.string.chat_tokens_cache_write, composer), Formatter2.formatCount(sessionUsage.cacheWriteTokens), null, 0L, composer, 0, 12);
                        AgentComposables.statRow(StringResources.get(R.string.chat_tokens_total, composer), Formatter2.formatCount(sessionUsage.totalTokens()), null, white, composer, 0, 4);
                        // The agent line appears only for a positive count. Each branch opens its
                        // own replace group, and both share the end(false) that follows.
                        if (agentTokens > 0L) {
                            composer.startReplaceGroup(248932150);
                            TextComposables.text(StringResources.format(R.string.chat_tokens_agents, new Object[]{Formatter2.formatCount(agentTokens)}, composer), null, headlineMedium, blueGray, 0, 0,
                                    composer, 0, 50);
                        } else {
                            composer.startReplaceGroup(-872929347);
                        }
                        composer.end(false);
                        LinkComposablesKt.ring(6, 2, 0L, composer, Helpers.applyModifierAndSize(modifier, 14.0f, composer, modifier, 1.0f));
                        String costHeader = ComposeUtils.spacerThenString(10.0f, R.string.chat_cost_label, composer, composer, modifier).toUpperCase(locale);
                        costHeader.getClass();
                        TextComposables.text(costHeader, null, titleLarge, blueGray, 0, 0, composer, 0, 50);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 6.0f));
                        // Find the provider matching the session's provider, defaulting to "anthropic"
                        Iterator iterator = repository.providers().iterator();
                        String candidateId;
                        String providerId;
                        Object match;
                        // Walks the providers in order and stops at the first whose id equals the
                        // session's provider id. An empty or unmatched list leaves match null.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            candidateId = ((ConfigHolder2) match).id;
                            providerId = session.providerId;
                            // The default provider id is recomputed on each pass but never changes
                            // between iterations.
                            if (providerId == null) {
                                providerId = "anthropic";
                            }
                        } while (!Equality.areEqual(candidateId, providerId));
                        ConfigHolder2 provider = (ConfigHolder2) match;
                        Double cost = sessionUsage.cost;
                        // With no cost figure, the text names the matched provider, or the session
                        // model when there is no match or the name is null.
                        if (cost == null) {
                            composer.startReplaceGroup(-872504461);
                            String providerName;
                            if (provider == null || (providerName = provider.name) == null) {
                                providerName = model;
                            }
                            TextComposables.text(StringResources.format(R.string.chat_cost_none, new Object[]{providerName}, composer), null, Typography.headlineMedium, ColorPalette.surfaceGray, 0, 0, composer, 0,
                                    50);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-872349213);
                            String prefix;
                            // An exact cost has no prefix, and an estimate gets the chat_about
                            // word and a space. The empty replace group keeps both paths at the
                            // same group depth.
                            if (costExact) {
                                composer.startReplaceGroup(-872328135);
                                composer.end(false);
                                prefix = "";
                            } else {
                                composer.startReplaceGroup(248955342);
                                prefix = StringResources.get(R.string.chat_about, composer) + " ";
                                composer.end(false);
                            }
                            TextComposables.text(prefix.concat(ChatPanelKt.formatDollars(cost)), null, Typography.displayMedium, ColorPalette.surfaceWhite, 0, 0, composer, 0, 50);
                            Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0f));
                            // The note under the amount follows costExact, matching the prefix
                            // chosen above.
                            String costNote = StringResources.get(costExact ? R.string.chat_cost_exact_note : R.string.chat_cost_about_note, composer);
                            TextStyle2 noteStyle = Typography.headlineMedium;
                            long noteColor = ColorPalette.surfaceBlueGray;
                            TextComposables.text(costNote, null, noteStyle, noteColor, 0, 0, composer, 0, 50);
                            // With flag set, a plan note is added under the cost note inside its
                            // own spacer group.
                            if (flag) {
                                ComposeUtils.startGroupWithSpacer(2.0f, -872003563, composer, composer, modifier);
                                TextComposables.text(StringResources.get(R.string.chat_cost_plan_note, composer), null, noteStyle, noteColor, 0, 0, composer, 0, 50);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-871842115);
                                composer.end(false);
                            }
                            composer.end(false);
                        }
                        // The plan usage section needs flag, loaded data and data that is not
                        // stale. planUsage() is called twice here and again inside the branch.
                        if (flag && repository.planUsage().loaded && !repository.planUsage().stale) {
                            ComposeUtils.startGroupWithSpacer(14.0f, -871698058, composer, composer, modifier);
                            LinkComposablesKt.ring(6, 2, 0L, composer, SizeModifiers.fillMaxWidth(modifier, 1.0f));
                            Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                            Long[] resetTimes = new Long[2];
                            PlanUsage planUsage = repository.planUsage();
                            resetTimes[0] = planUsage.fiveHourReset;
                            resetTimes[1] = planUsage.sevenDayReset;
                            // A single now is taken from both reset times and shared by both
                            // windows and the countdown, so they all use the same reference time.
                            long now = AppUiHelpers.timestampOf(resetTimes, composer);
                            // The five-hour window comes from buildWindow and the seven-day window
                            // from buildSnapshot. Each is rendered with a title and a description
                            // built from the same bound.
                            UsageBound fiveHourBound = UsageModel.buildWindow(planUsage, now);
                            ChatPanelKt.renderUsageSection(StringResources.get(R.string.five_hours, composer), fiveHourBound,
                                    ChatPanelKt.usageDescription(StringResources.get(R.string.usage_name_five, composer), fiveHourBound, composer), null, null, null, composer, 64, 56);
                            Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                            UsageBound sevenDayBound = UsageModel.buildSnapshot(planUsage, now);
                            ChatPanelKt.renderUsageSection(StringResources.get(R.string.seven_days, composer), sevenDayBound,
                                    ChatPanelKt.usageDescription(StringResources.get(R.string.usage_name_seven, composer), sevenDayBound, composer), null, null, null, composer, 64, 56);
                            // Shows the time since updatedAt, measured against the same now as the
                            // windows.
                            Dimens.resetCountdown(planUsage.updatedAt, now, 12.0f, composer, 384, 0);
                            TextComposables.text(ComposeUtils.spacerThenString(6.0f, R.string.chat_plan_note, composer, composer, modifier), null, Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-870768771);
                            composer.end(false);
                        }
                        // The close row is laid out with end arrangement, so the single Ghost chip
                        // sits at the row's end after an 8 dp lead-in.
                        Modifier closeRowSize = Helpers.applyModifierAndSize(modifier, 8.0f, composer, modifier, 1.0f);
                        RowPolicy closeRowPolicy = RowPolicies.rowPolicy(AudioDispatcher.endArrangement, ChatRepository.topAlignment, composer, 6);
                        int closeRowKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap closeRowLocals = composer.currentCompositionLocalMap();
                        Modifier closeRowModifier = ModifierMaterializer.materialize(composer, closeRowSize);
                        ComposerDefaults.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(localProvider2);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setPolicy, composer, closeRowPolicy);
                        ComposeUtils.applyWithWriter(composer, closeRowLocals, setLocalMap, closeRowKey, composer);
                        Dimens.finishNode(composer);
                        Applier.set(setModifier, composer, closeRowModifier);
                        LinkComposablesKt.chip(StringResources.get(R.string.chat_close, composer), onClose, null, ButtonStyle.Ghost, 44.0f, null, false, composer, 27648, 100);
                        composer.end(true);
                        // The rendering path returns here after closing the close row, so the skip
                        // path below runs only when shouldExecute is false.
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
        }
    }

    /**
     * Draws the connection panel for kind 3. It reads the slots in the mapping set by the general
     * constructor and lays out a column with a status header, an optional control server line, and
     * a body chosen by the state's ordinal.
     */
    private final Object renderConnectionState(Object receiver, Object composerArg, Object changedArg) {
        ConnectionState3 connectionState = (ConnectionState3) this.first;
        String controlServer = (String) this.second;
        Context context = (Context) this.fifth;
        ConnectionSnapshot connectionSnapshot = (ConnectionSnapshot) this.sixth;
        // detail is read before any branch, so sixth must hold a non-null ConnectionSnapshot even
        // for states that never show the detail.
        String detail = connectionSnapshot.detail;
        String deviceName = (String) this.third;
        String accountName = (String) this.fourth;
        ModifierFactory columnScope = (ModifierFactory) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        columnScope.getClass();
        // Uses the same skip protocol as renderPanel. When false, the whole column is skipped and
        // the composer keeps its previous slots.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier padded = Padding.padding(modifier, 16.0F);
            ColumnPolicy columnPolicy = ColorScheme.columnPolicy(AudioDispatcher.columnArrangement, ChatRepository.startAlignment, composer, 0);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, padded);
            ComposerDefaults.companion.getClass();
            composer.startReusableNode();
            // The factory and setters are kept in locals because case 2 and case 7 open a second
            // node, a row, inside this column.
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeConstants.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setPolicy, composer, columnPolicy);
            NodeUpdater setLocalMap = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, columnLocals, setLocalMap, columnKey, composer);
            Dimens.finishNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, columnModifier);
            String label = StringResources.get(R.string.ts_label, composer);
            // Tone by ordinal: 2 and 7 are Live, 3, 4, 5, 6 and 9 are Alert, and all others use
            // Rest. The liveTone local is reused for the progress indicator in the Live branch.
            int ordinal = connectionState.ordinal();
            ButtonTone liveTone = ButtonTone.Live;
            ButtonTone tone;
            switch (ordinal) {
                case 2:
                case 7:
                    tone = liveTone;
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 9:
                    tone = ButtonTone.Alert;
                    break;
                default:
                    tone = ButtonTone.Rest;
                    break;
            }
            e30 statusIcon;
            // The Unavailable state gets no status icon. Every other state gets a remembered
            // lambda that captures the state.
            if (connectionState == ConnectionState3.Unavailable) {
                composer.startReplaceGroup(1616151446);
                composer.end(false);
                statusIcon = null;
            } else {
                composer.startReplaceGroup(1576154941);
                statusIcon = FocusTraversalUtils.rememberLambda(-711713505, new TaggedLambda(4, connectionState), composer);
                composer.end(false);
            }
            // The status header combines the label, the tone chosen above and the optional icon.
            LinkComposablesKt.seam(label, null, null, tone, 0L, null, false, false, false, statusIcon, composer, 0, 502);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
            // The control server line is optional. spacerThenEndGroup adds the spacer and closes
            // the replace group opened just above.
            if (controlServer == null) {
                composer.startReplaceGroup(1616368756);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1616368757);
                TextComposables.text(StringResources.format(R.string.ts_control, new Object[]{controlServer}, composer), null, Typography.headlineMedium, ColorPalette.surfaceLight, 0, 0, composer, 0, 50);
                ComposeUtils.spacerThenEndGroup(modifier, 8.0F, composer, false);
            }
            // The retry callback is keyed on the context instance and the server string. It is
            // shared by the signed-out chip or section and the try-again chip.
            boolean retryChanged = composer.changedInstance(context) | composer.changed(controlServer);
            Object rememberedRetry = composer.rememberedValue();
            Object spriteFactory = EmptyMarker.EMPTY;
            if (retryChanged || rememberedRetry == spriteFactory) {
                rememberedRetry = new RetryLambda(0, context, controlServer);
                composer.updateRememberedValue(rememberedRetry);
            }
            Provider2 onRetry = (Provider2) rememberedRetry;
            int stateOrdinal = connectionState.ordinal();
            ButtonStyle ghost = ButtonStyle.Ghost;
            // Each state ordinal has its own replace group so that a switch between states
            // replaces the body cleanly. Any ordinal not listed reaches the default case and
            // throws.
            switch (stateOrdinal) {
                case 0:
                    composer.startReplaceGroup(1576174398);
                    TextComposables.text(StringResources.get(R.string.ts_unavailable, composer), null, Typography.headlineMedium, ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
                    composer.end(false);
                    break;
                // With flag set, a short body with a sign-in chip is drawn. Otherwise a labeled
                // section is drawn whose action button calls the same onRetry.
                case 1:
                    composer.startReplaceGroup(1576193363);
                    if (flag) {
                        composer.startReplaceGroup(1617363516);
                        TextComposables.text(StringResources.get(R.string.ts_off_body, composer), null, Typography.headlineMedium, ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
                        LinkComposablesKt.chip(ComposeUtils.spacerThenString(12.0F, R.string.ts_sign_in, composer, composer, modifier), onRetry, null, ghost, 40.0F, null, false, composer, 27648,
                                100);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1576203004);
                        TailscaleHelpers.LabeledSection(StringResources.get(R.string.ts_off_title, composer), StringResources.get(R.string.ts_off_body, composer),
                                FocusTraversalUtils.rememberLambda(-808603705, new ActionButton(onRetry, 10), composer), composer, 384);
                        composer.end(false);
                    }
                    composer.end(false);
                    break;
                // A progress row with the Live indicator is followed by text. Connecting shows
                // ts_connecting, a snapshot status equal to "NeedsLogin" shows ts_getting_link,
                // and anything else shows ts_starting.
                case 2:
                case 7:
                    {
                        composer.startReplaceGroup(1619982024);
                        VerticalAlignment centerAlignment = ChatRepository.centerAlignment;
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(AudioDispatcher.rowArrangement, centerAlignment, composer, 48);
                        int rowKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setPolicy, composer, rowPolicy);
                        ComposeUtils.applyWithWriter(composer, rowLocals, setLocalMap, rowKey, composer);
                        Dimens.finishNode(composer);
                        Applier.set(setModifier, composer, rowModifier);
                        LinkComposablesKt.planet(liveTone, null, composer, 6, 2);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 10.0F));
                        String progressText = StringResources.get(connectionState == ConnectionState3.Connecting ? R.string.ts_connecting
                                : Equality.areEqual(connectionSnapshot.status, "NeedsLogin") ? R.string.ts_getting_link : R.string.ts_starting, composer);
                        TextStyle2 headlineMedium = Typography.headlineMedium;
                        TextComposables.text(progressText, null, headlineMedium, ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
                        // Closes the progress row before the optional detail line, so the detail
                        // sits under the row in the column.
                        composer.end(true);
                        if (detail == null) {
                            composer.startReplaceGroup(1620696449);
                            composer.end(false);
                        } else {
                            ComposeUtils.startGroupWithSpacer(6.0F, 1620696450, composer, composer, modifier);
                            TextComposables.text(detail, null, headlineMedium, ColorPalette.surfaceLight, 0, 0, composer, 0, 50);
                            composer.end(false);
                        }
                        composer.end(false);
                        break;
                    }
                // The body gets " " plus the sign-in-as text only when accountName is set. For
                // example, a name N gives body + " " + that string, and null leaves the body
                // unchanged.
                case 3:
                    {
                        composer.startReplaceGroup(1576212216);
                        String title = StringResources.get(R.string.ts_sign_in_title, composer);
                        String body = StringResources.get(R.string.ts_sign_in_body, composer);
                        String accountSuffix;
                        if (accountName == null) {
                            composer.startReplaceGroup(1618071586);
                            composer.end(false);
                            accountSuffix = null;
                        } else {
                            composer.startReplaceGroup(1618071587);
                            accountSuffix = " " + StringResources.format(R.string.ts_sign_in_as, new Object[]{accountName}, composer);
                            composer.end(false);
                        }
                        TailscaleHelpers.LabeledSection(title, body + (accountSuffix == null ? "" : accountSuffix), FocusTraversalUtils.rememberLambda(-818912638, new AccountActionContent(context, 0), composer), composer, 384);
                        composer.end(false);
                        break;
                    }
                // Without a control server, the finish text is filled with the device name. With a
                // custom server, stringInGroup supplies the custom text and handles its own group.
                case 4:
                    {
                        composer.startReplaceGroup(1576228544);
                        String title = StringResources.get(R.string.ts_finish_title, composer);
                        String body;
                        if (controlServer == null) {
                            composer.startReplaceGroup(1576231861);
                            body = StringResources.format(R.string.ts_finish_body, new Object[]{deviceName}, composer);
                            composer.end(false);
                        } else {
                            body = StringResources.stringInGroup(composer, 1576233525, R.string.ts_finish_body_custom, composer, false);
                        }
                        TailscaleHelpers.LabeledSection(title, body, FocusTraversalUtils.rememberLambda(-954939935, new AccountActionContent(context, 1), composer), composer, 384);
                        composer.end(false);
                        break;
                    }
                // Shows a fixed title and body, with the account action content variant 2.
                case 5:
                    composer.startReplaceGroup(1576245108);
                    TailscaleHelpers.LabeledSection(StringResources.get(R.string.ts_again_title, composer), StringResources.get(R.string.ts_again_body, composer),
                            FocusTraversalUtils.rememberLambda(-1090967232, new AccountActionContent(context, 2), composer), composer, 384);
                    composer.end(false);
                    break;
                // Shows the connection chip, then the approval text. Both branches open a replace
                // group that the single end(false) after them closes.
                case 6:
                    {
                        composer.startReplaceGroup(1619278231);
                        TailscaleHelpers.ConnectionChip(connectionSnapshot, deviceName, composer, 0);
                        String title = ComposeUtils.spacerThenString(12.0F, R.string.ts_approval_title, composer, composer, modifier);
                        String body;
                        if (controlServer == null) {
                            composer.startReplaceGroup(1576262615);
                            body = StringResources.format(R.string.ts_approval_body, new Object[]{deviceName}, composer);
                        } else {
                            composer.startReplaceGroup(1576264350);
                            body = StringResources.format(R.string.ts_approval_body_custom, new Object[]{deviceName}, composer);
                        }
                        composer.end(false);
                        TailscaleHelpers.LabeledSection(title, body, FocusTraversalUtils.rememberLambda(-1226994529, new LambdaContent(7, controlServer, context), composer), composer, 384);
                        composer.end(false);
                        break;
                    }
                // The sign-out callback is stored once with no keys, so the same
                // DefaultStateFactory instance is reused for as long as this state stays on
                // screen.
                case 8:
                    {
                        composer.startReplaceGroup(1616892781);
                        TailscaleHelpers.ConnectionChip(connectionSnapshot, deviceName, composer, 0);
                        String signOutLabel = ComposeUtils.spacerThenString(12.0F, R.string.ts_sign_out, composer, composer, modifier);
                        Object rememberedSignOut = composer.rememberedValue();
                        if (rememberedSignOut == spriteFactory) {
                            rememberedSignOut = new DefaultStateFactory(20);
                            composer.updateRememberedValue(rememberedSignOut);
                        }
                        LinkComposablesKt.chip(signOutLabel, (Provider2) rememberedSignOut, null, ghost, 40.0F, null, false, composer, 27696, 100);
                        composer.end(false);
                        break;
                    }
                // The optional detail text goes above an Outline try-again chip that uses the
                // shared retry callback.
                case 9:
                    composer.startReplaceGroup(1620904522);
                    if (detail == null) {
                        composer.startReplaceGroup(1620933475);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1620933476);
                        TextComposables.text(detail, null, Typography.headlineMedium, ColorPalette.surfaceLight, 0, 0, composer, 0, 50);
                        composer.end(false);
                    }
                    LinkComposablesKt.chip(ComposeUtils.spacerThenString(14.0F, R.string.try_again, composer, composer, modifier), onRetry, null, ButtonStyle.Outline, 44.0F, null, false, composer,
                            27648, 100);
                    composer.end(false);
                    break;
                default:
                    throw ComposeHelpers.unexpectedBranch(1576177090, composer, false);
            }
            // Closes the column node opened at the start, after whichever state body was emitted.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
