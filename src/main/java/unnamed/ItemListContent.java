/*
 * A column-scope composable lambda that emits a column node padded by 14 and 6 and lays out its
 * items inside it. Before each item after the first, it calls ring at full width. Every item gets
 * a SlideInTransition whose duration is read from durationState. When the composer reports nothing
 * to do, the whole body is skipped.
 */
package unnamed;

import java.util.List;

public final class ItemListContent implements Lambda3 {

    public final List items;
    public final State durationState;

    public ItemListContent(List items, State durationState) {
        this.items = items;
        this.durationState = durationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnContentScope columnScope = (ColumnContentScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        columnScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Modifier paddedModifier = Padding.padding(ModifierCompanion.INSTANCE, 14.0f, 6.0f);
            MeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, ComposeConstants.start, composer, 0);
            // The compound key hash and local map are captured before the node starts, then
            // written into it by the setters below.
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap stateCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            UiNodeDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            // While inserting, a new node is created from the factory; otherwise the node already
            // at this position is reused.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, node update and modifier are applied in this order to the
            // node just started.
            Dimens.setProperty(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, stateCurrentCompositionLocalMap, ComposeConstants.SET_COMPOSITION_LOCALS, currentCompositeKeyHash, composer);
            Dimens.updateNode(composer);
            Dimens.setProperty(ComposeConstants.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(-912129137);
            int i = 0;
            for (Object obj4 : this.items) {
                int i2 = i + 1;
                // i goes negative only after int overflow, which is handed to throwIndexOverflow.
                if (i < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                ListEntry entry = (ListEntry) obj4;
                // For items [a, b, c], ring runs before b and c only. Index 0 opens an empty group
                // under a different key, so each branch still pairs with the end(false) below.
                if (i > 0) {
                    composer.startReplaceGroup(-1788508790);
                    LinkComposablesKt.ring(6, 0, ColorPalette.accentOrangeDark, composer, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f));
                } else {
                    composer.startReplaceGroup(390854254);
                }
                composer.end(false);
                // durationState is read once per item, and its Number value is passed as a long.
                CloseUtil.SlideInTransition(entry, ((Number) this.durationState.getValue()).longValue(), composer, 0);
                i = i2;
            }
            // The first end closes the items group, and end(true) closes the column node opened by
            // startReusableNode.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
