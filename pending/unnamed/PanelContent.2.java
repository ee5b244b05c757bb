package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import com.pelritra.hypernova.R;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * PanelContent's kind 1 (a file problem card: AudioDispatcher.problemCard), with its constructor, moved out of
 * PanelContent unchanged. No file builds kind 1 (kind 2, the files switch, is back in PanelContent: the settings' files
 * section builds it; so is its default, the session usage panel: the context bar's usage sheet builds it), and the
 * composables named here exist nowhere else. AutomationEditor builds kind 0 and TailscaleHelpers kind 3 (as gm); in
 * PanelContent the other numbers fall to the switch's default. They wait here.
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
            default:
                return unit;
        }
    }
}
