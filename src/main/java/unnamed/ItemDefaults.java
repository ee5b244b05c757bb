package unnamed;

import java.util.List;

/** A trigger's days when it names none: every day of the week, 1 to 7 (as AutomationJson.parseDays gives them). */
public final class ItemDefaults {
    public static final List list = ListConstants.firstSeven;

    private ItemDefaults() {
    }
}
