package unnamed;

/**
 * The carried text field's state as its focus handler (SwitchableCallback kind 1) reads it: whether it has focus, and
 * its laid-out text under the type the handler reads it as (nothing lays the carried field out: none is set).
 */
public class SessionHandle extends ScopedFlag {
    public final MutableState<Boolean> focused = new MutableState<>(false);
    public SessionInfo session;

    public SessionHandle(Bus bus, MutableState<Object> stateHolder) {
        super(bus, stateHolder);
    }

    public boolean isFocused() {
        return this.focused.getValue();
    }

    public SessionInfo getSession() {
        return this.session;
    }
}
