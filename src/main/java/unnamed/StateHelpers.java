package unnamed;

/** Writes to states as their callers box them. */
public final class StateHelpers {
    private StateHelpers() {
    }

    public static void setBoolean(tu1 state, boolean value) {
        state.setValue(value);
    }
}
