/*
 * Composes one list item as a column with three optional parts: an OutputEditor, an error message,
 * and a divider followed by a row holding a remove chip. showRemove controls the editor and the
 * chip, and itemInfo controls the message; the editor also receives that info's fieldKey. Each
 * optional part opens its own keyed replace group in both branches, so the group structure stays
 * the same as the inputs change.
 */
package unnamed;

import com.pelritra.hypernova.R;

import java.util.Set;

public final class RemovableItemContent implements ComposableLambda {

    public final boolean showRemove;

    public final ServiceRepository itemState;

    public final AccountName itemId;

    public final IdentifiedText itemPosition;

    public final boolean itemSelected;

    /**
     * Null when there is no error; then no message is shown and OutputEditor receives a null field
     * key.
     */
    public final FieldError itemInfo;

    public final Set itemSet;

    public final Mapper2 onRemove;

    /**
     * Runs when the remove chip is tapped; onRemove is passed to OutputEditor instead.
     */
    public final Provider2 onSelect;

    public RemovableItemContent(boolean showRemove, ServiceRepository itemState, AccountName itemId, IdentifiedText itemPosition, boolean itemSelected, FieldError itemInfo, Set itemSet, Mapper2 onRemove, Provider2 onSelect) {
        this.showRemove = showRemove;
        this.itemState = itemState;
        this.itemId = itemId;
        this.itemPosition = itemPosition;
        this.itemSelected = itemSelected;
        this.itemInfo = itemInfo;
        this.itemSet = itemSet;
        this.onRemove = onRemove;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierScope scope = (ModifierScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // (flags & 0x11) != 16 is false only when bit 0x10 is set and bit 0x01 is clear, so flags
        // 16 gives false and 17 gives true. Drawing also needs shouldExecute to accept the low
        // bit.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            p10 columnPolicy = ColumnPolicies.rememberColumnPolicy(AudioDispatcher.top, ChatRepository.startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier appliedModifier = ScopedLayoutHelper.apply(composer, modifier);
            // Every node here follows the same order: start, create when inserting or reuse, then
            // set the measure policy, the locals with the key hash, sync, and the modifier. The
            // final end(true) closes this column.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposerHook nodeFactory = ComposeConstants.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Applier.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, locals, setCompositeKeyHash, keyHash, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Applier.set(setModifier, composer, appliedModifier);
            boolean showRemove = this.showRemove;
            FieldError info = this.itemInfo;
            if (showRemove) {
                // Each branch starts a group with a different key, and the single end(false) below
                // closes whichever one was opened.
                composer.startReplaceGroup(-566926773);
                String fieldKey = info != null ? info.fieldKey : null;
                WorkflowEditorKt.OutputEditor(this.itemState, this.itemId, this.itemPosition, this.itemSelected, fieldKey, this.itemSet, this.onRemove, composer, 0);
            } else {
                composer.startReplaceGroup(-394801195);
            }
            composer.end(false);
            if (info != null) {
                ComposeUtils.drawFormatted(8.0F, -394756648, composer, composer, modifier);
                // The message text uses Typography.e in surfaceLight and follows 8 of spacing.
                TextComposables.text(info.message, null, Typography.e, ColorPalette.surfaceLight, 0, 0, composer, 0, 50);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-394605771);
                composer.end(false);
            }
            if (showRemove) {
                ComposeUtils.drawFormatted(12.0F, -394558775, composer, composer, modifier);
                // A full-width divider ring separates the item's content from the remove row.
                LinkComposablesKt.ring(6, 2, 0L, composer, SizeModifiers.fillMaxWidth(modifier, 1.0F));
                Modifier rowModifier = Padding.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 6.0F, 0.0F, 0.0F, 13);
                ek2 rowPolicy = IconFactory.icon(AudioDispatcher.end, ChatRepository.centerAlignment, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                Modifier rowApplied = ScopedLayoutHelper.apply(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Applier.set(setMeasurePolicy, composer, rowPolicy);
                ComposeUtils.applyWithWriter(composer, rowLocals, setCompositeKeyHash, rowKeyHash, composer);
                Applier.syncNode(composer);
                Applier.set(setModifier, composer, rowApplied);
                // The chip's label comes from R.string.wf_remove and its click calls onSelect. The
                // following end(true) closes the row node.
                LinkComposablesKt.chip(StringResources.resolve(R.string.wf_remove, composer), this.onSelect, null, ButtonStyle.Ghost, 32.0F, null, false, composer, 27648, 100);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-394178219);
                composer.end(false);
            }
            composer.end(true);
        } else {
            // When shouldExecute declines, skipToGroupEnd keeps the previously composed item.
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
