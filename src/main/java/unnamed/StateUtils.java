package unnamed;

/** State helpers under the name ToggleAction calls. */
public final class StateUtils {
    private StateUtils() {
    }

    /** Whether two packed longs are the same value (PaddingUtils.applyRulers' "none" check). */
    public static boolean isSameLongValue(long a, long b) {
        return PackedPair.isEqual(a, b);
    }

    /** A mutable state holding value (KeyedStateHolder's animation value, null until made). */
    public static MutableState createMutableState(Object value) {
        return AwakeUiKt.createMutableState(value);
    }

    public static void setBoolean(tu1 state, boolean value) {
        StateHelpers.setBoolean(state, value);
    }
}
