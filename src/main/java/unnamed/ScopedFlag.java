package unnamed;

/**
 * The carried text field's state as ColorUtils.releaseSubscription reads it: its input session (subscription, none
 * while unfocused), the value-change callback (bus) and the state that holds the current value (stateHolder).
 */
public class ScopedFlag {
    /** The field's value-change callback. */
    public interface Bus {
        void dispatch(TextState value);
    }

    public InputSubscription subscription;
    public final Bus bus;
    public final MutableState<Object> stateHolder;

    public ScopedFlag(Bus bus, MutableState<Object> stateHolder) {
        this.bus = bus;
        this.stateHolder = stateHolder;
    }
}
