package unnamed;

import com.pelritra.hypernova.R;

/** The agent card's (AgentItemContent) own parts: its state's word, the tag of its summary, and its row's label. */
public final class AgentViews {
    private static final int[] STATE_WORDS = {R.string.state_working, R.string.state_needs_you, R.string.state_idle};

    private AgentViews() {
    }

    /** What the agent is doing (working, needs you, idle), with a line under it when divider. */
    public static void stateMarker(ActivityState state, boolean divider, Composer composer, int changed) {
        String word = StringResources.get(STATE_WORDS[state.ordinal()], composer);
        TextComposables.text(word, null, Typography.small, state == ActivityState.NeedsYou ? ColorPalette.highlight : ColorPalette.normal, 1, 2, composer, 0, 2);
        if (divider) {
            composer.startReplaceGroup(-1461094010);
            ButtonTone.ring(0, 0, ColorPalette.subtle, composer, ModifierCompanion.INSTANCE);
        } else {
            composer.startReplaceGroup(-1461069113);
        }
        composer.end(false);
    }

    /** The key of the summary's tag, when there is one, at the start of the chips' row. */
    public static void details(AgentEntry entry, StatusTag tag, Composer composer, int changed, int defaults) {
        if (tag != null) {
            composer.startReplaceGroup(-1460872218);
            TextComposables.text(tag.key, null, Typography.small, ColorPalette.subtle, 1, 2, composer, 0, 2);
        } else {
            composer.startReplaceGroup(-1460840057);
        }
        composer.end(false);
    }

    /** The detail row's label: the entry's own, or none. */
    public static String labelFor(String value, Composer composer) {
        return value != null ? value : "";
    }
}
