/*
 * Composable content for one onboarding step: a node laid out with columnMeasurePolicy and padding
 * 16, showing a step label, the title, the subtitle, and then whatever onNext emits. It follows
 * the composer's node order: start a reusable node, create or reuse it, set the measure policy,
 * locals and modifier, emit the children, then end the node.
 */
package unnamed;

import com.pelritra.hypernova.R;

public final class OnboardingStepContent implements ComposableLambda {
    public final int stepNumber;
    public final String title;
    public final String subtitle;
    public final ContentLambda9 onNext;

    public OnboardingStepContent(int stepNumber, String title, String subtitle, ContentLambda9 onNext) {
        this.stepNumber = stepNumber;
        this.title = title;
        this.subtitle = subtitle;
        this.onNext = onNext;
    }

    @Override // unnamed.ComposableLambda
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierFactory modifierFactory = (ModifierFactory) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        modifierFactory.getClass();
        // shouldExecute gets bit 0 of the changed flags and whether bits 0 and 4 differ from
        // exactly 16; when it returns false, the whole group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier reducer = Padding.padding(modifier, 16.0f);
            ColumnMeasurePolicy measurePolicy = ColorScheme.columnMeasurePolicy(AudioDispatcher.top, ChatRepository.start, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier blurModifierGroup = ByteStreamsKt.rememberBlurModifierGroup(composer, reducer);
            ComposerDefaults.Companion.getClass();
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused.
            if (composer.inserting) {
                composer.createNode(ComposeConstants.nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals and modifier must be set before any child is
            // emitted into this node.
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUtils.applyWithWriter(composer, currentCompositionLocalMap, ComposeConstants.SET_COMPOSITION_LOCALS, currentCompositeKeyHash, composer);
            Dimens.afterUpdate(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, blurModifierGroup);
            // The label formats stepNumber into the onb_step string resource.
            LinkComposablesKt.seam(StringResources.stringResource(R.string.onb_step, new Object[]{Integer.valueOf(this.stepNumber)}, composer), null, null, null, 0L, null, false, false, false, null, composer, 0, 1022);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f));
            TextComposables.text(this.title, null, Typography.displaySmall, TextColors.primary, 0, 0, composer, 0, 50);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0f));
            TextComposables.text(this.subtitle, null, Typography.headlineMedium, TextColors.secondary, 0, 0, composer, 0, 50);
            // onNext gets the composer and a changed mask of 0 and emits inside this node, before
            // end closes it.
            Integer num = 0;
            this.onNext.invoke(composer, num);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
