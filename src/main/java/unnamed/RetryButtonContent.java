/*
 * Provides three composable bodies for an error display, chosen by the index fixed at
 * construction. Indices 0 and 1 lay out a padded column with the error message as a headline and
 * an outlined "try again" chip. Index 0 keeps its first click callback for good, while index 1
 * rebuilds it whenever the state object changes. Any other index passes the stored load error and
 * a retry callback to EmptyStateCard. All three read the same error state and hand the same
 * revision counter to their callbacks.
 */
package unnamed;

import com.pelritra.hypernova.R;

public final class RetryButtonContent implements TriFunction {
    /**
     * Selects the body in invoke: 0, 1, or any other value for the empty-state card.
     */
    public final int index;
    /**
     * Read as a String message by indices 0 and 1 and as a FetchException by every other index, so
     * the index decides which cast applies.
     */
    public final tu1 errorState;
    public final RevisionCounter onRetry;

    public RetryButtonContent(tu1 mutableState, RevisionCounter revisionCounter, int i) {
        this.index = i;
        this.errorState = mutableState;
        this.onRetry = revisionCounter;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        String str = "";
        NodeFactory defaultLocalProvider2 = ComposeConstants.CONSTRUCTOR;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        // A rememberedValue equal to EMPTY is treated as "nothing stored yet", so the callback has
        // to be created and stored.
        Object spriteFactory = EmptyMarker.EMPTY;
        RevisionCounter revisionCounter = this.onRetry;
        tu1 mutableState = this.errorState;
        switch (i) {
            case 0:
                AnimationHolder animationHolder = (AnimationHolder) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                animationHolder.getClass();
                // Passes bit 1 of the flags and whether the flags masked with 17 differ from 16,
                // e.g. 17 gives true and 16 gives false. When shouldExecute says no, the group is
                // skipped at the end.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier identityModifier = ModifierCompanion.INSTANCE;
                    // Padding values 0, 8, 0, 0; index 1 uses 20, 8, 20, 0 so its column is also
                    // inset at both sides.
                    Modifier padEdges = Padding.padding(identityModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    ColumnLayoutPolicy rememberMeasurePolicy = ColumnPolicies.rememberMeasurePolicy(Alignments.centerStart, ChatRepository.measurePolicyFactory, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap captureState = composer.currentCompositionLocalMap();
                    Modifier rememberBlurModifierGroup = ModifierMaterializer.rememberBlurModifierGroup(composer, padEdges);
                    ComposerDefaults.defaults.getClass();
                    // The node has to be started and then created or reused before its measure
                    // policy, locals, key hash and modifier are written, and end(true) closes it
                    // after the text and chip.
                    composer.startNode();
                    if (composer.inserting) {
                        // Inserting means no node exists yet, so one comes from the constructor
                        // factory; otherwise the existing node is reused.
                        composer.createNode(defaultLocalProvider2);
                    } else {
                        composer.useNode();
                    }
                    Dimens.updateWith(ChatRepository.nodeFactory, composer, rememberMeasurePolicy);
                    ComposeUtils.applyWithWriter(composer, captureState, ChatRepository.compositeKeyHashSetter, hashCode, composer);
                    Applier.syncNode(composer);
                    Dimens.updateWith(ChatRepository.modifierSetter, composer, rememberBlurModifierGroup);
                    String str2 = (String) mutableState.getValue();
                    // A null message is shown as empty text.
                    if (str2 != null) {
                        str = str2;
                    }
                    TextComposables.text(str, null, Typography.headlineLarge, ColorPalette.accentAmber, 0, 0, composer, 0, 50);
                    String renderFormattedString = ComposeUtils.renderFormattedString(12.0f, R.string.try_again, composer, composer, identityModifier);
                    Object rememberedValue = composer.rememberedValue();
                    // Index 0 creates its callback once and never replaces it, even if the state
                    // object passed in changes.
                    if (rememberedValue == spriteFactory) {
                        rememberedValue = new RetryCallback(mutableState, revisionCounter, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    LinkComposablesKt.chip(renderFormattedString, (Provider2) rememberedValue, null, ButtonStyle.Outline, 0.0f, null, false, composer, 3120, 116);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unitSingleton;
            case 1:
                AnimationHolder animationHolder2 = (AnimationHolder) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                animationHolder2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Modifier identityModifier2 = ModifierCompanion.INSTANCE;
                    Modifier padEdges2 = Padding.padding(identityModifier2, 20.0f, 8.0f, 20.0f, 0.0f, 8);
                    ColumnLayoutPolicy rememberMeasurePolicy2 = ColumnPolicies.rememberMeasurePolicy(Alignments.centerStart, ChatRepository.measurePolicyFactory, composer2, 0);
                    int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalMap captureState2 = composer2.currentCompositionLocalMap();
                    Modifier rememberBlurModifierGroup2 = ModifierMaterializer.rememberBlurModifierGroup(composer2, padEdges2);
                    ComposerDefaults.defaults.getClass();
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(defaultLocalProvider2);
                    } else {
                        composer2.useNode();
                    }
                    Dimens.updateWith(ChatRepository.nodeFactory, composer2, rememberMeasurePolicy2);
                    ComposeUtils.applyWithWriter(composer2, captureState2, ChatRepository.compositeKeyHashSetter, hashCode2, composer2);
                    Applier.syncNode(composer2);
                    Dimens.updateWith(ChatRepository.modifierSetter, composer2, rememberBlurModifierGroup2);
                    String str3 = (String) mutableState.getValue();
                    if (str3 != null) {
                        str = str3;
                    }
                    TextComposables.text(str, null, Typography.headlineLarge, ColorPalette.accentAmber, 0, 0, composer2, 0, 50);
                    String renderFormattedString2 = ComposeUtils.renderFormattedString(12.0f, R.string.try_again, composer2, composer2, identityModifier2);
                    // Unlike index 0, a change in the state object also forces a new callback, and
                    // this one is built with variant 0 instead of 1.
                    boolean changed = composer2.changed(mutableState);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed || rememberedValue2 == spriteFactory) {
                        rememberedValue2 = new RetryCallback(mutableState, revisionCounter, 0);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    LinkComposablesKt.chip(renderFormattedString2, (Provider2) rememberedValue2, null, ButtonStyle.Outline, 0.0f, null, false, composer2, 3072, 116);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitSingleton;
            default:
                AnimationHolder animationHolder3 = (AnimationHolder) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                animationHolder3.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Here the state is read as the load error, and the retry callback bound to
                    // the revision counter is created once and reused.
                    FetchException loadError = (FetchException) mutableState.getValue();
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == spriteFactory) {
                        rememberedValue3 = new DispatchCallable(16, revisionCounter);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    StatsScreenKt.EmptyStateCard(loadError, (Provider2) rememberedValue3, composer3, 56);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitSingleton;
        }
    }
}
