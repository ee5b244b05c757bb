package unnamed;

import java.util.List;

/** The items a trigger has when it names none (ActionDispatcher3 kind 3): a time trigger runs on all seven days. */
public final class ItemDefaults {
    public static final List list = ListConstants.firstSeven;

    private ItemDefaults() {
    }
}
