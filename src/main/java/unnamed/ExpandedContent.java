/*
 * Composes an open step card's body as one padded column. The action editor comes first, then the
 * condition editor, then the step's error text if there is one, then the step buttons if the card
 * is editable. Each Compose group it opens is closed before the method returns. All the inputs
 * arrive through the constructor and are read on each composition.
 */
package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A workflow step card's body while it is open (ExpandableRow's content): the step's action editor, its condition (the
 * "if" of a step after the first), the computer's complaint about the step, then, while the automation can be edited,
 * the step's buttons (change, move, remove). It is the steps' counterpart of the outputs' RemovableItemContent.
 */
public final class ExpandedContent implements ComposableLambda {
    public final boolean editable;
    public final int index;
    public final Set capabilities;
    public final List steps;
    public final Step step;
    public final FieldError error;
    public final Mapper2 onChange;
    public final ServiceRepository repository;
    public final AccountName form;
    public final boolean glassesPaired;
    public final String focusedField;
    public final boolean single;
    public final Provider2 onChangeType;
    public final Mapper2 onMove;
    public final Provider2 onRemove;

    public ExpandedContent(boolean editable, int index, Set capabilities, List steps, Step step, FieldError error, Mapper2 onChange,
            ServiceRepository repository, AccountName form, boolean glassesPaired, String focusedField, boolean single,
            Provider2 onChangeType, Mapper2 onMove, Provider2 onRemove) {
        this.editable = editable;
        this.index = index;
        this.capabilities = capabilities;
        this.steps = steps;
        this.step = step;
        this.error = error;
        this.onChange = onChange;
        this.repository = repository;
        this.form = form;
        this.glassesPaired = glassesPaired;
        this.focusedField = focusedField;
        this.single = single;
        this.onChangeType = onChangeType;
        this.onMove = onMove;
        this.onRemove = onRemove;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The composer decides from the changed flags whether this body must run again. If it need
        // not, skipToGroupEnd keeps the previous output and nothing below runs.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }
        Modifier modifier = ModifierCompanion.INSTANCE;
        // A column that stacks its children from the top and aligns them at the start edge.
        ColumnMeasurePolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.start, composer, 0);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        // Padding of 14, 0, 14, 14 in Compose's start, top, end, bottom order, so the body has no
        // gap above it.
        Modifier materialized = ModifierMaterializer.materialize(composer, Padding.padding(modifier, 14.0f, 0.0f, 14.0f, 14.0f));
        composer.startReusableNode();
        // On the first composition a new layout node is created; on later ones the existing node
        // is reused, and the setters below update it.
        if (composer.inserting) {
            composer.createNode(ComposeConstants.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
        Applier.syncNode(composer);
        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
        // Only the first step takes the project (ActionEditor), and the editor's field names a step's condition "if".
        WorkflowEditorKt.ActionEditor(repository, form, index, step, glassesPaired, null, focusedField, capabilities, onChange, composer, 0);
        // The condition editor is told it has focus only when the focused field key is exactly
        // "if".
        WorkflowEditorKt.ConditionEditor(capabilities, steps, index, step, Equality.areEqual(focusedField, "if"), onChange, composer, 0);
        if (error != null) {
            // This call opens a group for the error, and end(false) below closes it; the else
            // branch opens an empty group so that both paths leave the same group structure.
            ComposeUtils.drawFormatted(8.0F, -1309216535, composer, composer, modifier);
            // The error's message is shown in the Typography.e style and the surfaceLight colour.
            TextComposables.text(error.message, null, Typography.e, ColorPalette.surfaceLight, 0, 0, composer, 0, 50);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1309070128);
            composer.end(false);
        }
        if (editable) {
            composer.startReplaceGroup(-1308977341);
            // The buttons get the step's index and the number of steps. onChangeType and onRemove
            // must be Callback instances, or these casts throw ClassCastException.
            WorkflowEditorKt.StepActions(index, steps.size(), single, (Callback) onChangeType, onMove, (Callback) onRemove, composer, 0);
        } else {
            composer.startReplaceGroup(-1308893467);
        }
        // Closes the replace group opened in whichever branch ran.
        composer.end(false);
        // Closes the node started by startReusableNode.
        composer.end(true);
        return UnitSingleton.INSTANCE;
    }
}
