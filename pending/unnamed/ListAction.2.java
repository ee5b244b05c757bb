package unnamed;

import java.util.ArrayList;

/**
 * ListAction's variant 1 (the items as a TurnTimeline) with the constructor that selects it, moved out of ListAction
 * unchanged (Dec 16): no file builds it, and ChatComposables.TurnTimeline exists nowhere. In ListAction the variant falls
 * to the switch's default. It waits here.
 */
final class ListActionPart2 {
    public final int variant;

    public final ArrayList items;

    /**
     * This constructor always selects variant 1.
     */
    ListActionPart2(final int variant, final ArrayList items) {
        this.variant = 1;
        this.items = items;
    }

    public final Object invoke(Object value, final Object o) {
        final UnitSingleton instance = UnitSingleton.INSTANCE;
        final ArrayList items = this.items;
        final Composer composer = (Composer) value;
        final Integer changed = (Integer) o;
        switch (this.variant) {
            default: {
                changed.getClass();
                ChatComposables.TurnTimeline(items, composer, ComposeConstants2.updateChangedFlags(1));
                value = instance;
                break;
            }
        }
        return value;
    }
}
