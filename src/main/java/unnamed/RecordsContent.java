/*
 * Composes the records card as one column node with padding 16 and a spaced arrangement of 6. For
 * each StatCardEntry it emits a stat row, then the entry's detail text and its own content when
 * present. The layout node is created on first composition and reused afterwards, and the whole
 * entry loop sits in one replace group.
 */
package unnamed;

import java.util.List;

/**
 * The stats screen's records card body (kind 19, StatsScreenKt.RecordsSection): one record after another, each its
 * title and figure on a line (read as its description), its note when it has one, then its own content (the limits'
 * rows, the longest session's project).
 */
public final class RecordsContent implements ComposableLambda {
    public final int kind;
    public final List entries;

    public RecordsContent(int kind, List entries) {
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Unless the composer says to execute, everything is skipped to the group's end and
        // nothing is emitted.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }
        Modifier modifier = ModifierCompanion.INSTANCE;
        ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(new SpacedAlignedArrangement(6.0f, new w3(8)),
                UiConstants.start, composer, 6);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(composer, Padding.padding(modifier, 16.0f));
        composer.startReusableNode();
        // Inserting builds a new layout node. Otherwise the existing node is reused, and only its
        // policy, locals and modifier are set again.
        if (composer.inserting) {
            composer.createNode(ComposeConstants.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
        Applier.syncNode(composer);
        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
        composer.startReplaceGroup(-1523416090);
        for (Object item : entries) {
            StatCardEntry entry = (StatCardEntry) item;
            // Only an entry with a description gets a modifier that carries it; all other entries
            // share the plain modifier.
            Modifier rowModifier = entry.description == null ? modifier : Clickable.describe(modifier, new ScopedInvoker(13, entry.description));
            StatRows.StatRow(entry.title, entry.value, rowModifier, ColorPalette.text, composer, 0, 0);
            if (entry.detail != null) {
                // Both branches open a replace group with its own key, so the slot layout stays
                // consistent when a detail appears or disappears between compositions.
                composer.startReplaceGroup(-1523301754);
                TextComposables.text(entry.detail, null, Typography.bodySmall, ColorPalette.muted, 2, 2, composer, 0, 2);
            } else {
                composer.startReplaceGroup(-1523222617);
            }
            // Closes whichever group the branch above opened.
            composer.end(false);
            if (entry.content != null) {
                composer.startReplaceGroup(-1523152338);
                entry.content.invoke(composer, 0);
            } else {
                composer.startReplaceGroup(-1523087301);
            }
            composer.end(false);
        }
        // Closes the entry loop's group, then the node started above.
        composer.end(false);
        composer.end(true);
        return UnitSingleton.INSTANCE;
    }
}
