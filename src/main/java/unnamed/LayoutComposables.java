package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Layout composables the screens call on this holder. */
public final class LayoutComposables {
    private LayoutComposables() {
    }

    /**
     * A flow row: its content side by side, wrapping onto the next line where a child would pass the width
     * (FlowRowMeasurePolicy); the arrangements give the gaps, the alignment (the top when null) a child's place in its
     * line. The content runs in the Row's scope. A line holds any number of items, and the lines are not limited.
     */
    public static void FlowRow(Modifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical, VerticalAlignment alignment,
            int maxItemsInEachRow, int maxLines, Function3 content, Composer composer, int changed, int defaults) {
        Modifier materialized = ModifierMaterializer.materialize(composer, modifier == null ? ModifierCompanion.INSTANCE : modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeConstants.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, new FlowRowMeasurePolicy(horizontal, vertical, alignment));
        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
        content.invoke(RowScopes.INSTANCE, composer, 0);
        composer.end(true);
    }

    /**
     * The dialog over the screen (UiKit.ConfirmDialog) as the webhook test sheet calls it: its buttons are ScopeStates (a
     * label, what a tap runs, a style), given to the dialog as its actions.
     */
    public static void ScopeFooter(Provider2 onDismiss, String title, ScopeState confirm, Object secondary, String detail, String message,
            ScopeState dismiss, ColorValue accent, boolean danger, String sectionLabel, Object section, Object content, Composer composer,
            int changed, int changed1, int defaults) {
        UiKit.ConfirmDialog((Function0) onDismiss, title, action(confirm), secondary, detail, message, action(dismiss), accent, danger, sectionLabel,
                section, content, composer, changed, changed1, defaults);
    }

    private static DialogAction action(ScopeState button) {
        return button == null ? null : new DialogAction((String) button.lock, (Function0) button.listeners, (ButtonStyle) button.pending);
    }
}
