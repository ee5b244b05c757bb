/*
 * Composes one summary row of a changes list from a WorkChangesSummary, chosen by kind. Kind 1
 * draws a caption pluralised on the hidden count. Any other kind builds a row node by hand: it
 * starts a reusable node, sets the node's measure policy, composition locals and modifier, then
 * emits the files label, an 8-wide spacer and the diff totals before closing the node.
 */
package unnamed;

import com.pelritra.hypernova.R;

/**
 * A changes list's summary rows (DispatchLambda2 kind 5): kind 0 the count of changed files with the lines added and
 * deleted in all; kind 1 how many files the computer left out of the list.
 */
public final class SummaryContent implements ComposableLambda {
    public final WorkChangesSummary summary;
    public final int kind;

    public SummaryContent(WorkChangesSummary summary, int kind) {
        this.summary = summary;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldExecute weighs bit 1 of changed and whether bits 0x11 differ from 16; when it
        // answers false, skipToGroupEnd keeps the earlier output.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }
        WorkChangesSummary summary = this.summary;
        if (this.kind == 1) {
            // The hidden count is both the plural quantity and the format argument, so 3 hidden
            // files pick the plural form and print 3.
            ChangesViewKt.Caption(StringResources.getPluralString(R.plurals.changes_hidden, summary.hidden, new Object[]{summary.hidden}, composer), composer, 0);
            return UnitSingleton.INSTANCE;
        }
        int count = summary.files.size();
        Modifier rowModifier = Padding.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0.0F, 8.0F);
        MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer, 48);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        Modifier rowMaterialized = ByteStreamsKt.rememberBlurModifierGroup(composer, rowModifier);
        composer.startReusableNode();
        // A first composition creates the node from the factory; a recomposition reuses the
        // existing node, and the setters below update it either way.
        if (composer.inserting) {
            composer.createNode(ComposeConstants.nodeFactory);
        } else {
            composer.useNode();
        }
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
        Applier.syncNode(composer);
        Applier.set(ComposeConstants.SET_MODIFIER, composer, rowMaterialized);
        Labels.Text(StringResources.getPluralString(R.plurals.changes_files, count, new Object[]{count}, composer), null, Typography.labelSmall,
                ColorPalette.accentIndigoLight, 1, 0, composer, 24576, 34);
        Spacers.ColumnWrapper(composer, SizeModifiers.width(ModifierCompanion.INSTANCE, 8.0F));
        ChangesViewKt.DiffStats(summary.totalAdd, summary.totalDel, composer, 0);
        // Closes the node opened by startReusableNode, after all of the row's children are
        // emitted.
        composer.end(true);
        return UnitSingleton.INSTANCE;
    }
}
