/*
 * Composable lambda with two bodies chosen by variant. Variant 0 emits a primary "open as page"
 * chip with a globe icon. Any other variant emits a row holding an outline "browse files" chip
 * with a folder icon. Both bodies build a remembered NavigateAction from themeTokens, path and
 * label and pass it to the chip as its action. The composer and its flag integer arrive as untyped
 * invoke arguments and are cast in each branch.
 */
package unnamed;

import com.pelritra.hypernova.R;

public final class BrowseActionsComposable implements TriFunction {
    public final int variant;
    public final ThemeTokens themeTokens;
    public final String path;
    public final String label;

    public BrowseActionsComposable(ThemeTokens themeTokens, String path, String label, int variant) {
        this.variant = variant;
        this.themeTokens = themeTokens;
        this.path = path;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyValue empty = EmptyMarker.SENTINEL;
        switch (this.variant) {
            case 0: {
                ((ModifierFactory) obj).getClass();
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // The body runs only when the composer says it should; otherwise skipToGroupEnd
                // keeps the earlier output.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    String strStringResource = StringResources.stringResource(R.string.open_as_page, composer);
                    // The non-short-circuit | makes all three change checks run on every pass.
                    boolean zChanged = composer.changedInstance(this.themeTokens) | composer.changed(this.path) | composer.changed(this.label);
                    Object objRememberedValue = composer.rememberedValue();
                    // The action is rebuilt only when a captured value changed or nothing is
                    // remembered yet; otherwise the cached instance is reused across
                    // recompositions.
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new NavigateAction(this.themeTokens, this.path, this.label, 1);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    LinkComposablesKt.chip(strStringResource, (Provider2) objRememberedValue, Padding.padding(ModifierCompanion.INSTANCE, 12.0f, 0.0f, 0.0f, 0.0f, 14), ButtonStyle.Primary, 40.0f, IconType.Globe, false, composer, 224640, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            default: {
                // Every variant other than 0 lands here, and the first argument must then be an
                // AnimationHolder.
                AnimationHolder animationHolder = (AnimationHolder) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                animationHolder.getClass();
                // If the caller left this argument's bits unset, they are filled in: 4 when the
                // holder changed, 2 when it did not. The skip test below reads these bits.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer2.changed(animationHolder) ? 4 : 2;
                }
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 19) != 18)) {
                    // The row's modifier starts from the holder's animation and then gets two
                    // padding steps.
                    Modifier modifierApplyAnimation = AnimationHolder.applyAnimation(animationHolder, ModifierCompanion.INSTANCE);
                    Modifier modifierPadEdges = Padding.padding(Padding.padding(modifierApplyAnimation, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 4.0f, 7);
                    RowLayoutPolicy rowMeasurePolicyCreate = IconFactory.create(AudioDispatcher.START, ChatRepository.CENTER, composer2, 0);
                    int hashCode = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap composerStateCaptureCompositionState = composer2.currentCompositionLocalMap();
                    Modifier modifierMaterialized = ModifierMaterializer.materialize(composer2, modifierPadEdges);
                    ComposerDefaults.EMPTY_SPEC.getClass();
                    composer2.startRestartGroup();
                    // Creates the row node on first insertion and reuses the existing one
                    // afterwards; the setters that follow apply to that node.
                    if (composer2.inserting) {
                        composer2.createNode(ComposeConstants.NODE_CONSTRUCTOR);
                    } else {
                        composer2.useNode();
                    }
                    Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer2, rowMeasurePolicyCreate);
                    ComposeUtils.applyWithWriter(composer2, composerStateCaptureCompositionState, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode, composer2);
                    NodeUpdater.endGroup(composer2);
                    Applier.set(ComposeConstants.SET_MODIFIER, composer2, modifierMaterialized);
                    String strStringResource2 = StringResources.stringResource(R.string.browse_files, composer2);
                    boolean zChanged2 = composer2.changedInstance(this.themeTokens) | composer2.changed(this.path) | composer2.changed(this.label);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        objRememberedValue2 = new NavigateAction(this.themeTokens, this.path, this.label, 3);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    LinkComposablesKt.chip(strStringResource2, (Provider2) objRememberedValue2, null, ButtonStyle.Outline, 40.0f, IconType.Folder, false, composer2, 224256, 68);
                    // Closes the group opened by startRestartGroup after the chip, so the chip is
                    // emitted inside the row.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
        }
    }
}
