package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An item of a text context menu: key tells it apart, label is its text, c the theme attribute of its
 * icon (0 for none), and onClick runs with the menu's state (an Event2) when the item is picked.
 */
public final class t53 extends l53 {
    public final Object key;
    public final String label;
    public final int c;
    public final Function1 onClick;

    public t53(Object key, String label, int c, Function1 onClick) {
        this.key = key;
        this.label = label;
        this.c = c;
        this.onClick = onClick;
    }
}
