package unnamed;

import java.util.List;

/**
 * An automation's permission modes from the mildest to the one that asks least, in the order the
 * editor's mode choices show them (AutomationScreens.PromptTextField); a later mode outranks an
 * earlier one. They are the modes ColorUtils.getModeLabel names ("dontAsk" is its allowed tools
 * only, the mode a new automation starts in) and whose notes ComposeLambdaHolder kind 3 shows.
 */
public final class LabelOrder {
    public static final List VALUES = ListUtils.listOf(new String[]{"default", "acceptEdits", "dontAsk", "auto", "bypassPermissions"});

    private LabelOrder() {
    }
}
