package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Layout composables the screens call on this holder. */
public final class LayoutComposables {
    private LayoutComposables() {
    }

    /** FlowRows.flowRow (the row that wraps its children into lines) under the name the cron editor calls. */
    public static void FlowRow(Modifier modifier, SpacedAlignedArrangement horizontal, SpacedAlignedArrangement vertical, VerticalAlignment alignment,
            int maxItemsInEachRow, int maxLines, Function3 content, Composer composer, int changed, int defaults) {
        FlowRows.flowRow(modifier, horizontal, vertical, alignment, maxItemsInEachRow, maxLines, new ComposableLambda() {
            @Override
            public Object invoke(Object scope, Object rowComposer, Object rowChanged) {
                return content.invoke(scope, rowComposer, rowChanged);
            }
        }, composer, changed, defaults);
    }

    /**
     * FlowRows.flowRow as its restart (LayoutContentRestarter) runs it again: the arrangements, the line alignment, the
     * line limits and the content it was given, on the composer it is handed.
     */
    public static void renderLayout(Modifier modifier, ArrangementSpec horizontal, AlignmentSpec vertical, PaddingSpec alignment,
            int maxItemsInEachRow, int maxLines, ComposableBlock content, ComposeScope composer, int changed, int defaults) {
        FlowRows.flowRow(modifier, (SpacedAlignedArrangement) horizontal, (SpacedAlignedArrangement) (Object) vertical, (VerticalAlignment) alignment,
                maxItemsInEachRow, maxLines, content, (Composer) composer, changed, defaults);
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
