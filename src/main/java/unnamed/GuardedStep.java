/*
 * Re-invokes one of two layout functions with a fixed set of captured arguments, horizontal for
 * mode 0 and vertical for any other mode. Both directions use the same captured fields; only the
 * types that first and second are cast to differ. The composer and a boxed integer arrive as the
 * two invoke arguments.
 */
package unnamed;

public final class GuardedStep implements ContentLambda9 {
    public final int mode;
    public final Modifier context;
    public final RequestParams request;
    public final ChangeTracker state;
    public final Object first;
    public final Object second;
    public final PositionProvider listener;
    public final boolean retry;
    public final CallOptions options;
    public final Mapper2 action;
    public final int index;
    public final int count;

    public GuardedStep(Modifier context, RequestParams request, ChangeTracker state, Object first, Object second, PositionProvider listener, boolean retry, CallOptions options, Mapper2 action, int index, int count, int mode) {
        this.mode = mode;
        this.context = context;
        this.request = request;
        this.state = state;
        this.first = first;
        this.second = second;
        this.listener = listener;
        this.retry = retry;
        this.options = options;
        this.action = action;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        int mode = this.mode;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        int index = this.index;
        Object second = this.second;
        Object first = this.first;
        Modifier context = this.context;
        RequestParams request = this.request;
        ChangeTracker state = this.state;
        PositionProvider listener = this.listener;
        boolean retry = this.retry;
        CallOptions options = this.options;
        Mapper2 action = this.action;
        Composer composer = (Composer) p1;
        Integer changedArg = (Integer) p2;
        switch (mode) {
            case 0:
                // The boxed integer is only null-checked. The changed value comes from index with
                // its lowest bit set, so index 6 gives spreadBits(7).
                changedArg.getClass();
                changed = AppHelpers.spreadBits(index | 1);
                // first and second must be HorizontalPlacement and HorizontalBias here, or the
                // casts throw ClassCastException; count is passed through unchanged as the last
                // argument.
                FloatMath.horizontal(context, request, state, (HorizontalPlacement) first, (HorizontalBias) second, listener, retry, options, action, composer, changed, this.count);
                return unitSingleton;
            default:
                changedArg.getClass();
                changed = AppHelpers.spreadBits(index | 1);
                // The vertical branch needs VerticalPlacement and VerticalBiasAlignment instead.
                FloatMath.vertical(context, request, state, (VerticalPlacement) first, (VerticalBiasAlignment) second, listener, retry, options, action, composer, changed, this.count);
                return unitSingleton;
        }
    }
}
