/*
 * Composes one row of automation action chips inside a layout node it creates or reuses. Each
 * chip's click action is an object built from this lambda's fields and cached in the composer's
 * remembered slot. The action is rebuilt only when one of the inputs it captures reports a change.
 * Both chips receive the negation of dismissable as the same argument.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

// Row with the duplicate chip (only when enabled) and the delete chip of an automation.
public final class ButtonRow implements Lambda3
{
    /**
     * Decides whether the duplicate chip and its trailing spacer are emitted; the delete chip does
     * not depend on it.
     */
    public final boolean enabled;
    public final Automation item;
    public final boolean flag;
    public final Resources resources;
    public final String label;
    public final ServiceRepository state;
    public final Context context;
    public final Mapper2 onDuplicate;
    public final Mapper2 onEdit;
    public final CoroutineScope layout;
    public final AuthService dialogs;
    /**
     * Captured only by the duplicate action (CopyNameAction), never by DeleteAction.
     */
    public final Mapper2 onDelete;
    /**
     * Negated before it reaches both chips, so true here hands false to each.
     */
    public final boolean dismissable;
    /**
     * Captured only by the delete action; a change to it rebuilds that action alone.
     */
    public final Provider2 icon;

    public ButtonRow( boolean enabled, Automation item, boolean flag, Resources resources, String label, ServiceRepository state, Context context, Mapper2 onDuplicate, Mapper2 onEdit, CoroutineScope layout, AuthService dialogs, Mapper2 onDelete, boolean dismissable, Provider2 icon ) {this.enabled = enabled;this.item = item;this.flag = flag;this.resources = resources;this.label = label;this.state = state;this.context = context;this.onDuplicate = onDuplicate;this.onEdit = onEdit;this.layout = layout;this.dialogs = dialogs;this.onDelete = onDelete;this.dismissable = dismissable;this.icon = icon;}

    /**
     * The composer calls this with change flags in the third argument. The body runs only when
     * shouldExecute approves; otherwise the group is skipped. The Unit singleton is returned
     * either way.
     */
    @Override
    public final Object compose( Object target, Object composer, Object changed ) {
        Composer p2 = (Composer) composer;
        int              changed1      = ((Integer) changed).intValue();
        // For example, changed 16 makes (16 & 0x11) equal 16 and passes false, while 17 or 1
        // passes true.
        if (p2.shouldExecute(changed1 & 1, (changed1 & 0x11) != 16)) {
            // Fills the full width; the padding call gets 28 as its second value and zeros
            // elsewhere.
            Modifier modifier = Padding.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0f, 28f, 0f, 0f, 13);
            RowMeasurePolicy rowMeasure = IconFactory.rowPolicy(AudioDispatcher.CENTER_HORIZONTAL, ChatRepository.CENTER_VERTICAL, p2, 54);
            // The key hash and current composition locals are read before the node starts because
            // they are written into it just below.
            int         compositeKeyHash  = Long.hashCode(p2.compoundKeyHash);
            CompositionLocalMap composerState      = p2.currentCompositionLocalMap();
            Modifier modifier1  = ModifierMaterializer.materialize(p2, modifier);
            // The node is created on first insertion and reused on recomposition. Its measure
            // policy, composition locals and modifier are then set in that order, and end(true) at
            // the end of the body closes it.
            p2.startReusableNode();
            if (p2.inserting) {
                p2.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                p2.useNode();
            }
            Dimens.set(ComposeConstants.SET_MEASURE_POLICY, p2, rowMeasure);
            SharedHelpers.applyWithWriter(p2, composerState, ComposeConstants.SET_COMPOSITION_LOCALS, compositeKeyHash, p2);
            Dimens.endBlock(p2);
            Dimens.set(ComposeConstants.SET_MODIFIER, p2, modifier1);
            // EMPTY in a remembered slot means nothing has been stored yet, so the first
            // composition always builds the action even when no input changed.
            Object emptyMarker = EmptyMarker.EMPTY;
            if (this.enabled) {
                // The enabled and disabled branches open groups with different keys, so flipping
                // enabled swaps group shapes instead of reusing the other branch's slots.
                p2.startReplaceableGroup(-1939231989);
                String duplicateLabel = StringResources.resolve(R.string.au_duplicate, p2);
                Automation m         = this.item;
                // The non-short-circuit | makes every changed() and changedInstance() call run, so
                // each one records its current input even after an earlier one already reported a
                // change.
                boolean            invalidateRest = p2.changed(m) | p2.changed(this.flag) | p2.changedInstance(this.resources);
                String             runLabel    = this.label;
                invalidateRest = invalidateRest | p2.changed(runLabel);
                ServiceRepository  repository    = this.state;
                invalidateRest = invalidateRest | p2.changedInstance(repository);
                Context            success    = this.context;
                invalidateRest = invalidateRest | p2.changedInstance(success) | p2.changed(this.onDuplicate) | p2.changed(this.onEdit) | p2.changedInstance(this.layout) | p2.changedInstance(this.dialogs);
                Mapper2 reset      = this.onDelete;
                invalidateRest = invalidateRest | p2.changed(reset);
                Object duplicateAction       = p2.rememberedValue();
                if (invalidateRest || duplicateAction == emptyMarker) {
                    // The action captures eleven values; when any tracked one changes, a fresh
                    // action replaces the cached one.
                    duplicateAction = new CopyNameAction(m, this.flag, this.resources, this.layout, this.dialogs, this.onDuplicate, reset, runLabel, repository, this.onEdit, success);
                    p2.updateRememberedValue(duplicateAction);
                }
                LinkComposablesKt.chip(duplicateLabel, (Provider2) duplicateAction, null, ButtonStyle.Outline, 40.0F, null, !this.dismissable, p2, 27648, 36);
                // The 10-unit spacer exists only in this branch, so nothing separates the row
                // start from the delete chip when duplication is off.
                Spacers.spacer(p2, SizeModifiers.size(ModifierCompanion.INSTANCE, 10.0F));
                p2.end(false);
            } else {
                p2.startReplaceableGroup(-1938402646);
                // An empty group keeps the slot structure stable while the duplicate chip is
                // absent.
                p2.end(false);
            }
            String deleteLabel = StringResources.resolve(R.string.au_delete, p2);
            // Tracks only the seven values DeleteAction captures. Changes to flag, label, state,
            // context or onDelete leave the cached delete action in place.
            boolean invalidateDelete = p2.changed(this.item) | p2.changed(this.onEdit) | p2.changedInstance(this.resources) | p2.changedInstance(this.layout) | p2.changedInstance(this.dialogs);
            Provider2 require = this.icon;
            invalidateDelete = invalidateDelete | p2.changed(require) | p2.changed(this.onDuplicate);
            Object deleteAction          = p2.rememberedValue();
            if (invalidateDelete || deleteAction == emptyMarker) {
                deleteAction = new DeleteAction(this.item, this.onEdit, this.resources, this.layout, this.dialogs, require, this.onDuplicate);
                p2.updateRememberedValue(deleteAction);
            }
            LinkComposablesKt.chip(deleteLabel, (Provider2) deleteAction, null, ButtonStyle.Danger, 40.0F, null, !this.dismissable, p2, 27648, 36);
            p2.end(true);
        } else {
            // No relevant input changed, so the previously composed row is kept as it is.
            p2.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
