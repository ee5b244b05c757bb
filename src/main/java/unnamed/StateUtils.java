package unnamed;

/** State helpers under the name ToggleAction calls. */
public final class StateUtils {
    private StateUtils() {
    }

    public static void setBoolean(tu1 state, boolean value) {
        StateHelpers.setBoolean(state, value);
    }
}
