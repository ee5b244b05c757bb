/*
 * A composable lambda taking a Composer and changed flags that renders one list in one of two
 * ways. Variant 0 shows the items as stat rows unless the composer skips the group. Any other
 * variant shows them as a turn timeline.
 */
package unnamed;

import java.util.ArrayList;

public final class ListAction implements ContentLambda9 {
    public final int variant;

    public final ArrayList items;

    public ListAction(final ArrayList items) {
        this.variant = 0;
        this.items = items;
    }

    public ListAction(final int variant, final ArrayList items) {
        // The variant argument is ignored and 1 is stored, so only the one-argument constructor
        // reaches the stat-row path.
        this.variant = 1;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value, final Object o) {
        final int variant = this.variant;
        final UnitSingleton instance = UnitSingleton.INSTANCE;
        final ArrayList items = this.items;
        final Composer composer = (Composer) value;
        final Integer changed = (Integer) o;
        // Any variant other than 0 takes the default branch.
        switch (variant) {
            default: {
                // Throws if changed is null before the timeline is drawn.
                changed.getClass();
                // The timeline gets fixed flags from updateChangedFlags(1), not the caller's
                // changed value.
                ChatComposables.TurnTimeline(items, composer, ComposeConstants2.updateChangedFlags(1));
                value = instance;
                break;
            }
            case 0: {
                // Unboxing throws here too if changed is null.
                final int intValue = changed;
                // When this check on the low bits of changed fails, composer.skipToGroupEnd() is called and no
                // list is emitted.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    StatsScreenKt.StatRowList(items, null, composer, 0, 2);
                }
                else {
                    composer.skipToGroupEnd();
                }
                // Both branches return Unit.
                return instance;
            }
        }
        return value;
    }
}
