/*
 * Emits one column layout node, padded by 16 with children spaced by 12, and composes a
 * StatsScreenKt.ProjectRow inside it for each entry of projects. Each row gets the same maxMs, so
 * all bars share one scale.
 */
package unnamed;

import java.util.List;

/** The stats screen's projects card body (StatsScreenKt.ProjectsSection): a row per project, each bar against the longest. */
public final class ProjectsContent implements ComposableLambda {
    public final List projects;
    public final long maxMs;

    public ProjectsContent(List projects, long maxMs) {
        this.projects = projects;
        this.maxMs = maxMs;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When changed shows unchanged inputs (bits 0x11 equal 16) and the composer allows it, the
        // whole body is skipped and the previous output stays.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }
        ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(new SpacedAlignedArrangement(12.0f, new w3(8)),
                UiConstants.start, composer, 6);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        Modifier materialized = ModifierMaterializer.materialize(composer, Padding.padding(ModifierCompanion.INSTANCE, 16.0f));
        // A new node is created while inserting, otherwise the existing one is reused. It is then
        // given its measure policy, composition locals and modifier, in that order.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeConstants.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
        Applier.syncNode(composer);
        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
        // The replace group wraps only the row loop, so end(false) must close it before end(true)
        // closes the column node.
        composer.startReplaceGroup(-1096317740);
        // Each element is cast to ProjectUsage, so any other element type throws
        // ClassCastException here.
        for (Object project : projects) {
            StatsScreenKt.ProjectRow((ProjectUsage) project, maxMs, composer, 0);
        }
        composer.end(false);
        composer.end(true);
        return UnitSingleton.INSTANCE;
    }
}
