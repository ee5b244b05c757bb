package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Small layout lambdas chosen by kind. Kind 8 is the alignment of Arrangement.spacedBy(space): the
 * leftover space goes after the children, so they start at the start edge (the right edge in a
 * right-to-left layout). Kind 28 is the placement block of a layout that places nothing.
 */
public final class SwitchLambda implements Function1, Function2 {
    public final int kind;

    public SwitchLambda(int kind) {
        this.kind = kind;
    }

    /** Kind 28: placing nothing. */
    @Override
    public final Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 8: the offset of the children in the leftover space, for the layout direction. */
    @Override
    public final Object invoke(Object leftover, Object direction) {
        return direction == LayoutDirection.Rtl ? (Integer) leftover : 0;
    }
}
