package unnamed;

import kotlin.jvm.functions.Function1;

/** An item of a text context menu: onClick runs with the menu's state (an Event2) when the item is picked. */
public final class t53 {
    public final Function1 onClick;

    public t53(Function1 onClick) {
        this.onClick = onClick;
    }
}
