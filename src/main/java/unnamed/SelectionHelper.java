package unnamed;

import android.content.Context;

/** A text field's context menu (LambdaContent 12). */
public final class SelectionHelper {
    private SelectionHelper() {
    }

    /**
     * Adds the field's items to scope (an x60): cut and copy over a selection, cut and paste while the field takes input,
     * select all while not all is selected; a pick runs items with the item's number (0 cut, 1 copy, 2 paste, 3 select
     * all). With a selection, the apps that process text are put in menuState (HypernovaUtils.populateShareTargets).
     */
    public static void buildContextMenu(MenuItemsScope scope, Context context, boolean editable, String text,
            SelectionRange selection, FilterChain menuState, zs0 items) {
        x60 builder = (x60) scope;
        long range = selection != null ? selection.packed : TextRange.EMPTY;
        boolean selected = !TextRange.isCollapsed(range);
        int length = text != null ? text.length() : 0;
        if (editable && selected) {
            add(builder, context.getString(android.R.string.cut), items, 0);
        }
        if (selected) {
            add(builder, context.getString(android.R.string.copy), items, 1);
        }
        if (editable) {
            add(builder, context.getString(android.R.string.paste), items, 2);
        }
        if (length > 0 && TextRange.max(range) - TextRange.min(range) != length) {
            add(builder, context.getString(android.R.string.selectAll), items, 3);
        }
        if (text != null && selection != null) {
            HypernovaUtils.populateShareTargets(menuState, context, editable, text, range);
        }
    }

    private static void add(x60 builder, String label, zs0 items, int item) {
        x60.b(builder, (composer, changed) -> label, null, () -> items.h(item, null), 6);
    }
}
