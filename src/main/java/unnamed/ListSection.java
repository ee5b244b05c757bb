/*
 * A two-argument composable lambda that calls Dimens.renderList with its stored items, duration,
 * fraction and flags.
 */
package unnamed;

import java.util.List;

public final class ListSection implements ContentLambda9 {
    public final int variant;
    public final List items;
    public final long durationMillis;
    public final float fraction;
    public final int changedFlags;
    public final int flags;

    public ListSection(List items, long durationMillis, float fraction, int changedFlags, int flags, int variant) {
        this.variant = variant;
        this.items = items;
        this.durationMillis = durationMillis;
        this.fraction = fraction;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UnitSingleton unitVar = UnitSingleton.INSTANCE;
        // Bit 0 is set on the stored changed flags before spreadBits, on every call.
        int i = this.changedFlags;
        // Both cases make the same call, so the variant does not change the output.
        switch (variant) {
            case 0:
                // The second argument is only dereferenced as a null check; the render uses the
                // stored flags instead.
                ComposeHost composer = (ComposeHost) obj;
                ((Integer) obj2).getClass();
                Dimens.renderList(this.items, this.durationMillis, this.fraction, composer, AppHelpers.spreadBits(i | 1), this.flags);
                return unitVar;
            default:
                ComposeHost composer2 = (ComposeHost) obj;
                ((Integer) obj2).getClass();
                Dimens.renderList(this.items, this.durationMillis, this.fraction, composer2, AppHelpers.spreadBits(i | 1), this.flags);
                return unitVar;
        }
    }
}
