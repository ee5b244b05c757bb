/*
 * Composes an automation draft's summary block inside a column: the draft's description as text,
 * at most one status note below it, then a trailing element given 14. The description is rebuilt
 * from $draft$delegate on every pass, in short or long form as $short picks. The note is chosen by
 * a fixed order of checks (no account, then offline, then a demo repository), so the first true
 * one decides what shows.
 */
package unnamed;

import com.pelritra.hypernova.R;

public final class AccountNoteSection implements at0 {
    public final SummaryContext $ctx;
    /**
     * Holds the draft as an AccountName; each read below calls getValue again.
     */
    public final MutableState $draft$delegate;
    public final boolean $hasAccount;
    public final boolean $offline;
    public final LocalizedContext $resources;
    public final boolean $short;
    public final ServiceRepository $syncRepository;

    public AccountNoteSection(boolean z, LocalizedContext localizedContext, SummaryContext summaryContext, boolean z2, boolean z3, ServiceRepository serviceRepository, MutableState mutableState) {
        this.$short = z;
        this.$resources = localizedContext;
        this.$ctx = summaryContext;
        this.$hasAccount = z2;
        this.$offline = z3;
        this.$syncRepository = serviceRepository;
        this.$draft$delegate = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        AnimationHolder box = (AnimationHolder) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        box.getClass();
        // The body runs only when shouldExecute allows it, given bit 1 of the flags and whether
        // the flags masked by 17 differ from 16; otherwise skipToGroupEnd keeps the earlier
        // output.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            Modifier reducerPadXY = Padding.padding(ModifierCompanion.INSTANCE, 4.0f, 0.0f, 2);
            p10 measurePolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, ChatRepository.verticalArrangement, composer, 0);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier reducerRememberBlurModifierGroup = n71.rememberBlurModifierGroup(composer, reducerPadXY);
            ComposerDefaults.defaults.getClass();
            // A node is created on first insertion and reused after that; its measure policy,
            // composition locals, sync and modifier are then set in this order on whichever node
            // is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
            ComposeUtils.applyWithWriter(composer, compositionLocalMap, ComposeConstants.SET_COMPOSITION_LOCALS, iHashCode, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, reducerRememberBlurModifierGroup);
            // The short form is built from the trigger, steps, outputs and once-only flag. The long
            // form is built from the trigger, action and once-only flag.
            String strDescription = this.$short ? AutomationSummary.describeAutomation(this.$resources, ((AccountName) this.$draft$delegate.getValue()).trigger, StringResources.accountDisplayName((AccountName) this.$draft$delegate.getValue()), ((AccountName) this.$draft$delegate.getValue()).outputs, ((AccountName) this.$draft$delegate.getValue()).onlyOnce, this.$ctx) : AutomationSummary.describeTriggered(this.$resources, ((AccountName) this.$draft$delegate.getValue()).trigger, ((AccountName) this.$draft$delegate.getValue()).action, ((AccountName) this.$draft$delegate.getValue()).onlyOnce, this.$ctx);
            long j = ColorPalette.surfaceWhite;
            // The click handler is built only while the remembered slot is still EMPTY, so later
            // passes give the same ValueMapper to clickable.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == EmptyMarker.EMPTY) {
                objRememberedValue = new ValueMapper(19);
                composer.updateRememberedValue(objRememberedValue);
            }
            TextComposables.text(strDescription, Clickable.clickable(ModifierCompanion.INSTANCE, false, (Mapper2) objRememberedValue), Typography.c, j, 0, 0, composer, 0, 48);
            // Each note branch passes its own key to drawFormatted and finishes with end(false); a
            // missing account wins over being offline or in demo.
            if (!this.$hasAccount) {
                ComposeUtils.drawFormatted(10.0f, -2019642651, composer, composer, ModifierCompanion.INSTANCE);
                TextComposables.text(StringResources.stringResource(R.string.au_unknown_note, composer), null, Typography.e, ColorPalette.surfaceLight, 0, 0, composer, 0, 50);
                composer.end(false);
            } else if (this.$offline) {
                ComposeUtils.drawFormatted(10.0f, -2019437307, composer, composer, ModifierCompanion.INSTANCE);
                TextComposables.text(StringResources.stringResource(R.string.au_offline_edit, composer), null, Typography.e, ColorPalette.surfaceLight, 0, 0, composer, 0, 50);
                composer.end(false);
            } else if (this.$syncRepository.isDemo()) {
                // The demo branch passes 6 to drawFormatted where the others pass 10, and uses the
                // blue-grey colour rather than surfaceLight.
                ComposeUtils.drawFormatted(6.0f, -2019229080, composer, composer, ModifierCompanion.INSTANCE);
                TextComposables.text(StringResources.stringResource(R.string.au_demo_note, composer), null, Typography.e, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                composer.end(false);
            } else {
                // With no note to show, an empty group with a distinct key is still opened and
                // closed, so every branch leaves one group behind.
                composer.startReplaceGroup(-2019051295);
                composer.end(false);
            }
            ComposeUtils.drawValueAndBool(ModifierCompanion.INSTANCE, 14.0f, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
