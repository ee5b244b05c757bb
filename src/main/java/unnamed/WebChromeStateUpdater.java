package unnamed;

/**
 * A lambda over one state, by kind. Kind 0 is the semantics block of the Codex switch row (AgentSectionContent kind 1),
 * which fades while its change is on its way: while the state holds true, the row says that it is disabled. Kind 1 is the
 * provider model picker's search field (ScreenSectionContent 2): the text typed becomes the query. Kind 3 is the expand
 * icon's scroll consumer (ExpandIconLambda): it hands the value to the latest block that the state holds. Kind 14 is
 * ComposableSlot's disposable effect: once it leaves the composition, the press the state holds is cleared.
 */
public final class WebChromeStateUpdater implements Mapper2 {
    public final int kind;
    public final MutableState state;

    public WebChromeStateUpdater(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object map(Object value) {
        if (kind == 14) {
            return (DisposeAction) () -> state.setValue(null);
        } else if (kind == 1) {
            state.setValue(value);
        } else if (kind == 3) {
            return ((kotlin.jvm.functions.Function1) state.getValue()).invoke(value);
        } else if (kind == 0 && Boolean.TRUE.equals(state.getValue())) {
            ((Receiver) value).set(Constants.disabled, UnitSingleton.INSTANCE);
        }
        return UnitSingleton.INSTANCE;
    }
}
