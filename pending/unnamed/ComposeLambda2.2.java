package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import com.pelritra.hypernova.R;

/**
 * ComposeLambda2's kind that nothing builds, moved out of ComposeLambda2.invoke unchanged: kind 0 (a model turn
 * launched on ModelTurnCoroutine with the view model as Painter2). No file constructs this kind, and ModelTurnCoroutine
 * and Painter2 are declared nowhere. In ComposeLambda2 its number falls to the switch's default. The class is named ComposeLambda2Part2
 * because ComposeLambda3 and the other numbered names are first-commit classes. They wait here.
 * Kind 7 (an option card with an icon, its title and note, then its content; only AppHelpers.3.kt's uncalled composables
 * build it, as cg) and the default's body (the preview page's toolbar: reload and open in the browser; nothing builds it)
 * joined them: AudioDispatcher.icon(IconStyle, ...) and BrowserTarget exist nowhere.
 */
final class ComposeLambda2Part2 {
    final Object slot0;
    final Object slot1;
    final Object slot2;
    final Object slot3;
    final Object slot4;
    final int switchId;

    ComposeLambda2Part2(Object slot0, Object slot1, Object slot2, Object slot3, Object slot4, int switchId) {
        this.slot0 = slot0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.switchId = switchId;
    }

    Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switchId) {
            case 0:
                String str = (String) obj;
                Integer num = (Integer) obj2;
                String str2 = (String) obj3;
                // getClass serves only as a null check here: a null third argument throws
                // NullPointerException before anything is launched.
                str2.getClass();
                ServiceRepository serviceRepository = (ServiceRepository) this.slot2;
                // The flag in slot4 is set to true before the coroutine starts. A second call made
                // while it is true does nothing, and a null repository skips the launch entirely.
                if (serviceRepository != null && !((Boolean) ((MutableValue) this.slot4).getValue()).booleanValue()) {
                    ((MutableValue) this.slot4).setValue(Boolean.TRUE);
                    AudioDispatcher.launch((CoroutineScope) this.slot0, null, new ModelTurnCoroutine(serviceRepository, str, num, (CanvasNative) this.slot1, str2, (Painter2) this.slot3, (MutableValue) this.slot4, null), 3);
                }
                return UnitSingleton.INSTANCE;
            case 7:
                ModifierScope modifierScope3 = (ModifierScope) obj;
                Composer composer7 = (Composer) obj2;
                int i10 = ((Integer) obj3).intValue();
                modifierScope3.getClass();
                if (composer7.shouldExecute(i10 & 1, (i10 & 17) != 16)) {
                    Modifier identityModifier3 = ModifierCompanion.INSTANCE;
                    Modifier padSymmetric = Padding.padding(identityModifier3, 16.0f, 6.0f);
                    ColumnLayoutPolicy columnPolicy7 = ColumnPolicyFactory.create(AudioDispatcher.ALIGN_CENTER, ChatRepository.COLUMN_ARRANGEMENT, composer7, 0);
                    int hashCode8 = Long.hashCode(composer7.compoundKeyHash);
                    CompositionLocalMap captureState8 = composer7.currentCompositionLocalMap();
                    Modifier rememberBlurModifierGroup9 = ModifierNodes.rememberBlurModifierGroup(composer7, padSymmetric);
                    ComposerDefaults.COMPANION.getClass();
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(ComposeConstants.CONSTRUCTOR);
                    } else {
                        composer7.useNode();
                    }
                    Dimens.updateFromSlotWriter(ComposeConstants.SET_MEASURE_POLICY, composer7, columnPolicy7);
                    ComposeUtils.applyWithWriter(composer7, captureState8, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode8, composer7);
                    Dimens.endFromSlotWriter(composer7);
                    Dimens.updateFromSlotWriter(ComposeConstants.SET_MODIFIER, composer7, rememberBlurModifierGroup9);
                    Modifier sizeIn = Padding.sizeIn(SizeModifiers.fillMaxWidth(identityModifier3, 1.0f), 48.0f, 0.0f, 2);
                    Modifier clickModifier;
                    // The row becomes clickable, with the "change" label as its action label, only
                    // when a change action is present in slot2.
                    if (this.slot2 != null) {
                        composer7.startReplaceableGroup(407784726);
                        Object rememberedValue13 = composer7.rememberedValue();
                        clickModifier = FocusTraversalUtils.labeledAction(identityModifier3, (CompositionHolder) (rememberedValue13 == EmptyMarker.EMPTY ? ComposeUtils.createRegistered(composer7) : rememberedValue13), false, StringResources.stringResource(R.string.au_change, composer7), new TextOptions(0), (Provider2) this.slot2, 4);
                        composer7.end(false);
                    } else {
                        composer7.startReplaceableGroup(-2065050476);
                        composer7.end(false);
                        clickModifier = identityModifier3;
                    }
                    // The minimum size comes first, then the click target, so the whole 48-high
                    // row is clickable.
                    Modifier andThen = sizeIn.andThen(clickModifier);
                    RowLayoutPolicy rowPolicy7 = RowPolicyFactory.create(AudioDispatcher.ALIGN_START, ChatRepository.ICON_ALIGNMENT, composer7, 48);
                    int hashCode9 = Long.hashCode(composer7.compoundKeyHash);
                    CompositionLocalMap captureState9 = composer7.currentCompositionLocalMap();
                    Modifier rememberBlurModifierGroup10 = ModifierNodes.rememberBlurModifierGroup(composer7, andThen);
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(ComposeConstants.CONSTRUCTOR);
                    } else {
                        composer7.useNode();
                    }
                    Dimens.updateFromSlotWriter(ComposeConstants.SET_MEASURE_POLICY, composer7, rowPolicy7);
                    ComposeUtils.applyWithWriter(composer7, captureState9, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode9, composer7);
                    Dimens.endFromSlotWriter(composer7);
                    Dimens.updateFromSlotWriter(ComposeConstants.SET_MODIFIER, composer7, rememberBlurModifierGroup10);
                    AudioDispatcher.icon((IconStyle) this.slot1, null, 18.0f, ColorPalette.accentIndigo, 0.0f, composer7, 384);
                    Spacers.Spacer(composer7, Padding.sizeHeight(identityModifier3, 12.0f));
                    TextComposables.text((String) this.slot3, new WeightElement(1.0f, true), Typography.displaySmall, ColorPalette.surfaceWhite, 1, 0, composer7, 24576, 32);
                    // The "change" text and chevron appear only together with the click action.
                    if (this.slot2 != null) {
                        composer7.startReplaceableGroup(2006273246);
                        TextComposables.text(StringResources.stringResource(R.string.au_change, composer7), null, Typography.headlineMedium, ColorPalette.surfaceGray, 0, 0, composer7, 0, 50);
                        Spacers.Spacer(composer7, Padding.sizeHeight(identityModifier3, 6.0f));
                        ChatPanelKt.renderPermissionIcon(IconType.Chevron, null, 12.0f, ColorPalette.surfaceBlueGray, 0.0f, composer7, 390, 18);
                        composer7.end(false);
                    } else {
                        composer7.startReplaceableGroup(2006507730);
                        composer7.end(false);
                    }
                    composer7.end(true);
                    Integer integer = 6;
                    ((ComposableBlock) this.slot0).invoke(ModifierScope.INSTANCE, composer7, integer);
                    // The optional note from slot4 is shown only when it is non-null.
                    if (((String) this.slot4) != null) {
                        ComposeUtils.drawFormatted(8.0f, 408608086, composer7, composer7, identityModifier3);
                        TextComposables.text((String) this.slot4, null, Typography.headlineMedium, ColorPalette.surfaceDim, 0, 0, composer7, 0, 50);
                        composer7.end(false);
                    } else {
                        composer7.startReplaceableGroup(408731094);
                        composer7.end(false);
                    }
                    ComposeUtils.drawValueAndBool(identityModifier3, 10.0f, composer7, true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            default:
                // Every id not matched above ends up here, and the first argument must be a
                // WeightModifier.
                WeightModifier weightModifier = (WeightModifier) obj;
                Composer composer11 = (Composer) obj2;
                int i14 = ((Integer) obj3).intValue();
                weightModifier.getClass();
                if (composer11.shouldExecute(i14 & 1, (i14 & 17) != 16)) {
                    String stringResource10 = StringResources.stringResource(R.string.reload, composer11);
                    Object rememberedValue19 = composer11.rememberedValue();
                    if (rememberedValue19 == EmptyMarker.EMPTY) {
                        // Created once and not rebuilt afterwards. It keeps the state objects it
                        // captured on the first pass.
                        rememberedValue19 = new WebViewTask((MutableState) this.slot4, (MutableState) this.slot3, 2);
                        composer11.updateRememberedValue(rememberedValue19);
                    }
                    LinkComposablesKt.label(IconType.Reload, stringResource10, (Provider2) rememberedValue19, null, 0L, composer11, 390, 24);
                    String stringResource11 = StringResources.stringResource(R.string.open_in_browser, composer11);
                    // The open-in-browser action is rebuilt when the URL, the context or the
                    // browser target changes.
                    boolean changed13 = composer11.changed((String) this.slot2) | composer11.changed((Context) this.slot0) | composer11.changed((BrowserTarget) this.slot1);
                    Object rememberedValue20 = composer11.rememberedValue();
                    if (changed13 || rememberedValue20 == EmptyMarker.EMPTY) {
                        rememberedValue20 = new ActionRunner3((String) this.slot2, (Context) this.slot0, (BrowserTarget) this.slot1, (MutableValue) this.slot3, 13);
                        composer11.updateRememberedValue(rememberedValue20);
                    }
                    LinkComposablesKt.label(IconType.Globe, stringResource11, (Provider2) rememberedValue20, null, 0L, composer11, 6, 24);
                } else {
                    composer11.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
        }
    }
}
