/*
 * Holds fixed lists: the numbers 1 to 5 and 1 to 7, step choices 1, 2, 3, 4, 6, 8, 12, three pull
 * request event names and five hook event names.
 */
package unnamed;

import java.util.List;

public final class ListConstants {

    public static final List firstFive;
    public static final List firstSeven;
    public static final List stepOptions;

    static {
        Integer[] stepOptions0 = {1, 2, 3, 4, 6, 8, 12};
        Integer[] firstSeven0 = {1, 2, 3, 4, 5, 6, 7};
        Integer[] firstFive0 = {1, 2, 3, 4, 5};
        // Static initializers run in textual order, so these three lists exist before prEvents,
        // hookEvents and INSTANCE.
        firstFive = ListUtils.asList(firstFive0);
        firstSeven = ListUtils.asList(firstSeven0);
        stepOptions = ListUtils.asList(stepOptions0);
    }

    public static final List prEvents = ListUtils.asList(new String[]{"pr_opened", "review_comment", "checks_failed"});
    public static final List hookEvents = ListUtils.asList(new String[]{"Stop", "PostToolUseFailure", "StopFailure", "PreCompact", "SessionEnd"});

    public static final ListConstants INSTANCE = new ListConstants();
}
