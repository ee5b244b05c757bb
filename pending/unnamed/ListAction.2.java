package unnamed;

import java.util.ArrayList;

/**
 * ListAction's variant 1, moved out of ListAction unchanged: its constructor, which no file calls, and its body, a
 * turn timeline (ChatComposables.TurnTimeline, which exists nowhere). Files build ListAction only as variant 0 (the
 * stats screen's limits list); in ListAction the default no longer draws. It waits here.
 */
final class ListActionPart2 {
    public final int variant;
    public final ArrayList items;

    /**
     * This constructor always selects variant 1.
     */
    public ListActionPart2(final int variant, final ArrayList items) {
        this.variant = 1;
        this.items = items;
    }

    final Object invoke(Composer composer, Integer changed) {
        changed.getClass();
        ChatComposables.TurnTimeline(items, composer, ComposeConstants2.updateChangedFlags(1));
        return UnitSingleton.INSTANCE;
    }
}
