package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import com.pelritra.hypernova.R;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * PanelContent's kinds 1 (a file problem card: AudioDispatcher.problemCard) and 2 (the files browse toggle with its
 * expandable explanation: CloseUtil.expandableHeader, NodeApplier.content), with their constructors, moved out of
 * PanelContent unchanged (its default, the session usage panel, is back in PanelContent: the context bar's usage sheet
 * builds it). No file builds kinds 1 and 2, and the composables named here exist nowhere else. AutomationEditor builds kind 0 and TailscaleHelpers kind 3 (as
 * gm). They wait here.
 */
final class PanelContentPart2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 2. flag is the current value passed to the toggle row. expandedState goes to fifth and
     * pickState to sixth to match the casts in case 2.
     */
    PanelContentPart2(boolean flag, Context context, ServiceRepository repository, CoroutineScope scope,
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

    /**
     * Kind 1. A set flag removes the dismiss action from the problem card.
     */
    PanelContentPart2(FileProblem fileProblem, ServiceRepository repository, ThemeTokens themeTokens,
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

    public final Object renderPanel(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        NodeFactory localProvider2 = ComposeConstants.CONSTRUCTOR;
        boolean flag = this.flag;
        Modifier modifier = ModifierCompanion.INSTANCE;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        // rememberedValue returns this EMPTY marker for a slot that was never written. Comparing
        // by identity against it makes each remember block below also run on first composition.
        Object spriteFactory = EmptyMarker.EMPTY;
        Object fourth = this.fourth;
        Object third = this.third;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        // Kinds 0 to 3 are matched exactly. Every other value, including negatives, falls to the
        // usage panel.
        switch (kind) {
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
                        Modifier padded = Padding.padding(modifier, 0.0f, 8.0f, 1);
                        String name = serviceRepository.displayName();
                        boolean themeChanged = composer.changedInstance(themeTokens);
                        Object rememberedRoute = composer.rememberedValue();
                        // The route callback is rebuilt only when themeTokens is a different
                        // instance.
                        if (themeChanged || rememberedRoute == spriteFactory) {
                            rememberedRoute = new HostRouteLambda(themeTokens, 1);
                            composer.updateRememberedValue(rememberedRoute);
                        }
                        Mapper2 onRoute = (Mapper2) rememberedRoute;
                        // Remembered once with no key, so the toggle callback keeps the
                        // toggleState it captured at first composition.
                        Object rememberedToggle = composer.rememberedValue();
                        if (rememberedToggle == spriteFactory) {
                            rememberedToggle = new ToggleLambda(7, toggleState);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        Provider2 onToggle = (Provider2) rememberedToggle;
                        Provider2 dismissAction;
                        // With flag set there is no dismiss action, and problemCard receives null
                        // for it.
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
                        // The wrong-kind action exists only for WrongKind problems. It is rebuilt
                        // when themeTokens or retryState changes.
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
                        // The settings action is offered only when allowed equals Boolean.FALSE.
                        // Any other value leaves it null.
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
                        // The dismiss, wrong-kind and settings actions are independent, so any of
                        // them may be null in any combination.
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
                        // The pick callback is rebuilt when context, repository or scope is a
                        // different instance, or when onPicked changes. pickState is captured
                        // along with them.
                        boolean changed = composer.changedInstance(context) | composer.changedInstance(repository) | composer.changedInstance(scope) | composer.changed(onPicked);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == spriteFactory) {
                            DispatchLambda2 dispatch = new DispatchLambda2(context, repository, pickState, scope, onPicked);
                            composer.updateRememberedValue(dispatch);
                            remembered = dispatch;
                        }
                        Mapper2 onToggle = (Mapper2) remembered;
                        // this.flag only reports the toggle's current value. Changing it is left
                        // to the remembered callback.
                        AgentComposables.toggleRow(title, description, this.flag, onToggle, null, composer, 0, 16);
                        String whyLabel = StringResources.get(R.string.why_it_matters, composer);
                        boolean expanded = (Boolean) expandedState.getValue();
                        boolean expandedChanged = composer.changed(expandedState);
                        Object rememberedExpand = composer.rememberedValue();
                        // The header's callback is rebuilt only when the expandedState holder
                        // itself changes, not when its value flips.
                        if (expandedChanged || rememberedExpand == spriteFactory) {
                            rememberedExpand = new FlagStateSetter(26, expandedState);
                            composer.updateRememberedValue(rememberedExpand);
                        }
                        CloseUtil.expandableHeader(0, (Provider2) rememberedExpand, composer, whyLabel, expanded);
                        // expandedState is read a second time here, so the header arrow and the
                        // visible content both follow the same holder.
                        ModifierUtils.animatedVisibility((Boolean) expandedState.getValue(), null, null, null, null, NodeApplier.content, composer, 196608, 30);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                return unit;
        }
    }
}
