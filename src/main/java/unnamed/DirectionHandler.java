package unnamed;

/**
 * A selection handle's semantics (AppUiHelpers.LayoutDirectionBox): under KEY, which end of the selection it is, its
 * position (offsetProvider's, two floats packed) and whether it hangs to the left.
 */
public final class DirectionHandler implements Mapper2 {
    public static final String KEY = "SelectionHandleInfo";
    public final TimeSource offsetProvider;
    public final boolean isStart;
    public final boolean isLeft;

    public DirectionHandler(TimeSource offsetProvider, boolean isStart, boolean isLeft) {
        this.offsetProvider = offsetProvider;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    @Override
    public Object map(Object receiver) {
        ((Receiver) receiver).set(KEY, new Object[] {isStart, offsetProvider.getTimestamp(), isLeft});
        return UnitSingleton.INSTANCE;
    }
}
